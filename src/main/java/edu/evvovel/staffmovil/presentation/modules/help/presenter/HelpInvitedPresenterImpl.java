/*
 * Fetches the invited help list through a UserRepository and reports the result back to the
 * HelpInvitedFragment that created it, passing either the list or the error.
 */
package edu.evvovel.staffmovil.presentation.modules.help.presenter;

import edu.evvovel.staffmovil.data.interactor.user.UserInteractor;
import edu.evvovel.staffmovil.data.interactor.user.UserRepository;
import edu.evvovel.staffmovil.presentation.modules.help.view.HelpInvitedFragment;

public class HelpInvitedPresenterImpl implements IHelpInvitedPresenter {
    HelpInvitedFragment helpInvitedFragment;
    private UserRepository userRepository;
    public HelpInvitedPresenterImpl(HelpInvitedFragment helpInvitedFragment){
        this.helpInvitedFragment = helpInvitedFragment;
        // Each presenter builds its own UserInteractor as the repository, so the fragment only has
        // to pass itself in.
        userRepository = new UserInteractor();
    }
    @Override
    public void getInvitedHelp() {
        // On success only the list is forwarded and the token is dropped; errors reach the
        // fragment unchanged.
        userRepository.getInvitedListHelp(
                (helps, token) -> { helpInvitedFragment.invitedHelpSuccess(helps); },
                err -> { helpInvitedFragment.invitedHelpError(err);  });
    }
}
