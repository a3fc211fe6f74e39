/*
 * Contract for the login screen's presenter: credential sign-in, mail sign-in, device
 * registration, session validation and additional-information requests.
 */
package edu.evvovel.staffmovil.presentation.login.presenter;

public interface ILoginPresenter {
    void signIn(String usu, String pass);

    void signInSir(String mail);

    void registerDevice(String tokenDevice, String so);
    void validateSession(String tokenDevice);
    void informacionAdicional();
}
