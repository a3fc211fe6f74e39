/*
 * Declares the document operations used by the app; results arrive only through the success or
 * error callback of each method.
 */
package edu.evvovel.staffmovil.data.interactor.document;

import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.model.Document;

import java.util.ArrayList;

public interface DocumentRepository {

    void getListDocument(String codTraba, CallbackService.SuccessCallback<ArrayList<Document>> successCallback,
                         CallbackService.ErrorCallback errorCallback);

    void getTypeDocument(String codTraba, int codeCategory, CallbackService.SuccessCallback<ArrayList<Document>> successCallback,
                         CallbackService.ErrorCallback errorCallback);

    /**
     * year selects which year's document details are returned for worker codTraba.
     */
    void getDetailDocument(String codTraba, int year, CallbackService.SuccessCallback<ArrayList<Document>> successCallback,
                           CallbackService.ErrorCallback errorCallback);

    /**
     * In DocumentInteractor, the success callback receives a Document holding only the result code
     * and message of the status change.
     */
    void updateStatusDocument(String codTrab, int codDoc, int codEst, int codPlatt, int cUsuario,
                              CallbackService.SuccessCallback<Document> successCallback, CallbackService.ErrorCallback errorCallback);
}
