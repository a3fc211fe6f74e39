package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * One step of a request's flow. status 2 or 6 is done, 5 rejected; reason is null when there is none.
 */
public class StatusResponse {
    @SerializedName("det")
    private String detailRequest;
    @SerializedName("fe")
    private String dateRequest;
    @SerializedName("mot")
    private String reason;
    @SerializedName("est")
    private int status;

    public String getDetailRequest() {
        return detailRequest;
    }

    public String getDateRequest() {
        return dateRequest;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }
}
