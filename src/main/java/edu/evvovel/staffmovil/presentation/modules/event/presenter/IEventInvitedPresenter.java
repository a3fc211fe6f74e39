/*
 * Two loads of invited events for a date range.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

public interface IEventInvitedPresenter {
    void getEvents(String start, String end);
    void getNewEvents(String start,String end);
}
