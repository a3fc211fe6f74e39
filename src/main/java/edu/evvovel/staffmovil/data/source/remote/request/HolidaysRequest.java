/*
 * Body for getDataHolidays, holding only the string codTrab, which Gson writes under key ct.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class HolidaysRequest {
    @SerializedName("ct")
    String codTrab;

    public HolidaysRequest(String codTrab) {
        this.codTrab = codTrab;
    }

    public void setCodTrab(String codTrab) {
        this.codTrab = codTrab;
    }
}
