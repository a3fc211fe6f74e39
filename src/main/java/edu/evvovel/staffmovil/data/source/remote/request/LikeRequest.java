/*
 * Pairs the int codUser and the int codNews under the keys cu and cco; both are primitives, so
 * each is serialized even when left at 0.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class LikeRequest {
    @SerializedName("cu")
    int codUser;
    @SerializedName("cco")
    int codNews;

    public LikeRequest(int codUser, int codNews) {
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
