/*
 * Holds the details of one event as Gson reads them from a server reply, with each field bound to
 * the JSON key in its SerializedName annotation and read back through a getter. There are no
 * setters, so the values do not change after parsing. A key missing from the reply leaves its int
 * field at 0 and its String field null, so a code of 0 cannot be told apart from a missing one.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * ListEventResponse extends this class and adds its own fields, so any key changed here also
 * changes how each listed session is parsed.
 */
public class DetailEventResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("fe")
    private String date;
    @SerializedName("ndi")
    private int nDays;
    @SerializedName("dia")
    private String nameDay;
    @SerializedName("hi")
    private String hourStart;
    @SerializedName("hf")
    private String hourEnd;
    @SerializedName("lu")
    private String place;
    @SerializedName("se")
    private String sessionEvent;
    @SerializedName("cev")
    private int codeEvent;
    @SerializedName("nc")
    private String shortName;
    @SerializedName("nev")
    private String eventName;
    @SerializedName("des")
    private String description;
    @SerializedName("org")
    private String organizator;
    @SerializedName("dti")
    private String desType;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public String getDate() {
        return date;
    }

    public int getnDays() {
        return nDays;
    }

    public String getNameDay() {
        return nameDay;
    }

    public String getHourStart() {
        return hourStart;
    }

    public String getHourEnd() {
        return hourEnd;
    }

    public String getPlace() {
        return place;
    }

    public String getSessionEvent() {
        return sessionEvent;
    }

    public int getCodeEvent() {
        return codeEvent;
    }

    public String getShortName() {
        return shortName;
    }

    public String getEventName() {
        return eventName;
    }

    public String getDescription() {
        return description;
    }

    public String getOrganizator() {
        return organizator;
    }

    public String getDesType() {
        return desType;
    }
}
