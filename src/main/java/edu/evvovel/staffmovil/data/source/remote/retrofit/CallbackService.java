/*
 * Pairs a success callback, which gets a typed result and a token, with an error callback, which
 * gets an exception.
 */
package edu.evvovel.staffmovil.data.source.remote.retrofit;

public interface CallbackService {
    public interface SuccessCallback<T> {
        void onSuccess(T result, String token);
    }

    public interface ErrorCallback {
        void onError(Exception exception);
    }
}
