/*
 * Body for greetContact, combining the int codUser, two int favorite values, the string
 * codTrabBirthday and the message text under the keys cu, gcf, ccf, ct and dm.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class GreetRequest {
    @SerializedName("cu")
    int codUser;
    /**
     * isFavorite is declared as an int, so Gson emits a JSON number here and never true or false.
     */
    @SerializedName("gcf")
    int isFavorite;
    @SerializedName("ccf")
    int codFavorite;
    @SerializedName("ct")
    String codTrabBirthday;
    /**
     * Only the key dm reaches the server, so renaming the Java field messaje would not change the
     * JSON.
     */
    @SerializedName("dm")
    String messaje;

    public GreetRequest(int codUser, int isFavorite, int codFavorite, String codTrabBirthday, String messaje) {
        this.codUser = codUser;
        this.isFavorite = isFavorite;
        this.codFavorite = codFavorite;
        this.codTrabBirthday = codTrabBirthday;
        this.messaje = messaje;
    }

    public void setCodUser(int codUser) {
        this.codUser = codUser;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setCodFavorite(int codFavorite) {
        this.codFavorite = codFavorite;
    }

    public void setCodTrabBirthday(String codTrabBirthday) {
        this.codTrabBirthday = codTrabBirthday;
    }

    public void setMessaje(String messaje) {
        this.messaje = messaje;
    }
}
