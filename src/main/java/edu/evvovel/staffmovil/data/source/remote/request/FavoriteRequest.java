/*
 * Body for the favorite call: the int codUser (key cu) and the string codTrabUserBirthday (key
 * ct). DataBirthdayRequest sends the same key pair, so both endpoints receive one JSON shape.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class FavoriteRequest {
    @SerializedName("cu")
    int codUser;
    @SerializedName("ct")
    String codTrabUserBirthday;

    public FavoriteRequest(int codUser, String codTrabUserBirthday) {
        this.codUser = codUser;
        this.codTrabUserBirthday = codTrabUserBirthday;
    }

    public void setCodUser(int codUser) {
        this.codUser = codUser;
    }

    public void setCodTrabUserBirthday(String codTrabUserBirthday) {
        this.codTrabUserBirthday = codTrabUserBirthday;
    }
}
