/*
 * Holds the full content of one news item as Gson parses it: title, images, area, like count and
 * liked flag, links, a type code, HTML text and a list of attachments built from a JSON array into
 * AdjuntoResponse objects. Several keys and field names match those of ListNewsResponse, but the
 * classes are separate, so a key change has to be made in both.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewsResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("tit")
    private String title;
    @SerializedName("uim")
    private String urlImage;
    @SerializedName("fe")
    private String date;
    @SerializedName("cco")
    private int codNews;
    @SerializedName("dar")
    private String area;
    /**
     * number_like is the count and is_like the liked flag; both are ints that read 0 when their
     * key is missing.
     */
    @SerializedName("nlg")
    private int number_like;
    /**
     * Null when the reply has no key for it; the getter returns this same list, so changes made by
     * a caller show up here too.
     */
    @SerializedName("adj")
    private ArrayList<AdjuntoResponse> listAdjunto;
    @SerializedName("uar")
    private String urlImageArea;
    @SerializedName("uco")
    private String url_news;
    @SerializedName("upr")
    private String url_preview;
    /**
     * This class does not tie typeNews to textHtml, url_news or url_preview; any link between them
     * lies outside it.
     */
    @SerializedName("tco")
    private int typeNews;
    @SerializedName("lg")
    private int is_like;
    @SerializedName("htm")
    private String textHtml;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public String getDate() {
        return date;
    }

    public int getCodNews() {
        return codNews;
    }

    public String getArea() {
        return area;
    }

    public int getNumber_like() {
        return number_like;
    }

    public ArrayList<AdjuntoResponse> getListAdjunto() {
        return listAdjunto;
    }

    public String getUrlImageArea() {
        return urlImageArea;
    }

    public String getUrl_news() {
        return url_news;
    }

    public String getUrl_preview() {
        return url_preview;
    }

    public int getTypeNews() {
        return typeNews;
    }

    public int getIs_like() {
        return is_like;
    }

    public String getTextHtml() {
        return textHtml;
    }
}
