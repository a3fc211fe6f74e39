/*
 * Body for unlockAccount: Gson sends the username under key us, and leaves that key out entirely
 * when the username is null.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class AuthUnlockRequest {
    @SerializedName("us")
    String username;

    public AuthUnlockRequest(String username) {
        this.username = username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
