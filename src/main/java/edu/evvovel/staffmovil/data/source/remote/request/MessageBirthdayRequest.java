package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class MessageBirthdayRequest {
    @SerializedName("ct")
    String codTrab;
    @SerializedName("csa")
    int codContactGreeting;
    @SerializedName("cn")
    int codNotification;

    public MessageBirthdayRequest(String codTrab, int codContactGreeting, int codNotification) {
        this.codTrab = codTrab;
        this.codContactGreeting = codContactGreeting;
        this.codNotification = codNotification;
    }
}
