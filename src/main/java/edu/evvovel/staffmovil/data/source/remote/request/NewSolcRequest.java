package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for addRequest. Both dates are dd/MM/yyyy strings, as AddRequestActivity writes them.
 */
public class NewSolcRequest {
    @SerializedName("cu")
    int codUser;
    @SerializedName("ct")
    String fromWhere;
    @SerializedName("fi")
    String dateInit;
    @SerializedName("ff")
    String dateFinish;

    public NewSolcRequest(int codUser, String fromWhere, String dateInit, String dateFinish) {
        this.codUser = codUser;
        this.fromWhere = fromWhere;
        this.dateInit = dateInit;
        this.dateFinish = dateFinish;
    }
}
