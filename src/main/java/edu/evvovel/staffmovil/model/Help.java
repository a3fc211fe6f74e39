/*
 * Plain holder for one help entry: the codEntreprise and codUI codes, the titleHelp and
 * titleSHelp, emailHelp and emailSHelp, and callHelp and callSHelp strings, plus the int values
 * order and isSos. Unlike the Parcelable models beside it, it has no Parcel support. Its only
 * constructor takes every value, and after that getters and setters read or replace single fields.
 */
package edu.evvovel.staffmovil.model;

public class Help {
    String codEntreprise, codUI, titleHelp, titleSHelp, emailHelp, emailSHelp, callHelp, callSHelp;
    /**
     * Both values are plain ints. Nothing in this class checks their range or sorts entries by
     * order.
     */
    int order, isSos;

    /**
     * There is no empty constructor, so all ten values must be supplied, although null strings are
     * still accepted as they are. Six String parameters sit next to each other, so passing two of
     * them in swapped order compiles without complaint.
     */
    public Help(String codEntreprise, String codUI, String titleHelp, String titleSHelp, String emailHelp, String emailSHelp, String callHelp, String callSHelp, int order, int isSos) {
        this.codEntreprise = codEntreprise;
        this.codUI = codUI;
        this.titleHelp = titleHelp;
        this.titleSHelp = titleSHelp;
        this.emailHelp = emailHelp;
        this.emailSHelp = emailSHelp;
        this.callHelp = callHelp;
        this.callSHelp = callSHelp;
        this.order = order;
        this.isSos = isSos;
    }

    public String getCodEntreprise() {
        return codEntreprise;
    }

    public void setCodEntreprise(String codEntreprise) {
        this.codEntreprise = codEntreprise;
    }

    public String getCodUI() {
        return codUI;
    }

    public void setCodUI(String codUI) {
        this.codUI = codUI;
    }

    public String getTitleHelp() {
        return titleHelp;
    }

    public void setTitleHelp(String titleHelp) {
        this.titleHelp = titleHelp;
    }

    public String getTitleSHelp() {
        return titleSHelp;
    }

    public void setTitleSHelp(String titleSHelp) {
        this.titleSHelp = titleSHelp;
    }

    public String getEmailHelp() {
        return emailHelp;
    }

    public void setEmailHelp(String emailHelp) {
        this.emailHelp = emailHelp;
    }

    public String getEmailSHelp() {
        return emailSHelp;
    }

    public void setEmailSHelp(String emailSHelp) {
        this.emailSHelp = emailSHelp;
    }

    public String getCallHelp() {
        return callHelp;
    }

    public void setCallHelp(String callHelp) {
        this.callHelp = callHelp;
    }

    public String getCallSHelp() {
        return callSHelp;
    }

    public void setCallSHelp(String callSHelp) {
        this.callSHelp = callSHelp;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getIsSos() {
        return isSos;
    }

    public void setIsSos(int isSos) {
        this.isSos = isSos;
    }
}
