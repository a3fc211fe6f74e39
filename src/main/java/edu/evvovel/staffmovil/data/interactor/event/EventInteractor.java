/*
 * Turns the remote source's event calls into EventoEntity results, which callers receive through
 * success and error callbacks. The constructor reads the stored sessions once and keeps the first
 * one in mSession. Each method that needs a token checks mSession, passes its token to the remote
 * call, and on success copies the response fields into one EventoEntity or a list of them, then
 * forwards the refreshed token. When no session was found, those methods send an Exception to the
 * error callback and never call the remote source. The two invited methods skip the session check
 * and send no token, and remote errors reach the caller unchanged.
 */
package edu.evvovel.staffmovil.data.interactor.event;

import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.data.source.IUserDataSource;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.remote.RemoteUserSource;
import edu.evvovel.staffmovil.data.source.remote.response.DetailEventResponse;
import edu.evvovel.staffmovil.data.source.remote.response.DetailRegisteredEventResponse;
import edu.evvovel.staffmovil.data.source.remote.response.ListEventResponse;
import edu.evvovel.staffmovil.data.source.remote.response.RegisterEventResponse;
import edu.evvovel.staffmovil.data.source.remote.response.RegisteredListEventResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.model.EventoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The session is captured only when the object is built. An instance created before a session is
 * stored keeps a null mSession, so every token-using call fails until a new instance is created.
 */
public class EventInteractor implements EventRepository {

    /**
     * Performs every network call in this class. It is built once in the constructor as a
     * RemoteUserSource.
     */
    private IUserDataSource.IUserRemoteSource iUserRemoteSource;
    private IUserDataSource.IUserLocalSource iUserLocalSource;
    /**
     * Obtained with the application context and used only in the constructor to load the stored
     * sessions.
     */
    private SessionDaoImpl mSessionImpl;
    /**
     * The first stored session, or null if none existed at construction. Its token authorizes the
     * remote calls, and a null value makes those calls report an error straight away.
     */
    private Session mSession;

    public EventInteractor() {
        iUserRemoteSource = new RemoteUserSource();
        iUserLocalSource = null;
        mSessionImpl = SessionDaoImpl.get(StaffMovilApplication.getAppContext());
        // This is the only read of the session store, so a login or logout after construction is
        // not reflected here.
        List<Session> sessions = mSessionImpl.getSessions();

        // The size check avoids calling get(0) on an empty list. With no sessions, mSession stays
        // null.
        if (sessions.size() > 0) {
            mSession = sessions.get(0);
        }
    }

