/*
 * Holds six String values for one social entry. They are supplied together through the single
 * constructor and can be changed afterwards through setters.
 */
package edu.evvovel.staffmovil.model;

public class Social {
    String codSocial;
    String nameSocial;
    String typeSocial;
    String urlSocial;
    String appSocial;
    String appIdSocial;

    /**
     * This is the only constructor, so every instance is created with all six values at once. Any
     * of them may still be null if the caller passes null, since nothing here checks them.
     */
    public Social(String codSocial, String nameSocial, String typeSocial, String urlSocial, String appSocial, String appIdSocial) {
        this.codSocial = codSocial;
        this.nameSocial = nameSocial;
        this.typeSocial = typeSocial;
        this.urlSocial = urlSocial;
        this.appSocial = appSocial;
        this.appIdSocial = appIdSocial;
    }

    public String getCodSocial() {
        return codSocial;
    }

    public void setCodSocial(String codSocial) {
        this.codSocial = codSocial;
    }

    public String getNameSocial() {
        return nameSocial;
    }

    public void setNameSocial(String nameSocial) {
        this.nameSocial = nameSocial;
    }

    public String getTypeSocial() {
        return typeSocial;
    }

    public void setTypeSocial(String typeSocial) {
        this.typeSocial = typeSocial;
    }

    public String getUrlSocial() {
        return urlSocial;
    }

    public void setUrlSocial(String urlSocial) {
        this.urlSocial = urlSocial;
    }

    public String getAppSocial() {
        return appSocial;
    }

    public void setAppSocial(String appSocial) {
        this.appSocial = appSocial;
    }

    public String getAppIdSocial() {
        return appIdSocial;
    }

    public void setAppIdSocial(String appIdSocial) {
        this.appIdSocial = appIdSocial;
    }
}
