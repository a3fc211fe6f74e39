package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class RegisterEventRequest {
    @SerializedName("cpe")
    int codeTrab;
    @SerializedName("cseve")
    int codeSession;
    @SerializedName("cl")
    String clave;

    public RegisterEventRequest(int codeTrab, int codeSession, String clave) {
        this.codeTrab = codeTrab;
        this.codeSession = codeSession;
        this.clave = clave;
    }
}
