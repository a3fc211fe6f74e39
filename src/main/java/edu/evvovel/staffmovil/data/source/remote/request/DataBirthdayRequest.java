/*
 * Body for getDataUserBirthday: the int codUser goes out as cu and the string codTrabBirthday as
 * ct. The int is always sent, as 0 if unset, while a null string is dropped.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class DataBirthdayRequest {
    @SerializedName("cu")
    int codUser;
    @SerializedName("ct")
    String codTrabBirthday;

    public DataBirthdayRequest(int codUser, String codTrabBirthday) {
        this.codUser = codUser;
        this.codTrabBirthday = codTrabBirthday;
    }

    public void setCodUser(int codUser) {
        this.codUser = codUser;
    }

    public void setCodTrabBirthday(String codTrabBirthday) {
        this.codTrabBirthday = codTrabBirthday;
    }
}
