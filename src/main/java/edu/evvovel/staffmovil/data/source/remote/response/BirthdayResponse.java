package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * is_show is 1 while the user may still greet this person; codFavorite is 0 when not a favourite.
 */
public class BirthdayResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("cuc")
    private int codUserBirthday;
    @SerializedName("di")
    private String day;
    @SerializedName("me")
    private String month;
    @SerializedName("no")
    private String name;
    @SerializedName("dar")
    private String area;
    @SerializedName("fo")
    private String photo;
    @SerializedName("fav")
    private int is_favorite;
    @SerializedName("ms")
    private int is_show;
    @SerializedName("ccf")
    private int codFavorite;
    @SerializedName("ct")
    private String codTrabUserBirthday;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getCodUserBirthday() {
        return codUserBirthday;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }

    public String getPhoto() {
        return photo;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getCodFavorite() {
        return codFavorite;
    }

    public String getCodTrabUserBirthday() {
        return codTrabUserBirthday;
    }
}
