/*
 * Callbacks for an event list view, with separate success and error pairs for the main list and
 * for new-event results.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import edu.evvovel.staffmovil.model.EventoEntity;

import java.util.ArrayList;

public interface IEventListFragment {

    void listSuccess(ArrayList<EventoEntity>listEvents);
    void listError(Exception ex);

    void newEventSuccess(ArrayList<EventoEntity>listEvents);
    void newEventError(Exception ex);
}
