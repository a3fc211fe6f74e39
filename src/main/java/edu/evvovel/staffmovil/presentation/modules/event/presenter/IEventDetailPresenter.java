/*
 * Contract for session detail, invited session detail, and registering a person with a key.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

public interface IEventDetailPresenter {
    void getDetailEvents(int codEvent,int codSessionEvent);
    void getDetailInvitedEvents(int codEvent,int codSessionEvent);

    void registerEvent(int codePerson,int codeEvent,String clave);

}
