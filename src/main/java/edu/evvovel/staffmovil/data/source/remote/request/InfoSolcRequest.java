/*
 * Body for infoRequest: the three int codes go out as ca, cf and cs. The class has getters but no
 * setters, so outside this package the values cannot change once the constructor sets them.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class InfoSolcRequest {
    @SerializedName("ca")
    int codArea;
    @SerializedName("cf")
    int codFlujo;
    @SerializedName("cs")
    int codSol;

    public InfoSolcRequest(int codArea, int codFlujo, int codSol) {
        this.codArea = codArea;
        this.codFlujo = codFlujo;
        this.codSol = codSol;
    }

    public int getCodArea() {
        return codArea;
    }

    public int getCodFlujo() {
        return codFlujo;
    }

    public int getCodSol() {
        return codSol;
    }
}
