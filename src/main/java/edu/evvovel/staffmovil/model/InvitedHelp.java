/*
 * Plain holder for one contact record: the int codContact; the codPerson, descContact, descMail,
 * descMailP, descPhone, phoneNumber and typeApp strings; and the int gEmergency. It is built only
 * through the all-argument constructor and then read or changed through getters and setters. It
 * does not implement Parcelable.
 */
package edu.evvovel.staffmovil.model;

public class InvitedHelp {
    int codContact;
    String codPerson, descContact, descMail, descMailP, descPhone, phoneNumber, typeApp;
    /**
     * The accessors for gEmergency keep its lowercase g, giving getgEmergency and setgEmergency.
     */
    int gEmergency;

    /**
     * gEmergency comes before typeApp here, although it is declared after typeApp. Six String
     * parameters in a row mean that two swapped strings compile silently, so callers must keep to
     * this exact order.
     */
    public InvitedHelp(int codContact, String codPerson, String descContact, String descMail, String descMailP, String descPhone, String phoneNumber, int gEmergency, String typeApp) {
        this.codContact = codContact;
        this.codPerson = codPerson;
        this.descContact = descContact;
        this.descMail = descMail;
        this.descMailP = descMailP;
        this.descPhone = descPhone;
        this.phoneNumber = phoneNumber;
        this.gEmergency = gEmergency;
        this.typeApp = typeApp;
    }

    public int getCodContact() {
        return codContact;
    }

    public void setCodContact(int codContact) {
        this.codContact = codContact;
    }

    public String getCodPerson() {
        return codPerson;
    }

    public void setCodPerson(String codPerson) {
        this.codPerson = codPerson;
    }

    public String getDescContact() {
        return descContact;
    }

    public void setDescContact(String descContact) {
        this.descContact = descContact;
    }

    public String getDescMail() {
        return descMail;
    }

    public void setDescMail(String descMail) {
        this.descMail = descMail;
    }

    public String getDescMailP() {
        return descMailP;
    }

    public void setDescMailP(String descMailP) {
        this.descMailP = descMailP;
    }

    public String getDescPhone() {
        return descPhone;
    }

    public void setDescPhone(String descPhone) {
        this.descPhone = descPhone;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getgEmergency() {
        return gEmergency;
    }

    public void setgEmergency(int gEmergency) {
        this.gEmergency = gEmergency;
    }

    public String getTypeApp() {
        return typeApp;
    }

    public void setTypeApp(String typeApp) {
        this.typeApp = typeApp;
    }
}
