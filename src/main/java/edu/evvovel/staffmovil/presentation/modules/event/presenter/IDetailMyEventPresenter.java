/*
 * Loads the detail of a person's registered event by codes.
 */
package edu.evvovel.staffmovil.presentation.modules.event.presenter;

public interface IDetailMyEventPresenter {
    void getDetailEvents(int codePerson,int eventCode);


}
