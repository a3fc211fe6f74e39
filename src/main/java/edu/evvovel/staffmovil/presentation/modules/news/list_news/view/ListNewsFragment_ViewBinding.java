/*
 * Fills the three view fields of ListNewsFragment from a source view by id, and clears them on
 * unbind. A missing id or a view of the wrong type fails in the constructor. A second unbind
 * throws IllegalStateException because target is nulled on the first call.
 */
package edu.evvovel.staffmovil.presentation.modules.news.list_news.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class ListNewsFragment_ViewBinding implements Unbinder {
  private ListNewsFragment target;

  public ListNewsFragment_ViewBinding(ListNewsFragment target, View source) {
    this.target = target;

    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.newsRecyclerList, "field 'newsRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbarListNews, "field 'progressBar'", ProgressBar.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtErrListNews, "field 'txtError'", TextView.class);
  }

  @Override
  public void unbind() {
    ListNewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsRecycler = null;
    target.progressBar = null;
    target.txtError = null;
  }
}
