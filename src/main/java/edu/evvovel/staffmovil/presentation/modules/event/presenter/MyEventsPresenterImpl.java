/*
 * Fetches the list of events a person is registered in via getListRegisteredEvent on its own
 * EventInteractor. It passes the list to MyEventActivity.listRegisterSuccess, or the exception to
 * listRegisterError.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

import edu.evvovel.staffmovil.data.interactor.event.EventInteractor;
import edu.evvovel.staffmovil.data.interactor.event.EventRepository;
import edu.evvovel.staffmovil.presentation.modules.event.view.MyEventActivity;

public class MyEventsPresenterImpl implements  IMyEventsPresenter{
    MyEventActivity myEventActivity;
    private EventRepository eventRepository;
    public MyEventsPresenterImpl(MyEventActivity myEventActivity ){
        this.myEventActivity=myEventActivity;
        this.eventRepository=new EventInteractor();
    }

    @Override
    public void getRegisteredEvents(int codePerson) {
        // The person code is the only input, and the success message is not used.
        eventRepository.getListRegisteredEvent( codePerson,(evento, message) -> {
            myEventActivity.listRegisterSuccess(evento);
        }, error -> {
            myEventActivity.listRegisterError(error);
        });
    }
}
