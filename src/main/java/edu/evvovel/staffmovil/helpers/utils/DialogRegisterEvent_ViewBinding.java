/*
 * Binds and later releases the title and message text views of a DialogRegisterEvent. The
 * constructor sets both fields from the given root view and fails, naming the field, if an id is
 * missing. unbind nulls both fields and throws if the bindings were already cleared.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class DialogRegisterEvent_ViewBinding implements Unbinder {
  private DialogRegisterEvent target;

  public DialogRegisterEvent_ViewBinding(DialogRegisterEvent target, View source) {
    this.target = target;

    target.dialog_default_title = Utils.findRequiredViewAsType(source, R.id.dialog_default_title_usil, "field 'dialog_default_title'", TextView.class);
    target.dialog_default_message = Utils.findRequiredViewAsType(source, R.id.dialog_default_message_usil, "field 'dialog_default_message'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DialogRegisterEvent target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_default_title = null;
    target.dialog_default_message = null;
  }
}
