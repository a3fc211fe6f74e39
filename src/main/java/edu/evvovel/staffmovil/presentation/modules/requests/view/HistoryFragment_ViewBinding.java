/*
 * Binds the history fragment's error text, progress bar and recycler from its inflated view, and
 * clears them once in unbind.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * source is the view inflated in onCreateView, and each lookup fails with the quoted field name
   * if its id is absent.
   */
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.errortxt = Utils.findRequiredViewAsType(source, R.id.txtErrRequestHistory, "field 'errortxt'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbarRequestHistory, "field 'progressBar'", ProgressBar.class);
    target.requestRecycler = Utils.findRequiredViewAsType(source, R.id.requestRecyclerListHistory, "field 'requestRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errortxt = null;
    target.progressBar = null;
    target.requestRecycler = null;
  }
}
