/*
 * Binds the update button of a DialogUpdate, from either the window's decor view or a given root,
 * and clears it on unbind. The lookup fails, naming the field, if the id is missing or the view is
 * not a Button. A second unbind throws because target is already null.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class DialogUpdate_ViewBinding implements Unbinder {
  private DialogUpdate target;

  @UiThread
  public DialogUpdate_ViewBinding(DialogUpdate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogUpdate_ViewBinding(DialogUpdate target, View source) {
    this.target = target;

    target.updateButton = Utils.findRequiredViewAsType(source, R.id.btn_updateApp, "field 'updateButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogUpdate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.updateButton = null;
  }
}
