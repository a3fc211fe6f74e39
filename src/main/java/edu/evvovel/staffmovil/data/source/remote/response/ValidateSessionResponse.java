package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * isContinue is 1 while the session of this device goes on; any other value means it has ended.
 */
public class ValidateSessionResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("con")
    private int isContinue;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getIsContinue() {
        return isContinue;
    }
}
