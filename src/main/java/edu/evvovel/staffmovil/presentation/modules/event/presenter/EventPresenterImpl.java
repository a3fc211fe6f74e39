package edu.evvovel.staffmovil.presentation.modules.event.presenter;

import edu.evvovel.staffmovil.data.interactor.event.EventInteractor;
import edu.evvovel.staffmovil.data.interactor.event.EventRepository;
import edu.evvovel.staffmovil.presentation.modules.event.view.ListEventFragment;

/**
 * Presenter for the general events list fragment.
 */
public class EventPresenterImpl implements  IEventPresenter{
    ListEventFragment listEventFragment;
    private EventRepository eventRepository;
    public EventPresenterImpl(ListEventFragment eventInvitedFragment ){
        this.listEventFragment =eventInvitedFragment;
        this.eventRepository=new EventInteractor();
    }

    @Override
    public void getEvents(String fStart, String fEnd) {
        eventRepository.getListEvent(fStart, fEnd, (evento, message) -> {
            listEventFragment.testSuccess(evento);
        }, error -> {
            listEventFragment.testError(error);
        });
    }

    /**
     * Same getListEvent call as getEvents. Results go to newEventSuccess and newEventError instead
     * of testSuccess and testError, so the fragment can tell the two loads apart.
     */
    @Override
    public void getNewEvents(String fStart, String fEnd) {
        eventRepository.getListEvent(fStart, fEnd, (evento, message) -> {
            listEventFragment.newEventSuccess(evento);
        }, error -> {
            listEventFragment.newEventError(error);
        });
    }
}
