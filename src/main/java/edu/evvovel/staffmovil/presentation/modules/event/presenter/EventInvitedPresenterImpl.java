/*
 * Loads invited events for a date range for ListInvitedEventFragment through getInvitedListEvent
 * on its own EventInteractor. getEvents and getNewEvents make the same request and differ only in
 * the fragment callbacks they use: listSuccess and listError versus secondSuccess and secondError,
 * which keeps the two loads apart in the fragment.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

import edu.evvovel.staffmovil.data.interactor.event.EventInteractor;
import edu.evvovel.staffmovil.data.interactor.event.EventRepository;
import edu.evvovel.staffmovil.presentation.modules.event.view.ListInvitedEventFragment;

public class EventInvitedPresenterImpl implements IEventInvitedPresenter {
    ListInvitedEventFragment listInvitedEventFragment;
    private EventRepository eventRepository;
    public EventInvitedPresenterImpl(ListInvitedEventFragment eventInvitedFragment ){
        this.listInvitedEventFragment=eventInvitedFragment;
        this.eventRepository=new EventInteractor();
    }

    @Override
    public void getEvents(String fStart, String fEnd) {
        // The success message is not forwarded in either method.
        eventRepository.getInvitedListEvent(fStart, fEnd, (evento, message) -> {
            listInvitedEventFragment.listSuccess(evento);
        }, error -> {
            listInvitedEventFragment.listError(error);
        });
    }

    @Override
    public void getNewEvents(String fStart, String fEnd) {
        eventRepository.getInvitedListEvent(fStart, fEnd, (evento, message) -> {
            listInvitedEventFragment.secondSuccess(evento);
        }, error -> {
            listInvitedEventFragment.secondError(error);
        });
    }
}
