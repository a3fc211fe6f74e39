/*
 * Represents one document type of a worker, read by Gson from the keys named in the SerializedName
 * annotations and exposed read-only through getters.
 */
package edu.evvovel.staffmovil.data.source.remote.response;

import com.google.gson.annotations.SerializedName;

/**
 * One document type of the worker; docLab is the label of the folder that holds the types.
 */
public class DocumentListResponse {
    @SerializedName("cr")
    private int codResult;
    @SerializedName("msj")
    private String message;
    @SerializedName("ct")
    private String codTrab;
    @SerializedName("dla")
    private String docLab;
    /**
     * docType is the numeric code and docDesType its text, so getDocType returns the code, not a
     * description.
     */
    @SerializedName("ctd")
    private int docType;
    @SerializedName("dtd")
    private String docDesType;
    @SerializedName("an")
    private int year;

    public int getCodResult() {
        return codResult;
    }

    public String getMessage() {
        return message;
    }

    public String getCodTrab() {
        return codTrab;
    }

    public String getDocLab() {
        return docLab;
    }

    public int getDocType() {
        return docType;
    }

    public String getDocDesType() {
        return docDesType;
    }

    public int getYear() {
        return year;
    }
}
