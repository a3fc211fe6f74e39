/*
 * Callbacks HelpPresenterImpl uses to hand the fragment its loaded list or error.
 */
package edu.evvovel.staffmovil.presentation.modules.help.view;

import edu.evvovel.staffmovil.model.Help;

import java.util.ArrayList;

public interface IHelpFragment {
    void helpSuccess(ArrayList<Help> helps);
    void helpError(Exception e);
}
