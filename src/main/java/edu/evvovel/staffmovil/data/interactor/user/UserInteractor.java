/*
 * Serves as the user repository: it turns remote sign-in, account-unlock, notification, device,
 * logout, session-check and help calls into app model objects, and keeps one locally persisted
 * Session in step with the latest sign-in. Each public method hands its request to the remote user
 * source along with anonymous success and error callbacks. Where needed, it maps the response
 * types into User, Notification, Help or InvitedHelp objects and forwards the result to the
 * caller's callbacks. The mSession field is the shared state: the constructor loads it from the
 * session DAO, both sign-in methods create or overwrite it, and most other calls read the user
 * code (and usually the token) from it. Until a session is loaded or a sign-in succeeds, calls
 * that need one report an error through the error callback without contacting the server.
 */
package edu.evvovel.staffmovil.data.interactor.user;

import android.util.Log;

import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.data.source.IUserDataSource;
import edu.evvovel.staffmovil.data.source.local.PasswordCipher;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.remote.RemoteUserSource;
import edu.evvovel.staffmovil.data.source.remote.response.AuthUnlockResponse;
import edu.evvovel.staffmovil.data.source.remote.response.AuthUserResponse;
import edu.evvovel.staffmovil.data.source.remote.response.AuthUserSirResponse;
import edu.evvovel.staffmovil.data.source.remote.response.GeneralResponse;
import edu.evvovel.staffmovil.data.source.remote.response.HelpResponse;
import edu.evvovel.staffmovil.data.source.remote.response.InvitedHelpResponse;
import edu.evvovel.staffmovil.data.source.remote.response.NotificationResponse;
import edu.evvovel.staffmovil.data.source.remote.response.NumberNotificationResponse;
import edu.evvovel.staffmovil.data.source.remote.response.ValidateSessionResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.model.Help;
import edu.evvovel.staffmovil.model.InvitedHelp;
import edu.evvovel.staffmovil.model.Notification;
import edu.evvovel.staffmovil.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements UserRepository by delegating to the remote source and adapting its callbacks. Each
 * instance holds its own copy of the session, so a sign-in on one instance is not seen by another
 * instance's mSession until that instance is constructed again.
 */
public class UserInteractor implements UserRepository {
    /**
     * Each interactor builds its own RemoteUserSource when the field initializers run, before the
     * constructor body.
     */
    private IUserDataSource.IUserRemoteSource iUserRemoteSource = new RemoteUserSource();
    private IUserDataSource.IUserLocalSource iUserLocalSource = null;
    /**
     * The DAO is fetched with the application context at construction, so StaffMovilApplication
     * must already have a context when an interactor is created.
     */
    private SessionDaoImpl mSessionImpl = SessionDaoImpl.get(StaffMovilApplication.getAppContext());
    /**
     * Holds the current session. It stays null when no session row exists and no sign-in has
     * succeeded on this instance. Every method that checks it falls back to the error callback
     * while it is null.
     */
    private Session mSession;

    /**
     * Loads whatever session is already stored so that session-dependent calls work right after
     * app start without a new sign-in.
     */
    public UserInteractor(){
        List<Session> mSessionList = mSessionImpl.getSessions();
        // Only the first stored session is used. For example, with two rows the second is ignored,
        // and with zero rows mSession stays null.
        if (mSessionList.size()>0){
            mSession = mSessionList.get(0);
        }
    }

