/*
 * Callbacks of the birthday-message screen: the results of loading a greeting message and of
 * sending a reply, each as a success or an error.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.view;

import edu.evvovel.staffmovil.model.MessageBirthday;

public interface IMessageBirthdayActivity {
    void messageBirthdaySuccess(MessageBirthday birthday);
    void messageBirthdayError(Exception error);
    void messageResponseBirthdaySuccess();
    void messageResponseBirthdayError(Exception error);
}
