/*
 * Declares the data sources behind user operations as two nested interfaces: a remote one for
 * server calls and a local one that saves a Session. Remote methods return void and deliver raw
 * response types, singly or as an ArrayList, to a CallbackService success callback, or report
 * through the failure callback. Most of them take a session token string as the last value before
 * the callbacks. The exceptions are signIn, unlockAccount, validateSession, informacionAdicional,
 * getListSocial, getImageLogin, signInSir and the three invited calls.
 */
package edu.evvovel.staffmovil.data.source;

import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.remote.response.AuthUnlockResponse;
import edu.evvovel.staffmovil.data.source.remote.response.AuthUserResponse;
import edu.evvovel.staffmovil.data.source.remote.response.AuthUserSirResponse;
import edu.evvovel.staffmovil.data.source.remote.response.BirthdayResponse;
import edu.evvovel.staffmovil.data.source.remote.response.DetailEventResponse;
import edu.evvovel.staffmovil.data.source.remote.response.DetailRegisteredEventResponse;
import edu.evvovel.staffmovil.data.source.remote.response.DocumentDetailListResponse;
import edu.evvovel.staffmovil.data.source.remote.response.DocumentListResponse;
import edu.evvovel.staffmovil.data.source.remote.response.DocumentTypeListResponse;
import edu.evvovel.staffmovil.data.source.remote.response.FavoriteResponse;
import edu.evvovel.staffmovil.data.source.remote.response.GeneralResponse;
import edu.evvovel.staffmovil.data.source.remote.response.HelpResponse;
import edu.evvovel.staffmovil.data.source.remote.response.HolidaysResponse;
import edu.evvovel.staffmovil.data.source.remote.response.InfoSolcResponse;
import edu.evvovel.staffmovil.data.source.remote.response.InvitedHelpResponse;
import edu.evvovel.staffmovil.data.source.remote.response.LikeResponse;
import edu.evvovel.staffmovil.data.source.remote.response.ListEventResponse;
import edu.evvovel.staffmovil.data.source.remote.response.ListNewsResponse;
import edu.evvovel.staffmovil.data.source.remote.response.MessageBirthdayResponse;
import edu.evvovel.staffmovil.data.source.remote.response.NewsResponse;
import edu.evvovel.staffmovil.data.source.remote.response.NotificationResponse;
import edu.evvovel.staffmovil.data.source.remote.response.NumberNotificationResponse;
import edu.evvovel.staffmovil.data.source.remote.response.RegisterEventResponse;
import edu.evvovel.staffmovil.data.source.remote.response.RegisteredListEventResponse;
import edu.evvovel.staffmovil.data.source.remote.response.SocialListResponse;
import edu.evvovel.staffmovil.data.source.remote.response.SolcResponse;
import edu.evvovel.staffmovil.data.source.remote.response.UpdateDocumentStatusResponse;
import edu.evvovel.staffmovil.data.source.remote.response.ValidateSessionResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;

import java.util.ArrayList;

/**
 * User Service data sources
 */
public interface IUserDataSource {

  /**
   * Interface RemoteSource User Service
   */
  interface IUserRemoteSource {
    /**
     * Takes no session token and delivers AuthUserResponse, the same type that
     * informacionAdicional delivers.
     */
    void signIn(final String username, final String password, final CallbackService.SuccessCallback<AuthUserResponse>
        success, final CallbackService.ErrorCallback failure);

    void unlockAccount(final String username, final CallbackService.SuccessCallback<AuthUnlockResponse> success,
                       final CallbackService.ErrorCallback failure);

    /**
     * codUnlock and codToken are separate from the session token in the fourth place, and both
     * codToken and token are strings, so swapping them still compiles.
     */
    void unlockTokenAccount(final String username, final int codUnlock, final String codToken, final String token,
                            final CallbackService.SuccessCallback<GeneralResponse> success,
                            final CallbackService.ErrorCallback failure);

    /**
     * Takes neither a user code nor a token, yet delivers the same AuthUserResponse type as
     * signIn.
     */
    void informacionAdicional(final CallbackService.SuccessCallback<AuthUserResponse> success,
                              final CallbackService.ErrorCallback failure);

    /**
     * type is a plain int, and tokenDevice and token are two adjacent strings, so their order must
     * match the declaration.
     */
    void logout(final int codUser, final int type,
                final String tokenDevice, final String token, final CallbackService.SuccessCallback<GeneralResponse> success,
                final CallbackService.ErrorCallback failure);

    /**
     * Identifies the session by codUser and tokenDevice only, with no session token parameter.
     */
    void validateSession(final int codUser, final String tokenDevice,
                         final CallbackService.SuccessCallback<ValidateSessionResponse> success,
                         final CallbackService.ErrorCallback failure);

