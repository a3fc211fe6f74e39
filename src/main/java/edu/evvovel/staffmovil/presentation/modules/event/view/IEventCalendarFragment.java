/*
 * Callback contract that delivers the events for a calendar view, or the exception that stopped
 * loading them.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import edu.evvovel.staffmovil.model.EventoEntity;

import java.util.ArrayList;

public interface IEventCalendarFragment {
    void dateSuccess(ArrayList<EventoEntity> listEvents);
    void dateError(Exception ex);
}
