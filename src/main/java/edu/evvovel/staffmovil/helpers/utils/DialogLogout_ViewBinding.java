/*
 * Wires DialogLogout's two button fields to views found by id in a source view, and clears them
 * again on unbind.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class DialogLogout_ViewBinding implements Unbinder {
  private DialogLogout target;

  public DialogLogout_ViewBinding(DialogLogout target) {
    // Looks up the buttons in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DialogLogout_ViewBinding(DialogLogout target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing or
    // the view has another type.
    target.enterButton = Utils.findRequiredViewAsType(source, R.id.btn_save_logout, "field 'enterButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.btn_close_logout, "field 'cancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    DialogLogout target = this.target;
    // A second unbind throws because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enterButton = null;
    target.cancelButton = null;
  }
}