    /**
     * Sends the fInicio and fFin strings unchanged, together with the session token. Each response
     * entry becomes one EventoEntity through the 19-argument constructor, with the getters passed
     * in constructor order. The resulting list keeps the response's size and order, and an empty
     * response gives an empty list.
     */
    @Override
    public void getListEvent(String fInicio, String fFin, CallbackService.SuccessCallback<ArrayList<EventoEntity>> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.getListEvent(fInicio, fFin, mSession.getToken(), new CallbackService.SuccessCallback<ArrayList<ListEventResponse>>() {
                @Override
                public void onSuccess(ArrayList<ListEventResponse> response, String tokenRefresh) {
                    // The list is built fresh for each response. For example, a response with
                    // three entries yields a three-element list in the same order.
                    ArrayList<EventoEntity> listEvent = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        listEvent.add(new EventoEntity(response.get(i).getCodResult(), response.get(i).getMessage(), response.get(i).getDate(), response.get(i).getnDays(),
                                response.get(i).getNameDay(), response.get(i).getHourStart(), response.get(i).getHourEnd(), response.get(i).getPlace(), response.get(i).getSessionEvent(),
                                response.get(i).getCodeEvent(), response.get(i).getShortName(), response.get(i).getEventName(), response.get(i).getDescription(), response.get(i).getOrganizator(),
                                response.get(i).getUrl(), response.get(i).getSeventCode(), response.get(i).getProgramCode(), response.get(i).getInscription(), response.get(i).getDesType()));
                    }
                    // The tokenRefresh received from the remote source is passed on as it is, so
                    // the caller can store it.
                    successCallback.onSuccess(listEvent, tokenRefresh);
                }
            }, new CallbackService.ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        } else {
            // Reached only when no session was stored at construction. The remote source is not
            // called in this case.
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Fetches one event by its event code and session-event code. It copies 13 fields of the
     * detail response into a new entity. Fields that are not copied, such as url, inscription,
     * codResult and message, keep whatever values the no-argument EventoEntity constructor gives
     * them.
     */
    @Override
    public void getEventDetail(int codEvent, int codSessionEvent, CallbackService.SuccessCallback<EventoEntity> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.getEventDetail(codEvent, codSessionEvent, mSession.getToken(), new CallbackService.SuccessCallback<DetailEventResponse>() {
                @Override
                public void onSuccess(DetailEventResponse response, String tokenRefresh) {
                    EventoEntity eventoEntity = new EventoEntity();
                    eventoEntity.setCodeEvent(response.getCodeEvent());
                    eventoEntity.setPlace(response.getPlace());
                    eventoEntity.setDate(response.getDate());
                    eventoEntity.setNameDay(response.getNameDay());
                    eventoEntity.setDescription(response.getDescription());
                    eventoEntity.setEventName(response.getEventName());
                    eventoEntity.setHourStart(response.getHourStart());
                    eventoEntity.setHourEnd(response.getHourEnd());
                    // The setter named setGetnDays receives the response's nDays value.
                    eventoEntity.setGetnDays(response.getnDays());
                    eventoEntity.setShortName(response.getShortName());
                    eventoEntity.setOrganizator(response.getOrganizator());
                    eventoEntity.setSessionEvent(response.getSessionEvent());
                    eventoEntity.setDesType(response.getDesType());
                    // The entity is handed on together with the refreshed token, just as in the
                    // list methods.
                    successCallback.onSuccess(eventoEntity, tokenRefresh);
                }
            }, new CallbackService.ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        } else {
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Calls the same remote getListEvent and applies the same 19-field mapping as getListEvent.
     * The same arguments therefore produce the same kind of result through either method.
     */
    @Override
    public void getNewListEvent(String fInicio, String fFin, CallbackService.SuccessCallback<ArrayList<EventoEntity>> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.getListEvent(fInicio, fFin, mSession.getToken(), new CallbackService.SuccessCallback<ArrayList<ListEventResponse>>() {
                @Override
                public void onSuccess(ArrayList<ListEventResponse> response, String tokenRefresh) {
                    ArrayList<EventoEntity> listEvent = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        listEvent.add(new EventoEntity(response.get(i).getCodResult(), response.get(i).getMessage(), response.get(i).getDate(), response.get(i).getnDays(),
                                response.get(i).getNameDay(), response.get(i).getHourStart(), response.get(i).getHourEnd(), response.get(i).getPlace(), response.get(i).getSessionEvent(),
                                response.get(i).getCodeEvent(), response.get(i).getShortName(), response.get(i).getEventName(), response.get(i).getDescription(), response.get(i).getOrganizator(),
                                response.get(i).getUrl(), response.get(i).getSeventCode(), response.get(i).getProgramCode(), response.get(i).getInscription(), response.get(i).getDesType()));
                    }
                    successCallback.onSuccess(listEvent, tokenRefresh);
                }
            }, new CallbackService.ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        } else {
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Needs no session and sends no token, so it works even when mSession is null. It maps entries
     * with the same 19-argument constructor as getListEvent.
     */
    @Override
    public void getInvitedListEvent(String fIni, String fFin, CallbackService.SuccessCallback<ArrayList<EventoEntity>> successCallback, CallbackService.ErrorCallback errorCallback) {
        iUserRemoteSource.getInvitedListEvent(fIni, fFin, new CallbackService.SuccessCallback<ArrayList<ListEventResponse>>() {
            @Override
            public void onSuccess(ArrayList<ListEventResponse> response, String tokenRefresh) {
                ArrayList<EventoEntity> listEvent = new ArrayList<>();
                for (int i = 0; i < response.size(); i++) {
                    listEvent.add(new EventoEntity(response.get(i).getCodResult(), response.get(i).getMessage(), response.get(i).getDate(), response.get(i).getnDays(),
                            response.get(i).getNameDay(), response.get(i).getHourStart(), response.get(i).getHourEnd(), response.get(i).getPlace(), response.get(i).getSessionEvent(),
                            response.get(i).getCodeEvent(), response.get(i).getShortName(), response.get(i).getEventName(), response.get(i).getDescription(), response.get(i).getOrganizator(),
                            response.get(i).getUrl(), response.get(i).getSeventCode(), response.get(i).getProgramCode(), response.get(i).getInscription(), response.get(i).getDesType()));
                }
                // Passes null instead of the received tokenRefresh, so callers get no refreshed
                // token from this path.
                successCallback.onSuccess(listEvent, null);
            }
        }, new CallbackService.ErrorCallback() {
            @Override
            public void onError(Exception exception) {
                errorCallback.onError(exception);
            }
        });
    }

    /**
     * Uses the same 13-field mapping as getEventDetail but has no session check and sends no
     * token. Unlike getInvitedListEvent, it forwards the tokenRefresh it receives.
     */
    @Override
    public void getInvitedDetailEvent(int codEvent, int codSessionEvent, CallbackService.SuccessCallback<EventoEntity> successCallback, CallbackService.ErrorCallback errorCallback) {
        iUserRemoteSource.getInvitedDetailEvent(codEvent, codSessionEvent, new CallbackService.SuccessCallback<DetailEventResponse>() {
            @Override
            public void onSuccess(DetailEventResponse response, String tokenRefresh) {
                EventoEntity eventoEntity = new EventoEntity();
                eventoEntity.setCodeEvent(response.getCodeEvent());
                eventoEntity.setPlace(response.getPlace());
                eventoEntity.setDate(response.getDate());
                eventoEntity.setNameDay(response.getNameDay());
                eventoEntity.setDescription(response.getDescription());
                eventoEntity.setEventName(response.getEventName());
                eventoEntity.setHourStart(response.getHourStart());
                eventoEntity.setHourEnd(response.getHourEnd());
                eventoEntity.setGetnDays(response.getnDays());
                eventoEntity.setShortName(response.getShortName());
                eventoEntity.setOrganizator(response.getOrganizator());
                eventoEntity.setSessionEvent(response.getSessionEvent());
                eventoEntity.setDesType(response.getDesType());
                successCallback.onSuccess(eventoEntity, tokenRefresh);
            }
        }, new CallbackService.ErrorCallback() {
            @Override
            public void onError(Exception exception) {
                errorCallback.onError(exception);
            }
        });
    }

    /**
     * Sends the person code, event code and clave with the session token. From the reply it builds
     * an entity holding the result code, message, person code and name, event code, place,
     * description and date.
     */
    @Override
    public void registerEvent(int codePerson, int codeEvento, String clave, CallbackService.SuccessCallback<EventoEntity> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.registerEvent(codePerson, codeEvento, clave, mSession.getToken(), new CallbackService.SuccessCallback<RegisterEventResponse>() {
                @Override
                public void onSuccess(RegisterEventResponse response, String tokenRefresh) {
                    EventoEntity eventoEntity = new EventoEntity();
                    eventoEntity.setCodResult(response.getCodResult());
                    eventoEntity.setMessage(response.getMessage());
                    eventoEntity.setCodePerson(response.getCodPerson());
                    eventoEntity.setNamePerson(response.getNamePerson());
                    eventoEntity.setCodeEvent(response.getCodeEvent());
                    eventoEntity.setPlace(response.getPlace());
                    // The response's descEvent is stored in the entity's description field.
                    eventoEntity.setDescription(response.getDescEvent());
                    eventoEntity.setDate(response.getDate());
                    successCallback.onSuccess(eventoEntity, tokenRefresh);
                }
            }, new CallbackService.ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        } else {
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Lists the registrations for codePerson. Each entry goes through the 9-argument EventoEntity
     * constructor with result code, message, event code and name, person code and name,
     * organization, type and type description, in that order. The list keeps the response's order.
     */
    @Override
    public void getListRegisteredEvent(int codePerson, CallbackService.SuccessCallback<ArrayList<EventoEntity>> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.getListRegisteredEvent(codePerson, mSession.getToken(), new CallbackService.SuccessCallback<ArrayList<RegisteredListEventResponse>>() {
                @Override
                public void onSuccess(ArrayList<RegisteredListEventResponse> response, String tokenRefresh) {
                    ArrayList<EventoEntity> listEvent = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        listEvent.add(new EventoEntity(response.get(i).getCodResult(), response.get(i).getMessage(), response.get(i).getCodeEvent(), response.get(i).getNameEvent(),
                                response.get(i).getCodePerson(), response.get(i).getNamePerson(), response.get(i).getOrganization(), response.get(i).getType(), response.get(i).getTypeDescription()));
                    }
                    successCallback.onSuccess(listEvent, tokenRefresh);
                }
            }, new CallbackService.ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        } else {
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }

    /**
     * Delegates to the remote getDetailRegisteredEvent. It maps the same eight fields as
     * registerEvent and also copies the response's inscription code into the entity's inscription
     * field.
     */
    @Override
    public void getRegisteredEventDetail(int codePerson, int codeEvent, CallbackService.SuccessCallback<EventoEntity> successCallback, CallbackService.ErrorCallback errorCallback) {
        if (mSession != null) {
            iUserRemoteSource.getDetailRegisteredEvent(codePerson, codeEvent, mSession.getToken(), new CallbackService.SuccessCallback<DetailRegisteredEventResponse>() {
                @Override
                public void onSuccess(DetailRegisteredEventResponse response, String tokenRefresh) {
                    EventoEntity eventoEntity = new EventoEntity();
                    eventoEntity.setCodResult(response.getCodResult());
                    eventoEntity.setMessage(response.getMessage());
                    eventoEntity.setCodePerson(response.getCodePerson());
                    eventoEntity.setNamePerson(response.getNamePerson());
                    eventoEntity.setCodeEvent(response.getCodeEvent());
                    eventoEntity.setPlace(response.getPlace());
                    // The detail response exposes its description as desEvent, while the register
                    // response calls it descEvent. Both end up in description.
                    eventoEntity.setDescription(response.getDesEvent());
                    eventoEntity.setDate(response.getDate());
                    eventoEntity.setInscription(response.getInscriptionCode());
                    successCallback.onSuccess(eventoEntity, tokenRefresh);
                }
            }, new CallbackService.ErrorCallback() {
                @Override
                public void onError(Exception exception) {
                    errorCallback.onError(exception);
                }
            });
        } else {
            errorCallback.onError(new Exception("Ocurrió un error al traer la información"));
        }
    }
}
