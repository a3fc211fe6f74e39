package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to loginUser and informacionAdicional: the fields of AuthUserSirResponse plus the login
 * background, the WhatsApp number and the form address. The session token does not come in the body but in
 * the Authorization response header.
 */
public class AuthUserResponse extends AuthUserSirResponse {
    @SerializedName("ifo")
    private String imageBackground;
    @SerializedName("nws")
    private String numberWhassap;
    @SerializedName("ucv")
    private String urlCovid;

    public String getImageBackground() {
        return imageBackground;
    }

    public String getNumberWhassap() {
        return numberWhassap;
    }

    public String getUrlCovid() {
        return urlCovid;
    }
}
