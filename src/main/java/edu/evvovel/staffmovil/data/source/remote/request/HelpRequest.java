/*
 * Body for getListHelp: two string codes, codEnterprise and codUI, sent as cem and cut. Unlike
 * several other bodies, it carries no cu key.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class HelpRequest {
    @SerializedName("cem")
    String codEnterprise;
    @SerializedName("cut")
    String codUI;

    public HelpRequest(String codEnterprise, String codUI) {
        this.codEnterprise = codEnterprise;
        this.codUI = codUI;
    }

    public void setCodEnterprise(String codEnterprise) {
        this.codEnterprise = codEnterprise;
    }

    public void setCodUI(String codUI) {
        this.codUI = codUI;
    }
}
