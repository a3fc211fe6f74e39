/*
 * Carries the notification count of one reply next to its code and message; numberNotification
 * reads 0 both when the count is zero and when its key is missing.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

public class NumberNotificationResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("nn")
    private int numberNotification;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getNumberNotification() {
        return numberNotification;
    }
}
