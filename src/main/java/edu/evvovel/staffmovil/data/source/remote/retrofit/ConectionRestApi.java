/*
 * Builds the Retrofit instances for the two REST backends, each with a base URL passed through
 * Constants.server. getClient attaches logging and the 401-handling AuthorizationInterceptor;
 * getSubClient uses Retrofit's default client with neither.
 */
package edu.evvovel.staffmovil.data.source.remote.retrofit;

import edu.evvovel.staffmovil.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConectionRestApi {
    private static Retrofit retrofit;
    private static Retrofit retroGet;

    /**
     * Each call builds a new OkHttpClient and Retrofit and overwrites the static field. Logging is
     * added first, so it sees the original request and the final response after any retry.
     */
    public static Retrofit getClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(new AuthorizationInterceptor())
                .readTimeout(3, TimeUnit.MINUTES)
                .connectTimeout(2, TimeUnit.MINUTES)
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(Constants.server("https://api.campus-app.example/Staff/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        return retrofit;
    }

    /**
     * No client is set, so calls made here get no logging, no re-login on 401 and OkHttp's default
     * timeouts.
     */
    public static Retrofit getSubClient() {

        retroGet = new Retrofit.Builder()
                .baseUrl(Constants.server("https://m.portal.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retroGet;
    }
}
