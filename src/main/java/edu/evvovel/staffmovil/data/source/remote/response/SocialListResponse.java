/*
 * Holds one social network entry as Gson parses it, with every field a String: code, name, type,
 * web address and two app values.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * Social network from the common API. It carries no result code.
 */
public class SocialListResponse {
    @SerializedName("crs")
    private String codSocial;
    @SerializedName("nrs")
    private String nameSocial;
    @SerializedName("trs")
    private String typeSocial;
    @SerializedName("urs")
    private String urlSocial;
    /**
     * appSocial and appIdSocial stay null when the reply lacks their keys, so a caller that uses
     * them checks for null first.
     */
    @SerializedName("ars")
    private String appSocial;
    @SerializedName("airs")
    private String appIdSocial;

    public String getCodSocial() {
        return codSocial;
    }

    public String getNameSocial() {
        return nameSocial;
    }

    public String getTypeSocial() {
        return typeSocial;
    }

    public String getUrlSocial() {
        return urlSocial;
    }

    public String getAppSocial() {
        return appSocial;
    }

    public String getAppIdSocial() {
        return appIdSocial;
    }
}
