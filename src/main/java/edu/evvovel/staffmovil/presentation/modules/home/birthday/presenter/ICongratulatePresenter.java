/*
 * Requests of the greeting screen: fetch one colleague's birthday details, then send a greeting.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter;

public interface ICongratulatePresenter {
    void greetContact(int isFavorite, int codFavorite, String codTrabBirthday, String message);
    void getDataUserBirthday(String codTrabBirthday);
}
