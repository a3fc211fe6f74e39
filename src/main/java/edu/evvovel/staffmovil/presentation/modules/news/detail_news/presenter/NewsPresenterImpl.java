/*
 * Each call starts a request and returns at once; results come back through the two lambdas, and
 * nothing is cached or cancelled here.
 */
package edu.evvovel.staffmovil.presentation.modules.news.detail_news.presenter;

import edu.evvovel.staffmovil.data.interactor.news.NewsInteractor;
import edu.evvovel.staffmovil.data.interactor.news.NewsRepository;
import edu.evvovel.staffmovil.presentation.modules.news.detail_news.view.NewsFragment;

/**
 * Forwards the detail, like and share requests of one news item to NewsRepository and sends each
 * result or error back to the fragment.
 */
public class NewsPresenterImpl implements INewsPresenter {

  NewsFragment newsFragment;
  private NewsRepository newsRepository;

  public NewsPresenterImpl(NewsFragment newsFragment) {
    this.newsFragment = newsFragment;
    // The repository is created here rather than passed in, so each presenter has its own
    // NewsInteractor.
    newsRepository = new NewsInteractor();
  }

  @Override
  public void getNew(int codNews) {
    // The token passed with each success is ignored. Only the detail response reaches the
    // fragment; like and share report success with no data.
    newsRepository.getNew(codNews, (response, token) -> {
      newsFragment.newsSuccess(response);
    }, error -> {
      newsFragment.newsError(error);
    });
  }

  @Override
  public void like(int codNews) {
    newsRepository.like(codNews, (response, token) -> {
      newsFragment.likeSuccess();
    }, error -> {
      newsFragment.likeError(error);
    });
  }

  @Override
  public void shareNew(int codNews) {
    newsRepository.shareNew(codNews, (response, token) -> {
      newsFragment.shareSuccess();
    }, error -> {
      newsFragment.shareError(error);
    });
  }
}
