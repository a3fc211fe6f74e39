/*
 * Callbacks that the login screen offers its presenter, with one success and one error method for
 * each presenter operation; each error method receives the exception reported for that operation.
 */
package edu.evvovel.staffmovil.presentation.login.view;

import edu.evvovel.staffmovil.data.source.remote.response.ValidateSessionResponse;
import edu.evvovel.staffmovil.model.User;

public interface ILoginActivity {
    void loginSuccess( User u);
    void loginError(Exception e);
    void loginSirSuccess(User u);
    void loginSirError(Exception e);
    void registerDeviceSuccess();
    void registerDeviceError(Exception e);
    void validateSessionSuccess(ValidateSessionResponse valid);
    void validateSessionError(Exception e);
    void informacionAdicional(User u);
    void informacionAdicionalError(Exception e);
}
