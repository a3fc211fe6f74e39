/*
 * Loads the general event list for a date range for ListEventFragment through getListEvent on an
 * EventInteractor created in the constructor, reporting success with the list and failure with the
 * exception. Like the invited-events presenter, it offers two entry points that issue the same
 * request to different fragment callbacks.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

import edu.evvovel.staffmovil.data.interactor.event.EventInteractor;
import edu.evvovel.staffmovil.data.interactor.event.EventRepository;
import edu.evvovel.staffmovil.presentation.modules.event.view.ListEventFragment;

public class EventPresenterImpl implements  IEventPresenter{
    ListEventFragment listEventFragment;
    private EventRepository eventRepository;
    public EventPresenterImpl(ListEventFragment eventInvitedFragment ){
        this.listEventFragment =eventInvitedFragment;
        this.eventRepository=new EventInteractor();
    }

    @Override
    public void getEvents(String fStart, String fEnd) {
        // fStart and fEnd go to the repository as given, with no format check here.
        eventRepository.getListEvent(fStart, fEnd, (evento, message) -> {
            listEventFragment.listSuccess(evento);
        }, error -> {
            listEventFragment.listError(error);
        });
    }

    /**
     * Same getListEvent call as getEvents. Results go to newEventSuccess and newEventError instead
     * of listSuccess and listError, so the fragment can tell the two loads apart.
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
