/*
 * Fetches one request's detail through a RequestInteractor and passes the result or the exception
 * to the InfoRequestActivity given at construction.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.presenter;

import edu.evvovel.staffmovil.data.interactor.request.RequestInteractor;
import edu.evvovel.staffmovil.data.interactor.request.RequestRepository;
import edu.evvovel.staffmovil.presentation.modules.requests.view.InfoRequestActivity;

public class InfoRequestPresenterImpl implements IInfoRequestPresenter {

    InfoRequestActivity infoRequestActivity;
    private RequestRepository requestRepository;

    public InfoRequestPresenterImpl(InfoRequestActivity infoRequestActivity) {
        this.infoRequestActivity = infoRequestActivity;
        requestRepository = new RequestInteractor();
    }

    @Override
    public void getDataRequest(int codArea, int codFlujo, int codSol) {
        // The three codes travel unchanged and match the codArea, codFlujo and codSol extras that
        // AddRequestActivity sends when it opens the info screen. The success message is ignored.
        requestRepository.infoRequest(
                codArea,
                codFlujo,
                codSol,
                (requests, message) -> infoRequestActivity.requestSuccess(requests),
                exception -> infoRequestActivity.requestError(exception)
        );
    }
}
