/*
 * Loads the events a person, given by code, is registered in.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

public interface IMyEventsPresenter{
    void getRegisteredEvents(int codePerson);
}
