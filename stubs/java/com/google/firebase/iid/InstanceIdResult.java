// Stand-in (stubs/): Firebase can't be had here; see FirebaseInstanceId.
package com.google.firebase.iid;

public class InstanceIdResult {
    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
