/*
 * Binds the news list footer's progress bar from an inflated item view into FooterHolder, and
 * clears that field again when unbind is called.
 */
package edu.evvovel.staffmovil.presentation.modules.home.home.adapter;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class ListNewsAdapterRecyclerView$FooterHolder_ViewBinding implements Unbinder {
  private ListNewsAdapterRecyclerView.FooterHolder target;

  public ListNewsAdapterRecyclerView$FooterHolder_ViewBinding(
      ListNewsAdapterRecyclerView.FooterHolder target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progrssLoading, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ListNewsAdapterRecyclerView.FooterHolder target = this.target;
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
  }
}
