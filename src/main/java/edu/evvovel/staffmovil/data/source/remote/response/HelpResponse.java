/*
 * Holds one help contact entry as Gson parses it: a title, an email and a phone, each in a plain
 * and an S-suffixed field, plus order and isSos. Fields are read-only after parsing, and keys
 * missing from the reply give null strings and 0 for the two ints.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

public class HelpResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("cem")
    private String codEntreprise;
    @SerializedName("cut")
    private String codUI;
    @SerializedName("tit")
    private String titleHelp;
    @SerializedName("tits")
    private String titleSHelp;
    @SerializedName("em")
    private String emailHelp;
    @SerializedName("ems")
    private String emailSHelp;
    @SerializedName("tel")
    private String callHelp;
    @SerializedName("tels")
    private String callSHelp;
    /**
     * No ordering is applied in this class; a list of these keeps the order in which it was parsed
     * unless a caller sorts on this value.
     */
    @SerializedName("ord")
    private int order;
    /**
     * An int rather than a boolean, so callers compare it with a number; a missing key reads as 0.
     */
    @SerializedName("sos")
    private int isSos;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public String getCodEntreprise() {
        return codEntreprise;
    }

    public String getCodUI() {
        return codUI;
    }

    public String getTitleHelp() {
        return titleHelp;
    }

    public String getTitleSHelp() {
        return titleSHelp;
    }

    public String getEmailHelp() {
        return emailHelp;
    }

    public String getEmailSHelp() {
        return emailSHelp;
    }

    public String getCallHelp() {
        return callHelp;
    }

    public String getCallSHelp() {
        return callSHelp;
    }

    public int getOrder() {
        return order;
    }

    public int getIsSos() {
        return isSos;
    }
}
