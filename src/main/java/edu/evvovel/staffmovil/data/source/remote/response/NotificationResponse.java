/*
 * Holds one notification as Gson parses it, pairing a type code with many id, text and flag fields
 * read through getters only. Not every field applies to every notification. Any field whose key is
 * absent reads as 0 or null, so an id of 0 cannot be told apart from a missing one. Many keys are
 * shared with other response classes, which lets the ids here be matched against those objects.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * One notification. typeNotification picks what a tap opens: 1 greet a birthday, 2 information
 * only, 3 news, 4 request, 5 greeting received, 6 reply received, 7 document.
 */
public class NotificationResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("tn")
    private int typeNotification;
    @SerializedName("cu")
    private int codUser;
    @SerializedName("cn")
    private int codNotification;
    @SerializedName("tit")
    private String titleNotification;
    @SerializedName("des")
    private String descriptionNotification;
    @SerializedName("fe")
    private String dateNotification;
    @SerializedName("cuc")
    private int codUserContact;
    /**
     * A String, read from the same key as MessageBirthdayResponse.codTrabBirthday.
     */
    @SerializedName("ct")
    private String codTrabUserBirthday;
    @SerializedName("ccf")
    private int codContactFavorite;
    /**
     * Uses the same key as codNews in NewsResponse and ListNewsResponse.
     */
    @SerializedName("cco")
    private int codNews;
    /**
     * codArea, codFlujo and codRequest use the same keys as the fields of the same names in
     * SolcResponse, so these values can be compared directly with a listed request.
     */
    @SerializedName("ca")
    private int codArea;
    @SerializedName("cf")
    private int codFlujo;
    @SerializedName("cs")
    private int codRequest;
    /**
     * Shares its key with MessageBirthdayResponse.codContactGreeting.
     */
    @SerializedName("csa")
    private int codContactGreeting;
    /**
     * isReading and isGreeting are int flags; a missing key reads as 0, the same as an explicit 0.
     */
    @SerializedName("le")
    private int isReading;
    @SerializedName("sa")
    private int isGreeting;
    /**
     * codeDoc and nameDoc use the same keys as codDoc and nomDoc in DocumentDetailListResponse.
     */
    @SerializedName("cdo")
    private int codeDoc;
    @SerializedName("udo")
    private String urlDoc;
    @SerializedName("ndo")
    private String nameDoc;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getTypeNotification() {
        return typeNotification;
    }

    public int getCodUser() {
        return codUser;
    }

    public int getCodNotification() {
        return codNotification;
    }

    public String getTitleNotification() {
        return titleNotification;
    }

    public String getDescriptionNotification() {
        return descriptionNotification;
    }

    public String getDateNotification() {
        return dateNotification;
    }

    public int getCodUserContact() {
        return codUserContact;
    }

    public String getCodTrabUserBirthday() {
        return codTrabUserBirthday;
    }

    public int getCodContactFavorite() {
        return codContactFavorite;
    }

    public int getCodNews() {
        return codNews;
    }

    public int getCodArea() {
        return codArea;
    }

    public int getCodFlujo() {
        return codFlujo;
    }

    public int getCodRequest() {
        return codRequest;
    }

    public int getCodContactGreeting() {
        return codContactGreeting;
    }

    public int getIsReading() {
        return isReading;
    }

    public int getIsGreeting() {
        return isGreeting;
    }

    public int getCodeDoc() {
        return codeDoc;
    }

    public String getUrlDoc() {
        return urlDoc;
    }

    public String getNameDoc() {
        return nameDoc;
    }
}
