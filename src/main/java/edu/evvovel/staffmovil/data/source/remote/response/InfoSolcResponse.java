/*
 * Holds the detail of one request: its text code, start and end dates, day count and the steps of
 * its flow. Gson builds the steps from a JSON array into StatusResponse objects.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InfoSolcResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("cst")
    private String codRequestTxt;
    @SerializedName("ff")
    private String dateFinish;
    @SerializedName("fi")
    private String dateInit;
    @SerializedName("nd")
    private int numberDays;
    /**
     * Null, not empty, when the reply has no such key, so callers check before iterating; the
     * getter hands out this same list, not a copy.
     */
    @SerializedName("pas")
    private ArrayList<StatusResponse> listStatus;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public String getCodRequestTxt() {
        return codRequestTxt;
    }

    public String getDateFinish() {
        return dateFinish;
    }

    public String getDateInit() {
        return dateInit;
    }

    public int getNumberDays() {
        return numberDays;
    }

    public ArrayList<StatusResponse> getListStatus() {
        return listStatus;
    }
}
