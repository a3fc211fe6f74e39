/*
 * Operations a base presenter offers: notification count, logout, session validation.
 */
package edu.evvovel.staffmovil.presentation.base.presenter;

public interface IBasePresenter {
    void getNumberNotification();
    void logout(int typeLogout, String tokenDevice);
    void validateSession(String tokenDevice);
}
