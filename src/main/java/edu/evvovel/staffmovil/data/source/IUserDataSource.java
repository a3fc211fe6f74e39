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
     * Remote calls deliver raw response types through the callbacks; nothing in this contract maps
     * them to model classes.
     */
    void signIn(final String email, final String password, final CallbackService.SuccessCallback<AuthUserResponse>
        success, final CallbackService.ErrorCallback failure);

    void unlockAccount(final String email, final CallbackService.SuccessCallback<AuthUnlockResponse> success,
                       final CallbackService.ErrorCallback failure);

    void unlockTokenAccount(final String token, final int accessAttempts, final String email, final String password,
                            final CallbackService.SuccessCallback<GeneralResponse> success,
                            final CallbackService.ErrorCallback failure);

    void informacionAdicional(final CallbackService.SuccessCallback<AuthUserResponse> success,
                              final CallbackService.ErrorCallback failure);

    /**
     * id and accessAttempts are both int and sit side by side, so swapping them still compiles;
     * the same holds for email and token.
     */
    void logout(final int id, final int accessAttempts,
                final String email, final String token, final CallbackService.SuccessCallback<GeneralResponse> success,
                final CallbackService.ErrorCallback failure);

    void validateSession(final int id, final String token,
                         final CallbackService.SuccessCallback<ValidateSessionResponse> success,
                         final CallbackService.ErrorCallback failure);

    void listNotification(final int id, final String token, final CallbackService.SuccessCallback<ArrayList<NotificationResponse>> success,
                          final CallbackService.ErrorCallback failure);

    /**
     * date, token and dateLast are all Strings, so putting the token in a date slot compiles
     * without warning.
     */
    void getListHelp(final String date, final String token, final String dateLast, final CallbackService.SuccessCallback<ArrayList<HelpResponse>> success,
                     final CallbackService.ErrorCallback failure);

    void getInvitedHelpList(final CallbackService.SuccessCallback<ArrayList<InvitedHelpResponse>> success,
                            final CallbackService.ErrorCallback failure);

    /**
     * eventId comes before userId, and both are int, so their order is not checked by the
     * compiler.
     */
    void registerEvent(final int eventId, final int userId, final String token, final String date,
                       final CallbackService.SuccessCallback<RegisterEventResponse> success,
                       final CallbackService.ErrorCallback failure);

    void getEventDetail(final int idEvent, final int userId, final String token,
                        final CallbackService.SuccessCallback<DetailEventResponse> success,
                        final CallbackService.ErrorCallback failure);

    /**
     * Unlike getEventDetail, this variant takes no token.
     */
    void getInvitedDetailEvent(final int id, final int userId, final CallbackService.SuccessCallback<DetailEventResponse> success,
                               final CallbackService.ErrorCallback failure);

    /**
     * wall, section and type are three ints in a row, followed by three Strings; any reordering
     * within either group still compiles.
     */
    void greetContact(final int wall, final int section, final int type, final String email, final String title,
                      final String message, final CallbackService.SuccessCallback<GeneralResponse> success,
                      final CallbackService.ErrorCallback failure);

    void getListRegisteredEvent(final int idUser, final String token,
                                final CallbackService.SuccessCallback<ArrayList<RegisteredListEventResponse>> success,
                                final CallbackService.ErrorCallback failure);

    void getDetailRegisteredEvent(final int id, final int idUser, final String token,
                                  final CallbackService.SuccessCallback<DetailRegisteredEventResponse> success,
                                  final CallbackService.ErrorCallback failure);

    void getNumberNotification(final int idUser, final String token,
                               final CallbackService.SuccessCallback<NumberNotificationResponse> success,
                               final CallbackService.ErrorCallback failure);

    /**
     * idUser precedes idNotification; both are int.
     */
    void readNotification(final int idUser, final int idNotification, final String token,
                          final CallbackService.SuccessCallback<GeneralResponse> success,
                          final CallbackService.ErrorCallback failure);

    /**
     * deviceId, name and token are all Strings in that order.
     */
    void registerDevice(final int id, final String deviceId, final String name, final String token,
                        final CallbackService.SuccessCallback<GeneralResponse> success,
                        final CallbackService.ErrorCallback failure);

    void messageResponseBirthday(final int wall, final int section, final String message, final String token,
                                 final CallbackService.SuccessCallback<GeneralResponse> success,
                                 final CallbackService.ErrorCallback failure);

    void getBirthday(final int idUser, final String token,
                     final CallbackService.SuccessCallback<ArrayList<BirthdayResponse>> success,
                     final CallbackService.ErrorCallback failure);

    /**
     * Needs neither user id nor token.
     */
    void getListSocial(CallbackService.SuccessCallback<ArrayList<SocialListResponse>> success, CallbackService.ErrorCallback failure);

    void like(int user, int commentId, String token, CallbackService.SuccessCallback<LikeResponse> success, CallbackService.ErrorCallback failure);

    void favorite(int user, String idfavorite, String token, CallbackService.SuccessCallback<FavoriteResponse> success, CallbackService.ErrorCallback failure);

    /**
     * Returns the same element type as getInvitedHelpList.
     */
    void getImageLogin(CallbackService.SuccessCallback<ArrayList<InvitedHelpResponse>> success, CallbackService.ErrorCallback failure);

    /**
     * user and idRequest are both int; date is passed as a String.
     */
    void getListRequest(int user, int idRequest, String date, String token, CallbackService.SuccessCallback<ArrayList<SolcResponse>> success, CallbackService.ErrorCallback failure);

    /**
     * initDate is an int here, while most other date parameters in this interface are Strings.
     */
    void infoRequest(int initDate, int lastId, int idType, String token, CallbackService.SuccessCallback<InfoSolcResponse> success, CallbackService.ErrorCallback failure);

    /**
     * type is the only int; ticketId, fecha, detalleSolicitud and token are all Strings, so their
     * order is easy to mix up.
     */
    void addRequest(int type, String ticketId, String fecha, String detalleSolicitud, String token, CallbackService.SuccessCallback<SolcResponse> success, CallbackService.ErrorCallback failure);

    void getSection(int user, int section, String token, CallbackService.SuccessCallback<ArrayList<ListNewsResponse>> success, CallbackService.ErrorCallback failure);

    void getNew(int user, int new_id, String token, CallbackService.SuccessCallback<NewsResponse> success, CallbackService.ErrorCallback failure);

    void shareNews(int user, int new_id, String token, CallbackService.SuccessCallback<GeneralResponse> success, CallbackService.ErrorCallback failure);

    /**
     * user, section and idSection are three adjacent ints.
     */
    void getSections(int user, int section, int idSection, String token, CallbackService.SuccessCallback<ArrayList<ListNewsResponse>> success, CallbackService.ErrorCallback failure);

    void getNews(int user, int idNews, String token, CallbackService.SuccessCallback<ArrayList<ListNewsResponse>> success, CallbackService.ErrorCallback failure);

    /**
     * From here on several methods take the token first rather than just before the callbacks;
     * check each signature when adding a call.
     */
    void getDetailDocument(String token, int initialDate, String text, CallbackService.SuccessCallback<ArrayList<DocumentDetailListResponse>> success, CallbackService.ErrorCallback failure);

    void getListDocument(String token, String date, CallbackService.SuccessCallback<ArrayList<DocumentListResponse>> success, CallbackService.ErrorCallback failure);

    /**
     * token, date and idService are all Strings.
     */
    void getListEvent(String token, String date, String idService, CallbackService.SuccessCallback<ArrayList<ListEventResponse>> success, CallbackService.ErrorCallback failure);

    void getDataUserBirthday(int wall, String date, String token, CallbackService.SuccessCallback<BirthdayResponse> success, CallbackService.ErrorCallback failure);

    /**
     * idUser and idContact are adjacent ints, with the token placed first.
     */
    void messageBirthday(String token, int idUser, int idContact, String date, CallbackService.SuccessCallback<MessageBirthdayResponse> success, CallbackService.ErrorCallback failure);

    void getInvitedListEvent(String token, String date, CallbackService.SuccessCallback<ArrayList<ListEventResponse>> success, CallbackService.ErrorCallback failure);
    /**
     * Only the code is sent; no token is passed.
     */
    void signInSir(String code, CallbackService.SuccessCallback<AuthUserSirResponse> success, CallbackService.ErrorCallback failure);

    /**
     * The year is passed as a String, not an int.
     */
    void getDataHolidays(String currentYear, String token, CallbackService.SuccessCallback<HolidaysResponse> success, CallbackService.ErrorCallback failure);

    /**
     * user, personDocId, documentId and statusId are four ints in a row, so a misordered call
     * still compiles.
     */
    void updateStatusDocument(String token, int user, int personDocId, int documentId, int statusId, String obs, CallbackService.SuccessCallback<UpdateDocumentStatusResponse> success, CallbackService.ErrorCallback failure);

    /**
     * Takes the date twice in two forms: initialDate as an int and initDate as a String.
     */
    void getTypeDocument(final String token, int initialDate, String initDate, CallbackService.SuccessCallback<ArrayList<DocumentTypeListResponse>> success, CallbackService.ErrorCallback failure);
  }
  /**
   * The only local operation declared is saving a Session; reading or clearing one is not part of
   * this contract.
   */
  interface IUserLocalSource {
    void saveSession(Session session);
  }
}
