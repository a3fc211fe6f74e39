/*
 * Fills the title and message text views of a DialogMessage from the inflated dialog layout and
 * clears them on unbind. Each lookup fails, naming the field, if the id is missing or the view is
 * not a TextView. Calling unbind a second time throws.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class DialogMessage_ViewBinding implements Unbinder {
  private DialogMessage target;

  public DialogMessage_ViewBinding(DialogMessage target, View source) {
    this.target = target;

    target.dialog_default_title = Utils.findRequiredViewAsType(source, R.id.dialog_default_title_usil, "field 'dialog_default_title'", TextView.class);
    target.dialog_default_message = Utils.findRequiredViewAsType(source, R.id.dialog_default_message_usil, "field 'dialog_default_message'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DialogMessage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_default_title = null;
    target.dialog_default_message = null;
  }
}
