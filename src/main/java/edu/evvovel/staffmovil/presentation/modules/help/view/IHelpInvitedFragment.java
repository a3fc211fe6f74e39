/*
 * Callbacks through which HelpInvitedPresenterImpl delivers the invited help list, or the
 * exception when loading fails.
 */
package edu.evvovel.staffmovil.presentation.modules.help.view;

import edu.evvovel.staffmovil.model.InvitedHelp;

import java.util.ArrayList;

public interface IHelpInvitedFragment {
    void invitedHelpSuccess(ArrayList<InvitedHelp> data);
    void invitedHelpError(Exception e);
}
