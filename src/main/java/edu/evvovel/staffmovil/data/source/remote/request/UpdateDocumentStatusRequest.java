package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class UpdateDocumentStatusRequest {
    @SerializedName("ct")
    String codTrab;
    @SerializedName("cpl")
    int codPlanilla;
    @SerializedName("es")
    int estado;
    @SerializedName("dis")
    int disposito;
    @SerializedName("cu")
    int cusuario;

    public UpdateDocumentStatusRequest(String codTrab, int codPlanilla, int estado, int disposito, int cusuario) {
        this.codTrab = codTrab;
        this.codPlanilla = codPlanilla;
        this.estado = estado;
        this.disposito = disposito;
        this.cusuario = cusuario;
    }
}
