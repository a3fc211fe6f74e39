/*
 * Callbacks for a view when loading the social list yields a list or an exception.
 */
package edu.evvovel.staffmovil.presentation.modules.social.view;

import edu.evvovel.staffmovil.model.Social;

import java.util.ArrayList;

public interface ISocialFragment {
    public void socialSuccess(ArrayList<Social> socials);

    public void socialError(Exception ex);
}
