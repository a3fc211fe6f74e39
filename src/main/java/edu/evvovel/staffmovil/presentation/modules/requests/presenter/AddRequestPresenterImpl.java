/*
 * Bridges the add-request screen and a RequestInteractor. Each call starts an asynchronous
 * repository request, and its two lambdas hand the outcome to the activity given at construction:
 * holiday data goes to holidaysSuccess or holidaysError, and a submitted range goes to
 * addRequestSuccess or addRequestError.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.presenter;

import edu.evvovel.staffmovil.data.interactor.request.RequestInteractor;
import edu.evvovel.staffmovil.data.interactor.request.RequestRepository;
import edu.evvovel.staffmovil.presentation.modules.requests.view.AddRequestActivity;

public class AddRequestPresenterImpl implements IAddRequestPresenter {

    AddRequestActivity addRequestActivity;
    private RequestRepository requestRepository;

    public AddRequestPresenterImpl(AddRequestActivity addRequestActivity) {
        this.addRequestActivity = addRequestActivity;
        requestRepository = new RequestInteractor();
    }

    @Override
    public void getDataHolidays() {
        requestRepository.getDataHolidays(
                (holidays, message) -> addRequestActivity.holidaysSuccess(holidays),
                exception -> addRequestActivity.holidaysError(exception)
        );
    }

    @Override
    public void addRequest(String dateInit, String dateFinish) {
        // Dates arrive as the dd/MM/yyyy text shown in the activity's labels, and the success
        // message string is dropped.
        requestRepository.addRequest(dateInit, dateFinish,
                (response, message) -> addRequestActivity.addRequestSuccess(response),
                exception -> addRequestActivity.addRequestError(exception)
        );
    }
}
