// Stand-in (stubs/): Google Sign-In (a Google Play service) is not rebuilt here; see GoogleSignIn.
package com.google.android.gms.auth.api;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Auth {
    public static final Object GOOGLE_SIGN_IN_API = "auth.GOOGLE_SIGN_IN_API";
    public static final SignInApi GoogleSignInApi = new SignInApi();

    private Auth() {
    }

    public static class SignInApi {
        public Intent getSignInIntent(GoogleApiClient client) {
            return GoogleSignIn.signInIntent();
        }

        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            return GoogleSignIn.resultOf(application(), data);
        }

        public PendingResult<Status> signOut(GoogleApiClient client) {
            GoogleSignIn.signOut(client.getContext());
            // The success status is handed back at once, so setResultCallback runs its callback
            // immediately, not asynchronously as in Play services.
            return new PendingResult<>(new Status(0));
        }
    }

    private static Context application() {
        return android.app.ActivityThread.currentApplication();
    }
}
