/*
 * Contract the invited help fragment calls to start loading its list.
 */
package edu.evvovel.staffmovil.presentation.modules.help.presenter;

public interface IHelpInvitedPresenter {
    void getInvitedHelp();
}
