package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for getNew, like and shareNews. Same keys as LikeRequest: the user code under "cu" and the
 * news code under "cco".
 */
public class NewsRequest {
    @SerializedName("cu")
    int codUser;
    @SerializedName("cco")
    int codNews;

    public NewsRequest(int codUser, int codNews) {
        this.codUser = codUser;
        this.codNews = codNews;
    }

    public void setCodUser(int codUser) {
        this.codUser = codUser;
    }

    public void setCodNews(int codNews) {
        this.codNews = codNews;
    }
}
