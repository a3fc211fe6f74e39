package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * Result of the calls that only report success or failure: codResult 1 is success, any other value
 * comes with the server's message.
 */
public class GeneralResponse {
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