    /**
     * Signs the user in and stores or updates the local session.
     */
    @Override
    public void signIn(String user, String password, CallbackService.SuccessCallback<User> successCallback, CallbackService.ErrorCallback errorCallback) {
        // The password is sent as given. Only after the server accepts it is a
        // PasswordCipher.encrypt result of it written to the session, so a rejected sign-in leaves
        // the stored session untouched.
        iUserRemoteSource.signIn(user,
                password,
                new CallbackService.SuccessCallback<AuthUserResponse>() {
                    @Override
                    public void onSuccess(AuthUserResponse authUserResponse, String token) {
                        // Builds the User returned to the caller field by field from the response.
                        // The sign-in name comes from the caller's argument, not from the
                        // response, and the token comes from the callback's second argument.
                        User mUser = new User();
                        mUser.setCodCargTrab(authUserResponse.getCodCargTrab());
                        mUser.setCodRespA(authUserResponse.getCodRespA());
                        mUser.setCodSecc(authUserResponse.getCodSecc());
                        mUser.setCodTrab(authUserResponse.getCodTrab());
                        mUser.setCodUI(authUserResponse.getCodUI());
                        mUser.setNameApeUser(authUserResponse.getNameApeUser());
                        mUser.setPhoto(authUserResponse.getPhoto());
                        mUser.setTimeRefresh(authUserResponse.getTimeRefresh());
                        mUser.setSigUser(user);
                        mUser.setCodUser(authUserResponse.getCodUser());
                        mUser.setTypeDoc(authUserResponse.getTypeDocument());
                        mUser.setNumberDoc(authUserResponse.getNumberDocument());
                        mUser.setName(authUserResponse.getName());
                        mUser.setLastname(authUserResponse.getLastname());
                        mUser.setUrlUnity(authUserResponse.getUrlUnity());
                        mUser.setCodEnterprise(authUserResponse.getCodEnterprise());
                        mUser.setNameUnity(authUserResponse.getNameUnity());
                        mUser.setNameArea(authUserResponse.getNameArea());
                        mUser.setCodePerson(authUserResponse.getCodePerson());
                        mUser.setToken(token);
                        mUser.setImageBackground(authUserResponse.getImageBackground());
                        mUser.setNumberWhassap(authUserResponse.getNumberWhassap());
                        mUser.setUrlCovid(authUserResponse.getUrlCovid());
                        // The first sign-in on an instance without a stored session inserts a new
                        // row; later sign-ins overwrite the same Session object and update it.
                        // Either way, mSession is assigned before the caller is notified, so calls
                        // made from the success callback already see the new user code and token.
                        if (mSession ==null){
                            mSession = new Session();
                            mSession.setCusuario(authUserResponse.getCodUser());
                            mSession.setSusuario(user);
                            mSession.setDusuario(authUserResponse.getNameApeUser());
                            mSession.setCtraba(authUserResponse.getCodTrab());
                            mSession.setCunidtrab(authUserResponse.getCodUI());
                            mSession.setCcenrp(authUserResponse.getCodRespA());
                            mSession.setCseccion(authUserResponse.getCodSecc());
                            mSession.setCcargo(authUserResponse.getCodCargTrab());
                            mSession.setTfoto(authUserResponse.getPhoto());
                            mSession.setDnombres(authUserResponse.getName());
                            mSession.setDapellidos(authUserResponse.getLastname());
                            mSession.setCtipodoc(authUserResponse.getTypeDocument());
                            mSession.setNrodoc(authUserResponse.getNumberDocument());
                            mSession.setToken(token);
                            mSession.setTimerefresh(authUserResponse.getTimeRefresh());
                            mSession.setUrlunidad(authUserResponse.getUrlUnity());
                            mSession.setCodenterprise(authUserResponse.getCodEnterprise());
                            mSession.setNameUnity(authUserResponse.getNameUnity());
                            mSession.setNamearea(authUserResponse.getNameArea());
                            mSession.setCodePerson(authUserResponse.getCodePerson());
                            // Only the output of PasswordCipher.encrypt is stored in the session,
                            // never the plain argument.
                            mSession.setPassword(PasswordCipher.encrypt(password));
                            mSession.setImageBackground(authUserResponse.getImageBackground());
                            mSession.setNumberWhassap(authUserResponse.getNumberWhassap());
                            mSession.setUrlCovid(authUserResponse.getUrlCovid());
                            // The session object is kept in mSession and also persisted, so it is
                            // available both to this instance and to the next constructor call.
                            mSessionImpl.addSession(mSession);
                        }else{
                            // The update branch writes the same set of fields as the insert
                            // branch, so a stored session from an earlier user is fully replaced
                            // by this user's values.
                            mSession.setCusuario(authUserResponse.getCodUser());
                            mSession.setSusuario(user);
                            mSession.setDusuario(authUserResponse.getNameApeUser());
                            mSession.setCtraba(authUserResponse.getCodTrab());
                            mSession.setCunidtrab(authUserResponse.getCodUI());
                            mSession.setCcenrp(authUserResponse.getCodRespA());
                            mSession.setCseccion(authUserResponse.getCodSecc());
                            mSession.setCcargo(authUserResponse.getCodCargTrab());
                            mSession.setTfoto(authUserResponse.getPhoto());
                            mSession.setDnombres(authUserResponse.getName());
                            mSession.setDapellidos(authUserResponse.getLastname());
                            mSession.setCtipodoc(authUserResponse.getTypeDocument());
                            mSession.setNrodoc(authUserResponse.getNumberDocument());
                            mSession.setTimerefresh(authUserResponse.getTimeRefresh());
                            mSession.setUrlunidad(authUserResponse.getUrlUnity());
                            mSession.setCodenterprise(authUserResponse.getCodEnterprise());
                            mSession.setNameUnity(authUserResponse.getNameUnity());
                            mSession.setNamearea(authUserResponse.getNameArea());
                            mSession.setCodePerson(authUserResponse.getCodePerson());
                            mSession.setToken(token);
                            mSession.setPassword(PasswordCipher.encrypt(password));
                            mSession.setImageBackground(authUserResponse.getImageBackground());
                            mSession.setNumberWhassap(authUserResponse.getNumberWhassap());
                            mSession.setUrlCovid(authUserResponse.getUrlCovid());
                            mSessionImpl.updateSession(mSession);
                        }
                        // The caller is notified only after the session has been added or updated,
                        // never before. If persistence throws, the success callback is not
                        // reached.
                        successCallback.onSuccess(mUser, token);

                    }
                },
                new CallbackService.ErrorCallback() {
                    @Override
                    public void onError(Exception e) {
                        // Remote failures are forwarded unchanged; the session is not modified on
                        // error.
                        errorCallback.onError(e);
                    }
                });
    }

