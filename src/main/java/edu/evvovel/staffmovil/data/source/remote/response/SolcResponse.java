/*
 * Holds one request as Gson parses it: a numeric and a text code, a type, a date range, a status
 * text, a register date, a day count, area and flow codes, a numeric state and a manual flag. All
 * of these are read through getters only, and missing keys give null or 0.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * One request (solicitud). stateRequest 11 is approved and 5 rejected; isManual 0 has no steps to show.
 */
public class SolcResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("cs")
    private int codRequest;
    /**
     * Shares its key with InfoSolcResponse.codRequestTxt, so a listed request and its detail can
     * be paired by this value.
     */
    @SerializedName("cst")
    private String codRequestTxt;
    @SerializedName("ts")
    private String typeRequest;
    /**
     * One String holds the whole range, while InfoSolcResponse sends the start and the end as
     * separate fields.
     */
    @SerializedName("rf")
    private String dateRang;
    /**
     * statusRequest holds the status as text and stateRequest as a number, under different keys;
     * this class does not keep the two in step.
     */
    @SerializedName("es")
    private String statusRequest;
    @SerializedName("fr")
    private String dateRegister;
    @SerializedName("nd")
    private int numberDays;
    @SerializedName("ca")
    private int codArea;
    @SerializedName("cf")
    private int codFlujo;
    @SerializedName("est")
    private int stateRequest;
    @SerializedName("man")
    private int isManual;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getCodRequest() {
        return codRequest;
    }

    public String getCodRequestTxt() {
        return codRequestTxt;
    }

    public String getTypeRequest() {
        return typeRequest;
    }

    public String getDateRang() {
        return dateRang;
    }

    public String getStatusRequest() {
        return statusRequest;
    }

    public String getDateRegister() {
        return dateRegister;
    }

    public int getNumberDays() {
        return numberDays;
    }

    public int getCodArea() {
        return codArea;
    }

    public int getCodFlujo() {
        return codFlujo;
    }

    public int getStateRequest() {
        return stateRequest;
    }

    public int getIsManual() {
        return isManual;
    }
}
