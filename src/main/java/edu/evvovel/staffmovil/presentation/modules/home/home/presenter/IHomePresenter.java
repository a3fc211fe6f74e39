/*
 * Lists the home screen's data actions: birthdays, holidays, paged news and sections, likes,
 * favorites and additional information.
 */
package edu.evvovel.staffmovil.presentation.modules.home.home.presenter;

public interface IHomePresenter {

    void getBirthdays();

    void getDataHolidays();

    void getNews(int page);

    void getSection(int page);
    void getSections(int page,int codenviar);

    void like(int codNews);

    void favorite(String codTrabUserBirthday);

    void informacionAdicional();
}
