/*
 * Fetches a worker's document list, document types per category and year-specific document details
 * from the remote user source, and updates a document's status. The constructor reads the stored
 * sessions once and keeps the first one. Each method requires that session and sends the worker
 * code given by the caller together with the session token. It converts response entries into
 * Document models and passes them, with the reported token, to the success callback. When no
 * session was stored, every method fails at once through the error callback without contacting the
 * server.
 */
package edu.evvovel.staffmovil.data.interactor.document;

import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.data.source.IUserDataSource;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.remote.RemoteUserSource;
import edu.evvovel.staffmovil.data.source.remote.response.DocumentDetailListResponse;
import edu.evvovel.staffmovil.data.source.remote.response.DocumentListResponse;
import edu.evvovel.staffmovil.data.source.remote.response.DocumentTypeListResponse;
import edu.evvovel.staffmovil.data.source.remote.response.UpdateDocumentStatusResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.model.Document;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DocumentRepository. Document serves as the single model for list rows, type rows,
 * detail rows and status results, each built through a different constructor or through setters.
 */
public class DocumentInteractor implements DocumentRepository {
    private IUserDataSource.IUserRemoteSource iUserRemoteSource;
    private IUserDataSource.IUserLocalSource iUserLocalSource;

    /**
     * Session snapshot taken only in the constructor; a session stored later is not used by this
     * instance.
     */
    private SessionDaoImpl mSessionImpl;
    private Session mSession;

    public DocumentInteractor() {
        iUserRemoteSource = new RemoteUserSource();
        iUserLocalSource = null;

        mSessionImpl = SessionDaoImpl.get(StaffMovilApplication.getAppContext());
        List<Session> sessions = mSessionImpl.getSessions();

        // Only the first stored session is used; with none, mSession stays null and every request
        // below takes the error branch.
        if (sessions.size() > 0) {
            mSession = sessions.get(0);
        }
    }

    /**
     * Lists the documents of worker codTraba. Only the token comes from the session, so the worker
     * code is whatever the caller passes.
     */
    @Override
    public void getListDocument(String codTraba, CallbackService.SuccessCallback<ArrayList<Document>> successCallback,
                                CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.getListDocument(codTraba, mSession.getToken(),
                    new CallbackService.SuccessCallback<ArrayList<DocumentListResponse>>() {
                        @Override
                        public void onSuccess(ArrayList<DocumentListResponse> response, String token) {
                            ArrayList<Document> lista = new ArrayList<Document>();
                            // Maps each response entry to a Document through the seven-argument
                            // constructor, keeping the server's order; an empty response gives an
                            // empty list to the success callback.
                            for (int i = 0; i < response.size(); i++) {
                                lista.add(new Document(response.get(i).getCodResult(), response.get(i).getMessage(),
                                        response.get(i).getCodTrab(), response.get(i).getDocLab(), response.get(i).getDocType(),
                                        response.get(i).getDocDesType(), response.get(i).getYear()));
                            }
                            successCallback.onSuccess(lista, token);
                        }
                    },
                    new CallbackService.ErrorCallback() {
                        @Override
                        public void onError(Exception exception) {
                            errorCallback.onError(exception);
                        }
                    });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Loads the document types of worker codTraba for category codeCategory.
     */
    @Override
    public void getTypeDocument(String codTraba, int codeCategory, CallbackService.SuccessCallback<ArrayList<Document>> successCallback,
                                CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.getTypeDocument(codTraba, codeCategory, mSession.getToken(),
                    new CallbackService.SuccessCallback<ArrayList<DocumentTypeListResponse>>() {
                        @Override
                        public void onSuccess(ArrayList<DocumentTypeListResponse> response, String token) {
                            ArrayList<Document> lista = new ArrayList<Document>();
                            for (int i = 0; i < response.size(); i++) {
                                // Each entry keeps only the result code, message, year and CodPer
                                // value, using the four-argument Document constructor.
                                lista.add(new Document(response.get(i).getCodResult(), response.get(i).getMessage(), response.get(i).getYear(),
                                        response.get(i).getCodPer()));
                            }
                            successCallback.onSuccess(lista, token);
                        }
                    },
                    new CallbackService.ErrorCallback() {
                        @Override
                        public void onError(Exception exception) {
                            errorCallback.onError(exception);
                        }
                    });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Loads the documents of worker codTraba for the given year; each entry becomes a Document
     * with nine fields, including the document code and name, in the server's order.
     */
    @Override
    public void getDetailDocument(String codTraba, int year, CallbackService.SuccessCallback<ArrayList<Document>> successCallback,
                                  CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.getDetailDocument(codTraba, year, mSession.getToken(),
                    new CallbackService.SuccessCallback<ArrayList<DocumentDetailListResponse>> () {
                        @Override
                        public void onSuccess(ArrayList<DocumentDetailListResponse> response, String token) {
                            ArrayList<Document> lista = new ArrayList<Document>();
                            for (int i = 0; i < response.size(); i++) {
                                lista.add(new Document(response.get(i).getCodResult(), response.get(i).getMessage(), response.get(i).getCodTrab(),
                                        response.get(i).getYear(), response.get(i).getCodPer(), response.get(i).getNomPer(), response.get(i).getRuPer(),
                                        response.get(i).getCodDoc(), response.get(i).getNomDoc()));
                            }
                            successCallback.onSuccess(lista, token);
                        }
                    },
                    new CallbackService.ErrorCallback() {
                        @Override
                        public void onError(Exception exception) {
                            errorCallback.onError(exception);
                        }
                    });
        }else{
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Changes a document's status. codTrab, codDoc, codEst, codPlatt and cUsuario all come from
     * the caller; only the token comes from the session.
     */
    @Override
    public void updateStatusDocument(String codTrab, int codDoc, int codEst, int codPlatt, int cUsuario,
                                     CallbackService.SuccessCallback<Document> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.updateStatusDocument(codTrab, codDoc, codEst, codPlatt, cUsuario, mSession.getToken(),
                    new CallbackService.SuccessCallback<UpdateDocumentStatusResponse>() {
                        @Override
                        public void onSuccess(UpdateDocumentStatusResponse response, String token) {
                            // The result Document carries just the response code (getCodResp
                            // stored as codResult) and the message; its other fields keep their
                            // no-argument constructor values.
                            Document document = new Document();
                            document.setCodResult(response.getCodResp());
                            document.setMessage(response.getMessage());
                            successCallback.onSuccess(document, token);
                        }
                    },
                    new CallbackService.ErrorCallback() {
                        @Override
                        public void onError(Exception exception) {
                            errorCallback.onError(exception);
                        }
                    });
        }else{
            // Reported synchronously, with the same fixed message as the other methods, when no
            // session exists.
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }
}
