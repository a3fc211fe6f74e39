/*
 * Callback contract that delivers the list of registered events, or the exception that stopped
 * loading them.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import edu.evvovel.staffmovil.model.EventoEntity;

import java.util.ArrayList;

public interface IMyEventActivity {
    void listRegisterSuccess(ArrayList<EventoEntity>listEvents);
    void listRegisterError(Exception ex);
}
