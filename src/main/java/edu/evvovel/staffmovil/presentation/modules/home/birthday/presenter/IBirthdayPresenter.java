/*
 * Requests the birthday screens make: load the list, toggle a favorite and send a greeting, plus
 * Dialog variants that report to a dialog.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter;

public interface IBirthdayPresenter {
    void favorite(String codTrabUserBirthday);
    void getBirthdays();
    void greetContact(int isFavorite, int codFavorite, String codTrabBirthday, String message);

    void favoriteDialog(String codTrabUserBirthday);

    void getBirthdaysDialog();

}
