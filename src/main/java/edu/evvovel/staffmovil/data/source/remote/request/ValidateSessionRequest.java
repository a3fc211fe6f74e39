package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for validateSession; it pairs the user code with the device token, as AuthTokenDeviceRequest
 * does.
 */
public class ValidateSessionRequest {
    @SerializedName("cu")
    int codUser;
    @SerializedName("dt")
    String tokenDevice;

    public ValidateSessionRequest(int codUser, String tokenDevice) {
        this.codUser = codUser;
        this.tokenDevice = tokenDevice;
    }
}
