/*
 * Gives the birthday screens remote operations: listing birthdays, marking favorites, sending
 * greetings and replies, and loading one person's birthday data. The constructor reads the stored
 * sessions once and keeps the first one. Each method then checks that session, calls the matching
 * method on the remote user source with the session's user code and/or token, and relays the
 * outcome through the caller's callbacks. Remote responses are converted into the Birthday and
 * MessageBirthday models where needed; other responses are passed through unchanged. Without a
 * stored session, every call fails at once through the error callback.
 */
package edu.evvovel.staffmovil.data.interactor.birthday;

import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.data.source.IUserDataSource;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.remote.RemoteUserSource;
import edu.evvovel.staffmovil.data.source.remote.response.BirthdayResponse;
import edu.evvovel.staffmovil.data.source.remote.response.FavoriteResponse;
import edu.evvovel.staffmovil.data.source.remote.response.GeneralResponse;
import edu.evvovel.staffmovil.data.source.remote.response.MessageBirthdayResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.model.Birthday;
import edu.evvovel.staffmovil.model.MessageBirthday;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BirthdayRepository by wrapping each remote call in a pair of anonymous callbacks that
 * forward results and exceptions to the caller's own callbacks.
 */
public class BirthdayInteractor implements BirthdayRepository {
    private IUserDataSource.IUserRemoteSource iUserRemoteSource;
    private IUserDataSource.IUserLocalSource iUserLocalSource;

    /**
     * Session store and the session taken from it. mSession is only assigned in the constructor,
     * so a session saved after this object is built is not seen until a new instance is created.
     */
    private SessionDaoImpl mSessionImpl;
    private Session mSession;

    /**
     * Builds the remote source directly and loads the session snapshot, so the application context
     * from StaffMovilApplication must already be available when this runs.
     */
    public BirthdayInteractor() {
        iUserRemoteSource = new RemoteUserSource();
        iUserLocalSource = null;

        mSessionImpl = SessionDaoImpl.get(StaffMovilApplication.getAppContext());
        List<Session> sessions = mSessionImpl.getSessions();

        // With no stored session, mSession stays null and every method below takes its else branch
        // and reports an error instead of calling the server. With several sessions, only the
        // first one in the returned list is used.
        if (sessions.size() > 0) {
            mSession = sessions.get(0);
        }
    }

