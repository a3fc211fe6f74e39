/*
 * Runs the two account-unlock requests through a user repository and reports each outcome to the
 * unlock screen. The first request yields an unlock code, an email and a token for the screen. The
 * second yields only a success signal. Both requests send failures to unlockError.
 */
package edu.evvovel.staffmovil.presentation.unlock.presenter;

import edu.evvovel.staffmovil.data.interactor.user.UserInteractor;
import edu.evvovel.staffmovil.data.interactor.user.UserRepository;
import edu.evvovel.staffmovil.presentation.unlock.view.UnlockAccountActivity;

public class UnlockPresenterImpl implements IUnlockPresenter {

    UnlockAccountActivity unlockAccountActivity;
    private UserRepository userRepository;

    public UnlockPresenterImpl(UnlockAccountActivity unlockAccountActivity) {
        this.unlockAccountActivity = unlockAccountActivity;
        userRepository = new UserInteractor();

    }

    @Override
    public void unlockAccount(String username) {
        userRepository.unlockAccount(username,
                (authUnlock, token) -> {
                    // The response's unlock code is handed over as codUser, which the screen later
                    // passes back into unlockTokenAccount.
                    unlockAccountActivity.unlockSuccess(authUnlock.getCodUnlock(), authUnlock.getEmail(), token);
                },
                error -> unlockAccountActivity.unlockError(error)
        );
    }

    @Override
    public void unlockTokenAccount(String username, int codUser, String codToken, String token) {
        userRepository.unlockTokenAccount(username, codUser, codToken, token,
                (generalResponse, tokenReq) -> {
                    unlockAccountActivity.unlockTokenSuccess();
                },
                error -> unlockAccountActivity.unlockError(error)
        );
    }
}