    /**
     * Delivers raw NotificationResponse items; getNumberNotification supplies the count
     * separately, and readNotification acts on a single codNotification.
     */
    void listNotification(final int codUser, final String token, final CallbackService.SuccessCallback<ArrayList<NotificationResponse>> success,
                          final CallbackService.ErrorCallback failure);

    /**
     * codEnterprise and codUI are strings placed before the token; getInvitedHelpList takes
     * nothing besides its callbacks.
     */
    void getListHelp(final String codEnterprise, final String codUI, final String token, final CallbackService.SuccessCallback<ArrayList<HelpResponse>> success,
                     final CallbackService.ErrorCallback failure);

    void getInvitedHelpList(final CallbackService.SuccessCallback<ArrayList<InvitedHelpResponse>> success,
                            final CallbackService.ErrorCallback failure);

    /**
     * codeTrab is an int here and in getListRegisteredEvent and getDetailRegisteredEvent, whereas
     * favorite, messageBirthday and the document and holiday calls take codTrab as a String.
     */
    void registerEvent(final int codeTrab, final int codeSession, final String clave, final String token,
                       final CallbackService.SuccessCallback<RegisterEventResponse> success,
                       final CallbackService.ErrorCallback failure);

    /**
     * Needs both codeEvent and codeSesionEvent; getInvitedDetailEvent takes the same pair without
     * a token and delivers the same DetailEventResponse.
     */
    void getEventDetail(final int codeEvent, final int codeSesionEvent, final String token,
                        final CallbackService.SuccessCallback<DetailEventResponse> success,
                        final CallbackService.ErrorCallback failure);

    void getInvitedDetailEvent(final int codeEvent, final int codeSesionEvent, final CallbackService.SuccessCallback<DetailEventResponse> success,
                               final CallbackService.ErrorCallback failure);

    /**
     * isFavorite is an int rather than a boolean, and codTrabBirthday is a String while codUser
     * and codFavorite are ints.
     */
    void greetContact(final int codUser, final int isFavorite, final int codFavorite, final String codTrabBirthday, final String message,
                      final String token, final CallbackService.SuccessCallback<GeneralResponse> success,
                      final CallbackService.ErrorCallback failure);

    void getListRegisteredEvent(final int codeTrab, final String token,
                                final CallbackService.SuccessCallback<ArrayList<RegisteredListEventResponse>> success,
                                final CallbackService.ErrorCallback failure);

    void getDetailRegisteredEvent(final int codeTrab, final int codEvento, final String token,
                                  final CallbackService.SuccessCallback<DetailRegisteredEventResponse> success,
                                  final CallbackService.ErrorCallback failure);

    void getNumberNotification(final int codUser, final String token,
                               final CallbackService.SuccessCallback<NumberNotificationResponse> success,
                               final CallbackService.ErrorCallback failure);

    void readNotification(final int codUser, final int codNotification, final String token,
                          final CallbackService.SuccessCallback<GeneralResponse> success,
                          final CallbackService.ErrorCallback failure);

    /**
     * so is a free string, and this interface sets no allowed values for it.
     */
    void registerDevice(final int codUser, final String tokenDevice, final String so, final String token,
                        final CallbackService.SuccessCallback<GeneralResponse> success,
                        final CallbackService.ErrorCallback failure);

    /**
     * Keyed by codUser and codContactGreeting, while messageBirthday is keyed by codTrab,
     * codContactGreeting and codNotification and delivers MessageBirthdayResponse instead of
     * GeneralResponse.
     */
    void messageResponseBirthday(final int codUser, final int codContactGreeting, final String message, final String token,
                                 final CallbackService.SuccessCallback<GeneralResponse> success,
                                 final CallbackService.ErrorCallback failure);

    void getBirthday(final int codUser, final String token,
                     final CallbackService.SuccessCallback<ArrayList<BirthdayResponse>> success,
                     final CallbackService.ErrorCallback failure);

    /**
     * Takes no token and no user code, only the callbacks.
     */
    void getListSocial(CallbackService.SuccessCallback<ArrayList<SocialListResponse>> success, CallbackService.ErrorCallback failure);

    /**
     * like keys on an int news code, whereas favorite keys on a String codTrab, and each delivers
     * its own response type.
     */
    void like(int codUser, int codNews, String token, CallbackService.SuccessCallback<LikeResponse> success, CallbackService.ErrorCallback failure);

    void favorite(int codUser, String codTrab, String token, CallbackService.SuccessCallback<FavoriteResponse> success, CallbackService.ErrorCallback failure);

    /**
     * Delivers InvitedHelpResponse items, the same element type as getInvitedHelpList, and takes
     * no token.
     */
    void getImageLogin(CallbackService.SuccessCallback<ArrayList<InvitedHelpResponse>> success, CallbackService.ErrorCallback failure);

