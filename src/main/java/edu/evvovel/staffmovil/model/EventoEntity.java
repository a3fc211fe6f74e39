/*
 * Holds one event record with its codResult and message, date and hour strings, place, names,
 * description, url, inscription and type data, plus a person code and name. As a Parcelable it can
 * pass between Android components. Three constructors fill different subsets of the 22 fields and
 * leave the rest at 0 or null. The parcel layout follows its own order rather than the order of
 * any constructor's parameters, so the Parcel constructor and writeToParcel must always be edited
 * together.
 */
package edu.evvovel.staffmovil.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EventoEntity implements Parcelable {
    /**
     * getnDays is a field name, not a method; its accessors are getGetnDays and setGetnDays.
     */
    int codResult, getnDays, codeEvent, seventCode, programCode, codePerson, type;
    String message, date, nameDay, hourStart, hourEnd, place, sessionEvent, shortName;
    String eventName, organizator, url, inscription, description, desType, namePerson;

    /**
     * Empty object with all ints at 0 and all strings null, to be filled through setters.
     */
    public EventoEntity() {
    }

    /**
     * Sets 19 fields, every one except codePerson, namePerson and type. Its parameters list date
     * before getnDays, while the parcel writes getnDays before date, so parameter order says
     * nothing about parcel order.
     */
    public EventoEntity(int codResult, String message, String date, int getnDays, String nameDay, String hourStart, String hourEnd, String place, String sessionEvent, int codeEvent, String shortName, String eventName, String description, String organizator, String url, int seventCode, int programCode, String inscription, String desType) {
        this.codResult = codResult;
        this.message = message;
        this.date = date;
        this.getnDays = getnDays;
        this.nameDay = nameDay;
        this.hourStart = hourStart;
        this.hourEnd = hourEnd;
        this.place = place;
        this.sessionEvent = sessionEvent;
        this.codeEvent = codeEvent;
        this.shortName = shortName;
        this.eventName = eventName;
        this.description = description;
        this.organizator = organizator;
        this.url = url;
        this.seventCode = seventCode;
        this.programCode = programCode;
        this.inscription = inscription;
        this.desType = desType;
    }

    /**
     * Sets eight fields that tie an event code, name, date and place to a person code and name.
     * Hours, description, url, inscription and type remain unset.
     */
    public EventoEntity(int codResult, String message, String date, String place, int codeEvent, String eventName, int codePerson, String namePerson) {
        this.codResult = codResult;
        this.message = message;
        this.date = date;
        this.place = place;
        this.codeEvent = codeEvent;
        this.eventName = eventName;
        this.codePerson = codePerson;
        this.namePerson = namePerson;
    }

    /**
     * Parameter names differ from the fields: nameEvent is stored in eventName, organization in
     * organizator, and typeDescription in desType. The int type is set only here or through
     * setType; the other constructors leave it at 0.
     */
    public EventoEntity(int codResult, String message, int codeEvent, String nameEvent, int codePerson, String namePerson, String organization, int type, String typeDescription) {
        this.codResult = codResult;
        this.message = message;
        this.codeEvent = codeEvent;
        this.eventName = nameEvent;
        this.organizator = organization;
        this.desType = typeDescription;
        this.codePerson = codePerson;
        this.namePerson = namePerson;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCodResult() {
        return codResult;
    }

    public void setCodResult(int codResult) {
        this.codResult = codResult;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getGetnDays() {
        return getnDays;
    }

    public void setGetnDays(int getnDays) {
        this.getnDays = getnDays;
    }

    public String getNameDay() {
        return nameDay;
    }

    public void setNameDay(String nameDay) {
        this.nameDay = nameDay;
    }

    public String getHourStart() {
        return hourStart;
    }

    public void setHourStart(String hourStart) {
        this.hourStart = hourStart;
    }

    public String getHourEnd() {
        return hourEnd;
    }

    public void setHourEnd(String hourEnd) {
        this.hourEnd = hourEnd;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getSessionEvent() {
        return sessionEvent;
    }

    public void setSessionEvent(String sessionEvent) {
        this.sessionEvent = sessionEvent;
    }

    public int getCodeEvent() {
        return codeEvent;
    }

    public void setCodeEvent(int codeEvent) {
        this.codeEvent = codeEvent;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getOrganizator() {
        return organizator;
    }

    public void setOrganizator(String organizator) {
        this.organizator = organizator;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getSeventCode() {
        return seventCode;
    }

    public void setSeventCode(int seventCode) {
        this.seventCode = seventCode;
    }

    public int getProgramCode() {
        return programCode;
    }

    public void setProgramCode(int programCode) {
        this.programCode = programCode;
    }

    public String getInscription() {
        return inscription;
    }

    public void setInscription(String inscription) {
        this.inscription = inscription;
    }

    public String getDesType() {
        return desType;
    }

    public void setDesType(String desType) {
        this.desType = desType;
    }

    public int getCodePerson() {
        return codePerson;
    }

    public void setCodePerson(int codePerson) {
        this.codePerson = codePerson;
    }

    public String getNamePerson() {
        return namePerson;
    }

    public void setNamePerson(String namePerson) {
        this.namePerson = namePerson;
    }

    /**
     * Reads in writeToParcel's order, so getnDays is read before date. Ints and strings are read
     * by position, which means a swap or a missed field on one side misaligns every value after
     * it.
     */
    protected EventoEntity(Parcel in) {
        codResult = in.readInt();
        message = in.readString();
        getnDays = in.readInt();
        date = in.readString();
        nameDay = in.readString();
        hourStart = in.readString();
        hourEnd = in.readString();
        place = in.readString();
        sessionEvent = in.readString();
        codeEvent = in.readInt();
        shortName = in.readString();
        eventName = in.readString();
        description = in.readString();
        organizator = in.readString();
        url = in.readString();
        seventCode = in.readInt();
        programCode = in.readInt();
        inscription = in.readString();
        desType = in.readString();
        codePerson = in.readInt();
        namePerson = in.readString();
        type = in.readInt();
    }

    /**
     * Android's unmarshalling entry point for this type; newArray allocates null slots for the
     * framework to fill.
     */
    public static final Creator<EventoEntity> CREATOR = new Creator<EventoEntity>() {
        @Override
        public EventoEntity createFromParcel(Parcel in) {
            return new EventoEntity(in);
        }

        @Override
        public EventoEntity[] newArray(int size) {
            return new EventoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(codResult);
        dest.writeString(message);
        dest.writeInt(getnDays);
        dest.writeString(date);
        dest.writeString(nameDay);
        dest.writeString(hourStart);
        dest.writeString(hourEnd);
        dest.writeString(place);
        dest.writeString(sessionEvent);
        dest.writeInt(codeEvent);
        dest.writeString(shortName);
        dest.writeString(eventName);
        dest.writeString(description);
        dest.writeString(organizator);
        dest.writeString(url);
        dest.writeInt(seventCode);
        dest.writeInt(programCode);
        dest.writeString(inscription);
        dest.writeString(desType);
        dest.writeInt(codePerson);
        dest.writeString(namePerson);
        // type is written last, so any field added after it must also be read after type in the
        // Parcel constructor.
        dest.writeInt(type);
    }
}
