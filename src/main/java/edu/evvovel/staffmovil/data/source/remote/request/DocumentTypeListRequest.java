/*
 * Body for getTypeDocument, which adds a string codeCategory (key ctd) to the ct key shared by the
 * other document requests. Both fields are strings, so either one is dropped from the JSON when it
 * is null.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class DocumentTypeListRequest {
    @SerializedName("ct")
    String codTraba;
    @SerializedName("ctd")
    String codeCategory;

    public DocumentTypeListRequest(String codTraba, String codeCategory) {
        this.codTraba = codTraba;
        this.codeCategory = codeCategory;
    }

    public void setCodTraba(String codTraba) {
        this.codTraba = codTraba;
    }

    public void setCodeCategory(String codeCategory) {
        this.codeCategory = codeCategory;
    }
}
