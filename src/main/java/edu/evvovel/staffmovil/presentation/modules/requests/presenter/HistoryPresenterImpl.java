/*
 * Loads a list of requests of a given type through a RequestInteractor and delivers the list or
 * the failure to the history fragment passed at construction.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.presenter;

import edu.evvovel.staffmovil.data.interactor.request.RequestInteractor;
import edu.evvovel.staffmovil.data.interactor.request.RequestRepository;
import edu.evvovel.staffmovil.presentation.modules.requests.view.HistoryFragment;

public class HistoryPresenterImpl implements IHistoryPresenter {

    HistoryFragment historyFragment;
    private RequestRepository requestRepository;

    public HistoryPresenterImpl(HistoryFragment historyFragment) {
        this.historyFragment = historyFragment;
        requestRepository = new RequestInteractor();
    }

    @Override
    public void getRequest(int typeRequest) {
        // typeRequest is captured and handed back with the list, so requestSuccess knows which
        // query answered.
        requestRepository.getListRequest(typeRequest,
                (response, message) -> historyFragment.requestSuccess(response, typeRequest),
                exception -> historyFragment.requestError(exception)
        );
    }
}
