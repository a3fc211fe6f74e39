/*
 * Body for loginSir, carrying only an email that Gson writes under key co; the call itself sends
 * no Authorization header.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class AuthUserSirRequest {
    @SerializedName("co")
    String email;

    public AuthUserSirRequest(String email) {
        this.email = email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
