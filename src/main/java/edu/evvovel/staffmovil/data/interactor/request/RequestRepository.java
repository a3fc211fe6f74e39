/*
 * Declares the holiday and request operations that RequestInteractor implements. Each method is
 * asynchronous and returns nothing. It delivers either a mapped model object with the response
 * token through the success callback, or an exception through the error callback.
 */
package edu.evvovel.staffmovil.data.interactor.request;

import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService.ErrorCallback;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService.SuccessCallback;
import edu.evvovel.staffmovil.model.Holidays;
import edu.evvovel.staffmovil.model.Requests;
import edu.evvovel.staffmovil.model.User;

import java.util.ArrayList;

public interface RequestRepository {

    void getDataHolidays(SuccessCallback<Holidays> successCallback, ErrorCallback errorCallback);
    void getListRequest(int typeRequest,final SuccessCallback<ArrayList<Requests>> successCallback, final ErrorCallback errorCallback);
    void addRequest(String dateInit,String dateFinish,final SuccessCallback<Requests> successCallback,final ErrorCallback errorCallback);
    void infoRequest(int codArea,int codFlujo,int codSol,final SuccessCallback<Requests> successCallback,final ErrorCallback errorCallback);
    void informacionAdicional(final SuccessCallback<User> successCallback, final ErrorCallback errorCallback);
}
