package edu.evvovel.staffmovil.presentation.modules.event.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

/**
 * Connects the header holder's fields to their views by id. unbind releases them.
 */
public class EventGroupAdapter$EventHeaderViewHolder_ViewBinding implements Unbinder {
  private EventGroupAdapter.EventHeaderViewHolder target;

  public EventGroupAdapter$EventHeaderViewHolder_ViewBinding(
      EventGroupAdapter.EventHeaderViewHolder target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view has another type. The quoted field name
    // appears in that error.
    target.itemHeader = Utils.findRequiredViewAsType(source, R.id.containerHeader, "field 'itemHeader'", LinearLayout.class);
    target.txtHeader = Utils.findRequiredViewAsType(source, R.id.dateHeader, "field 'txtHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    EventGroupAdapter.EventHeaderViewHolder target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so any later unbind call is caught by the check above.
    this.target = null;

    target.itemHeader = null;
    target.txtHeader = null;
  }
}
