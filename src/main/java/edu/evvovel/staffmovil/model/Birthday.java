/*
 * Carries one birthday entry: an int code, the day, month, name, area and photo strings, the ints
 * is_favorite, is_show and codFavorite, and the string codTrabUserBirthday. As a Parcelable it can
 * pass between Android components. Objects come from the full constructor, from the empty
 * constructor plus setters, or from CREATOR reading a Parcel. writeToParcel and the Parcel
 * constructor must handle the ten fields in the same order and with matching int or string calls,
 * because a Parcel stores no field names.
 */
package edu.evvovel.staffmovil.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Birthday implements Parcelable {
    /**
     * Fields have package access, so other classes in this package can read or change them without
     * going through the setters.
     */
    int codUserBirthday;
    String day, month, name, area, photo;
    /**
     * These flags and codes are ints rather than booleans, and the class puts no limit on their
     * values; an object made by the empty constructor holds 0 in each.
     */
    int is_favorite, is_show, codFavorite;
    String codTrabUserBirthday;

    public Birthday(int codUserBirthday, String day, String month, String name, String area, String photo, int is_favorite, int is_show, int codFavorite, String codTrabUserBirthday) {
        this.codUserBirthday = codUserBirthday;
        this.day = day;
        this.month = month;
        this.name = name;
        this.area = area;
        this.photo = photo;
        this.is_favorite = is_favorite;
        this.is_show = is_show;
        this.codFavorite = codFavorite;
        this.codTrabUserBirthday = codTrabUserBirthday;
    }

    /**
     * Leaves every int at 0 and every string at null until setters fill them.
     */
    public Birthday() {
    }

    public int getCodUserBirthday() {
        return codUserBirthday;
    }

    public void setCodUserBirthday(int codUserBirthday) {
        this.codUserBirthday = codUserBirthday;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getIs_favorite() {
        return is_favorite;
    }

    public void setIs_favorite(int is_favorite) {
        this.is_favorite = is_favorite;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public int getCodFavorite() {
        return codFavorite;
    }

    public void setCodFavorite(int codFavorite) {
        this.codFavorite = codFavorite;
    }

    public String getCodTrabUserBirthday() {
        return codTrabUserBirthday;
    }

    public void setCodTrabUserBirthday(String codTrabUserBirthday) {
        this.codTrabUserBirthday = codTrabUserBirthday;
    }

    /**
     * Reads values back in the exact order writeToParcel wrote them: one int, five strings, three
     * ints, then one string. Reordering either side alone would shift every later value into the
     * wrong field.
     */
    protected Birthday(Parcel in) {
        codUserBirthday = in.readInt();
        day = in.readString();
        month = in.readString();
        name = in.readString();
        area = in.readString();
        photo = in.readString();
        is_favorite = in.readInt();
        is_show = in.readInt();
        codFavorite = in.readInt();
        codTrabUserBirthday = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild objects from a Parcel; newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<Birthday> CREATOR = new Creator<Birthday>() {
        @Override
        public Birthday createFromParcel(Parcel in) {
            return new Birthday(in);
        }

        @Override
        public Birthday[] newArray(int size) {
            return new Birthday[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(codUserBirthday);
        dest.writeString(day);
        dest.writeString(month);
        dest.writeString(name);
        dest.writeString(area);
        dest.writeString(photo);
        dest.writeInt(is_favorite);
        dest.writeInt(is_show);
        dest.writeInt(codFavorite);
        dest.writeString(codTrabUserBirthday);
    }
}
