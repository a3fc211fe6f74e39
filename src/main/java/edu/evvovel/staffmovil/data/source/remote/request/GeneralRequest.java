/*
 * Body holding only the int user code under key cu; it is shared by the notification count,
 * notification list and birthday list calls.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class GeneralRequest {
    @SerializedName("cu")
    int codUser;

    public GeneralRequest(int codUser) {
        this.codUser = codUser;
    }

    public void setCodUser(int codUser) {
        this.codUser = codUser;
    }
}
