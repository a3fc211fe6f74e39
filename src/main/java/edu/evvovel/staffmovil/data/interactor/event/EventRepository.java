/*
 * Declares the asynchronous event operations that EventInteractor implements. They cover listing
 * events in a date range, fetching one event's detail, registering a person for an event, and
 * listing or detailing a person's registrations. Every method returns void and reports its outcome
 * only through the success or error callback it is given.
 */
package edu.evvovel.staffmovil.data.interactor.event;

import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.model.EventoEntity;

import java.util.ArrayList;

public interface EventRepository {
    void getListEvent(String fInicio, String fFin, CallbackService.SuccessCallback<ArrayList<EventoEntity>> successCallback, CallbackService.ErrorCallback errorCallback);
    void getEventDetail(int codEvent, int codSessionEvent, CallbackService.SuccessCallback<EventoEntity> successCallback, CallbackService.ErrorCallback errorCallback);
    void getNewListEvent(String fInicio, String fFin, CallbackService.SuccessCallback<ArrayList<EventoEntity>> successCallback, CallbackService.ErrorCallback errorCallback);
    /**
     * The invited variants take the same arguments as getListEvent and getEventDetail.
     * EventInteractor serves them without a session token.
     */
    void getInvitedListEvent(String fIni, String fFin, CallbackService.SuccessCallback<ArrayList<EventoEntity>> successCallback, CallbackService.ErrorCallback errorCallback);
    void getInvitedDetailEvent(int codEvent, int codSessionEvent, CallbackService.SuccessCallback<EventoEntity> successCallback, CallbackService.ErrorCallback errorCallback);
    /**
     * codePerson and codeEvento identify the registration, and clave is sent along with them to
     * the remote source.
     */
    void registerEvent(int codePerson, int codeEvento, String clave, CallbackService.SuccessCallback<EventoEntity> successCallback, CallbackService.ErrorCallback errorCallback);
    void getListRegisteredEvent(int codePerson, CallbackService.SuccessCallback<ArrayList<EventoEntity>> successCallback, CallbackService.ErrorCallback errorCallback);
    void getRegisteredEventDetail(int codePerson, int codeEvent, CallbackService.SuccessCallback<EventoEntity> successCallback, CallbackService.ErrorCallback errorCallback);
}
