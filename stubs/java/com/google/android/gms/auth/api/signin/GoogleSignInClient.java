// Stand-in (stubs/): Google Sign-In can't be had here; see GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    private final Context context;

    GoogleSignInClient(Context context) {
        this.context = context;
    }

    public Task<Void> signOut() {
        GoogleSignIn.signOut(context);
        return new Task<>(null, null);
    }
}
