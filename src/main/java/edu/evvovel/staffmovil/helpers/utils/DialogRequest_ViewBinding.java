/*
 * Binds the go-detail and close buttons of a DialogRequest and releases them. The one-argument
 * constructor searches the dialog window's decor view, and the other searches any given root.
 * Every lookup must find a Button, or it fails naming the field. unbind clears both fields once
 * and throws on a second call.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class DialogRequest_ViewBinding implements Unbinder {
  private DialogRequest target;

  @UiThread
  public DialogRequest_ViewBinding(DialogRequest target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogRequest_ViewBinding(DialogRequest target, View source) {
    this.target = target;

    target.goDetailButton = Utils.findRequiredViewAsType(source, R.id.btn_go_detail_request, "field 'goDetailButton'", Button.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.btn_close_request, "field 'closeButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRequest target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goDetailButton = null;
    target.closeButton = null;
  }
}
