/*
 * Holds the reply to an event registration as Gson parses it: the person's code and name, and the
 * event's code, place, description and date. The keys are the same as in
 * DetailRegisteredEventResponse, which adds only the inscription code; the description field is
 * descEvent here and desEvent there.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

public class RegisterEventResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("cpe")
    private int codPerson;
    @SerializedName("npe")
    private String namePerson;
    @SerializedName("cev")
    private int codeEvent;
    @SerializedName("lu")
    private String place;
    @SerializedName("des")
    private String descEvent;
    @SerializedName("fe")
    private String date;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getCodPerson() {
        return codPerson;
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

    public String getDescEvent() {
        return descEvent;
    }

    public String getDate() {
        return date;
    }
}
