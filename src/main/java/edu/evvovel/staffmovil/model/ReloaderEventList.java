/*
 * Bundles a start date, an end date and a list of event entities into one value that has no
 * setters. The list is kept by reference, so changes made through getEntities are seen by every
 * holder.
 */
package edu.evvovel.staffmovil.model;

import java.util.ArrayList;

public class ReloaderEventList {
    String dateStart;
    String dateEnd;
    ArrayList<EventoEntity> entities;

    public ReloaderEventList(String dateStart, String dateEnd, ArrayList<EventoEntity> entities) {
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
        this.entities = entities;
    }

    public String getDateStart() {
        return dateStart;
    }

    public String getDateEnd() {
        return dateEnd;
    }

    public ArrayList<EventoEntity> getEntities() {
        return entities;
    }
}
