/*
 * Serves holiday data, request lists, request creation and detail, and extra user data. It
 * delegates each operation to a remote user source and maps the responses onto Holidays, Requests
 * and User models. It reads the first stored session once at construction. Depending on the call,
 * it sends that session's getCusuario value, getCtraba value and token. Every method checks the
 * session first and reports a missing one through the error callback without a remote call, and
 * remote errors and the response token are forwarded unchanged.
 */
package edu.evvovel.staffmovil.data.interactor.request;

import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.data.source.IUserDataSource.IUserLocalSource;
import edu.evvovel.staffmovil.data.source.IUserDataSource.IUserRemoteSource;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.remote.RemoteUserSource;
import edu.evvovel.staffmovil.data.source.remote.response.AuthUserResponse;
import edu.evvovel.staffmovil.data.source.remote.response.HolidaysResponse;
import edu.evvovel.staffmovil.data.source.remote.response.InfoSolcResponse;
import edu.evvovel.staffmovil.data.source.remote.response.SolcResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService.ErrorCallback;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService.SuccessCallback;
import edu.evvovel.staffmovil.model.Holidays;
import edu.evvovel.staffmovil.model.Requests;
import edu.evvovel.staffmovil.model.User;

import java.util.ArrayList;
import java.util.List;

public class RequestInteractor implements  RequestRepository {

    private IUserRemoteSource iUserRemoteSource=new RemoteUserSource();
    private IUserLocalSource iUserLocalSource=null;


    private SessionDaoImpl mSessionImpl;
    /**
     * Null when no session was stored at construction time. Each method then fails fast through
     * its error callback.
     */
    private Session mSession;

    /**
     * Picks the first stored session, if any. The session is not read again, so a session stored
     * after construction needs a new instance.
     */
    public RequestInteractor(){
        mSessionImpl= SessionDaoImpl.get(StaffMovilApplication.getAppContext());
        List<Session> sessionList=  mSessionImpl.getSessions();
        if(sessionList.size()>0){
            this.mSession=sessionList.get(0);
        }

    }
    @Override
    public void getDataHolidays(final SuccessCallback<Holidays> successCallback, final ErrorCallback errorCallback) {
        if(mSession!=null){
            // Holidays needs only the getCtraba value and the token, not the user code.
            iUserRemoteSource.getDataHolidays(mSession.getCtraba(), mSession.getToken(), new SuccessCallback<HolidaysResponse>() {
                @Override
                public void onSuccess(HolidaysResponse value, String token) {

                    // Only total, pending and truncate are set on the new Holidays.
                    Holidays holidays=new Holidays();
                    holidays.setTotal(value.getTotal());
                    holidays.setPending(value.getPending());
                    holidays.setTruncate(value.getTruncate());

                    successCallback.onSuccess(holidays, token);
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    @Override
    public void getListRequest(int typeRequest, final SuccessCallback<ArrayList<Requests>> successCallback, final ErrorCallback errorCallback) {

        if(mSession!=null){
            // Sends the user code, the caller's typeRequest, the getCtraba value and the token, in
            // that order.
            iUserRemoteSource.getListRequest(mSession.getCusuario(),typeRequest,mSession.getCtraba(), mSession.getToken(), new SuccessCallback<ArrayList<SolcResponse>>() {
                @Override
                public void onSuccess(ArrayList<SolcResponse> value, String token) {

                    ArrayList<Requests> requests=new ArrayList<>();

                    // Builds one Requests per item from eleven response fields, keeping the
                    // server's order. An empty list gives an empty result.
                    for(int i=0;i<value.size();i++){
                        Requests request=new Requests(value.get(i).getCodRequest(),value.get(i).getCodRequestTxt(),value.get(i).getTypeRequest(),
                                value.get(i).getDateRang(),value.get(i).getStatusRequest(),value.get(i).getDateRegister(),value.get(i).getNumberDays(),value.get(i).getCodArea(),
                                value.get(i).getCodFlujo(),value.get(i).getStateRequest(),value.get(i).getIsManual());
                        requests.add(request);
                    }

                    successCallback.onSuccess(requests,token);
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    @Override
    public void addRequest(String dateInit, String dateFinish, final SuccessCallback<Requests> successCallback, final ErrorCallback errorCallback) {

        if(mSession!=null){
            iUserRemoteSource.addRequest(mSession.getCusuario(),mSession.getCtraba(), dateInit, dateFinish, mSession.getToken(), new SuccessCallback<SolcResponse>() {
                @Override
                public void onSuccess(SolcResponse value, String token) {

                    // Only three identifiers are copied: codRequest, codArea and codFlujo. codArea
                    // and codFlujo match two of the parameters infoRequest takes.
                    Requests requests=new Requests();
                    requests.setCodRequest(value.getCodRequest());
                    requests.setCodArea(value.getCodArea());
                    requests.setCodFlujo(value.getCodFlujo());

                    successCallback.onSuccess(requests,token);
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }

    }

    @Override
    public void infoRequest(int codArea, int codFlujo, int codSol, final SuccessCallback<Requests> successCallback, final ErrorCallback errorCallback) {
        if(mSession!=null) {
            // Only the token comes from the session here. The three codes come from the caller,
            // yet a session is still required before the call is made.
            iUserRemoteSource.infoRequest(codArea, codFlujo, codSol, mSession.getToken(), new SuccessCallback<InfoSolcResponse>() {
                @Override
                public void onSuccess(InfoSolcResponse value, String token) {

                    // Copies the request text, start and finish dates, day count and status list
                    // from the detail response.
                    Requests requests=new Requests();
                    requests.setCodRequestTxt(value.getCodRequestTxt());
                    requests.setDateFinish(value.getDateFinish());
                    requests.setDateInit(value.getDateInit());
                    requests.setNumberDays(value.getNumberDays());
                    requests.setListStatus(value.getListStatus());
                    successCallback.onSuccess(requests, token);
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    @Override
    public void informacionAdicional(final SuccessCallback<User> successCallback, final ErrorCallback errorCallback) {

        if(mSession!=null){
            // No session data is sent here. The session check only decides whether the remote call
            // happens.
            iUserRemoteSource.informacionAdicional(new SuccessCallback<AuthUserResponse>() {
                @Override
                public void onSuccess(AuthUserResponse value, String token) {

                    // Only the getNumberWhassap and getImageBackground values are copied onto the
                    // new User.
                    User user=new User();
                    user.setNumberWhassap(value.getNumberWhassap());
                    user.setImageBackground(value.getImageBackground());

                    successCallback.onSuccess(user,token);
                }
            }, new ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }

    }
}
