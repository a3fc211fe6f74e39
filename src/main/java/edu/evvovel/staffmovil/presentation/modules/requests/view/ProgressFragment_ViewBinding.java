/*
 * Connects the progress fragment's three annotated fields to views found by id in the inflated
 * fragment layout. unbind clears them again so the fragment holds no views after teardown.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class ProgressFragment_ViewBinding implements Unbinder {
  private ProgressFragment target;

  public ProgressFragment_ViewBinding(ProgressFragment target, View source) {
    this.target = target;

    target.requestRecycler = Utils.findRequiredViewAsType(source, R.id.requestRecyclerListProgress, "field 'requestRecycler'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbarRequestProgress, "field 'progressBar'", ProgressBar.class);
    target.errortxt = Utils.findRequiredViewAsType(source, R.id.txtErrRequestProgress, "field 'errortxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ProgressFragment target = this.target;
    // Calling unbind twice throws here, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestRecycler = null;
    target.progressBar = null;
    target.errortxt = null;
  }
}
