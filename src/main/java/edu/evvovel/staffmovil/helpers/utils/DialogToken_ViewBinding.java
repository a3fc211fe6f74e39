/*
 * Binds the enter and cancel buttons of a DialogToken and clears them again. The one-argument form
 * looks in the dialog window's decor view, and the two-argument form looks in any root view. Both
 * fail, naming the field, if a Button is missing. unbind nulls target first, so a second call
 * throws.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class DialogToken_ViewBinding implements Unbinder {
  private DialogToken target;

  @UiThread
  public DialogToken_ViewBinding(DialogToken target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogToken_ViewBinding(DialogToken target, View source) {
    this.target = target;

    target.enterButton = Utils.findRequiredViewAsType(source, R.id.btn_enter_token, "field 'enterButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.btn_cancel_token, "field 'cancelButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogToken target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterButton = null;
    target.cancelButton = null;
  }
}
