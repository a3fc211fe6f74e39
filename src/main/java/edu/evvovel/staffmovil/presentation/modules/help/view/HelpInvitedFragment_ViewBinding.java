/*
 * Assigns HelpInvitedFragment's progress bar, list and message text from the inflated layout by
 * id, and resets those fields to null on unbind.
 */
package edu.evvovel.staffmovil.presentation.modules.help.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class HelpInvitedFragment_ViewBinding implements Unbinder {
  private HelpInvitedFragment target;

  public HelpInvitedFragment_ViewBinding(HelpInvitedFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, with the quoted field name
    // in the message.
    target.helpInvitedRecycler = Utils.findRequiredViewAsType(source, R.id.helpRecyclerListInvited, "field 'helpInvitedRecycler'", RecyclerView.class);
    target.progressBarListInvitedHelp = Utils.findRequiredViewAsType(source, R.id.progressbarListInvitedHelp, "field 'progressBarListInvitedHelp'", ProgressBar.class);
    target.txtListInvited = Utils.findRequiredViewAsType(source, R.id.txtListInvitedHelp, "field 'txtListInvited'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpInvitedFragment target = this.target;
    // Clearing target first makes unbind usable only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpInvitedRecycler = null;
    target.progressBarListInvitedHelp = null;
    target.txtListInvited = null;
  }
}
