/*
 * Holds one event row of a list as Gson parses it: the event's code and name, a person's code and
 * name, an organization, and a type as both a code and a description. It is read through getters
 * only.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

public class RegisteredListEventResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("cev")
    private int codeEvent;
    @SerializedName("nev")
    private String nameEvent;
    @SerializedName("cpe")
    private int codePerson;
    @SerializedName("npe")
    private String namePerson;
    /**
     * Uses the key that DetailEventResponse reads into organizator.
     */
    @SerializedName("org")
    private String organization;
    /**
     * type is the numeric code and typeDescription its text, which comes under the same key that
     * DetailEventResponse reads into desType.
     */
    @SerializedName("ti")
    private int type;
    @SerializedName("dti")
    private String typeDescription;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getCodeEvent() {
        return codeEvent;
    }

    public String getNameEvent() {
        return nameEvent;
    }

    public int getCodePerson() {
        return codePerson;
    }

    public String getNamePerson() {
        return namePerson;
    }

    public String getOrganization() {
        return organization;
    }

    public int getType() {
        return type;
    }

    public String getTypeDescription() {
        return typeDescription;
    }
}
