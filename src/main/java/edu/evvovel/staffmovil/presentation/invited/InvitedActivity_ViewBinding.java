/*
 * Fills InvitedActivity's toolbar and containerInvited fields from its window's views on
 * construction and clears them in unbind, which can run only once because it nulls target and
 * throws if called again.
 */
package edu.evvovel.staffmovil.presentation.invited;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class InvitedActivity_ViewBinding implements Unbinder {
  private InvitedActivity target;

  public InvitedActivity_ViewBinding(InvitedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both views are required; a missing id or a view of the wrong type makes construction fail.
   */
  public InvitedActivity_ViewBinding(InvitedActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarInvited, "field 'toolbar'", Toolbar.class);
    target.containerInvited = Utils.findRequiredViewAsType(source, R.id.containerInvited, "field 'containerInvited'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvitedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.containerInvited = null;
  }
}
