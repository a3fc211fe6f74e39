/*
 * Body for getListDocument; its single string codTrab is written under key ct, the same key the
 * other document requests use.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class DocumentListRequest {
    @SerializedName("ct")
    String codTrab;

    public DocumentListRequest(String codTrab) {
        this.codTrab = codTrab;
    }

    public void setcTraba(String codTrab) {
        this.codTrab = codTrab;
    }
}
