/*
 * Requests the event list for a date range through getListEvent of an EventInteractor built in the
 * constructor. It reports to the CalendarFragment given at construction, which marks the returned
 * days: success calls dateSuccess and failure calls dateError.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

import edu.evvovel.staffmovil.data.interactor.event.EventInteractor;
import edu.evvovel.staffmovil.data.interactor.event.EventRepository;
import edu.evvovel.staffmovil.presentation.modules.event.view.CalendarFragment;

public class EventCalendarPresenterImpl implements  IEventCalendarPresenter{
    CalendarFragment calendarFragment;
    private EventRepository eventRepository;
    public EventCalendarPresenterImpl(CalendarFragment eventInvitedFragment ){
        this.calendarFragment =eventInvitedFragment;
        this.eventRepository=new EventInteractor();
    }

    @Override
    public void getCalendarEvents(String fStart, String fEnd) {
        // Only the event list reaches the fragment, and message is ignored.
        eventRepository.getListEvent(fStart, fEnd, (evento, message) -> {
            calendarFragment.dateSuccess(evento);
        }, error -> {
            calendarFragment.dateError(error);
        });
    }
}
