/*
 * Callbacks the birthday presenter uses to report list loads, favorite toggles and greeting
 * results, each as a success or an error.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.view;

import edu.evvovel.staffmovil.model.Birthday;

import java.util.ArrayList;

public interface IBirthdayFragment {
    void birthdaySuccess(ArrayList<Birthday> data);

    void birthdayError(Exception error);

    void favoriteSuccess();

    void favoriteError(Exception error);

    void greetContactSuccess();

    void greetContactError(Exception error);
}
