/*
 * Passes each login-screen request to a UserRepository and sends the result back to the
 * LoginActivity the presenter was built with. Each method gives the repository two lambdas: a
 * success callback that receives a result and a token, and an error callback that receives the
 * exception. The presenter only relays these to the matching activity method and keeps no state
 * beyond its two references.
 */
package edu.evvovel.staffmovil.presentation.login.presenter;

import edu.evvovel.staffmovil.data.interactor.user.UserInteractor;
import edu.evvovel.staffmovil.data.interactor.user.UserRepository;
import edu.evvovel.staffmovil.presentation.login.view.LoginActivity;

public class LoginPresenterImpl implements ILoginPresenter{
    LoginActivity loginActivity;
    private UserRepository userRepository;
    public  LoginPresenterImpl(LoginActivity loginActivity){
        this.loginActivity= loginActivity;
        // A new UserInteractor is created for each presenter, so the repository cannot be supplied
        // from outside.
        userRepository=new UserInteractor();
    }

    @Override
    public void signIn(String usu, String pass) {
        // Only the user reaches the activity; the token argument of the success callback is not
        // passed on.
        userRepository.signIn(usu, pass,(user, token)->{
            loginActivity.loginSuccess(user);
        },e->{
            loginActivity.loginError(e);
        });
    }

    @Override
    public void signInSir(String mail) {
        userRepository.signInSir(mail,(user,token)->{
            loginActivity.loginSirSuccess(user);
        },e->{
            loginActivity.loginSirError(e);
        });

    }
    @Override
    public void registerDevice(String tokenDevice, String so) {
        userRepository.registerDevice(tokenDevice,so,(response,token)->{
            loginActivity.registerDeviceSuccess();
        },e->{
            loginActivity.registerDeviceError(e);
        });
    }

    @Override
    public void validateSession(String tokenDevice) {
        userRepository.validateSession(tokenDevice,(response,token)->{
            loginActivity.validateSessionSuccess(response);},e->{
            loginActivity.validateSessionError(e);
        });
    }

    @Override
    public void informacionAdicional() {
        userRepository.informacionAdicional((user,token)->{
            loginActivity.informacionAdicional(user);},e->{
            loginActivity.informacionAdicionalError(e);
        });
    }
}
