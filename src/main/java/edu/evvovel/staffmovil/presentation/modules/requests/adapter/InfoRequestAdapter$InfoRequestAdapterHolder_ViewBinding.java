/*
 * Binds the five status-row views of an InfoRequestAdapter holder by id from the row's item view,
 * and unbind clears those same fields again.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class InfoRequestAdapter$InfoRequestAdapterHolder_ViewBinding implements Unbinder {
  private InfoRequestAdapter.InfoRequestAdapterHolder target;

  @UiThread
  public InfoRequestAdapter$InfoRequestAdapterHolder_ViewBinding(
      InfoRequestAdapter.InfoRequestAdapterHolder target, View source) {
    this.target = target;

    // titleStatus and descriptionStatus map to the ids statusTitle and statusDescription, whose
    // names differ from the field names; a missing or mistyped view throws here.
    target.lowerLine = Utils.findRequiredViewAsType(source, R.id.lowerLine, "field 'lowerLine'", ImageView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.statusIcon, "field 'statusIcon'", ImageView.class);
    target.titleStatus = Utils.findRequiredViewAsType(source, R.id.statusTitle, "field 'titleStatus'", TextView.class);
    target.descriptionStatus = Utils.findRequiredViewAsType(source, R.id.statusDescription, "field 'descriptionStatus'", TextView.class);
    target.infoStatus = Utils.findRequiredViewAsType(source, R.id.infoStatus, "field 'infoStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRequestAdapter.InfoRequestAdapterHolder target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lowerLine = null;
    target.statusIcon = null;
    target.titleStatus = null;
    target.descriptionStatus = null;
    target.infoStatus = null;
  }
}
