package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body for getListEvent and getInvitedListEvent: the first and last day, both dd/MM/yyyy.
 */
public class ListEventRequest {
    @SerializedName("fi")
    String fechaInicio;
    @SerializedName("ff")
    String fechaFin;

    public ListEventRequest(String fechaInicio, String fechaFin) {
        this.fechaInicio = fechaInicio;
        this.fechaFin = fechaFin;
    }
}
