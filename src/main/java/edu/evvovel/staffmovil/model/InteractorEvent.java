/*
 * Wraps one date string, which is set in the constructor and read by getDate.
 */
package edu.evvovel.staffmovil.model;

public class InteractorEvent {
    String date;

    public InteractorEvent(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
