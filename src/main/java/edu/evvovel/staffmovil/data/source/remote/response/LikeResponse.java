package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

public class LikeResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }
}