    /**
     * type is an int and fromWhere is a string; addRequest takes the same codUser and fromWhere,
     * plus dateInit and dateFinish as strings.
     */
    void getListRequest(int codUser, int type, String fromWhere, String token, CallbackService.SuccessCallback<ArrayList<SolcResponse>> success, CallbackService.ErrorCallback failure);

    /**
     * Identifies one request by three ints, codArea, codFlujo and codSol, rather than by user.
     */
    void infoRequest(int codArea, int codFlujo, int codSol, String token, CallbackService.SuccessCallback<InfoSolcResponse> success, CallbackService.ErrorCallback failure);

    void addRequest(int codUser, String fromWhere, String dateInit, String dateFinish, String token, CallbackService.SuccessCallback<SolcResponse> success, CallbackService.ErrorCallback failure);

    /**
     * getSections takes these same values plus codSection and delivers the same ListNewsResponse
     * list.
     */
    void getSection(int codUser, int codTypeNews, String token, CallbackService.SuccessCallback<ArrayList<ListNewsResponse>> success, CallbackService.ErrorCallback failure);

    void getNew(int codUser, int codNews, String token, CallbackService.SuccessCallback<NewsResponse> success, CallbackService.ErrorCallback failure);

    void shareNews(int codUser, int codNews, String token, CallbackService.SuccessCallback<GeneralResponse> success, CallbackService.ErrorCallback failure);

    void getSections(int codUser, int codTypeNews, int codSection, String token, CallbackService.SuccessCallback<ArrayList<ListNewsResponse>> success, CallbackService.ErrorCallback failure);

    /**
     * page is a plain int, and this interface fixes neither the first page number nor a page size.
     */
    void getNews(int codUser, int page, String token, CallbackService.SuccessCallback<ArrayList<ListNewsResponse>> success, CallbackService.ErrorCallback failure);

    /**
     * Narrows a codTrab's documents by an int year, whereas getListDocument takes no year.
     */
    void getDetailDocument(String codTrab, int year, String token, CallbackService.SuccessCallback<ArrayList<DocumentDetailListResponse>> success, CallbackService.ErrorCallback failure);

    void getListDocument(String codTrab, String token, CallbackService.SuccessCallback<ArrayList<DocumentListResponse>> success, CallbackService.ErrorCallback failure);

    /**
     * The range arrives as two strings and the interface imposes no date format, so callers must
     * match what the remote end expects; getInvitedListEvent takes the same pair without a token.
     */
    void getListEvent(String fechaInicio, String fechaFin, String token, CallbackService.SuccessCallback<ArrayList<ListEventResponse>> success, CallbackService.ErrorCallback failure);

    void getDataUserBirthday(int codUser, String codTrabBirthday, String token, CallbackService.SuccessCallback<BirthdayResponse> success, CallbackService.ErrorCallback failure);

    void messageBirthday(String codTrab, int codContactGreeting, int codNotification, String token, CallbackService.SuccessCallback<MessageBirthdayResponse> success, CallbackService.ErrorCallback failure);

    void getInvitedListEvent(String fechaInicio, String fechaFin, CallbackService.SuccessCallback<ArrayList<ListEventResponse>> success, CallbackService.ErrorCallback failure);
    /**
     * Takes only an email, with no password or token, and delivers AuthUserSirResponse rather than
     * AuthUserResponse.
     */
    void signInSir(String email, CallbackService.SuccessCallback<AuthUserSirResponse> success, CallbackService.ErrorCallback failure);

    void getDataHolidays(String codTrab, String token, CallbackService.SuccessCallback<HolidaysResponse> success, CallbackService.ErrorCallback failure);

    /**
     * Takes codTrab as a String and codPlanilla, estado, disposito and cusuario as four adjacent
     * ints, so swapping any two of them still compiles.
     */
    void updateStatusDocument(String codTrab, int codPlanilla, int estado, int disposito, int cusuario, String token, CallbackService.SuccessCallback<UpdateDocumentStatusResponse> success, CallbackService.ErrorCallback failure);

    /**
     * Pairs the String codTrab with an int codTipDoc and delivers a list of
     * DocumentTypeListResponse.
     */
    void getTypeDocument(final String codTrab, int codTipDoc, final String token, CallbackService.SuccessCallback<ArrayList<DocumentTypeListResponse>> success, CallbackService.ErrorCallback failure);
  }
  /**
   * saveSession is the only operation here, and unlike every remote method it returns nothing and
   * takes no callbacks, so a caller gets no completion or error signal from it.
   */
  interface IUserLocalSource {
    void saveSession(Session session);
  }
}
