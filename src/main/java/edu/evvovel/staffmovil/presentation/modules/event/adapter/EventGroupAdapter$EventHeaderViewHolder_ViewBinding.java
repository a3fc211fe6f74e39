/*
 * Fills the two view fields of EventGroupAdapter's day-header holder from an inflated header row,
 * and clears them again later. The constructor looks up each view by id and type. unbind nulls the
 * fields and can succeed only once for each binding.
 */
package edu.evvovel.staffmovil.presentation.modules.event.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class EventGroupAdapter$EventHeaderViewHolder_ViewBinding implements Unbinder {
  private EventGroupAdapter.EventHeaderViewHolder target;

  public EventGroupAdapter$EventHeaderViewHolder_ViewBinding(
      EventGroupAdapter.EventHeaderViewHolder target, View source) {
    this.target = target;

    target.itemHeader = Utils.findRequiredViewAsType(source, R.id.containerHeader, "field 'itemHeader'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.dateHeader, "field 'txtHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    EventGroupAdapter.EventHeaderViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeader = null;
    target.txtHeader = null;
  }
}
