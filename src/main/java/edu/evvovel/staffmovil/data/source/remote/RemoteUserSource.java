/*
 * Wraps each remote endpoint of IUserApi in a method that builds a request object from its
 * arguments, enqueues the Retrofit call, and turns the reply into one call on either the success
 * or the error callback. Most methods follow the same path: create the API proxy from a
 * ConectionRestApi client, enqueue, then in onResponse check the HTTP status and then the server's
 * own result code; onFailure reports a fixed message. Object replies carry that result code
 * themselves, while list replies carry it on element 0, and an empty list is reported as an error
 * with a screen-specific text. The only state shared across methods is the iUserApi field, which
 * each method overwrites before using it. Four methods (signIn, signInSir, unlockAccount and
 * informacionAdicional) hand back the Authorization response header as the second success
 * argument, and every other method passes null there.
 */
package edu.evvovel.staffmovil.data.source.remote;

import android.util.Log;

import edu.evvovel.staffmovil.data.source.IUserDataSource;
import edu.evvovel.staffmovil.data.source.remote.api.IUserApi;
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
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.data.source.remote.retrofit.ConectionRestApi;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Remote half of the user data source: each method enqueues one call and answers through the
 * success callback or, with a message for the user, the error callback.
 */
public class RemoteUserSource implements IUserDataSource.IUserRemoteSource {

    /**
     * Proxy for IUserApi, replaced at the start of every method by a new one built from getClient
     * or getSubClient. Each method creates its Call from the proxy and enqueues it right away, so
     * a later overwrite by another method does not change a call already in flight. No method
     * reads this field before first assigning it in the same method.
     */
    IUserApi iUserApi;

