/*
 * Carries the details of one event registration as Gson parses it, through getters only. The keys
 * match RegisterEventResponse plus inscriptionCode, but the two classes share no parent, so a key
 * renamed on the server has to be changed in both.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * inscriptionCode is the text that DetailMyEventActivity shows as a QR code.
 */
public class DetailRegisteredEventResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("cpe")
    private int codePerson;
    @SerializedName("npe")
    private String namePerson;
    @SerializedName("cev")
    private int codeEvent;
    @SerializedName("lu")
    private String place;
    @SerializedName("des")
    private String desEvent;
    @SerializedName("fe")
    private String date;
    /**
     * Null when the reply has no such key, so code that turns it into an image has to check for
     * that first.
     */
    @SerializedName("ins")
    private String inscriptionCode;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getCodePerson() {
        return codePerson;
    }

    public String getNamePerson() {
        return namePerson;
    }

    public int getCodeEvent() {
        return codeEvent;
    }

    public String getPlace() {
        return place;
    }

    public String getDesEvent() {
        return desEvent;
    }

    public String getDate() {
        return date;
    }

    public String getInscriptionCode() {
        return inscriptionCode;
    }
}
