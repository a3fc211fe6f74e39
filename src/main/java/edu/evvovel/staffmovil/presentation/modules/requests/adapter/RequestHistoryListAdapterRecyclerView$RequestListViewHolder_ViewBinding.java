/*
 * Looks up the seven views of one request history row inside the given row view and stores them in
 * the holder's fields; unbind later sets those fields back to null. The constructor does all
 * lookups at once, so a layout lacking any one id fails there and not on a later access. This
 * instance and its holder share state only through the held target reference.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import edu.evvovel.staffmovil.R;

public class RequestHistoryListAdapterRecyclerView$RequestListViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder; null afterwards marks the bindings as cleared.
   */
  private RequestHistoryListAdapterRecyclerView.RequestListViewHolder target;

  public RequestHistoryListAdapterRecyclerView$RequestListViewHolder_ViewBinding(
      RequestHistoryListAdapterRecyclerView.RequestListViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the requested
    // type; the quoted text names the field in that error.
    target.numberRequestList = Utils.findRequiredViewAsType(source, R.id.numberRequest, "field 'numberRequestList'", TextView.class);
    target.typeRequestList = Utils.findRequiredViewAsType(source, R.id.typeRequest, "field 'typeRequestList'", TextView.class);
    target.dateRequestList = Utils.findRequiredViewAsType(source, R.id.dateRequest, "field 'dateRequestList'", TextView.class);
    target.stateRequestList = Utils.findRequiredViewAsType(source, R.id.stateRequest, "field 'stateRequestList'", TextView.class);
    target.daysRequestList = Utils.findRequiredViewAsType(source, R.id.daysRequest, "field 'daysRequestList'", TextView.class);
    target.rangeDateRequestList = Utils.findRequiredViewAsType(source, R.id.rangeDateRequest, "field 'rangeDateRequestList'", TextView.class);
    // The clickable card, cast to MaterialCardView rather than TextView.
    target.goInfoRequest = Utils.findRequiredViewAsType(source, R.id.goInfoRequest, "field 'goInfoRequest'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
    RequestHistoryListAdapterRecyclerView.RequestListViewHolder target = this.target;
    // A second unbind on the same instance throws, because the first one already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberRequestList = null;
    target.typeRequestList = null;
    target.dateRequestList = null;
    target.stateRequestList = null;
    target.daysRequestList = null;
    target.rangeDateRequestList = null;
    target.goInfoRequest = null;
  }
}
