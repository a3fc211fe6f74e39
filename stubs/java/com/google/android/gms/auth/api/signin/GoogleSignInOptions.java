// Stand-in (stubs/): Google Sign-In can't be had here; see GoogleSignIn.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    public static class Builder {
        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestIdToken(String serverClientId) {
            if (serverClientId == null || serverClientId.isEmpty()) {
                throw new IllegalArgumentException("serverClientId is empty");
            }
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        /**
         * The requested token and e-mail are not kept, so every build returns an empty options
         * object.
         */
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
