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

    public void setCodTrab(String codTrab) {
        this.codTrab = codTrab;
    }

    public void setCodPlanilla(int codPlanilla) {
        this.codPlanilla = codPlanilla;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public void setDisposito(int disposito) {
        this.disposito = disposito;
    }

    public void setCusuario(int cusuario) {
        this.cusuario = cusuario;
    }
}
