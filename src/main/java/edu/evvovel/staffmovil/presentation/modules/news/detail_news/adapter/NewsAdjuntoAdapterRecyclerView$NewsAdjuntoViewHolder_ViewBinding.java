/*
 * Fills the two view fields of a NewsAdjuntoViewHolder from its item view and clears them again on
 * unbind. The constructor looks up titleAdjunto and itemAdjunto by id and fails if either id is
 * missing or has another view type.
 */
package edu.evvovel.staffmovil.presentation.modules.news.detail_news.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class NewsAdjuntoAdapterRecyclerView$NewsAdjuntoViewHolder_ViewBinding implements Unbinder {
  private NewsAdjuntoAdapterRecyclerView.NewsAdjuntoViewHolder target;

  public NewsAdjuntoAdapterRecyclerView$NewsAdjuntoViewHolder_ViewBinding(
      NewsAdjuntoAdapterRecyclerView.NewsAdjuntoViewHolder target, View source) {
    this.target = target;

    target.titleAdjunto = Utils.findRequiredViewAsType(source, R.id.titleAdjunto, "field 'titleAdjunto'", TextView.class);
    target.itemAdjunto = Utils.findRequiredViewAsType(source, R.id.itemAdjunto, "field 'itemAdjunto'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewsAdjuntoAdapterRecyclerView.NewsAdjuntoViewHolder target = this.target;
    // Nulling the stored holder before clearing makes a second unbind throw here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleAdjunto = null;
    target.itemAdjunto = null;
  }
}