    /**
     * Signs in by mail alone, with no password. The session is filled from the SIR response the
     * same way as in signIn, except for the fields noted below.
     */
    @Override
    public void signInSir(String mail, CallbackService.SuccessCallback<User> successCallback, CallbackService.ErrorCallback errorCallback) {
        iUserRemoteSource.signInSir(mail,
                new CallbackService.SuccessCallback<AuthUserSirResponse>() {
                    @Override
                    public void onSuccess(AuthUserSirResponse authUserSirResponse, String token) {
                        // Unlike signIn, this User gets no sign-in name, background image,
                        // messaging number or COVID URL, because the SIR response mapping here
                        // does not set them.
                        User mUser = new User();
                        mUser.setCodCargTrab(authUserSirResponse.getCodCargTrab());
                        mUser.setCodRespA(authUserSirResponse.getCodRespA());
                        mUser.setCodSecc(authUserSirResponse.getCodSecc());
                        mUser.setCodTrab(authUserSirResponse.getCodTrab());
                        mUser.setCodUI(authUserSirResponse.getCodUI());
                        mUser.setNameApeUser(authUserSirResponse.getNameApeUser());
                        mUser.setPhoto(authUserSirResponse.getPhoto());
                        mUser.setTimeRefresh(authUserSirResponse.getTimeRefresh());
                        mUser.setCodUser(authUserSirResponse.getCodUser());
                        mUser.setTypeDoc(authUserSirResponse.getTypeDocument());
                        mUser.setNumberDoc(authUserSirResponse.getNumberDocument());
                        mUser.setName(authUserSirResponse.getName());
                        mUser.setLastname(authUserSirResponse.getLastname());
                        mUser.setUrlUnity(authUserSirResponse.getUrlUnity());
                        mUser.setCodEnterprise(authUserSirResponse.getCodEnterprise());
                        mUser.setNameUnity(authUserSirResponse.getNameUnity());
                        mUser.setNameArea(authUserSirResponse.getNameArea());
                        mUser.setCodePerson(authUserSirResponse.getCodePerson());
                        mUser.setToken(token);
                        // The same insert-or-update choice as in signIn: a new row when there is
                        // no session, otherwise the existing object is overwritten.
                        if (mSession ==null){
                            mSession = new Session();
                            mSession.setCusuario(authUserSirResponse.getCodUser());
                            // The sign-in name and password are stored as empty strings because
                            // this path receives neither.
                            mSession.setSusuario("");
                            mSession.setDusuario(authUserSirResponse.getNameApeUser());
                            mSession.setCtraba(authUserSirResponse.getCodTrab());
                            mSession.setCunidtrab(authUserSirResponse.getCodUI());
                            mSession.setCcenrp(authUserSirResponse.getCodRespA());
                            mSession.setCseccion(authUserSirResponse.getCodSecc());
                            mSession.setCcargo(authUserSirResponse.getCodCargTrab());
                            mSession.setTfoto(authUserSirResponse.getPhoto());
                            mSession.setDnombres(authUserSirResponse.getName());
                            mSession.setDapellidos(authUserSirResponse.getLastname());
                            mSession.setCtipodoc(authUserSirResponse.getTypeDocument());
                            mSession.setNrodoc(authUserSirResponse.getNumberDocument());
                            mSession.setToken(token);
                            mSession.setTimerefresh(authUserSirResponse.getTimeRefresh());
                            mSession.setUrlunidad(authUserSirResponse.getUrlUnity());
                            mSession.setCodenterprise(authUserSirResponse.getCodEnterprise());
                            mSession.setNameUnity(authUserSirResponse.getNameUnity());
                            mSession.setNamearea(authUserSirResponse.getNameArea());
                            mSession.setCodePerson(authUserSirResponse.getCodePerson());
                            mSession.setPassword("");
                            mSessionImpl.addSession(mSession);
                        }else{
                            // In this update branch the background image, messaging number and
                            // COVID URL are not touched. Values left by an earlier password
                            // sign-in therefore stay in the stored session.
                            mSession.setCusuario(authUserSirResponse.getCodUser());
                            mSession.setSusuario("");
                            mSession.setDusuario(authUserSirResponse.getNameApeUser());
                            mSession.setCtraba(authUserSirResponse.getCodTrab());
                            mSession.setCunidtrab(authUserSirResponse.getCodUI());
                            mSession.setCcenrp(authUserSirResponse.getCodRespA());
                            mSession.setCseccion(authUserSirResponse.getCodSecc());
                            mSession.setCcargo(authUserSirResponse.getCodCargTrab());
                            mSession.setTfoto(authUserSirResponse.getPhoto());
                            mSession.setDnombres(authUserSirResponse.getName());
                            mSession.setDapellidos(authUserSirResponse.getLastname());
                            mSession.setCtipodoc(authUserSirResponse.getTypeDocument());
                            mSession.setNrodoc(authUserSirResponse.getNumberDocument());
                            mSession.setTimerefresh(authUserSirResponse.getTimeRefresh());
                            mSession.setUrlunidad(authUserSirResponse.getUrlUnity());
                            mSession.setCodenterprise(authUserSirResponse.getCodEnterprise());
                            mSession.setNameUnity(authUserSirResponse.getNameUnity());
                            mSession.setNamearea(authUserSirResponse.getNameArea());
                            mSession.setCodePerson(authUserSirResponse.getCodePerson());
                            mSession.setToken(token);
                            mSession.setPassword("");
                            mSessionImpl.updateSession(mSession);
                        }
                        // As in signIn, the caller hears of success only after the session has
                        // been stored.
                        successCallback.onSuccess(mUser, token);
                    }
                },
                new CallbackService.ErrorCallback() {
                    @Override
                    public void onError(Exception e) {
                        errorCallback.onError(e);
                    }
                });
    }

