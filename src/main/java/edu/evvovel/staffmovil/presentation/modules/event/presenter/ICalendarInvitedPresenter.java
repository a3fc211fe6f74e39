/*
 * Presenter contract for loading invited events between two dates.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

public interface ICalendarInvitedPresenter {
    void getCalendarEvents(String start, String end);
}
