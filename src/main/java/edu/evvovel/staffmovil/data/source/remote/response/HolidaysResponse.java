/*
 * Carries the vacation day counts of one reply, total, pending and truncate, as ints filled by
 * Gson from their annotated keys.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * Vacation balance in days: pending is what is left of total.
 */
public class HolidaysResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    /**
     * All three counts are whole days; a key absent from the reply reads as 0, which looks the
     * same as a real zero balance.
     */
    @SerializedName("tot")
    private int total;
    @SerializedName("pen")
    private int pending;
    @SerializedName("tru")
    private int truncate;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public int getPending() {
        return pending;
    }

    public int getTruncate() {
        return truncate;
    }
}
