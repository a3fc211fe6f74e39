/*
 * Holds one birthday greeting together with its reply as Gson parses it. It carries two worker
 * codes, codTrabBirthday and codTrabContact, the greeting and reply texts with their dates, and a
 * name, area, month, day and photo. Each field is read through a getter only, and any key missing
 * from the reply gives null or 0.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * A birthday greeting and its reply. responseMessageBirthday and dateResponse are null until the
 * person greeted replies.
 */
public class MessageBirthdayResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("dar")
    private String area;
    /**
     * Shares its JSON key with codContactGreeting in NotificationResponse, so a notification and a
     * greeting can be matched by this value.
     */
    @SerializedName("csa")
    private int codContactGreeting;
    @SerializedName("fe")
    private String date;
    @SerializedName("fer")
    private String dateResponse;
    /**
     * Read from the same key that NotificationResponse reads into codTrabUserBirthday.
     */
    @SerializedName("ct")
    private String codTrabBirthday;
    @SerializedName("ctc")
    private String codTrabContact;
    @SerializedName("dm")
    private String messageBirthday;
    @SerializedName("dmr")
    private String responseMessageBirthday;
    @SerializedName("no")
    private String name;
    /**
     * month and day arrive as separate Strings, not as a date, so sorting or comparing by them
     * needs a conversion first.
     */
    @SerializedName("me")
    private String month;
    @SerializedName("di")
    private String day;
    @SerializedName("fo")
    private String photo;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public String getArea() {
        return area;
    }

    public int getCodContactGreeting() {
        return codContactGreeting;
    }

    public String getDate() {
        return date;
    }

    public String getDateResponse() {
        return dateResponse;
    }

    public String getCodTrabBirthday() {
        return codTrabBirthday;
    }

    public String getCodTrabContact() {
        return codTrabContact;
    }

    public String getMessageBirthday() {
        return messageBirthday;
    }

    public String getResponseMessageBirthday() {
        return responseMessageBirthday;
    }

    public String getName() {
        return name;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getPhoto() {
        return photo;
    }
}
