/*
 * Two loads of the event list for a date range.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

public interface IEventPresenter {
    void getEvents(String start, String end);
    void getNewEvents(String start, String end);

}