    /**
     * Fetches the birthday list for the session user, authenticating with the session token, and
     * hands the caller a list of Birthday models.
     */
    @Override
    public void getBirthdays(CallbackService.SuccessCallback<ArrayList<Birthday>> successCallback,
                             CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.getBirthday(mSession.getCusuario(), mSession.getToken(),
                    new CallbackService.SuccessCallback<ArrayList<BirthdayResponse>>() {
                        @Override
                        public void onSuccess(ArrayList<BirthdayResponse> response, String token) {
                            ArrayList<Birthday> lista = new ArrayList<Birthday>();
                            // Copies each response entry into a Birthday, ten fields per entry,
                            // keeping the server's order. For example, three entries become a
                            // three-element list whose index 0 is built from entry 0. An empty
                            // response yields an empty list, which still goes to the success
                            // callback.
                            for (int i = 0; i < response.size(); i++) {
                                lista.add(new Birthday(response.get(i).getCodUserBirthday(), response.get(i).getDay(), response.get(i).getMonth(),
                                        response.get(i).getName(), response.get(i).getArea(), response.get(i).getPhoto(),
                                        response.get(i).getIs_favorite(), response.get(i).getIs_show(), response.get(i).getCodFavorite(),
                                        response.get(i).getCodTrabUserBirthday()));
                            }
                            // The token given to this callback by the remote source is passed
                            // along untouched, so callers receive whatever token the remote layer
                            // reports.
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
            // The missing-session error is raised synchronously, before this method returns, with
            // a fixed Spanish message. Remote errors instead arrive with the exception produced by
            // the remote source.
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Sends a favorite request for the person identified by codTrabUserBirthday on behalf of the
     * session user; the FavoriteResponse is forwarded without conversion.
     */
    @Override
    public void favorite(String codTrabUserBirthday, CallbackService.SuccessCallback<FavoriteResponse> successCallback,
                         CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.favorite(mSession.getCusuario(), codTrabUserBirthday, mSession.getToken(),
                    new CallbackService.SuccessCallback<FavoriteResponse>() {
                        @Override
                        public void onSuccess(FavoriteResponse response, String token) {
                            successCallback.onSuccess(response, token);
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
     * Sends a greeting message to a birthday person. isFavorite and codFavorite are passed to the
     * remote source as received, together with the session user code and token, and the
     * GeneralResponse is forwarded as is.
     */
    @Override
    public void greetContact(int isFavorite, int codFavorite, String codTrabBirthday, String messaje,
                             CallbackService.SuccessCallback<GeneralResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.greetContact(mSession.getCusuario(), isFavorite, codFavorite, codTrabBirthday, messaje, mSession.getToken(),
                    new CallbackService.SuccessCallback<GeneralResponse>() {
                        @Override
                        public void onSuccess(GeneralResponse response, String token) {
                            successCallback.onSuccess(response, token);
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
     * Loads one birthday greeting message and converts it into a MessageBirthday model.
     */
    @Override
    public void messageBirthday(int codContactGreeting, int codNotification, String codTrabContact, CallbackService.SuccessCallback<MessageBirthday> successCallback,
                                CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            // Unlike the other calls, this one sends no user code from the session, only the
            // token. The remote method takes codTrabContact first, then codContactGreeting and
            // codNotification, which differs from this method's own parameter order.
            iUserRemoteSource.messageBirthday(codTrabContact, codContactGreeting, codNotification, mSession.getToken(),
                    new CallbackService.SuccessCallback<MessageBirthdayResponse>() {
                        @Override
                        public void onSuccess(MessageBirthdayResponse response, String token) {
                            // Copies twelve values from the response field by field; any
                            // MessageBirthday field not set here keeps the value from its
                            // no-argument constructor.
                            MessageBirthday mensajeCumpleanio = new MessageBirthday();
                            mensajeCumpleanio.setArea(response.getArea());
                            mensajeCumpleanio.setCodContactGreeting(response.getCodContactGreeting());
                            mensajeCumpleanio.setDate(response.getDate());
                            mensajeCumpleanio.setDateResponse(response.getDateResponse());
                            mensajeCumpleanio.setCodTrabBirthday(response.getCodTrabBirthday());
                            mensajeCumpleanio.setCodTrabContact(response.getCodTrabContact());
                            mensajeCumpleanio.setMessageBirthday(response.getMessageBirthday());
                            mensajeCumpleanio.setResponseMessageBirthday(response.getResponseMessageBirthday());
                            mensajeCumpleanio.setName(response.getName());
                            mensajeCumpleanio.setMonth(response.getMonth());
                            mensajeCumpleanio.setDay(response.getDay());
                            mensajeCumpleanio.setPhoto(response.getPhoto());

                            successCallback.onSuccess(mensajeCumpleanio, token);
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
     * Sends a reply to the greeting identified by codContactGreeting as the session user and
     * forwards the GeneralResponse unchanged.
     */
    @Override
    public void messageResponseBirthday(int codContactGreeting, String messaje, CallbackService.SuccessCallback<GeneralResponse> successCallback,
                                        CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.messageResponseBirthday(mSession.getCusuario(), codContactGreeting, messaje,
                    mSession.getToken(), new CallbackService.SuccessCallback<GeneralResponse>() {
                        @Override
                        public void onSuccess(GeneralResponse response, String token) {
                            successCallback.onSuccess(response, token);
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
     * Loads the birthday data of one person, identified by codTrabBirthday, as requested by the
     * session user.
     */
    @Override
    public void getDataUserBirthday(String codTrabBirthday, CallbackService.SuccessCallback<Birthday> successCallback,
                                    CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.getDataUserBirthday(mSession.getCusuario(), codTrabBirthday, mSession.getToken(),
                    new CallbackService.SuccessCallback<BirthdayResponse>() {
                        @Override
                        public void onSuccess(BirthdayResponse response, String token) {
                            // Builds the Birthday through setters from nine response fields, not
                            // through the constructor used in getBirthdays. Birthday fields not
                            // set here keep their no-argument constructor values.
                            Birthday cumpleanio = new Birthday();
                            cumpleanio.setIs_show(response.getIs_show());
                            cumpleanio.setIs_favorite(response.getIs_favorite());
                            cumpleanio.setPhoto(response.getPhoto());
                            cumpleanio.setName(response.getName());
                            cumpleanio.setMonth(response.getMonth());
                            cumpleanio.setDay(response.getDay());
                            cumpleanio.setCodUserBirthday(response.getCodUserBirthday());
                            cumpleanio.setCodFavorite(response.getCodFavorite());
                            cumpleanio.setArea(response.getArea());
                            successCallback.onSuccess(cumpleanio, token);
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
}
