/*
 * Declares the callbacks a home screen implements to receive load results: users, birthdays,
 * holidays and news arrive through success methods, while failures arrive as an Exception through
 * matching error methods.
 */
package edu.evvovel.staffmovil.presentation.modules.home.home.view;

import edu.evvovel.staffmovil.model.Birthday;
import edu.evvovel.staffmovil.model.Holidays;
import edu.evvovel.staffmovil.model.News;
import edu.evvovel.staffmovil.model.User;

import java.util.ArrayList;

public interface IHomeFragment {
    void informacionAdicional(User user);
    void favoriteSuccess();
    void likeError(Exception e);
    void likeSuccess();
    void favoriteError(Exception e);
    void newsErrorAdicional(Exception e);

    /**
     * Birthdays and news arrive as ArrayList values, while holidays arrive as a single Holidays
     * object.
     */
    void birthdaySuccess(ArrayList<Birthday> birthday);
    void birthdayError(Exception e);

    void holidaysSuccess(Holidays holiday);
    void holidaysError(Exception e);

    void newsSuccess(ArrayList<News> news);
    void newsError(Exception e);

    void newsSuccessSection(ArrayList<News> news);
    void sectionSuccess(ArrayList<News> events);
    void newsErrorSection(Exception e);
    void sectionError(Exception e);
}
