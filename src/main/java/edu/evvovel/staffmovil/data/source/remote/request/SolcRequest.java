package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for getListRequest. type 1 asks for the requests in process; any other value for the history.
 */
public class SolcRequest {
    @SerializedName("cu")
    int codUser;
    @SerializedName("ti")
    int type;
    @SerializedName("ct")
    String fromWhere;

    public SolcRequest(int codUser, int type, String fromWhere) {
        this.codUser = codUser;
        this.type = type;
        this.fromWhere = fromWhere;
    }
}
