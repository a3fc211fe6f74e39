/*
 * Holds one row of the Room table `session` as a plain object with a no-argument constructor and a
 * getter and setter per field. Room maps each field to a column of the same name, except the three
 * fields with @ColumnInfo and codePerson. Every new instance starts with a random UUID string as
 * its primary key. The string fields susuario, dusuario, token and password back NOT NULL columns.
 * The int fields always hold a value, defaulting to 0.
 */
package edu.evvovel.staffmovil.data.source.local.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

@Entity(tableName = "session")
public class Session {
    /**
     * A fresh random UUID string is assigned on construction, so two Sessions built without
     * setIdpk never collide on the primary key. When Room loads a row, setIdpk replaces this value
     * with the stored key.
     */
    @PrimaryKey
    @NonNull
    private String idpk=UUID.randomUUID().toString();

    /**
     * A primitive int, so its column is NOT NULL and an unset value is stored as 0.
     */
    private int cusuario;
    /**
     * susuario and dusuario map to NOT NULL columns. Storing a Session that leaves either null
     * breaks the table's constraint, and the row is not written.
     */
    @NonNull
    private String susuario;
    @NonNull
    private String dusuario;
    private String dapellidos;
    private String dnombres;
    private String ctipodoc;
    private String nrodoc;
    private String ctraba;
    private String cunidtrab;
    private String ccenrp;
    private String cseccion;
    private String ccargo;
    private String tfoto;
    /**
     * token backs a NOT NULL column, so it must be set before the row is stored.
     */
    @NonNull
    private String token;
    @NonNull
    private int timerefresh;
    /**
     * Stored as a NOT NULL text column like the other required strings.
     */
    @NonNull
    private String password;
    private String urlunidad;

    private String codenterprise;
    private String nameUnity;
    private String namearea;
    /**
     * Stored under the lowercase column "codeperson" rather than the field name. Any raw SQL must
     * use that spelling.
     */
    @NonNull
    @ColumnInfo(name = "codeperson")
    private int codePerson;

    @ColumnInfo(name = "imagebackground")
    private String imageBackground;
    @ColumnInfo(name = "numberwhassap")
    private String numberWhassap;
    @ColumnInfo(name = "urlcovid")
    private String urlCovid;
    private String fechaPopup;
    @NonNull
    public String getNamearea() {
        return namearea;
    }

    public void setNamearea(@NonNull String namearea) {
        this.namearea = namearea;
    }

    /**
     * Room uses this empty constructor to build the object and then fills it through the setters.
     * The idpk initializer still runs first and is then overwritten.
     */
    public Session() {
    }

    @NonNull
    public String getIdpk() {
        return idpk;
    }

    /**
     * Room calls this when reading rows. Callers that pass an existing key make a later insert
     * target that same row.
     */
    public void setIdpk(@NonNull String mId) {
        this.idpk = mId;
    }

    public int getCusuario() {
        return cusuario;
    }

    public void setCusuario(int cusuario) {
        this.cusuario = cusuario;
    }

    public String getSusuario() {
        return susuario;
    }

    public void setSusuario(String susuario) {
        this.susuario = susuario;
    }

    public String getDusuario() {
        return dusuario;
    }

    public void setDusuario(String dusuario) {
        this.dusuario = dusuario;
    }

    public String getDapellidos() {
        return dapellidos;
    }

    public void setDapellidos(String dapellidos) {
        this.dapellidos = dapellidos;
    }

    public String getDnombres() {
        return dnombres;
    }

    public void setDnombres(String dnombres) {
        this.dnombres = dnombres;
    }

    public String getCtipodoc() {
        return ctipodoc;
    }

    public void setCtipodoc(String ctipodoc) {
        this.ctipodoc = ctipodoc;
    }

    public String getNrodoc() {
        return nrodoc;
    }

    public void setNrodoc(String nrodoc) {
        this.nrodoc = nrodoc;
    }

    public String getCtraba() {
        return ctraba;
    }

    public void setCtraba(String ctraba) {
        this.ctraba = ctraba;
    }

    public String getCunidtrab() {
        return cunidtrab;
    }

    public void setCunidtrab(String cunidtrab) {
        this.cunidtrab = cunidtrab;
    }

    public String getCcenrp() {
        return ccenrp;
    }

    public void setCcenrp(String ccenrp) {
        this.ccenrp = ccenrp;
    }

    public String getCcargo() {
        return ccargo;
    }

    public void setCcargo(String ccargo) {
        this.ccargo = ccargo;
    }

    public String getTfoto() {
        return tfoto;
    }

    public void setTfoto(String tfoto) {
        this.tfoto = tfoto;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getTimerefresh() {
        return timerefresh;
    }

    public void setTimerefresh(int timerefresh) {
        this.timerefresh = timerefresh;
    }

    public String getCseccion() {
        return cseccion;
    }

    public void setCseccion(String cseccion) {
        this.cseccion = cseccion;
    }

    @NonNull
    public String getPassword() {
        return password;
    }

    public void setPassword(@NonNull String password) {
        this.password = password;
    }

    public String getUrlunidad() {
        return urlunidad;
    }

    public void setUrlunidad(String urlunidad) {
        this.urlunidad = urlunidad;
    }

    public String getCodenterprise() {
        return codenterprise;
    }

    public void setCodenterprise(String codenterprise) {
        this.codenterprise = codenterprise;
    }

    public String getNameUnity() {
        return nameUnity;
    }

    public void setNameUnity(String nameUnity) {
        this.nameUnity = nameUnity;
    }

    @NonNull
    public int getCodePerson() {
        return codePerson;
    }

    public void setCodePerson(@NonNull int codePerson) {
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

    public String getFechaPopup() {
        return fechaPopup;
    }

    public void setFechaPopup(String fechaPopup) {
        this.fechaPopup = fechaPopup;
    }


    public String getUrlCovid() {
        return urlCovid;
    }

    public void setUrlCovid(String urlCovid) {
        this.urlCovid = urlCovid;
    }
}
