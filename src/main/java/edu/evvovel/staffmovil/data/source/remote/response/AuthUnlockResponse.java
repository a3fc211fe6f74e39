package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

public class AuthUnlockResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("cd")
    private int codUnlock;
    @SerializedName("co")
    private String email;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getCodUnlock() {
        return codUnlock;
    }

    public String getEmail() {
        return email;
    }
}