    /**
     * Requests an account unlock for the given user name. It needs no session, so it works before
     * any sign-in. The response and token are passed through unchanged.
     */
    @Override
    public void unlockAccount(String user, CallbackService.SuccessCallback<AuthUnlockResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        iUserRemoteSource.unlockAccount(user,
                new CallbackService.SuccessCallback<AuthUnlockResponse>() {
                    @Override
                    public void onSuccess(AuthUnlockResponse unlockResponse, String token) {
                        successCallback.onSuccess(unlockResponse, token);

                    }
                },
                new CallbackService.ErrorCallback() {
                    @Override
                    public void onError(Exception e) {
                        errorCallback.onError(e);
                    }
                });
    }

    /**
     * Completes an unlock using the user code, the code the user entered and a token, all supplied
     * by the caller rather than taken from mSession, so it also works without a session.
     */
    @Override
    public void unlockTokenAccount(String user, int codUser, String codeToken, String token, CallbackService.SuccessCallback<GeneralResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        iUserRemoteSource.unlockTokenAccount(user,
                codUser,
                codeToken,
                token,
                new CallbackService.SuccessCallback<GeneralResponse>() {
                    @Override
                    public void onSuccess(GeneralResponse generalResponse, String token) {
                        successCallback.onSuccess(generalResponse, token);

                    }
                },
                new CallbackService.ErrorCallback() {
                    @Override
                    public void onError(Exception e) {
                        errorCallback.onError(e);
                    }
                });
    }

