/*
 * Callback contract that delivers a list of events, or the exception that stopped loading them.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import edu.evvovel.staffmovil.model.EventoEntity;

import java.util.ArrayList;

public interface ICalendarInvitedFragment {
    void calendarSuccess(ArrayList<EventoEntity>listEvents);
    void calendarError(Exception ex);
}
