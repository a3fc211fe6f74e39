/*
 * Forwards notification count, logout and session validation requests to a UserInteractor and
 * routes each result to the BaseActivity's matching success or error callback.
 */
package edu.evvovel.staffmovil.presentation.base.presenter;

import edu.evvovel.staffmovil.data.interactor.user.UserInteractor;
import edu.evvovel.staffmovil.data.interactor.user.UserRepository;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;

public class BasePresenterImpl implements IBasePresenter {

    BaseActivity baseActivity;
    private UserRepository userRepository;

    public BasePresenterImpl(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        // Each presenter builds its own UserInteractor, and the activity reference is held for the
        // presenter's lifetime so callbacks can reach it.
        userRepository = new UserInteractor();
    }

    @Override
    public void getNumberNotification() {
        // The success lambda ignores its second argument and passes only the response on.
        userRepository.getNumberNotification((response, error) -> baseActivity.getNumberNotificationSuccess(response),
                error -> baseActivity.getNumberNotificationError(error));
    }

    @Override
    public void logout(int typeLogout, String tokenDevice) {
        userRepository.logout(typeLogout, tokenDevice, (response, error) -> baseActivity.logoutSuccess(), error -> baseActivity.logoutError(error));
    }

    @Override
    public void validateSession(String tokenDevice) {
        userRepository.validateSession(tokenDevice, (response, error) -> baseActivity.validateSessionSuccess(response), error -> baseActivity.validateSessionError(error));
    }
}
