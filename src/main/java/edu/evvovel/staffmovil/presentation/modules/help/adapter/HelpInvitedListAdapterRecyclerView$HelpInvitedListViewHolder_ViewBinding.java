/*
 * Fills the five view fields of the invited-help list's row holder from a row view and clears them
 * again on unbind. The holder's constructor calls ButterKnife.bind(this, itemView), which finds
 * this class by name and runs the two-argument constructor on each newly inflated row. Every id is
 * required, so the row layout the adapter inflates must contain all five, each with the matching
 * view type.
 */
package edu.evvovel.staffmovil.presentation.modules.help.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class HelpInvitedListAdapterRecyclerView$HelpInvitedListViewHolder_ViewBinding implements Unbinder {
  private HelpInvitedListAdapterRecyclerView.HelpInvitedListViewHolder target;

  public HelpInvitedListAdapterRecyclerView$HelpInvitedListViewHolder_ViewBinding(HelpInvitedListAdapterRecyclerView.HelpInvitedListViewHolder target,
      View source) {
    // The holder is kept only so that unbind() can reach and clear the same fields later.
    this.target = target;

    target.titleHelpList = Utils.findRequiredViewAsType(source, R.id.txtTitleHelp, "field 'titleHelpList'", TextView.class);
    target.callHelpList = Utils.findRequiredViewAsType(source, R.id.txtCallHelp, "field 'callHelpList'", TextView.class);
    target.emailHelpList = Utils.findRequiredViewAsType(source, R.id.txtMailHelp, "field 'emailHelpList'", TextView.class);
    target.iconCallList = Utils.findRequiredViewAsType(source, R.id.icon_call, "field 'iconCallList'", ImageView.class);
    target.iconMailList = Utils.findRequiredViewAsType(source, R.id.icon_mail, "field 'iconMailList'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpInvitedListAdapterRecyclerView.HelpInvitedListViewHolder target = this.target;
    // Guards against unbinding twice: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleHelpList = null;
    target.callHelpList = null;
    target.emailHelpList = null;
    target.iconCallList = null;
    target.iconMailList = null;
  }
}