    /**
     * Fetches a list of InvitedHelpResponse items from the getSubClient service, with no request
     * body and no token. Unlike the token-based methods, this one never inspects a result code:
     * any 2xx reply is passed on as-is, so an empty list also reaches the success callback instead
     * of becoming an error.
     */
    @Override
    public void getImageLogin(final CallbackService.SuccessCallback<ArrayList<InvitedHelpResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // getSubClient is used only here, in getListSocial and in getInvitedHelpList; every other
        // method builds its proxy from getClient, so moving an endpoint between methods also means
        // keeping its client pairing.
        iUserApi = ConectionRestApi.getSubClient().create(IUserApi.class);
        iUserApi.getImageLogin().enqueue(new Callback<ArrayList<InvitedHelpResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<InvitedHelpResponse>> call, Response<ArrayList<InvitedHelpResponse>> response) {
                // Retrofit calls onResponse for every HTTP reply it could read, including 4xx and
                // 5xx. isSuccessful is true only for status codes 200 to 299, so, for example, a
                // 404 or a 500 goes to the else branch with the generic retry text.
                if (response.isSuccessful()) {
                    // The second success argument is null because this endpoint returns no header
                    // value to the caller; only the login-style methods fill it.
                    successCallback.onSuccess(response.body(), null);
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            // onFailure runs when no usable HTTP reply exists, such as a network error or a body
            // the converter could not parse. The Throwable t is dropped here, so the caller sees
            // only the generic retry text and never the underlying cause.
            @Override
            public void onFailure(Call<ArrayList<InvitedHelpResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Logs in with username and password. On codResult 1 the caller gets the parsed body plus the
     * Authorization response header as the second callback argument.
     */
    @Override
    public void signIn(String username, String pass, final CallbackService.SuccessCallback<AuthUserResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Each call gets a new proxy from getClient, so whatever configuration ConectionRestApi
        // puts on that client applies to the login request too.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Username and password go into the request body as given; this method does no trimming or
        // validation, so empty values are sent to the server and any rejection comes back as a
        // codResult other than 1.
        AuthUserRequest userRequest = new AuthUserRequest(username, pass);
        iUserApi.loginUser(userRequest)
                .enqueue(new Callback<AuthUserResponse>() {
                    @Override
                    public void onResponse(Call<AuthUserResponse> call, Response<AuthUserResponse> response) {
                        if (response.isSuccessful()) {
                            // A 2xx status alone is not success: the server signals the outcome in
                            // codResult, and only the value 1 counts. Any other value, for example
                            // 0, becomes an error whose text is the server's own message, so the
                            // caller can show it to the user directly.
                            if (response.body().getCodResult() == 1) {
                                // OkHttp header lookup ignores the case of the name and returns
                                // null when the header is absent, so even on codResult 1 the
                                // second argument can be null if the server sent no Authorization
                                // header.
                                successCallback.onSuccess(response.body(), response.headers().get("Authorization"));
                            } else {
                                errorCallback.onError(new Exception(response.body().getMessage()));
                            }
                        } else {
                            // Non-2xx replies carry no parsed body here, so the fixed retry text
                            // is used instead of a server message.
                            errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthUserResponse> call, Throwable t) {
                        errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                    }
                });
    }

    /**
     * Same flow as signIn, but the user is identified by e-mail alone and no password is sent. The
     * reply uses codResult 1 as success and returns the Authorization header as the second success
     * argument, so both login paths hand the caller the same shape of result.
     */
    @Override
    public void signInSir(String email, final CallbackService.SuccessCallback<AuthUserSirResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // The request body holds only the e-mail; any extra checking of the address happens on the
        // server, whose rejection arrives as a codResult other than 1.
        AuthUserSirRequest userSirRequest = new AuthUserSirRequest(email);
        iUserApi.loginSir(userSirRequest).enqueue(new Callback<AuthUserSirResponse>() {
            @Override
            public void onResponse(Call<AuthUserSirResponse> call, Response<AuthUserSirResponse> response) {
                if (response.isSuccessful()) {
                    // As in signIn, codResult 1 is the only success value; the server message for
                    // any other value becomes the error text.
                    if (response.body().getCodResult() == 1) {
                        // The header is read from the response, not from the body, so the caller
                        // must take it from the second argument rather than from
                        // AuthUserSirResponse.
                        successCallback.onSuccess(response.body(), response.headers().get("Authorization"));
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<AuthUserSirResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Starts an account unlock for a username. Like signIn, a codResult of 1 passes the body plus
     * the Authorization response header to the success callback, while any other code forwards the
     * server message as the error.
     */
    @Override
    public void unlockAccount(String username, final CallbackService.SuccessCallback<AuthUnlockResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // The request carries only the username; codUnlock and the e-mailed code are supplied
        // later to unlockTokenAccount.
        AuthUnlockRequest userUnlockRequest = new AuthUnlockRequest(username);
        iUserApi.unlockAccount(userUnlockRequest).enqueue(new Callback<AuthUnlockResponse>() {
            @Override
            public void onResponse(Call<AuthUnlockResponse> call, Response<AuthUnlockResponse> response) {
                if (response.isSuccessful()) {
                    // Success again depends on codResult being exactly 1, not just on a 2xx
                    // status.
                    if (response.body().getCodResult() == 1) {
                        // This is one of the four methods that returns the Authorization header;
                        // it may be null if the server omits it.
                        successCallback.onSuccess(response.body(), response.headers().get("Authorization"));
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<AuthUnlockResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Finishes the unlock with the code token sent by e-mail; token goes in the Authorization header.
     */
    @Override
    public void unlockTokenAccount(String username, int codUnlock, String codToken, String token, final CallbackService.SuccessCallback<GeneralResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Uses getClient like the login calls; the request combines the username with codUnlock
        // and codToken in that constructor order, so swapping the two codes would send them in the
        // wrong fields.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        AuthUnlockTokenRequest userUnlockTokenRequest = new AuthUnlockTokenRequest(username, codUnlock, codToken);
        // The token is passed to the API method as a separate argument beside the body, unlike
        // signIn and unlockAccount, which take no token.
        iUserApi.unlockTokenAccount(userUnlockTokenRequest, token).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.isSuccessful()) {
                    // codResult 1 means the unlock was accepted; any other value forwards the
                    // server message, which is how a wrong or stale code reaches the user.
                    if (response.body().getCodResult() == 1) {
                        // No header is returned here, so the second success argument is null.
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Loads a list of BirthdayResponse items for codUser with a token. The reply is a list, so
     * both the empty case and the result code are handled separately before the caller sees
     * anything.
     */
    @Override
    public void getBirthday(int codUser, String token, final CallbackService.SuccessCallback<ArrayList<BirthdayResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // GeneralRequest wraps only the user code; the same request type serves
        // getNumberNotification and listNotification.
        GeneralRequest request = new GeneralRequest(codUser);
        iUserApi.getBirthday(request, token).enqueue(new Callback<ArrayList<BirthdayResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<BirthdayResponse>> call, Response<ArrayList<BirthdayResponse>> response) {
                if (response.isSuccessful()) {
                    // An empty list is treated as an error with the no-birthdays-today text rather
                    // than as a success with nothing to show, so the success callback always
                    // receives at least one element.
                    if(response.body().size()>0){
                        // Only element 0 is checked for codResult; later elements are not. For
                        // example, a list whose first item has codResult 1 and second item
                        // codResult 0 still reaches the success callback with both items.
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            // When element 0 carries a code other than 1, its message becomes the
                            // error text, and the rest of the list is discarded.
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No hay cumpleaños para el día de hoy."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<BirthdayResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Fetches holiday data for a worker identified by the String codTrabajo, with a token. Unlike
     * most list methods, the reply is a single HolidaysResponse, so its own codResult decides the
     * outcome.
     */
    @Override
    public void getDataHolidays(String codTrabajo, String token, final CallbackService.SuccessCallback<HolidaysResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Writes codTrabajo to logcat at error level before the request is sent; the empty-string
        // concatenation turns a null value into the text "null" rather than throwing.
        Log.e("codTrabajo", ""+codTrabajo);
        // The worker code is passed to HolidaysRequest unchanged; this method does no parsing or
        // padding of the value.
        HolidaysRequest request = new HolidaysRequest(codTrabajo);
        iUserApi.getDataHolidays(request,token).enqueue(new Callback<HolidaysResponse>() {
            @Override
            public void onResponse(Call<HolidaysResponse> call, Response<HolidaysResponse> response) {
                // This log runs before the status check and guards against a missing body, so a
                // reply without a body logs "Resultnull" instead of a code.
                Log.e("responseBodyCod", "Result"+(response.body() != null ? response.body().getCodResult() : null));
                if (response.isSuccessful()) {
                    // As elsewhere, codResult 1 is the only success value; other values go to the
                    // error path after being logged.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        // The server message is logged at error level before it is wrapped, so the
                        // same text appears both in logcat and in the exception given to the
                        // caller.
                        Log.e("getMessage", ""+response.body().getMessage());
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<HolidaysResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Loads one page of news items for codUser. The page number goes into the request, so paging
     * is driven entirely by the caller, which asks for page 1, then 2, and so on.
     */
    @Override
    public void getNews(int codUser, int page, String token, final CallbackService.SuccessCallback<ArrayList<ListNewsResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // The two-argument ListNewsRequest carries codUser and page; getSection fills the same
        // constructor with codTypeNews in the second place.
        ListNewsRequest request = new ListNewsRequest(codUser, page);
        iUserApi.getNews(request, token).enqueue(new Callback<ArrayList<ListNewsResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<ListNewsResponse>> call, Response<ArrayList<ListNewsResponse>> response) {
                if (response.isSuccessful()) {
                    // An empty page is reported as the no-announcements text, so a caller paging
                    // forward receives an error, not an empty success, once it passes the last
                    // page.
                    if(response.body().size()>0){
                        // The result code of the whole reply is read from element 0 only; the rest
                        // of the list is passed through unchecked.
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No tiene comunicados."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ListNewsResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Sends a like for codNews by codUser and returns a LikeResponse. The same NewsRequest type is
     * used by getNew and shareNews; only the IUserApi method chosen decides which action the
     * server performs.
     */
    @Override
    public void like(int codUser, int codNews, String token, final CallbackService.SuccessCallback<LikeResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Request holds codUser and codNews in that order.
        NewsRequest request = new NewsRequest(codUser, codNews);
        iUserApi.like(request, token).enqueue(new Callback<LikeResponse>() {
            @Override
            public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
                if (response.isSuccessful()) {
                    // Success needs codResult 1; any other code forwards the server message as the
                    // error text.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<LikeResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Marks a worker, given as the String codTrab, as a favorite of codUser. The reply is a single
     * FavoriteResponse whose codResult decides the outcome.
     */
    @Override
    public void favorite(int codUser, String codTrab, String token, final CallbackService.SuccessCallback<FavoriteResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Note the mix of types: codUser is an int while codTrab stays a String, matching the
        // FavoriteRequest constructor.
        FavoriteRequest request = new FavoriteRequest(codUser, codTrab);
        iUserApi.favorite(request, token).enqueue(new Callback<FavoriteResponse>() {
            @Override
            public void onResponse(Call<FavoriteResponse> call, Response<FavoriteResponse> response) {
                if (response.isSuccessful()) {
                    // codResult 1 is success; otherwise the server message becomes the error text.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<FavoriteResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Loads one news item as a NewsResponse. It builds the same NewsRequest as like and shareNews,
     * so the endpoint, not the body, tells the server to read rather than to like or share.
     */
    @Override
    public void getNew(int codUser, int codNews, String token, final CallbackService.SuccessCallback<NewsResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // codUser and codNews are passed in the same order as in like.
        NewsRequest request = new NewsRequest(codUser, codNews);
        iUserApi.getNew(request, token).enqueue(new Callback<NewsResponse>() {
            @Override
            public void onResponse(Call<NewsResponse> call, Response<NewsResponse> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply with codResult other than 1 is still an error, and the caller
                    // gets the server message.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<NewsResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Loads the news list for one news type. It enqueues getSection, a different endpoint from
     * getNews, with the same request type.
     */
    @Override
    public void getSection(int codUser, int codTypeNews, String token, final CallbackService.SuccessCallback<ArrayList<ListNewsResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // The two-argument ListNewsRequest is filled with codTypeNews in the place getNews uses
        // for the page number, so both methods send the same shape of body.
        ListNewsRequest request = new ListNewsRequest(codUser, codTypeNews);
        iUserApi.getSection(request, token).enqueue(new Callback<ArrayList<ListNewsResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<ListNewsResponse>> call, Response<ArrayList<ListNewsResponse>> response) {
                if (response.isSuccessful()) {
                    // An empty list becomes the no-announcements text, the same text getNews uses,
                    // so the caller cannot tell an empty section from an empty page by the
                    // message.
                    if(response.body().size()>0){
                        // Element 0 carries the status for the whole list.
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No tiene comunicados."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ListNewsResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Loads the items of one section within a news type, through the getSectionDetail endpoint.
     * The three-argument ListNewsRequest adds codSection to codUser and codTypeNews.
     */
    @Override
    public void getSections(int codUser, int codTypeNews, int codSection, String token, final CallbackService.SuccessCallback<ArrayList<ListNewsResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Logs the three request values to logcat at error level; the label "pag" is printed
        // before the codTypeNews value.
        Log.e("ListNewsRequest", "cu:"+codUser+" ,pag:"+codTypeNews+", cse:"+codSection);
        // Constructor order is codUser, codTypeNews, codSection.
        ListNewsRequest request = new ListNewsRequest(codUser, codTypeNews, codSection);
        iUserApi.getSectionDetail(request, token).enqueue(new Callback<ArrayList<ListNewsResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<ListNewsResponse>> call, Response<ArrayList<ListNewsResponse>> response) {
                if (response.isSuccessful()) {
                    // An empty list becomes the no-documents-in-this-section text rather than a
                    // success.
                    if(response.body().size()>0){
                        // As with the other list calls, only element 0 decides between success and
                        // the server message.
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No tiene documentos en esta sección."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ListNewsResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Lists the user's requests; type selects which list the server returns and also which
     * empty-list message is shown. fromWhere is passed through to SolcRequest unchanged.
     */
    @Override
    public void getListRequest(int codUser, int type, String fromWhere, String token, final CallbackService.SuccessCallback<ArrayList<SolcResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Constructor order is codUser, type, fromWhere.
        SolcRequest request = new SolcRequest(codUser, type, fromWhere);
        iUserApi.getListRequest(request, token).enqueue(new Callback<ArrayList<SolcResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<SolcResponse>> call, Response<ArrayList<SolcResponse>> response) {
                if (response.isSuccessful()) {
                    // A non-empty list is judged by element 0's codResult, as in the other list
                    // calls.
                    if(response.body().size()>0){
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        // Only type 1 maps to the in-process text; any other value falls to the
                        // history text. For example, type 2 with an empty reply reports no request
                        // history, and so would type 0 or any other number.
                        if(type==1){
                            errorCallback.onError(new Exception("No tiene solicitudes en proceso."));
                        }else{
                            errorCallback.onError(new Exception("No tiene historial de solicitudes."));
                        }

                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SolcResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Fetches the notification count for codUser as a single NumberNotificationResponse, built
     * from the same GeneralRequest as getBirthday and listNotification.
     */
    @Override
    public void getNumberNotification(int codUser, String token, final CallbackService.SuccessCallback<NumberNotificationResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        GeneralRequest request = new GeneralRequest(codUser);
        iUserApi.getNumberNotification(request, token).enqueue(new Callback<NumberNotificationResponse>() {
            @Override
            public void onResponse(Call<NumberNotificationResponse> call, Response<NumberNotificationResponse> response) {
                if (response.isSuccessful()) {
                    // codResult 1 is the only success value; any other code sends the server
                    // message to the error callback.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<NumberNotificationResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Creates a new request for codUser with a start and end date. This method neither parses nor
     * compares dateInit and dateFinish, so their format and order are left to the caller and the
     * server.
     */
    @Override
    public void addRequest(int codUser, String fromWhere, String dateInit, String dateFinish, String token, final CallbackService.SuccessCallback<SolcResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Constructor order is codUser, fromWhere, dateInit, dateFinish; swapping the two date
        // strings would not be caught here.
        NewSolcRequest request = new NewSolcRequest(codUser, fromWhere, dateInit, dateFinish);
        iUserApi.addRequest(request, token).enqueue(new Callback<SolcResponse>() {
            @Override
            public void onResponse(Call<SolcResponse> call, Response<SolcResponse> response) {
                if (response.isSuccessful()) {
                    // A rejected request, for example a date range the server refuses, arrives as
                    // a codResult other than 1 and its message is forwarded.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<SolcResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Loads details for the request identified by codArea, codFlujo and codSol.
     */
    @Override
    public void infoRequest(int codArea, int codFlujo, int codSol, String token, final CallbackService.SuccessCallback<InfoSolcResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // The three keys are passed in the order codArea, codFlujo, codSol, matching the
        // constructor.
        InfoSolcRequest request = new InfoSolcRequest(codArea,codFlujo,codSol);
        iUserApi.infoRequest(request, token).enqueue(new Callback<InfoSolcResponse>() {
            @Override
            public void onResponse(Call<InfoSolcResponse> call, Response<InfoSolcResponse> response) {
                if (response.isSuccessful()) {
                    // Success needs codResult 1; otherwise the server message is the error text.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<InfoSolcResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Lists notifications for codUser through the getListNotification endpoint, using the same
     * GeneralRequest as getBirthday.
     */
    @Override
    public void listNotification(int codUser, String token, final CallbackService.SuccessCallback<ArrayList<NotificationResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        GeneralRequest request = new GeneralRequest(codUser);
        iUserApi.getListNotification(request, token).enqueue(new Callback<ArrayList<NotificationResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<NotificationResponse>> call, Response<ArrayList<NotificationResponse>> response) {
                if (response.isSuccessful()) {
                    // An empty list is turned into the no-notifications text, so an empty inbox
                    // reaches the caller through the error callback.
                    if(response.body().size()>0){
                        // Element 0 carries the result code for the whole list.
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No tiene notificaciones."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<NotificationResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Registers a device token and an operating-system label, so, for codUser. Both strings go
     * into AuthTokenDeviceRequest unchanged.
     */
    @Override
    public void registerDevice(int codUser, String tokenDevice, String so, String token, final CallbackService.SuccessCallback<GeneralResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        AuthTokenDeviceRequest request = new AuthTokenDeviceRequest(codUser, tokenDevice, so);
        iUserApi.registerDevice(request, token).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.isSuccessful()) {
                    // codResult 1 is success; any other value forwards the server message.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    // Both the non-2xx branch and onFailure use text about setting up
                    // notifications instead of the generic retry text, so a failed registration
                    // reads differently to the user.
                    errorCallback.onError(new Exception("Ocurrio error, al momento de configurar la aplicación para la recepción de notificaciones."));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio error, al momento de configurar la aplicación para la recepción de notificaciones."));
            }
        });
    }

    /**
     * Sends a greeting message to codTrabBirthday. A non-2xx reply uses greeting-specific text.
     */
    @Override
    public void greetContact(int codUser, int isFavorite, int codFavorite, String codTrabBirthday, String messaje, String token, final CallbackService.SuccessCallback<GeneralResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Builds the greeting from codUser, isFavorite, codFavorite, codTrabBirthday and messaje
        // in that order; isFavorite and codFavorite are ints and are sent as given.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        GreetRequest request = new GreetRequest(codUser, isFavorite, codFavorite, codTrabBirthday, messaje);
        iUserApi.greetContact(request, token).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.isSuccessful()) {
                    // codResult 1 means the greeting was accepted; otherwise the server message is
                    // shown.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error al enviar su saludo, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio error, al momento de configurar la aplicación para la recepción de notificaciones."));
            }
        });
    }

    /**
     * Loads the birthday message for the worker codTrab, keyed by codContactGreeting and
     * codNotification, as a single MessageBirthdayResponse.
     */
    @Override
    public void messageBirthday(String codTrab, int codContactGreeting, int codNotification, String token, final CallbackService.SuccessCallback<MessageBirthdayResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Constructor order is codTrab, codContactGreeting, codNotification.
        MessageBirthdayRequest request = new MessageBirthdayRequest(codTrab, codContactGreeting, codNotification);
        iUserApi.messageBirthday(request, token).enqueue(new Callback<MessageBirthdayResponse>() {
            @Override
            public void onResponse(Call<MessageBirthdayResponse> call, Response<MessageBirthdayResponse> response) {
                if (response.isSuccessful()) {
                    // As elsewhere, only codResult 1 reaches the success callback.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<MessageBirthdayResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Sends a reply to a greeting identified by codContactGreeting, with the user's text in
     * message.
     */
    @Override
    public void messageResponseBirthday(int codUser, int codContactGreeting, String message, String token, final CallbackService.SuccessCallback<GeneralResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Constructor order is codUser, codContactGreeting, message.
        ResponseGreetRequest request = new ResponseGreetRequest(codUser, codContactGreeting, message);
        iUserApi.messageResponseBirthday(request, token).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.isSuccessful()) {
                    // A codResult other than 1 forwards the server message as the error.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    // A non-2xx reply uses text about failing to send the reply instead of the
                    // generic retry text.
                    errorCallback.onError(new Exception("Ocurrio error al enviar su respuesta."));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio error, al momento de configurar la aplicación para la recepción de notificaciones."));
            }
        });
    }

    /**
     * Loads data about the person having a birthday, for codUser and codTrabBirthday. A non-2xx reply
     * uses text specific to that lookup.
     */
    @Override
    public void getDataUserBirthday(int codUser, String codTrabBirthday, String token, final CallbackService.SuccessCallback<BirthdayResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Request pairs codUser with the String codTrabBirthday in that order.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        DataBirthdayRequest request = new DataBirthdayRequest(codUser, codTrabBirthday);
        iUserApi.getDataUserBirthday(request, token).enqueue(new Callback<BirthdayResponse>() {
            @Override
            public void onResponse(Call<BirthdayResponse> call, Response<BirthdayResponse> response) {
                if (response.isSuccessful()) {
                    // codResult 1 is success; any other value forwards the server message.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error al obtener la información del cumpleañero, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<BirthdayResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Ends the session on the server for codUser, sending type and the device token; the token
     * argument goes beside the body as in the other authenticated calls.
     */
    @Override
    public void logout(int codUser, int type, String tokenDevice, String token, final CallbackService.SuccessCallback<GeneralResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Logs codUser, type and tokenDevice to logcat at error level; there is no separator
        // before "dt:", so the type value and device token appear run together.
        Log.e("logout", "cu:"+codUser+" ,ct:"+type+"dt:"+tokenDevice);
        // Constructor order is codUser, type, tokenDevice.
        LogoutRequest request = new LogoutRequest(codUser, type, tokenDevice);
        iUserApi.logout(request, token).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.isSuccessful()) {
                    // Logout counts as done only when codResult is 1; otherwise the server message
                    // reaches the caller.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    // A non-2xx reply uses text about failing to close the session.
                    errorCallback.onError(new Exception("Ocurrio un error al cerrar su sesión."));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio error, al momento de configurar la aplicación para la recepción de notificaciones."));
            }
        });
    }

    /**
     * Checks whether the session for codUser and the device token is still valid. It takes no
     * token argument, so the validation request carries only the body.
     */
    @Override
    public void validateSession(int codUser, String tokenDevice, final CallbackService.SuccessCallback<ValidateSessionResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Logs the user code and device token to logcat at error level, again with no separator
        // before "dt:".
        Log.e("validateSession", "cu:"+codUser+"dt:"+tokenDevice);
        // Constructor order is codUser, tokenDevice.
        ValidateSessionRequest request = new ValidateSessionRequest(codUser, tokenDevice);
        iUserApi.validateSession(request).enqueue(new Callback<ValidateSessionResponse>() {
            @Override
            public void onResponse(Call<ValidateSessionResponse> call, Response<ValidateSessionResponse> response) {
                if (response.isSuccessful()) {
                    // codResult 1 is taken as a valid session; any other value goes to the error
                    // callback with the server message, so the caller treats an invalid session as
                    // an error.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error al cerrar su sesión."));
                }
            }

            @Override
            public void onFailure(Call<ValidateSessionResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio error, al momento de configurar la aplicación para la recepción de notificaciones."));
            }
        });
    }

    /**
     * Records a share of codNews by codUser using the same NewsRequest as like and getNew; the
     * reply is only a GeneralResponse status.
     */
    @Override
    public void shareNews(int codUser, int codNews, String token, final CallbackService.SuccessCallback<GeneralResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        NewsRequest request = new NewsRequest(codUser, codNews);
        iUserApi.shareNews(request, token).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.isSuccessful()) {
                    // codResult 1 is success; otherwise the server message is forwarded.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Marks one notification as read for codUser; codNotification identifies it.
     */
    @Override
    public void readNotification(int codUser, int codNotification, String token, final CallbackService.SuccessCallback<GeneralResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // Constructor order is codUser, codNotification.
        NotificationReadRequest request = new NotificationReadRequest(codUser, codNotification);
        iUserApi.readNotification(request, token).enqueue(new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (response.isSuccessful()) {
                    // Only codResult 1 reaches the success callback.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

//HELP
    @Override
    public void getListHelp(String codEnterprise, String codUI, String token, final CallbackService.SuccessCallback<ArrayList<HelpResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Help list filtered by codEnterprise and codUI. Status comes from element 0, and an
        // empty list becomes "No se encontró información.".
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // codEnterprise and codUI are both Strings and go into HelpRequest in that order.
        HelpRequest request = new HelpRequest(codEnterprise, codUI);
        iUserApi.getListHelp(request, token).enqueue(new Callback<ArrayList<HelpResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<HelpResponse>> call, Response<ArrayList<HelpResponse>> response) {
                // A non-2xx reply skips the list checks and gives the generic retry text.
                if (response.isSuccessful()) {
                    if(response.body().size()>0){
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No se encontró información."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<HelpResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

//EVENTS
    @Override
    public void getListEvent(String fechaInicio, String fechaFin, String token, final CallbackService.SuccessCallback<ArrayList<ListEventResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Lists events between fechaInicio and fechaFin, both passed as Strings without parsing,
        // so the date format is set by caller and server; a token accompanies the request.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        ListEventRequest request = new ListEventRequest(fechaInicio, fechaFin);
        iUserApi.getListEvent(request, token).enqueue(new Callback<ArrayList<ListEventResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<ListEventResponse>> call, Response<ArrayList<ListEventResponse>> response) {
                if (response.isSuccessful()) {
                    // An empty list becomes the no-information text rather than a success.
                    if(response.body().size()>0){
                        // Element 0 carries the status for the whole list; the remaining events
                        // are passed through unchecked.
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No se encontró información."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ListEventResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    @Override
    public void getEventDetail(int codeEvent, int codeSesionEvent, String token, final CallbackService.SuccessCallback<DetailEventResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Loads one event by codeEvent and codeSesionEvent with a token; getInvitedDetailEvent
        // sends the same request to a separate endpoint without a token.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        DetailEventRequest request = new DetailEventRequest(codeEvent, codeSesionEvent);
        iUserApi.getDetailEvent(request, token).enqueue(new Callback<DetailEventResponse>() {
            @Override
            public void onResponse(Call<DetailEventResponse> call, Response<DetailEventResponse> response) {
                if (response.isSuccessful()) {
                    // codResult 1 is success; otherwise the server message is shown.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<DetailEventResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    @Override
    public void getInvitedListEvent(String fechaInicio, String fechaFin, final CallbackService.SuccessCallback<ArrayList<ListEventResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Same flow and request as getListEvent but through getInvitedListEvent and with no token
        // argument, still on getClient rather than getSubClient.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        ListEventRequest request = new ListEventRequest(fechaInicio, fechaFin);
        iUserApi.getInvitedListEvent(request).enqueue(new Callback<ArrayList<ListEventResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<ListEventResponse>> call, Response<ArrayList<ListEventResponse>> response) {
                if (response.isSuccessful()) {
                    // An empty list is reported with the no-information text, as in getListEvent.
                    if(response.body().size()>0){
                        // Only element 0's codResult is checked.
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No se encontró información."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<ListEventResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    @Override
    public void getInvitedDetailEvent(int codeEvent, int codeSesionEvent, final CallbackService.SuccessCallback<DetailEventResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Token-free twin of getEventDetail: the same DetailEventRequest goes to
        // getInvitedDetailEvent, and the reply is judged by codResult in the same way.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        DetailEventRequest request = new DetailEventRequest(codeEvent, codeSesionEvent);
        iUserApi.getInvitedDetailEvent(request).enqueue(new Callback<DetailEventResponse>() {
            @Override
            public void onResponse(Call<DetailEventResponse> call, Response<DetailEventResponse> response) {
                if (response.isSuccessful()) {
                    // codResult 1 is success; any other value forwards the server message.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<DetailEventResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    @Override
    public void registerEvent(int codeTrab, int codeSession, String clave, String token, final CallbackService.SuccessCallback<RegisterEventResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Registers worker codeTrab in session codeSession, sending clave with them; constructor
        // order is codeTrab, codeSession, clave.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        RegisterEventRequest request = new RegisterEventRequest(codeTrab, codeSession, clave);
        iUserApi.registerEvent(request, token).enqueue(new Callback<RegisterEventResponse>() {
            @Override
            public void onResponse(Call<RegisterEventResponse> call, Response<RegisterEventResponse> response) {
                if (response.isSuccessful()) {
                    // A refused registration arrives as a codResult other than 1, and its server
                    // message becomes the error text.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<RegisterEventResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

//MYEVENTS

    @Override
    public void getListRegisteredEvent(int codeTrab, String token, final CallbackService.SuccessCallback<ArrayList<RegisteredListEventResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Lists the events worker codeTrab is registered in; the request wraps only codeTrab.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        RegisteredListEventRequest request = new RegisteredListEventRequest(codeTrab);
        iUserApi.getListRegisteredEvent(request, token).enqueue(new Callback<ArrayList<RegisteredListEventResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<RegisteredListEventResponse>> call, Response<ArrayList<RegisteredListEventResponse>> response) {
                if (response.isSuccessful()) {
                    // An empty list becomes the no-information text, so a worker with no
                    // registrations is reported through the error callback.
                    if(response.body().size()>0){
                        // Element 0 carries the status for the whole list.
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No se encontró información."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<RegisteredListEventResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    @Override
    public void getDetailRegisteredEvent(int codeTrab, int codEvento, String token, final CallbackService.SuccessCallback<DetailRegisteredEventResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Loads one registered event, keyed by codeTrab and codEvento in that order.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        DetailRegisteredEventRequest request = new DetailRegisteredEventRequest(codeTrab, codEvento);
        iUserApi.getDetailRegisteredEvent(request, token).enqueue(new Callback<DetailRegisteredEventResponse>() {
            @Override
            public void onResponse(Call<DetailRegisteredEventResponse> call, Response<DetailRegisteredEventResponse> response) {
                if (response.isSuccessful()) {
                    // Only codResult 1 reaches the success callback.
                    if (response.body().getCodResult() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<DetailRegisteredEventResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }


    //DOCUMENTS
    @Override
    public void getListDocument(String codTrab, String token, final CallbackService.SuccessCallback<ArrayList<DocumentListResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Lists documents for the worker codTrab, a String, with a token.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        DocumentListRequest request = new DocumentListRequest(codTrab);
        iUserApi.getListDocument(request, token).enqueue(new Callback<ArrayList<DocumentListResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<DocumentListResponse>> call, Response<ArrayList<DocumentListResponse>> response) {
                if (response.isSuccessful()) {
                    // An empty list becomes the no-information text rather than an empty success.
                    if(response.body().size()>0){
                        // Element 0 decides success for the whole list.
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No se encontró información."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<DocumentListResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    @Override
    public void getTypeDocument(String codTrab, int codTipDoc, String token, final CallbackService.SuccessCallback<ArrayList<DocumentTypeListResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Lists documents of one type for codTrab; the request takes the type code as text.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // codTipDoc is turned into its decimal text before being sent, for example 3 becomes "3"
        // and -1 becomes "-1".
        DocumentTypeListRequest request = new DocumentTypeListRequest(codTrab, String.valueOf(codTipDoc));
        iUserApi.getTypeDocument(request, token).enqueue(new Callback<ArrayList<DocumentTypeListResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<DocumentTypeListResponse>> call, Response<ArrayList<DocumentTypeListResponse>> response) {
                if (response.isSuccessful()) {
                    // An empty list is reported with the no-information text.
                    if(response.body().size()>0){
                        // Element 0's codResult governs the whole list.
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No se encontró información."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<DocumentTypeListResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    /**
     * Document detail rows for codTrab and year. Status comes from element 0, and an empty
     * list is an error.
     */
    @Override
    public void getDetailDocument(String codTrab, int year, String token, final CallbackService.SuccessCallback<ArrayList<DocumentDetailListResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        // codTrab and year go into the request in that order; year stays an int.
        DocumentDetailListRequest request = new DocumentDetailListRequest(codTrab,year);
        iUserApi.getDetailDocument(request, token).enqueue(new Callback<ArrayList<DocumentDetailListResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<DocumentDetailListResponse>> call, Response<ArrayList<DocumentDetailListResponse>> response) {
                if (response.isSuccessful()) {
                    if(response.body().size()>0){
                        // Only element 0 is checked, as the existing note says, so later rows are
                        // passed on as received.
                        if (response.body().get(0).getCodResult() == 1) {
                            successCallback.onSuccess(response.body(), null);
                        } else {
                            errorCallback.onError(new Exception(response.body().get(0).getMessage()));
                        }
                    }else{
                        errorCallback.onError(new Exception("No se encontró información."));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<DocumentDetailListResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    @Override
    public void updateStatusDocument(String codTrab, int codPlanilla, int estado, int disposito, int cusuario, String token, final CallbackService.SuccessCallback<UpdateDocumentStatusResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Updates the status of document codPlanilla for codTrab; the five values go into
        // UpdateDocumentStatusRequest in the order codTrab, codPlanilla, estado, disposito,
        // cusuario.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        UpdateDocumentStatusRequest request = new UpdateDocumentStatusRequest(codTrab, codPlanilla, estado,disposito,cusuario);
        iUserApi.updateStatusDocument(request, token).enqueue(new Callback<UpdateDocumentStatusResponse>() {
            @Override
            public void onResponse(Call<UpdateDocumentStatusResponse> call, Response<UpdateDocumentStatusResponse> response) {
                if (response.isSuccessful()) {
                    // This reply exposes its status as codResp rather than codResult, but the rule
                    // is the same: only 1 is success, and any other value forwards the server
                    // message.
                    if (response.body().getCodResp() == 1) {
                        successCallback.onSuccess(response.body(), null);
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<UpdateDocumentStatusResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    //SOCIAL
    @Override
    public void getListSocial(final CallbackService.SuccessCallback<ArrayList<SocialListResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Fetches the social list from the getSubClient service with no request body or token.
        iUserApi = ConectionRestApi.getSubClient().create(IUserApi.class);
        iUserApi.getSocialList().enqueue(new Callback<ArrayList<SocialListResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<SocialListResponse>> call, Response<ArrayList<SocialListResponse>> response) {
                // No result code is checked: any 2xx reply, including an empty list, is passed to
                // the success callback as-is.
                if (response.isSuccessful()) {
                    successCallback.onSuccess(response.body(), null);
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<SocialListResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    @Override
    public void getInvitedHelpList( final CallbackService.SuccessCallback<ArrayList<InvitedHelpResponse>> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Fetches help items from the getSubClient service through getSubHelpList, with no body or
        // token; it returns the same InvitedHelpResponse type as getImageLogin.
        iUserApi = ConectionRestApi.getSubClient().create(IUserApi.class);
        iUserApi.getSubHelpList().enqueue(new Callback<ArrayList<InvitedHelpResponse>>() {
            @Override
            public void onResponse(Call<ArrayList<InvitedHelpResponse>> call, Response<ArrayList<InvitedHelpResponse>> response) {
                // As in getListSocial, a 2xx status alone is success and the body is passed on
                // without any result-code or empty check.
                if (response.isSuccessful()) {
                    successCallback.onSuccess(response.body(), null);
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<ArrayList<InvitedHelpResponse>> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }

    @Override
    public void informacionAdicional(final CallbackService.SuccessCallback<AuthUserResponse> successCallback, final CallbackService.ErrorCallback errorCallback) {
        // Calls informacionAdicional with no request body and no token, on getClient.
        iUserApi = ConectionRestApi.getClient().create(IUserApi.class);
        iUserApi.informacionAdicional().enqueue(new Callback<AuthUserResponse>() {
            @Override
            public void onResponse(Call<AuthUserResponse> call, Response<AuthUserResponse> response) {
                if (response.isSuccessful()) {
                    // Uses the login rule: codResult 1 is success, and the reply is typed as
                    // AuthUserResponse like signIn.
                    if (response.body().getCodResult() == 1) {
                        // The Authorization header is returned as the second success argument, as
                        // in signIn; it is null when the server does not send it.
                        successCallback.onSuccess(response.body(), response.headers().get("Authorization"));
                    } else {
                        errorCallback.onError(new Exception(response.body().getMessage()));
                    }
                } else {
                    errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
                }
            }

            @Override
            public void onFailure(Call<AuthUserResponse> call, Throwable t) {
                errorCallback.onError(new Exception("Ocurrio un error, vuelva a intentarlo."));
            }
        });
    }



}
