package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for loginUser. The password goes out exactly as the caller passes it: typed by the user, or
 * transformed by AuthorizationInterceptor when it logs in again after a 401.
 */
public class AuthUserRequest {
    @SerializedName("us")
    String username;
    @SerializedName("cl")
    String password;

    public AuthUserRequest(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
