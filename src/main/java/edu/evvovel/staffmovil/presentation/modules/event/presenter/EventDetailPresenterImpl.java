/*
 * Serves EventDetailActivity with three repository calls on an EventInteractor it creates itself:
 * detail of an event session, detail of an invited event session, and registration of a person for
 * an event with a key. Each call has its own pair of activity callbacks, so the activity can tell
 * which request answered.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

import edu.evvovel.staffmovil.data.interactor.event.EventInteractor;
import edu.evvovel.staffmovil.data.interactor.event.EventRepository;
import edu.evvovel.staffmovil.presentation.modules.event.view.EventDetailActivity;

public class EventDetailPresenterImpl implements IEventDetailPresenter {

    EventDetailActivity detailActivity;
    private EventRepository eventRepository;


    public EventDetailPresenterImpl(EventDetailActivity eventDetailActivity ) {
        this.detailActivity=eventDetailActivity;
        this.eventRepository=new EventInteractor();
    }

    @Override
    public void getDetailEvents(int codEvent,int codSessionEvent) {
        eventRepository.getEventDetail( codEvent, codSessionEvent,(evento, message) -> {
            detailActivity.eventSuccess(evento);
        }, error -> {
            detailActivity.eventError(error);
        });
    }


    @Override
    public void getDetailInvitedEvents(int codEvent,int codSessionEvent) {
        // This takes the same arguments as getDetailEvents but uses getInvitedDetailEvent,
        // answering through eventInvitedSuccess or eventInvitedError.
        eventRepository.getInvitedDetailEvent( codEvent, codSessionEvent,(evento, message) -> {
            detailActivity.eventInvitedSuccess(evento);
        }, error -> {
            detailActivity.eventInvitedError(error);
        });    }

    @Override
    public void registerEvent(int codePerson,int codeEvent,String clave) {
        // clave is passed to registerEvent unchanged, and the registration result object goes to
        // registerSuccess.
        eventRepository.registerEvent( codePerson, codeEvent,clave,(evento, message) -> {
            detailActivity.registerSuccess(evento);
        }, error -> {
            detailActivity.registerError(error);
        });
    }
}
