package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for messageResponseBirthday. The reply text goes under "dm", as in GreetRequest.
 */
public class ResponseGreetRequest {
    @SerializedName("cu")
    int codUser;
    @SerializedName("csa")
    int codContactGreeting;
    @SerializedName("dm")
    String message;

    public ResponseGreetRequest(int codUser, int codContactGreeting, String message) {
        this.codUser = codUser;
        this.codContactGreeting = codContactGreeting;
        this.message = message;
    }
}
