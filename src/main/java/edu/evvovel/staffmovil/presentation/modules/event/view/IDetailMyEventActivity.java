/*
 * Callback contract that delivers one event's detail, or the exception raised while loading it.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import edu.evvovel.staffmovil.model.EventoEntity;

public interface IDetailMyEventActivity {
    void detailSuccess(EventoEntity eventEntity);
    void detailError(Exception ex);
}
