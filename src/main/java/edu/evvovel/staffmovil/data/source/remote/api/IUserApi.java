/*
 * Declares the HTTP endpoints the app calls through Retrofit: login and account unlock, device
 * registration, help and social contacts, notifications, birthdays, news, events, documents and
 * requests, and logout. Each method returns a Retrofit Call, which sends nothing until the caller
 * runs execute() or enqueue(). The request objects in this package are serialized as the JSON
 * body, and their @SerializedName keys, not the Java field names, are what the server receives.
 * Most methods also take the Authorization header value as a plain string that the caller must
 * already hold. List endpoints decode a JSON array into an ArrayList of the response type.
 */
package edu.evvovel.staffmovil.data.source.remote.api;

import edu.evvovel.staffmovil.data.source.remote.request.AuthTokenDeviceRequest;
import edu.evvovel.staffmovil.data.source.remote.request.AuthUnlockRequest;
import edu.evvovel.staffmovil.data.source.remote.request.AuthUnlockTokenRequest;
import edu.evvovel.staffmovil.data.source.remote.request.AuthUserRequest;
import edu.evvovel.staffmovil.data.source.remote.request.AuthUserSirRequest;
import edu.evvovel.staffmovil.data.source.remote.request.DataBirthdayRequest;
import edu.evvovel.staffmovil.data.source.remote.request.DetailEventRequest;
import edu.evvovel.staffmovil.data.source.remote.request.DetailRegisteredEventRequest;
import edu.evvovel.staffmovil.data.source.remote.request.DocumentDetailListRequest;
import edu.evvovel.staffmovil.data.source.remote.request.DocumentListRequest;
import edu.evvovel.staffmovil.data.source.remote.request.DocumentTypeListRequest;
import edu.evvovel.staffmovil.data.source.remote.request.FavoriteRequest;
import edu.evvovel.staffmovil.data.source.remote.request.GeneralRequest;
import edu.evvovel.staffmovil.data.source.remote.request.GreetRequest;
import edu.evvovel.staffmovil.data.source.remote.request.HelpRequest;
import edu.evvovel.staffmovil.data.source.remote.request.HolidaysRequest;
import edu.evvovel.staffmovil.data.source.remote.request.InfoSolcRequest;
import edu.evvovel.staffmovil.data.source.remote.request.ListEventRequest;
import edu.evvovel.staffmovil.data.source.remote.request.ListNewsRequest;
import edu.evvovel.staffmovil.data.source.remote.request.LogoutRequest;
import edu.evvovel.staffmovil.data.source.remote.request.MessageBirthdayRequest;
import edu.evvovel.staffmovil.data.source.remote.request.NewSolcRequest;
import edu.evvovel.staffmovil.data.source.remote.request.NewsRequest;
import edu.evvovel.staffmovil.data.source.remote.request.NotificationReadRequest;
import edu.evvovel.staffmovil.data.source.remote.request.RegisterEventRequest;
import edu.evvovel.staffmovil.data.source.remote.request.RegisteredListEventRequest;
import edu.evvovel.staffmovil.data.source.remote.request.ResponseGreetRequest;
import edu.evvovel.staffmovil.data.source.remote.request.SolcRequest;
import edu.evvovel.staffmovil.data.source.remote.request.UpdateDocumentStatusRequest;
import edu.evvovel.staffmovil.data.source.remote.request.ValidateSessionRequest;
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

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations. Each path is relative and
 * resolved against the base URL of the Retrofit instance, so adding a leading slash would resolve
 * it from the host root instead.
 */
