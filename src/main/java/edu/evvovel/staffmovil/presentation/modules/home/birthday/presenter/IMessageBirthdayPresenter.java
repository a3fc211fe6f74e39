/*
 * Requests of the birthday-message screen: load a greeting message by its codes, and send a reply
 * to it.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter;

public interface IMessageBirthdayPresenter {
    void getMessageBirthday(int codContactGreeting, int codNotification, String codTrabBirthday);
    void sendMessageResponseBirthday(int codContactGreeting, String messaje);
}
