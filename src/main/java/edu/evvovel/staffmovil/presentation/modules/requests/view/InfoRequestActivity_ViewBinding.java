/*
 * Connects the info-request activity's annotated fields to views in its layout. The constructor
 * looks up each id in the source view, assigns it to the activity's field, and makes the close
 * image call close() through a debouncing click listener. unbind reverses this by clearing the
 * fields and the listener, and may run only once.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class InfoRequestActivity_ViewBinding implements Unbinder {
  private InfoRequestActivity target;

  private View imgCloseInfoStatusView;

  /**
   * Uses the window's decor view as the root, so the lookups search all the content the activity
   * set.
   */
  public InfoRequestActivity_ViewBinding(InfoRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoRequestActivity_ViewBinding(final InfoRequestActivity target, View source) {
    this.target = target;

    View view;
    target.numberRequest = Utils.findRequiredViewAsType(source, R.id.numberInfoRequest, "field 'numberRequest'", TextView.class);
    target.numberDaysRequest = Utils.findRequiredViewAsType(source, R.id.numberDaysRequest, "field 'numberDaysRequest'", TextView.class);
    target.dateOneInfo = Utils.findRequiredViewAsType(source, R.id.dateOneInfo, "field 'dateOneInfo'", TextView.class);
    target.dateTwoInfo = Utils.findRequiredViewAsType(source, R.id.dateTwoInfo, "field 'dateTwoInfo'", TextView.class);
    target.progressbarInfoRequest = Utils.findRequiredViewAsType(source, R.id.progressbarInfoRequest, "field 'progressbarInfoRequest'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    // The close view is kept in a field because unbind must detach its listener later.
    view = Utils.findRequiredView(source, R.id.imgCloseInfoStatus, "method 'close'");
    imgCloseInfoStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    InfoRequestActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberRequest = null;
    target.numberDaysRequest = null;
    target.dateOneInfo = null;
    target.dateTwoInfo = null;
    target.progressbarInfoRequest = null;
    target.recyclerView = null;

    imgCloseInfoStatusView.setOnClickListener(null);
    imgCloseInfoStatusView = null;
  }
}
