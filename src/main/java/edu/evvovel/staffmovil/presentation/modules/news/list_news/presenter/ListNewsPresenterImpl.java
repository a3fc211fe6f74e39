/*
 * Forwards list requests to a NewsInteractor and routes each callback to the ListNewsFragment
 * given at construction. getNews and getSections both report through the same
 * newsSuccess/newsError pair, so the fragment cannot tell which call answered.
 */
package edu.evvovel.staffmovil.presentation.modules.news.list_news.presenter;

import edu.evvovel.staffmovil.data.interactor.news.NewsInteractor;
import edu.evvovel.staffmovil.data.interactor.news.NewsRepository;
import edu.evvovel.staffmovil.presentation.modules.news.list_news.view.ListNewsFragment;

public class ListNewsPresenterImpl implements IListNewsPresenter {

  ListNewsFragment newsFragment;
  private NewsRepository newsRepository;

  public ListNewsPresenterImpl(ListNewsFragment newsFragment) {
    this.newsFragment = newsFragment;
    // Each presenter builds its own interactor; the field is private and set only here.
    newsRepository = new NewsInteractor();
  }

  @Override
  public void getNews(int page) {
    // The token argument of the success callback is ignored. Only the separate error callback
    // reports a failure.
    newsRepository.getNews(page, (response, token) -> {
      newsFragment.newsSuccess(response);
    }, error -> {
      newsFragment.newsError(error);
    });
  }

  @Override
  public void like(int codNews, int position) {
    // On success only the tapped position goes back; the response is dropped, so the fragment
    // toggles its own like state.
    newsRepository.like(codNews, (response, token) -> {
      newsFragment.likeSuccess(position);
    }, error -> {
      newsFragment.likeError(error);
    });
  }

  @Override
  public void getSections(int page, int codNews) {
    newsRepository.getSections(page, codNews, (response, token) -> {
      newsFragment.newsSuccess(response);
    }, error -> {
      newsFragment.newsError(error);
    });
  }
}
