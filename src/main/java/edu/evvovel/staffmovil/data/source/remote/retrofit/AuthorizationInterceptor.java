/*
 * Sits in the OkHttp chain and, when a call comes back 401, tries to get a new token and send the
 * request once more with it. It reads the first stored session. A session whose password is empty
 * goes through the unlock call. A session with any other non-null password logs in again with a
 * transformed form of that password. Both calls go out through a separate client that lacks this
 * interceptor. The request is resent only when that call succeeds and its reply carries an
 * Authorization header; otherwise the original 401 response is returned.
 */
package edu.evvovel.staffmovil.data.source.remote.retrofit;

import android.util.Base64;

import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.data.source.local.PasswordCipher;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.remote.api.IUserApi;
import edu.evvovel.staffmovil.data.source.remote.request.AuthUnlockRequest;
import edu.evvovel.staffmovil.data.source.remote.request.AuthUserRequest;
import edu.evvovel.staffmovil.data.source.remote.response.AuthUnlockResponse;
import edu.evvovel.staffmovil.data.source.remote.response.AuthUserResponse;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AuthorizationInterceptor implements Interceptor {

    /**
     * Kept between calls: when no session is stored, the one read by an earlier call is still
     * used.
     */
    private Session mSession;
    private SessionDaoImpl mSessionImpl;
    private IUserApi apiService;

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        mSessionImpl = SessionDaoImpl.get(StaffMovilApplication.getAppContext());
        List<Session> sessions = mSessionImpl.getSessions();
        // Only the first stored session is considered.
        if (sessions.size() > 0) {
            mSession = sessions.get(0);
        }
        // The request is always sent first; re-authentication happens only in reaction to a 401 on
        // it.
        okhttp3.Response response = chain.proceed(chain.request());
        Request originalRequest = chain.request();

        // An empty stored password selects the unlock path; the else branch below covers any other
        // non-null password.
        if (response.code() == 401 && mSession != null && mSession.getSusuario() != null && "".equals(mSession.getPassword()) ) {

            String credential = mSession.getSusuario();

            // Unlock the account and retry the request with the returned token
            AuthUnlockRequest requestPost = new AuthUnlockRequest(credential);

            apiService = userApiWithoutThisInterceptor(chain);
            retrofit2.Response<AuthUnlockResponse> responseCall = apiService.unlockAccount(requestPost).execute();
            if (responseCall.isSuccessful()) {
                String token = responseCall.headers().get("Authorization");
                // The token is stored on the session even when the header is missing, leaving it
                // null.
                mSession.setToken(token);
                if ( token != null ) {
                    // Same method and body as the original, with the Authorization header replaced
                    // by the new token.
                    Request tokenRequest = originalRequest
                            .newBuilder()
                            .header("Authorization", token)
                            .method(originalRequest.method(), originalRequest.body())
                            .build();
                    // The 401 response is closed before proceeding again so its connection is
                    // released; the retry's response, whatever its code, is the one returned.
                    response.close();
                    response = chain.proceed(tokenRequest);
                }
            }
        } else if(response.code() == 401 && mSession != null && mSession.getSusuario() != null && mSession.getPassword() != null) {
            String credential = mSession.getSusuario();
            // The stored password is encrypted; PasswordCipher turns it back into plain text
            // before the transform.
            String password = PasswordCipher.decrypt(mSession.getPassword());

            // Reversed Base64 of the password, tagged with its length depending on the current second
            byte[] encodedBytes = Base64.encode(password.getBytes(), Base64.DEFAULT);
            StringBuffer strPassword = new StringBuffer(new String(encodedBytes));

            // StringBuffer.reverse works in place, so from here on strPassword holds the reversed
            // text, and both branches below append that reversed text.
            String stringReversed = strPassword.reverse().toString();
            // Any line break that Base64.DEFAULT appends is counted here and sits at the start
            // after reversal. Example: 12 reversed characters give "12", and a length-of-length of
            // "2".
            String stringReversedLength = String.valueOf(stringReversed.length());
            String stringReversedLengthOfLength = String.valueOf(stringReversedLength.length());

            int second = Calendar.getInstance().getTime().getSeconds();

            String passwordReverseTransform;
            // Even second: length prefix + reversed text + "_" + length-of-length + "s", e.g. "12"
            // + text + "_2s"; odd second: text + "_2n" with no prefix.
            if (second%2==0){
                passwordReverseTransform = stringReversedLength + strPassword + "_" + stringReversedLengthOfLength + "s";
            }else{
                passwordReverseTransform = strPassword + "_" + stringReversedLengthOfLength + "n";
            }

            // Log in again and retry the request with the returned token
            AuthUserRequest requestPost = new AuthUserRequest(credential, passwordReverseTransform);

            apiService = userApiWithoutThisInterceptor(chain);
            retrofit2.Response<AuthUserResponse> responseCall = apiService.loginUser(requestPost).execute();
            if (responseCall.isSuccessful()) {
                String token = responseCall.headers().get("Authorization");
                mSession.setToken(token);
                if ( token != null ) {
                    Request tokenRequest = originalRequest
                            .newBuilder()
                            .header("Authorization", token)
                            .method(originalRequest.method(), originalRequest.body())
                            .build();
                    response.close();
                    response = chain.proceed(tokenRequest);
                }
            }
        }
        return response;
    }

    // A client without this interceptor, so that a 401 on the login or unlock call is not answered by another call
    private static IUserApi userApiWithoutThisInterceptor(Chain chain) {
        // Retrofit.newBuilder keeps getClient's base URL and Gson converter but swaps in a bare
        // client that only copies this chain's read and connect timeouts.
        return ConectionRestApi.getClient().newBuilder().client(new OkHttpClient.Builder()
                .readTimeout(chain.readTimeoutMillis(), TimeUnit.MILLISECONDS)
                .connectTimeout(chain.connectTimeoutMillis(), TimeUnit.MILLISECONDS).build()).build().create(IUserApi.class);
    }

    /**
     * Builds "Basic " plus the Base64.DEFAULT encoding of "email:password"; for example, email "a"
     * and password "b" encode the text "a:b".
     */
    public static String getAuthorizationHeader(String email, String password) {
        String credential = email + ":" + password;
        return "Basic " + Base64.encodeToString(credential.getBytes(), Base64.DEFAULT);
    }
}
