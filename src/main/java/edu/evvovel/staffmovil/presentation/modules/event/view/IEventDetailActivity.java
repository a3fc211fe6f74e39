/*
 * Callbacks for the event detail screen, with a success and error pair each for the full detail,
 * the invited detail and a registration.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import edu.evvovel.staffmovil.model.EventoEntity;

public interface IEventDetailActivity {
    void eventSuccess(EventoEntity eventEntity);
    void eventError(Exception ex);
    void eventInvitedSuccess(EventoEntity eventEntity);
    void eventInvitedError(Exception ex);
    void registerSuccess(EventoEntity event);
    void registerError(Exception ex);
}
