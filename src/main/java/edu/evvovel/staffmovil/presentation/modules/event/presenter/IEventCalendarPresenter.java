/*
 * Loads calendar events between a start and an end date.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

public interface IEventCalendarPresenter {
    void getCalendarEvents(String start, String end);
}
