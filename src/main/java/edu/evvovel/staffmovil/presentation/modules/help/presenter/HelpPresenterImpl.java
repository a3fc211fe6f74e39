package edu.evvovel.staffmovil.presentation.modules.help.presenter;

import edu.evvovel.staffmovil.data.interactor.user.UserInteractor;
import edu.evvovel.staffmovil.data.interactor.user.UserRepository;
import edu.evvovel.staffmovil.presentation.modules.help.view.HelpFragment;

/**
 * Presenter for the help screen; results go straight to the owning HelpFragment.
 */
public class HelpPresenterImpl implements IHelpPresenter {
    HelpFragment helpFragment;
    private UserRepository userRepository;
    public HelpPresenterImpl(HelpFragment helpFragment){
        this.helpFragment = helpFragment;
        userRepository = new UserInteractor();
    }

    @Override
    public void getHelps() {
        // On success only the list is passed on and the token is ignored; errors are forwarded
        // as they are.
        userRepository.getListHelp(
                (helps, token) -> { helpFragment.helpSuccess(helps); },
                err -> { helpFragment.helpError(err);  });
    }
}
