package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to loginSir; AuthUserResponse adds the background image, WhatsApp
 * number and survey address to it.
 */
public class AuthUserSirResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("cu")
    private int codUser;
    @SerializedName("ct")
    private String codTrab;
    @SerializedName("cut")
    private String codUI;
    @SerializedName("cem")
    private String codEnterprise;
    @SerializedName("ccr")
    private String codRespA;
    @SerializedName("cse")
    private String codSecc;
    @SerializedName("cca")
    private String codCargTrab;
    @SerializedName("du")
    private String nameApeUser;
    @SerializedName("no")
    private String name;
    @SerializedName("ap")
    private String lastname;
    @SerializedName("tdo")
    private String typeDocument;
    @SerializedName("ndo")
    private String numberDocument;
    @SerializedName("fo")
    private String photo;
    @SerializedName("tr")
    private int timeRefresh;
    @SerializedName("uun")
    private String urlUnity;
    @SerializedName("dun")
    private String nameUnity;
    @SerializedName("dar")
    private String nameArea;
    @SerializedName("cpe")
    private int codePerson;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public int getCodUser() {
        return codUser;
    }

    public String getCodTrab() {
        return codTrab;
    }

    public String getCodUI() {
        return codUI;
    }

    public String getCodEnterprise() {
        return codEnterprise;
    }

    public String getCodRespA() {
        return codRespA;
    }

    public String getCodSecc() {
        return codSecc;
    }

    public String getCodCargTrab() {
        return codCargTrab;
    }

    public String getNameApeUser() {
        return nameApeUser;
    }

    public String getName() {
        return name;
    }

    public String getLastname() {
        return lastname;
    }

    public String getTypeDocument() {
        return typeDocument;
    }

    public String getNumberDocument() {
        return numberDocument;
    }

    public String getPhoto() {
        return photo;
    }

    public int getTimeRefresh() {
        return timeRefresh;
    }

    public String getUrlUnity() {
        return urlUnity;
    }

    public String getNameUnity() {
        return nameUnity;
    }

    public String getNameArea() {
        return nameArea;
    }

    public int getCodePerson() {
        return codePerson;
    }
}
