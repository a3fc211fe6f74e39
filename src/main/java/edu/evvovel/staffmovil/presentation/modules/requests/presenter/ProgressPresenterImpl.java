/*
 * Loads a list of requests of a given type through a RequestInteractor and routes the list or the
 * failure back to the progress fragment passed at construction.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.presenter;

import edu.evvovel.staffmovil.data.interactor.request.RequestInteractor;
import edu.evvovel.staffmovil.data.interactor.request.RequestRepository;
import edu.evvovel.staffmovil.presentation.modules.requests.view.ProgressFragment;

public class ProgressPresenterImpl implements IProgressPresenter {

    ProgressFragment progressFragment;
    private RequestRepository requestRepository;

    public ProgressPresenterImpl(ProgressFragment progressFragment) {
        this.progressFragment = progressFragment;
        requestRepository = new RequestInteractor();
    }

    @Override
    public void getRequest(int typeRequest) {
        // typeRequest goes back with the list so the fragment can tell which query answered, and
        // the message string is dropped.
        requestRepository.getListRequest(typeRequest,
                (response, message) -> progressFragment.requestSuccess(response, typeRequest),
                exception -> progressFragment.requestError(exception)
        );
    }
}
