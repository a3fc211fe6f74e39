/*
 * Body for getDetailDocument: the string codTrab goes out as ct and the int year as an. An unset
 * year is sent as 0, not left out.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class DocumentDetailListRequest {
    @SerializedName("ct")
    String codTrab;
    @SerializedName("an")
    int year;

    public DocumentDetailListRequest(String codTrab, int year) {
        this.codTrab = codTrab;
        this.year = year;
    }

    public void setCodTrab(String codTrab) {
        this.codTrab = codTrab;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
