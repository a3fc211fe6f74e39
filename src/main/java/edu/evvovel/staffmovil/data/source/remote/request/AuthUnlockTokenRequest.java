/*
 * Body for unlockTokenAccount, pairing the username with an int code and a token string, sent as
 * us, cd and tkd. The same call also takes the Authorization header separately, and codUnlock is
 * sent as 0 when left unset.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class AuthUnlockTokenRequest {
    @SerializedName("us")
    String username;
    @SerializedName("cd")
    int codUnlock;
    @SerializedName("tkd")
    String codToken;

    public AuthUnlockTokenRequest(String username, int codUnlock, String codToken) {
        this.username = username;
        this.codUnlock = codUnlock;
        this.codToken = codToken;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setCodUnlock(int codUnlock) {
        this.codUnlock = codUnlock;
    }

    public void setCodToken(String codToken) {
        this.codToken = codToken;
    }
}
