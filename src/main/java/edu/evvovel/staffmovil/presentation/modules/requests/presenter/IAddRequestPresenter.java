/*
 * Contract for loading holiday data and submitting a request for a start and end date.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.presenter;

public interface IAddRequestPresenter {
    void getDataHolidays();
    void addRequest(String dateInit, String dateFinish);
}
