/*
 * Callbacks a news list view receives: list results and like outcomes.
 */
package edu.evvovel.staffmovil.presentation.modules.news.list_news.view;

import edu.evvovel.staffmovil.model.News;

import java.util.ArrayList;

public interface IListNewsFragment {
  void newsError(Exception e);
  void newsSuccess(ArrayList<News> arrayList);
  void likeError(Exception e);
  void likeSuccess(int position);

}
