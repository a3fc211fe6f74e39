/*
 * Describes one row of a yearly document listing as Gson parses it, with each field bound to the
 * key in its SerializedName annotation and read through getters only. codPer and nomPer give the
 * period as a number and as a name.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * One document of the year asked for: codPer and nomPer are its month, ruPer the address of the file.
 */
public class DocumentDetailListResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("ct")
    private String codTrab;
    @SerializedName("an")
    private int year;
    @SerializedName("cper")
    private int codPer;
    @SerializedName("nper")
    private String nomPer;
    /**
     * Kept as plain text; nothing here checks that it is a usable address, and it is null when the
     * key is missing.
     */
    @SerializedName("ru")
    private String ruPer;
    @SerializedName("cdo")
    private int codDoc;
    @SerializedName("ndo")
    private String nomDoc;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public String getCodTrab() {
        return codTrab;
    }

    public int getYear() {
        return year;
    }

    public int getCodPer() {
        return codPer;
    }

    public String getNomPer() {
        return nomPer;
    }

    public String getRuPer() {
        return ruPer;
    }

    public int getCodDoc() {
        return codDoc;
    }

    public String getNomDoc() {
        return nomDoc;
    }
}
