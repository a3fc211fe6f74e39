package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for logout. type 1 closes the session of this device only, type 2 those of every device.
 */
public class LogoutRequest {
    @SerializedName("cu")
    int codUser;
    @SerializedName("ti")
    int type;
    @SerializedName("dt")
    String tokenDevice;

    public LogoutRequest(int codUser, int type, String tokenDevice) {
        this.codUser = codUser;
        this.type = type;
        this.tokenDevice = tokenDevice;
    }
}
