package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for getListRegisteredEvent; the person code goes under "cpe", as in
 * DetailRegisteredEventRequest.
 */
public class RegisteredListEventRequest {
    @SerializedName("cpe")
    int codeTrab;

    public RegisteredListEventRequest(int codeTrab) {
        this.codeTrab = codeTrab;
    }
}
