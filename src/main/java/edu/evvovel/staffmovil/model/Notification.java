/*
 * Holds one notification record and lets Android pass it between components as a Parcelable. An
 * instance is filled either by the all-argument constructor or by setters after the empty
 * constructor. CREATOR rebuilds an instance through the Parcel constructor, which must read fields
 * in exactly the sequence writeToParcel writes them. That sequence matches neither the field
 * declaration order nor the constructor's parameter order, so the two Parcel methods are the only
 * reference for it. Fields are package-private, so classes in the same package can read or change
 * them without the accessors.
 */
package edu.evvovel.staffmovil.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Notification implements Parcelable {

    int typeNotification;
    int codUser;
    int codNotification;
    String descriptionNotification;
    String titleNotification;
    String dateNotification;

    int codUserContact;

    int codContactFavorite;
    int codNews;
    int codArea;
    int codFlujo;
    int codRequest;
    /**
     * The only String among the contact codes. The constructor fills it from its parameter
     * codTrabBirthday, and it is parcelled with writeString/readString rather than as an int.
     */
    String codTrabContact;
    int codContactGreeting;
    /**
     * isReading and isGreeting are ints, not booleans, so they are parcelled with writeInt/readInt
     * with no conversion.
     */
    int isReading;
    int isGreeting;
    int codDoc;
    String nameDoc;
    String urlDoc;

    /**
     * Leaves every int at 0 and every String null until setters run. A parcel round trip keeps
     * those nulls, because Parcel.writeString accepts null and readString returns it.
     */
    public Notification() {
    }

    /**
     * Callers passing positional arguments must follow this order. description comes after title
     * here, urlDoc comes before nameDoc, and codTrabBirthday is stored in codTrabContact. urlDoc
     * and nameDoc are both Strings, so swapping them still compiles and silently stores each in
     * the other field.
     */
    public Notification(int typeNotification, int codUser, int codNotification, String titleNotification, String descriptionNotification, String dateNotification, int codUserContact, String codTrabBirthday, int codContactFavorite, int codNews, int codArea, int codFlujo, int codRequest, int codContactGreeting, int isReading, int isGreeting, int codDoc, String urlDoc, String nameDoc) {
        this.typeNotification = typeNotification;
        this.codUser = codUser;
        this.codNotification = codNotification;
        this.titleNotification = titleNotification;
        this.descriptionNotification = descriptionNotification;
        this.dateNotification = dateNotification;
        this.codUserContact = codUserContact;
        this.codTrabContact = codTrabBirthday;
        this.codContactFavorite = codContactFavorite;
        this.codNews = codNews;
        this.codArea = codArea;
        this.codFlujo = codFlujo;
        this.codRequest = codRequest;
        this.codContactGreeting = codContactGreeting;
        this.isReading = isReading;
        this.isGreeting = isGreeting;
        this.codDoc = codDoc;
        this.nameDoc = nameDoc;
        this.urlDoc = urlDoc;
    }




    /**
     * The read sequence is three ints, the title and date Strings, seven ints, the description
     * String, the isReading int, the codTrabContact String, the isGreeting and codDoc ints, then
     * nameDoc and urlDoc. If any step differs from writeToParcel, every later field is read from
     * the wrong position.
     */
    protected Notification(Parcel in) {
        typeNotification = in.readInt();
        codUser = in.readInt();
        codNotification = in.readInt();
        titleNotification = in.readString();
        dateNotification = in.readString();
        codUserContact = in.readInt();
        codContactFavorite = in.readInt();
        codNews = in.readInt();
        codArea = in.readInt();
        codFlujo = in.readInt();
        codRequest = in.readInt();
        codContactGreeting = in.readInt();
        // The description is read here, after codContactGreeting and not next to the title,
        // because this is where writeToParcel places it.
        descriptionNotification = in.readString();
        isReading = in.readInt();
        codTrabContact = in.readString();
        isGreeting = in.readInt();
        codDoc = in.readInt();
        // nameDoc is read before urlDoc, the reverse of the constructor's parameter order, to
        // match the last two writes.
        nameDoc = in.readString();
        urlDoc = in.readString();
    }


    public int getTypeNotification() {
        return typeNotification;
    }

    public void setTypeNotification(int typeNotification) {
        this.typeNotification = typeNotification;
    }

    public int getCodUser() {
        return codUser;
    }

    public void setCodUser(int codUser) {
        this.codUser = codUser;
    }

    public int getCodNotification() {
        return codNotification;
    }

    public void setCodNotification(int codNotification) {
        this.codNotification = codNotification;
    }

    public String getTitleNotification() {
        return titleNotification;
    }

    public void setTitleNotification(String titleNotification) {
        this.titleNotification = titleNotification;
    }

    public String getDateNotification() {
        return dateNotification;
    }

    public void setDateNotification(String dateNotification) {
        this.dateNotification = dateNotification;
    }

    public int getCodUserContact() {
        return codUserContact;
    }

    public void setCodUserContact(int codUserContact) {
        this.codUserContact = codUserContact;
    }

    public int getCodContactFavorite() {
        return codContactFavorite;
    }

    public void setCodContactFavorite(int codContactFavorite) {
        this.codContactFavorite = codContactFavorite;
    }

    public int getCodNews() {
        return codNews;
    }

    public void setCodNews(int codNews) {
        this.codNews = codNews;
    }

    public int getCodArea() {
        return codArea;
    }

    public void setCodArea(int codArea) {
        this.codArea = codArea;
    }

    public int getCodFlujo() {
        return codFlujo;
    }

    public void setCodFlujo(int codFlujo) {
        this.codFlujo = codFlujo;
    }

    public int getCodRequest() {
        return codRequest;
    }

    public void setCodRequest(int codRequest) {
        this.codRequest = codRequest;
    }

    public int getCodContactGreeting() {
        return codContactGreeting;
    }

    public void setCodContactGreeting(int codContactGreeting) {
        this.codContactGreeting = codContactGreeting;
    }

    public String getDescriptionNotification() {
        return descriptionNotification;
    }

    public void setDescriptionNotification(String descriptionNotification) {
        this.descriptionNotification = descriptionNotification;
    }

    public int getIsReading() {
        return isReading;
    }

    public void setIsReading(int isReading) {
        this.isReading = isReading;
    }


    public String getCodTrabContact() {
        return codTrabContact;
    }

    public void setCodTrabContact(String codTrabContact) {
        this.codTrabContact = codTrabContact;
    }

    public int getIsGreeting() {
        return isGreeting;
    }

    public void setIsGreeting(int isGreeting) {
        this.isGreeting = isGreeting;
    }

    public int getCodDoc() {
        return codDoc;
    }

    public void setCodDoc(int codDoc) {
        this.codDoc = codDoc;
    }

    public String getUrlDoc() {
        return urlDoc;
    }

    public void setUrlDoc(String urlDoc) {
        this.urlDoc = urlDoc;
    }

    public String getNameDoc() {
        return nameDoc;
    }

    public void setNameDoc(String nameDoc) {
        this.nameDoc = nameDoc;
    }

    /**
     * Android finds this public static field by the exact name CREATOR when unparcelling.
     * createFromParcel hands the Parcel to the protected constructor, which consumes the data in
     * write order.
     */
    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            // Returns an array of the requested size in which every entry is null. The framework
            // fills it afterwards.
            return new Notification[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added or reordered here must be added or reordered at the same position in the
        // Parcel constructor.
        dest.writeInt(typeNotification);
        dest.writeInt(codUser);
        dest.writeInt(codNotification);
        dest.writeString(titleNotification);
        dest.writeString(dateNotification);
        dest.writeInt(codUserContact);
        dest.writeInt(codContactFavorite);
        dest.writeInt(codNews);
        dest.writeInt(codArea);
        dest.writeInt(codFlujo);
        dest.writeInt(codRequest);
        dest.writeInt(codContactGreeting);
        // The description is written after the contact-greeting code and not beside the title. The
        // reader expects it at this point.
        dest.writeString(descriptionNotification);
        dest.writeInt(isReading);
        dest.writeString(codTrabContact);
        dest.writeInt(isGreeting);
        dest.writeInt(codDoc);
        dest.writeString(nameDoc);
        dest.writeString(urlDoc);
    }
}
