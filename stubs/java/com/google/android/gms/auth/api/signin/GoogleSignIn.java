// Stand-in (stubs/): Google Sign-In (a Google Play service) is not rebuilt here. The sign-in "screen" is an intent that
// carries the account's e-mail: the caller puts it as the extra EXTRA_EMAIL of the result, or it comes from the setting
// (system property) staffmovil.google.email. The signed-in account is kept in the app's preferences until sign-out,
// so that the app's own Google sign-in path runs with it.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.Status;

public final class GoogleSignIn {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.SIGN_IN";
    public static final String EXTRA_EMAIL = "email";
    private static final String PREFS = "google_sign_in_stand_in";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity.getApplicationContext());
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String email = prefs(context).getString(EXTRA_EMAIL, null);
        return email == null ? null : new GoogleSignInAccount(email);
    }

    /** The intent of the sign-in screen, with the e-mail of the setting when there is one. */
    public static Intent signInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        String email = System.getProperty("staffmovil.google.email");
        if (email != null) {
            intent.putExtra(EXTRA_EMAIL, email);
        }
        return intent;
    }

    /** Reads the sign-in screen's answer; an answer without an e-mail is a cancelled sign-in (12501). */
    public static GoogleSignInResult resultOf(Context context, Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return new GoogleSignInResult(null, new Status(12501));
        }
        prefs(context).edit().putString(EXTRA_EMAIL, email).apply();
        return new GoogleSignInResult(new GoogleSignInAccount(email), new Status(0));
    }

    public static void signOut(Context context) {
        prefs(context).edit().remove(EXTRA_EMAIL).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
