/*
 * Body for registerDevice: Gson writes codUser, tokenDevice and so under the keys cu, dt and so,
 * whatever the Java names are.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class AuthTokenDeviceRequest {
    /**
     * Because codUser is a primitive int, it is always serialized, and it goes out as 0 if never
     * set.
     */
    @SerializedName("cu")
    int codUser;
    @SerializedName("dt")
    String tokenDevice;
    @SerializedName("so")
    String so;

    public AuthTokenDeviceRequest(int codUser, String tokenDevice, String so) {
        this.codUser = codUser;
        this.tokenDevice = tokenDevice;
        this.so = so;
    }

    public void setCodUser(int codUser) {
        this.codUser = codUser;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    public void setSo(String so) {
        this.so = so;
    }
}
