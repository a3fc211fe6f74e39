package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * One row of a news or section list. reg is the row's number in the whole list and total the number of
 * rows, so the list ends when reg reaches total.
 */
public class ListNewsResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("cco")
    private int codNews;
    @SerializedName("uim")
    private String urlImage;
    @SerializedName("tit")
    private String title;
    @SerializedName("dar")
    private String area;
    @SerializedName("fe")
    private String date;
    @SerializedName("lg")
    private int is_like;
    @SerializedName("tot")
    private int total;
    @SerializedName("reg")
    private int reg;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getCodNews() {
        return codNews;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getTitle() {
        return title;
    }

    public String getArea() {
        return area;
    }

    public String getDate() {
        return date;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getTotal() {
        return total;
    }

    public int getReg() {
        return reg;
    }
}
