package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * One year with documents of the type asked for; codPer is the latest month of that year.
 */
public class DocumentTypeListResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("an")
    private int year;
    @SerializedName("cper")
    private int codPer;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getYear() {
        return year;
    }

    public int getCodPer() {
        return codPer;
    }
}
