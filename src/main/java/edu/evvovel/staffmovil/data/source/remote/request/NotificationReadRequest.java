package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class NotificationReadRequest {
    @SerializedName("cu")
    int codUser;
    @SerializedName("cn")
    int codNotification;

    public NotificationReadRequest(int codUser, int codNotification) {
        this.codUser = codUser;
        this.codNotification = codNotification;
    }
}
