/*
 * Body for getDetailRegisteredEvent, sending a person code and an event code under the int keys
 * cpe and cev. The cev key is the same one DetailEventRequest uses for its event code.
 */
package edu.evvovel.staffmovil.data.source.remote.request;

import com.google.gson.annotations.SerializedName;

public class DetailRegisteredEventRequest {
    @SerializedName("cpe")
    int codePerson;
    @SerializedName("cev")
    int codeEvent;

    public DetailRegisteredEventRequest(int codePerson, int codeEvent) {
        this.codePerson = codePerson;
        this.codeEvent = codeEvent;
    }

    public void setCodePerson(int codePerson) {
        this.codePerson = codePerson;
    }

    public void setCodeEvent(int codeEvent) {
        this.codeEvent = codeEvent;
    }
}
