package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * One session of an event. date starts with yyyy-MM-dd; sessionEvent "I" marks an important one.
 */
public class ListEventResponse extends DetailEventResponse {
    @SerializedName("url")
    private String url;
    @SerializedName("cseve")
    private int seventCode;
    @SerializedName("cpr")
    private int programCode;
    @SerializedName("ins")
    private String inscription;

    public String getUrl() {
        return url;
    }

    public int getSeventCode() {
        return seventCode;
    }

    public int getProgramCode() {
        return programCode;
    }

    public String getInscription() {
        return inscription;
    }
}
