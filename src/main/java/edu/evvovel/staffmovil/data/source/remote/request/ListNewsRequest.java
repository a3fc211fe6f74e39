/*
 * Paged body for getNews, getSection and getSectionDetail, carrying a user code, a page number and
 * an optional codNews under the keys cu, pag and cse.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class ListNewsRequest {
    @SerializedName("cu")
    int codUser;
    @SerializedName("pag")
    int page;
    @SerializedName("cse")
    int codNews;

    /**
     * This constructor leaves codNews at 0, and because it is an int, Gson still sends cse instead
     * of dropping it; for example, new ListNewsRequest(5, 1) yields {"cu":5,"pag":1,"cse":0}.
     */
    public ListNewsRequest(int codUser, int page) {
        this.codUser = codUser;
        this.page = page;
    }

    public ListNewsRequest(int codUser, int page, int codNews) {
        this.codUser = codUser;
        this.page = page;
        this.codNews = codNews;
    }

    public void setCodUser(int codUser) {
        this.codUser = codUser;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCodNews(int codNews) {
        this.codNews = codNews;
    }
}
