/*
 * Holds the signed-in user's profile and session values and lets Android pass them between
 * components as a Parcelable. An instance starts empty and is filled through setters.
 * writeToParcel and the Parcel constructor then carry every field across, and CREATOR rebuilds the
 * copy. The parcel format is only the positional sequence of ints and Strings written, so the two
 * Parcel methods must stay in step. Fields are package-private, so classes in the same package can
 * also read or change them directly.
 */
package edu.evvovel.staffmovil.model;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {
    /**
     * Written first and read first in the parcel, ahead of codUser.
     */
    int timeRefresh;

    int codUser;
    String sigUser;
    String nameApeUser;
    String codTrab;
    String codUI;
    String codRespA;
    String codSecc;
    String codCargTrab;
    String photo;
    String token;
    String typeDoc;
    String numberDoc;
    String name;
    String lastname;
    String urlUnity;

    String codEnterprise;
    String nameUnity;
    /**
     * The only int in the profile block. It is parcelled with writeInt between nameUnity and
     * imageBackground, so a type change here also changes how the rest of the parcel is laid out.
     */
    int codePerson;
    String imageBackground;
    String numberWhassap;
    String urlCovid;
    String nameArea;



    /**
     * This is the only public constructor. Every int starts at 0 and every String at null, and a
     * parcel round trip keeps those nulls because Parcel.writeString accepts null.
     */
    public User() {
    }

    public String getNameArea() {
        return nameArea;
    }

    public void setNameArea(String nameArea) {
        this.nameArea = nameArea;
    }

    public int getTimeRefresh() {
        return timeRefresh;
    }

    public void setTimeRefresh(int timeRefresh) {
        this.timeRefresh = timeRefresh;
    }

    public int getCodUser() {
        return codUser;
    }

    public void setCodUser(int codUser) {
        this.codUser = codUser;
    }

    public String getSigUser() {
        return sigUser;
    }

    public void setSigUser(String sigUser) {
        this.sigUser = sigUser;
    }

    public String getNameApeUser() {
        return nameApeUser;
    }

    public void setNameApeUser(String nameApeUser) {
        this.nameApeUser = nameApeUser;
    }

    public String getCodTrab() {
        return codTrab;
    }

    public void setCodTrab(String codTrab) {
        this.codTrab = codTrab;
    }

    public String getCodUI() {
        return codUI;
    }

    public void setCodUI(String codUI) {
        this.codUI = codUI;
    }

    public String getCodRespA() {
        return codRespA;
    }

    public void setCodRespA(String codRespA) {
        this.codRespA = codRespA;
    }

    public String getCodSecc() {
        return codSecc;
    }

    public void setCodSecc(String codSecc) {
        this.codSecc = codSecc;
    }

    public String getCodCargTrab() {
        return codCargTrab;
    }

    public void setCodCargTrab(String codCargTrab) {
        this.codCargTrab = codCargTrab;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getTypeDoc() {
        return typeDoc;
    }

    public void setTypeDoc(String typeDoc) {
        this.typeDoc = typeDoc;
    }

    public String getNumberDoc() {
        return numberDoc;
    }

    public void setNumberDoc(String numberDoc) {
        this.numberDoc = numberDoc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getUrlUnity() {
        return urlUnity;
    }

    public void setUrlUnity(String urlUnity) {
        this.urlUnity = urlUnity;
    }

    public String getCodEnterprise() {
        return codEnterprise;
    }

    public void setCodEnterprise(String codEnterprise) {
        this.codEnterprise = codEnterprise;
    }

    public String getNameUnity() {
        return nameUnity;
    }

    public void setNameUnity(String nameUnity) {
        this.nameUnity = nameUnity;
    }

    public int getCodePerson() {
        return codePerson;
    }

    public void setCodePerson(int codePerson) {
        this.codePerson = codePerson;
    }

    public String getImageBackground() {
        return imageBackground;
    }

    public void setImageBackground(String imageBackground) {
        this.imageBackground = imageBackground;
    }

    public String getNumberWhassap() {
        return numberWhassap;
    }

    public void setNumberWhassap(String numberWhassap) {
        this.numberWhassap = numberWhassap;
    }

    public String getUrlCovid() {
        return urlCovid;
    }

    public void setUrlCovid(String urlCovid) {
        this.urlCovid = urlCovid;
    }

    /**
     * Reads in exactly the order writeToParcel writes. It starts with two ints (timeRefresh,
     * codUser), then Strings up to nameUnity, then the int codePerson, then the last four
     * Strings. Any change in one method must be mirrored in the other, or later fields are read
     * from the wrong position and as the wrong type.
     */
    protected User(Parcel in) {
        timeRefresh = in.readInt();
        codUser = in.readInt();
        sigUser = in.readString();
        nameApeUser = in.readString();
        codTrab = in.readString();
        codUI = in.readString();
        codRespA = in.readString();
        codSecc = in.readString();
        codCargTrab = in.readString();
        photo = in.readString();
        token = in.readString();
        typeDoc = in.readString();
        numberDoc = in.readString();
        name = in.readString();
        lastname = in.readString();
        urlUnity = in.readString();
        codEnterprise = in.readString();
        nameUnity = in.readString();
        codePerson = in.readInt();
        imageBackground = in.readString();
        numberWhassap = in.readString();
        urlCovid = in.readString();
        nameArea = in.readString();
    }

    /**
     * Android looks up this public static field by the exact name CREATOR to unparcel a User.
     * createFromParcel passes the Parcel to the protected constructor.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            // Returns an array of the requested size with every entry null, for the framework to
            // fill.
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in declaration order, starting with timeRefresh. A new field must be
        // appended at the same position here and in the Parcel constructor.
        dest.writeInt(timeRefresh);
        dest.writeInt(codUser);
        dest.writeString(sigUser);
        dest.writeString(nameApeUser);
        dest.writeString(codTrab);
        dest.writeString(codUI);
        dest.writeString(codRespA);
        dest.writeString(codSecc);
        dest.writeString(codCargTrab);
        dest.writeString(photo);
        dest.writeString(token);
        dest.writeString(typeDoc);
        dest.writeString(numberDoc);
        dest.writeString(name);
        dest.writeString(lastname);
        dest.writeString(urlUnity);
        dest.writeString(codEnterprise);
        dest.writeString(nameUnity);
        // Switches from writeString to writeInt for this single field. The reader must call
        // readInt at the same point, or everything after it is misread.
        dest.writeInt(codePerson);
        dest.writeString(imageBackground);
        dest.writeString(numberWhassap);
        dest.writeString(urlCovid);
        // This is the last value in the parcel. A field added after nameArea must be written after
        // this call and read after nameArea in the Parcel constructor.
        dest.writeString(nameArea);
    }
}
