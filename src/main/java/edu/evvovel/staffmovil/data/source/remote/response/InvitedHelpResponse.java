/*
 * Holds one guest contact as Gson parses it: descriptions, two mail fields, a phone description
 * and number, an emergency flag and an app type, all through getters only.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * Guest contact from the common API. It carries no result code.
 */
public class InvitedHelpResponse {
    @SerializedName("cc")
    private int codContact;
    /**
     * A String here, while RegisterEventResponse and RegisteredListEventResponse read the same key
     * into an int.
     */
    @SerializedName("cpe")
    private String codPerson;
    @SerializedName("dc")
    private String descContact;
    @SerializedName("dco")
    private String descMail;
    @SerializedName("dcop")
    private String descMailP;
    @SerializedName("dte")
    private String descPhone;
    @SerializedName("nte")
    private String phoneNumber;
    /**
     * An int flag that reads 0 when its key is missing; its getter keeps the lower-case g, as
     * getgEmergency, and must be called by that exact name.
     */
    @SerializedName("gem")
    private int gEmergency;
    @SerializedName("tap")
    private String typeApp;

    public int getCodContact() {
        return codContact;
    }

    public String getCodPerson() {
        return codPerson;
    }

    public String getDescContact() {
        return descContact;
    }

    public String getDescMail() {
        return descMail;
    }

    public String getDescMailP() {
        return descMailP;
    }

    public String getDescPhone() {
        return descPhone;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getgEmergency() {
        return gEmergency;
    }

    public String getTypeApp() {
        return typeApp;
    }
}
