/*
 * Forwards a date-range request for invited events to an EventInteractor created in the
 * constructor. It routes the outcome back to the CalendarInvitedFragment given at construction:
 * the event list goes to calendarSuccess and the exception goes to calendarError.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

import edu.evvovel.staffmovil.data.interactor.event.EventInteractor;
import edu.evvovel.staffmovil.data.interactor.event.EventRepository;
import edu.evvovel.staffmovil.presentation.modules.event.view.CalendarInvitedFragment;

public class CalendarInvitedPresenterImpl implements  ICalendarInvitedPresenter{
    CalendarInvitedFragment calendarInvitedFragment;
    private EventRepository eventRepository;
    public CalendarInvitedPresenterImpl(CalendarInvitedFragment eventInvitedFragment ){
        this.calendarInvitedFragment=eventInvitedFragment;
        this.eventRepository=new EventInteractor();
    }

    @Override
    public void getCalendarEvents(String fStart, String fEnd) {
        // fStart and fEnd pass through unchanged, and the message argument of the success callback
        // is not used.
        eventRepository.getInvitedListEvent(fStart, fEnd, (evento, message) -> {
            calendarInvitedFragment.calendarSuccess(evento);
        }, error -> {
            calendarInvitedFragment.calendarError(error);
        });
    }
}
