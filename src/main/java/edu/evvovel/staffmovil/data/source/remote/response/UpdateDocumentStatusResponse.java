package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * The result code comes as codResp, not codResult; 1 still means success.
 */
public class UpdateDocumentStatusResponse {
    @SerializedName("crp")
    private int codResp;
    @SerializedName("msj")
    private String message;

    public int getCodResp() {
        return codResp;
    }

    public String getMessage() {
        return message;
    }
}
