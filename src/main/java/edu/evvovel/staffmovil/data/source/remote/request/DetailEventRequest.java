/*
 * Body for both getDetailEvent and getInvitedDetailEvent, so the same object works with or without
 * an Authorization header. Both ints are always serialized, under the keys cev and cseve.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class DetailEventRequest {
    @SerializedName("cev")
    int codEvent;
    @SerializedName("cseve")
    int codSessionEvent;

    public DetailEventRequest(int codEvent, int codSessionEvent) {
        this.codEvent = codEvent;
        this.codSessionEvent = codSessionEvent;
    }

    public void setCodEvent(int codEvent) {
        this.codEvent = codEvent;
    }

    public void setCodSessionEvent(int codSessionEvent) {
        this.codSessionEvent = codSessionEvent;
    }
}
