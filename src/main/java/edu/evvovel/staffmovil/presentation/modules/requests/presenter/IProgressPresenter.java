/*
 * Contract for asking for the list of requests of a numeric type for the progress screen.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.presenter;

public interface IProgressPresenter {
    void getRequest(int typeRequest);
}
