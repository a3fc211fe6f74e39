package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * Attachment of a news item: its title and the address of the file.
 */
public class AdjuntoResponse {
    @SerializedName("tit")
    private String title;
    @SerializedName("ru")
    private String rute;

    public String getTitle() {
        return title;
    }

    public String getRute() {
        return rute;
    }
}
