/*
 * Contract the help fragment calls to start loading its help list.
 */
package edu.evvovel.staffmovil.presentation.modules.help.presenter;

public interface IHelpPresenter {
    void getHelps();
}
