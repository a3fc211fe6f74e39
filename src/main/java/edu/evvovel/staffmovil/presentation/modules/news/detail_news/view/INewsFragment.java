package edu.evvovel.staffmovil.presentation.modules.news.detail_news.view;

import edu.evvovel.staffmovil.model.News;

/**
 * Callbacks the presenter uses to deliver the news detail, the like and the share results.
 */
public interface INewsFragment {
  void newsSuccess(News news);
  void newsError(Exception e);
  void likeSuccess();
  void likeError(Exception e);
  void shareSuccess();
  void shareError(Exception e);
}