public interface IUserApi {
    /**
     * No Authorization parameter, so the session check goes out with only its body and needs no
     * token from the caller.
     */
    @POST("Login/ValidarSession")
    Call<ValidateSessionResponse> validateSession(@Body ValidateSessionRequest validateSessionRequest);
    /**
     * Also sent without a token; its AuthUserResponse type is the same one informacionAdicional
     * returns.
     */
    @POST("Login/ValidarAccesoEncriptado")
    Call<AuthUserResponse> loginUser(@Body AuthUserRequest authUserRequest);
    /**
     * The body carries only an email, and like loginUser this call sends no Authorization header.
     */
    @POST("Login/ValidarAccesoDocente")
    Call<AuthUserSirResponse> loginSir(@Body AuthUserSirRequest authUserSirRequest);
    /**
     * Sends just the username and no token; the token-based variant below is a separate endpoint
     * with its own body.
     */
    @POST("Login/DesbloquearCuenta")
    Call<AuthUnlockResponse> unlockAccount(@Body AuthUnlockRequest authUnlockRequest);
    /**
     * Needs both the token-style body (username, int code and token string) and the Authorization
     * header; the header value is passed through unchanged, so any scheme prefix must already be
     * part of the string.
     */
    @POST("Login/DesbloquearCuentaConToken")
    Call<GeneralResponse> unlockTokenAccount(@Body AuthUnlockTokenRequest authUnlockTokenRequest,
                                             @Header("Authorization") String token);
    /**
     * Sends the user code, device token and the so value in the body, authorized by the header
     * token.
     */
    @POST("Login/RegistrarDevice")
    Call<GeneralResponse> registerDevice(@Body AuthTokenDeviceRequest authTokenDeviceRequest, @Header("Authorization") String token);
    /**
     * This is the only Login endpoint in the interface that takes a HelpRequest, and it sends the
     * header as well.
     */
    @POST("Login/ListarContactoAyuda")
    Call<ArrayList<HelpResponse>> getListHelp(@Body HelpRequest helpRequest, @Header("Authorization") String token);
    /**
     * A bodiless GET with no header; it decodes a JSON array into InvitedHelpResponse items.
     */
    @GET("apicomun/ListadoContactos")
    Call<ArrayList<InvitedHelpResponse>> getImageLogin();
    /**
     * Issues the same GET path with the same result type as getImageLogin.
     */
    @GET("apicomun/ListadoContactos")
    Call<ArrayList<InvitedHelpResponse>> getSubHelpList();
    /**
     * A parameterless GET with no token.
     */
    @GET("apicomun/ListadoRedesSociales")
    Call<ArrayList<SocialListResponse>> getSocialList();
    /**
     * GeneralRequest carries only the user code, and the same body type is used for the
     * notification list and the birthday list.
     */
    @POST("Notificacion/CantidadSinLeer")
    Call<NumberNotificationResponse> getNumberNotification(@Body GeneralRequest generalRequest,
                                                           @Header("Authorization") String token);
    /**
     * The result is a JSON array decoded into NotificationResponse items; an empty array yields an
     * empty ArrayList.
     */
    @POST("Notificacion/ListarNotificacion")
    Call<ArrayList<NotificationResponse>> getListNotification(@Body GeneralRequest generalRequest,
                                                              @Header("Authorization") String token);
    /**
     * Sends the read update and gets back the shared GeneralResponse shape.
     */
    @POST("Notificacion/ActualizarLeidoAlerta")
    Call<GeneralResponse> readNotification(@Body NotificationReadRequest notificationReadRequest,
                                           @Header("Authorization") String token);
    /**
     * Shares GeneralRequest with the notification calls, so the same user code value selects the
     * list.
     */
    @POST("Cumpleanios/ListarCumpleanios")
    Call<ArrayList<BirthdayResponse>> getBirthday(@Body GeneralRequest generalRequest, @Header("Authorization") String token);
    /**
     * The body pairs the int user code with a string worker code, and the reply uses its own
     * FavoriteResponse type.
     */
    @POST("Cumpleanios/AgregaryQuitarFavorito")
    Call<FavoriteResponse> favorite(@Body FavoriteRequest favoriteRequest, @Header("Authorization") String token);
    /**
     * GreetRequest carries the favorite flags, a worker code and the message text.
     */
    @POST("Cumpleanios/SaludarContacto")
    Call<GeneralResponse> greetContact(@Body GreetRequest greetRequest, @Header("Authorization") String token);
    /**
     * Replying to a greeting uses ResponseGreetRequest and returns the generic GeneralResponse.
     */
    @POST("Cumpleanios/ResponderSaludo")
    Call<GeneralResponse> messageResponseBirthday(@Body ResponseGreetRequest responseGreetRequest, @Header("Authorization") String token);
    /**
     * Paged news list; ListNewsRequest's page field selects which page comes back.
     */
    @POST("Comunicado/ListarComunicados")
    Call<ArrayList<ListNewsResponse>> getNews(@Body ListNewsRequest listNewsRequest, @Header("Authorization") String token);
    /**
     * NewsRequest identifies the single item, and the same body type drives like and shareNews.
     */
    @POST("Comunicado/ObtenerComunicado")
    Call<NewsResponse> getNew(@Body NewsRequest newsRequest, @Header("Authorization") String token);
    /**
     * Reuses ListNewsRequest and the ListNewsResponse element type, so sections and news items
     * share one decoded shape.
     */
    @POST("Comunicado/ListarSecciones")
    Call<ArrayList<ListNewsResponse>> getSection(@Body ListNewsRequest listNewsRequest, @Header("Authorization") String token);
    /**
     * Also uses ListNewsRequest; if the body comes from its two-argument constructor, the cse key
     * still goes out with the value 0.
     */
    @POST("Comunicado/ListarSeccionDetalle")
    Call<ArrayList<ListNewsResponse>> getSectionDetail(@Body ListNewsRequest listNewsRequest, @Header("Authorization") String token);
    /**
     * Sends a NewsRequest, not LikeRequest, and decodes the reply as LikeResponse.
     */
    @POST("Comunicado/LeGustaComunicado")
    Call<LikeResponse> like(@Body NewsRequest newsRequest, @Header("Authorization") String token);
    /**
     * Reports a share with the same NewsRequest body and gets back GeneralResponse.
     */
    @POST("Comunicado/CompartioComunicado")
    Call<GeneralResponse> shareNews(@Body NewsRequest newsRequest, @Header("Authorization") String token);
    /**
     * Authorized event list; getInvitedListEvent sends the same body type without a token.
     */
    @POST("Evento/ListarEventos")
    Call<ArrayList<ListEventResponse>> getListEvent(@Body ListEventRequest listEventRequest, @Header("Authorization") String token);
    /**
     * DetailEventRequest holds the event code and the session code; the invited variant reuses it.
     */
    @POST("Evento/ObtenerEventos")
    Call<DetailEventResponse> getDetailEvent(@Body DetailEventRequest detailEventRequest, @Header("Authorization") String token);
    /**
     * Registration replies with its own RegisterEventResponse type, not GeneralResponse.
     */
    @POST("Evento/RegistrarEvento")
    Call<RegisterEventResponse> registerEvent(@Body RegisterEventRequest registerEventRequest, @Header("Authorization") String token);
    /**
     * The list is filtered by RegisteredListEventRequest and decoded into
     * RegisteredListEventResponse items.
     */
    @POST("Evento/ListarEventoInscrito")
    Call<ArrayList<RegisteredListEventResponse>> getListRegisteredEvent(@Body RegisteredListEventRequest registeredListEventRequest,
                                                                        @Header("Authorization") String token);
    /**
     * The body pairs a person code with an event code.
     */
    @POST("Evento/DetalleEventoInscrito")
    Call<DetailRegisteredEventResponse> getDetailRegisteredEvent(@Body DetailRegisteredEventRequest detailRegisteredEventRequest,
                                                                 @Header("Authorization") String token);
    /**
     * The method has no parameters, so Retrofit sends a POST with no body parameter and no
     * Authorization header.
     */
    @POST("Login/InformacionAdicional")
    Call<AuthUserResponse> informacionAdicional();
    /**
     * Same body and result types as getListEvent, but sent without an Authorization header.
     */
    @POST("Evento/ListarEventosInvitado")
    Call<ArrayList<ListEventResponse>> getInvitedListEvent(@Body ListEventRequest listEventRequest);
    /**
     * Token-free counterpart of getDetailEvent with the same request and response types.
     */
    @POST("Evento/ObtenerEventosInvitado")
    Call<DetailEventResponse> getInvitedDetailEvent(@Body DetailEventRequest detailEventRequest);
    /**
     * Fetches a birthday message using MessageBirthdayRequest and the header token.
     */
    @POST("Cumpleanios/ObtenerMensaje")
    Call<MessageBirthdayResponse> messageBirthday(@Body MessageBirthdayRequest messageBirthdayRequest, @Header("Authorization") String token);
    /**
     * The reply is a single BirthdayResponse, the same element type that getBirthday returns in a
     * list.
     */
    @POST("Cumpleanios/ObtenerDatos")
    Call<BirthdayResponse> getDataUserBirthday(@Body DataBirthdayRequest dataBirthdayRequest, @Header("Authorization") String token);
    /**
     * The body carries only the worker code under key ct.
     */
    @POST("Documento/ListarDocumento")
    Call<ArrayList<DocumentListResponse>> getListDocument(@Body DocumentListRequest listDocument, @Header("Authorization") String token);
    /**
     * Adds a category code to the worker code and returns a list of DocumentTypeListResponse
     * items.
     */
    @POST("Documento/ListarTipoDocumento")
    Call<ArrayList<DocumentTypeListResponse>> getTypeDocument(@Body DocumentTypeListRequest typeDocumentList, @Header("Authorization") String token);
    /**
     * Selects detail rows by worker code and year.
     */
    @POST("Documento/ListarDetalleDocumento")
    Call<ArrayList<DocumentDetailListResponse>> getDetailDocument(@Body DocumentDetailListRequest docDetailListRequest, @Header("Authorization") String token);
    /**
     * Returns a list of SolcResponse items; addRequest returns one SolcResponse of the same type.
     */
    @POST("Solicitud/ListarSolicitud")
    Call<ArrayList<SolcResponse>> getListRequest(@Body SolcRequest solcRequest, @Header("Authorization") String token);
    /**
     * HolidaysRequest carries only the worker code; the reply is one HolidaysResponse object.
     */
    @POST("Solicitud/ListarResumenVacaciones")
    Call<HolidaysResponse> getDataHolidays(@Body HolidaysRequest holidaysRequest, @Header("Authorization") String token);
    /**
     * Registers a new request from NewSolcRequest and gets back a single SolcResponse.
     */
    @POST("Solicitud/RegistrarSolicitud")
    Call<SolcResponse> addRequest(@Body NewSolcRequest newSolcRequest, @Header("Authorization") String token);
    /**
     * InfoSolcRequest sends three int codes, which are fixed when the object is constructed.
     */
    @POST("Solicitud/ObtenerSolicitud")
    Call<InfoSolcResponse> infoRequest(@Body InfoSolcRequest infoSolcRequest, @Header("Authorization") String token);
    /**
     * Logout still needs the Authorization header alongside the LogoutRequest body.
     */
    @POST("Login/CerrarSession")
    Call<GeneralResponse> logout(@Body LogoutRequest logoutRequest, @Header("Authorization") String token);
    /**
     * Updates a document's status and decodes the reply as UpdateDocumentStatusResponse.
     */
    @POST("Documento/ActualizarEstadoTrazabilidad")
    Call<UpdateDocumentStatusResponse> updateStatusDocument(@Body UpdateDocumentStatusRequest updateDocumentStatusRequest,
                                                            @Header("Authorization") String token);
}
