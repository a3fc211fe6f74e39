/*
 * Contract for asking for the list of requests of a numeric type.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.presenter;

public interface IHistoryPresenter {
    void getRequest(int typeRequest);
}
