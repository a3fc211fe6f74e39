/*
 * Callbacks of the greeting screen: a success and an error form each for loading a colleague's
 * details and for sending a greeting.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.view;

import edu.evvovel.staffmovil.model.Birthday;

public interface ICongratulateActivity {
    void greetContactSuccess();
    void greetContactError(Exception error);
    void getDataUserBirthdaySuccess(Birthday birthday);
    void getDataUserBirthdayError(Exception error);
}
