/*
 * Callbacks for an invited-events list view, with success and error pairs for a first list and a
 * second list.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import edu.evvovel.staffmovil.model.EventoEntity;

import java.util.ArrayList;

public interface IEventListInvitedFragment {

    void listSuccess(ArrayList<EventoEntity>listEvents);
    void listError(Exception ex);

    void secondSuccess(ArrayList<EventoEntity> listEvents);
    void secondError(Exception ex);

}
