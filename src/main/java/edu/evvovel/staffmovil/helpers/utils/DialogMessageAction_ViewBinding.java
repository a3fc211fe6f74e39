/*
 * Fills the title and message text views of a DialogMessageAction from a root view and clears them
 * again. The target is kept between the two calls. unbind sets target to null before nulling the
 * fields, so a second call throws.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class DialogMessageAction_ViewBinding implements Unbinder {
  private DialogMessageAction target;

  public DialogMessageAction_ViewBinding(DialogMessageAction target, View source) {
    this.target = target;

    target.dialog_default_title = Utils.findRequiredViewAsType(source, R.id.dialog_default_title_usil, "field 'dialog_default_title'", TextView.class);
    target.dialog_default_message = Utils.findRequiredViewAsType(source, R.id.dialog_default_message_usil, "field 'dialog_default_message'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DialogMessageAction target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_default_title = null;
    target.dialog_default_message = null;
  }
}
