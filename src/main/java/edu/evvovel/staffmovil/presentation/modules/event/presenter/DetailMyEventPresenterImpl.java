/*
 * Loads the detail of one registered event for a person through an EventInteractor made in the
 * constructor. It hands the result to the DetailMyEventActivity passed in: detailSuccess on
 * success, or detailError with the exception otherwise.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

import edu.evvovel.staffmovil.data.interactor.event.EventInteractor;
import edu.evvovel.staffmovil.data.interactor.event.EventRepository;
import edu.evvovel.staffmovil.presentation.modules.event.view.DetailMyEventActivity;

public class DetailMyEventPresenterImpl implements IDetailMyEventPresenter{
    DetailMyEventActivity detailMyEventActivity;
    private EventRepository eventRepository;


    public DetailMyEventPresenterImpl(DetailMyEventActivity detailMyEventActivity ){
        this.detailMyEventActivity=detailMyEventActivity;
        this.eventRepository =new EventInteractor();

    }

    @Override
    public void getDetailEvents(int codePerson,int eventCode) {
        // The argument order is person code, then event code, and the success message is dropped.
        eventRepository.getRegisteredEventDetail( codePerson, eventCode,(evento, message) -> {
            detailMyEventActivity.detailSuccess(evento);
        }, error -> {
            detailMyEventActivity.detailError(error);
        });
    }
}
