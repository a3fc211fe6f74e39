/*
 * Requests a news list view sends its presenter: paging and likes.
 */
package edu.evvovel.staffmovil.presentation.modules.news.list_news.presenter;

public interface IListNewsPresenter {

  void getNews(int page);

  void like(int codNews, int position);

  void getSections(int page, int codNews);
}
