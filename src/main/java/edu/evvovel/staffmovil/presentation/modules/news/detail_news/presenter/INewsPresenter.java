package edu.evvovel.staffmovil.presentation.modules.news.detail_news.presenter;

public interface INewsPresenter {

  void getNew(int codNews);

  void like(int codNews);

  /**
   * Tells the server that the user shares the news codNews.
   */
  void shareNew(int codNews);
}