    @Override
    public void getNumberNotification(CallbackService.SuccessCallback<NumberNotificationResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        // A stored session is required because the request is keyed by its user code and
        // authorized with its saved token.
        if (mSession!=null){
            iUserRemoteSource.getNumberNotification(mSession.getCusuario(),
                    mSession.getToken(),
                    new CallbackService.SuccessCallback<NumberNotificationResponse>() {
                        @Override
                        public void onSuccess(NumberNotificationResponse numberNotificationResponse, String token) {
                            // The count response is passed through without mapping. The token
                            // received here is given to the caller and is not written back to
                            // mSession.
                            successCallback.onSuccess(numberNotificationResponse, token);

                        }
                    },
                    new CallbackService.ErrorCallback() {
                        @Override
                        public void onError(Exception e) {
                            errorCallback.onError(e);
                        }
                    });
        }else {
            // Without a session, the error callback is invoked synchronously with a fixed message
            // and no request is made.
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Fetches the current user's notifications and converts each response item into a Notification
     * model.
     */
    @Override
    public void getListNotification(CallbackService.SuccessCallback<ArrayList<Notification>> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession!=null){
            iUserRemoteSource.listNotification(mSession.getCusuario(),
                    mSession.getToken(),
                    new CallbackService.SuccessCallback<ArrayList<NotificationResponse>>() {
                        @Override
                        public void onSuccess(ArrayList<NotificationResponse> notificationResponseList, String token) {
                            // The list is built in the server's order, one Notification per
                            // response item. For example, three response items give three
                            // notifications at the same positions, and an empty response gives an
                            // empty list that is still delivered through the success callback.
                            ArrayList<Notification> notificationList = new ArrayList<>();
                            for (int i=0;i<notificationResponseList.size();i++){
                                // Arguments are passed positionally, so their order must match the
                                // Notification constructor exactly. Adding or reordering response
                                // fields requires changing both places together.
                                notificationList.add(new Notification(
                                        notificationResponseList.get(i).getTypeNotification(),
                                        notificationResponseList.get(i).getCodUser(),
                                        notificationResponseList.get(i).getCodNotification(),
                                        notificationResponseList.get(i).getTitleNotification(),
                                        notificationResponseList.get(i).getDescriptionNotification(),
                                        notificationResponseList.get(i).getDateNotification(),
                                        notificationResponseList.get(i).getCodUserContact(),
                                        notificationResponseList.get(i).getCodTrabUserBirthday(),
                                        notificationResponseList.get(i).getCodContactFavorite(),
                                        notificationResponseList.get(i).getCodNews(),
                                        notificationResponseList.get(i).getCodArea(),
                                        notificationResponseList.get(i).getCodFlujo(),
                                        notificationResponseList.get(i).getCodRequest(),
                                        notificationResponseList.get(i).getCodContactGreeting(),
                                        notificationResponseList.get(i).getIsReading(),
                                        notificationResponseList.get(i).getIsGreeting(),
                                        notificationResponseList.get(i).getCodeDoc(),
                                        notificationResponseList.get(i).getUrlDoc(),
                                        notificationResponseList.get(i).getNameDoc()
                                ));
                            }
                            successCallback.onSuccess(notificationList, token);

                        }
                    },
                    new CallbackService.ErrorCallback() {
                        @Override
                        public void onError(Exception e) {
                            errorCallback.onError(e);
                        }
                    });
        }else {
            // The same fixed error as the other session-dependent calls when no session is loaded.
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Registers the device token and operating-system label for the signed-in user, using the
     * session's user code and token.
     */
    @Override
    public void registerDevice(String tokenDevice, String so, CallbackService.SuccessCallback<GeneralResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession!=null){
            iUserRemoteSource.registerDevice(mSession.getCusuario(),
                    tokenDevice,
                    so,
                    mSession.getToken(),
                    new CallbackService.SuccessCallback<GeneralResponse>() {
                        @Override
                        public void onSuccess(GeneralResponse generalResponse, String token) {
                            successCallback.onSuccess(generalResponse, token);

                        }
                    },
                    new CallbackService.ErrorCallback() {
                        @Override
                        public void onError(Exception e) {
                            // Logs the failure message before forwarding it. The empty-string
                            // concatenation prints the text "null" when the exception has no
                            // message.
                            Log.d("onError",""+e.getMessage());
                            errorCallback.onError(e);
                        }
                    });
        }else {
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Logs out the stored user with the given logout type and device token. This method does not
     * remove or change the local session; it only reports the server's answer.
     */
    @Override
    public void logout(int typeLogout, String tokenDevice, CallbackService.SuccessCallback<GeneralResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession!=null){
            iUserRemoteSource.logout(mSession.getCusuario(),
                    typeLogout,
                    tokenDevice,
                    mSession.getToken(),
                    new CallbackService.SuccessCallback<GeneralResponse>() {
                        @Override
                        public void onSuccess(GeneralResponse generalResponse, String token) {
                            successCallback.onSuccess(generalResponse, token);

                        }
                    },
                    new CallbackService.ErrorCallback() {
                        @Override
                        public void onError(Exception e) {
                            errorCallback.onError(e);
                        }
                    });
        }else {
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Checks the session on the server using only the stored user code and the device token.
     * Unlike the other session calls, the saved session token is not sent.
     */
    @Override
    public void validateSession(String tokenDevice, CallbackService.SuccessCallback<ValidateSessionResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession!=null){
            iUserRemoteSource.validateSession(mSession.getCusuario(),
                    tokenDevice,
                    new CallbackService.SuccessCallback<ValidateSessionResponse>() {
                        @Override
                        public void onSuccess(ValidateSessionResponse validateSessionResponse, String token) {
                            // The validation result is passed through as is, so interpreting it is
                            // left to the caller.
                            successCallback.onSuccess(validateSessionResponse, token);

                        }
                    },
                    new CallbackService.ErrorCallback() {
                        @Override
                        public void onError(Exception e) {
                            errorCallback.onError(e);
                        }
                    });
        }else {
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Marks one notification as read for the stored user. The notification code is passed as
     * given, with no local check.
     */
    @Override
    public void readNotification(int codNotification, CallbackService.SuccessCallback<GeneralResponse> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession!=null){
            iUserRemoteSource.readNotification(mSession.getCusuario(),
                    codNotification,
                    mSession.getToken(),
                    new CallbackService.SuccessCallback<GeneralResponse>() {
                        @Override
                        public void onSuccess(GeneralResponse generalResponse, String token) {
                            successCallback.onSuccess(generalResponse, token);

                        }
                    },
                    new CallbackService.ErrorCallback() {
                        @Override
                        public void onError(Exception e) {
                            errorCallback.onError(e);
                        }
                    });
        }else {
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * The help list is scoped by the session's enterprise code and work unit, so it reflects
     * whichever user last signed in or was loaded at construction.
     */
    @Override
    public void getListHelp(CallbackService.SuccessCallback<ArrayList<Help>> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession!=null){
            iUserRemoteSource.getListHelp(mSession.getCodenterprise(),
                    mSession.getCunidtrab(),
                    mSession.getToken(),
                    new CallbackService.SuccessCallback<ArrayList<HelpResponse>>() {
                        @Override
                        public void onSuccess(ArrayList<HelpResponse> helpResponses, String token) {
                            // Each HelpResponse becomes one Help in the same order, for example
                            // two items give two Help entries. An empty response still results in
                            // a success call with an empty list.
                            ArrayList<Help> listHelp = new ArrayList<>();
                            for (int i=0; i<helpResponses.size(); i++){
                                // Positional arguments must stay aligned with the Help
                                // constructor's parameter order.
                                listHelp.add(new Help(
                                        helpResponses.get(i).getCodEntreprise(),
                                        helpResponses.get(i).getCodUI(),
                                        helpResponses.get(i).getTitleHelp(),
                                        helpResponses.get(i).getTitleSHelp(),
                                        helpResponses.get(i).getEmailHelp(),
                                        helpResponses.get(i).getEmailSHelp(),
                                        helpResponses.get(i).getCallHelp(),
                                        helpResponses.get(i).getCallSHelp(),
                                        helpResponses.get(i).getOrder(),
                                        helpResponses.get(i).getIsSos()
                                ));
                            }
                            successCallback.onSuccess(listHelp, token);

                        }
                    },
                    new CallbackService.ErrorCallback() {
                        @Override
                        public void onError(Exception e) {
                            errorCallback.onError(e);
                        }
                    });
        }else {
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Fetches the help contacts shown to guests. It needs no session and sends no user code or
     * token.
     */
    @Override
    public void getInvitedListHelp(CallbackService.SuccessCallback<ArrayList<InvitedHelp>> successCallback, CallbackService.ErrorCallback errorCallback) {
        iUserRemoteSource.getInvitedHelpList(
                new CallbackService.SuccessCallback<ArrayList<InvitedHelpResponse>>() {
                    @Override
                    public void onSuccess(ArrayList<InvitedHelpResponse> invitedHelpResponseList, String token) {
                        // One InvitedHelp is created per response item, keeping the server's
                        // order, and each contact code is logged as it is mapped.
                        ArrayList<InvitedHelp> invitedHelpList = new ArrayList<>();
                        for (int i=0;i<invitedHelpResponseList.size();i++){
                            Log.e("entra"+i,"i-" + invitedHelpResponseList.get(i).getCodContact());
                            invitedHelpList.add(new InvitedHelp(
                                    invitedHelpResponseList.get(i).getCodContact(),
                                    invitedHelpResponseList.get(i).getCodPerson(),
                                    invitedHelpResponseList.get(i).getDescContact(),
                                    invitedHelpResponseList.get(i).getDescMail(),
                                    invitedHelpResponseList.get(i).getDescMailP(),
                                    invitedHelpResponseList.get(i).getDescPhone(),
                                    invitedHelpResponseList.get(i).getPhoneNumber(),
                                    invitedHelpResponseList.get(i).getgEmergency(),
                                    invitedHelpResponseList.get(i).getTypeApp()
                            ));
                        }
                        // The success callback receives null as its token here, even though the
                        // remote callback supplied one, so callers must not rely on a token from
                        // this call.
                        successCallback.onSuccess(invitedHelpList, null);
                    }
                },
                new CallbackService.ErrorCallback() {
                    @Override
                    public void onError(Exception e) {
                        errorCallback.onError(e);
                    }
                });
    }

    /**
     * Fetches extra profile data without needing a session. Only the background image, messaging
     * number and COVID URL are copied into a new User, so all other User fields remain at their
     * defaults.
     */
    @Override
    public void informacionAdicional(CallbackService.SuccessCallback<User> successCallback, CallbackService.ErrorCallback errorCallback) {
        iUserRemoteSource.informacionAdicional(
                new CallbackService.SuccessCallback<AuthUserResponse>() {
                    @Override
                    public void onSuccess(AuthUserResponse authUserResponse, String token) {
                        User mUser = new User();
                        mUser.setImageBackground(authUserResponse.getImageBackground());
                        mUser.setNumberWhassap(authUserResponse.getNumberWhassap());
                        mUser.setUrlCovid(authUserResponse.getUrlCovid());
                        // The result is handed to the caller only; mSession and the stored session
                        // are not updated with these three values.
                        successCallback.onSuccess(mUser, token);
                    }
                },
                new CallbackService.ErrorCallback() {
                    @Override
                    public void onError(Exception e) {
                        // Failures are forwarded to the caller's error callback unchanged.
                        errorCallback.onError(e);
                    }
                });
    }
}
