/*
 * Connects five views of a DialogMenuNews window to its fields and later releases them. The
 * one-argument constructor looks the views up in the target's window decor view, while the
 * two-argument one accepts any root view. Both keep the target so that unbind can null the same
 * five fields exactly once.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class DialogMenuNews_ViewBinding implements Unbinder {
  private DialogMenuNews target;

  @UiThread
  public DialogMenuNews_ViewBinding(DialogMenuNews target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogMenuNews_ViewBinding(DialogMenuNews target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from source or belongs to another view type,
    // and the quoted text names the field in that error.
    target.saveImageL = Utils.findRequiredViewAsType(source, R.id.saveImage, "field 'saveImageL'", LinearLayout.class);
    target.openLinkL = Utils.findRequiredViewAsType(source, R.id.openLink, "field 'openLinkL'", LinearLayout.class);
    target.shareNewsL = Utils.findRequiredViewAsType(source, R.id.shareNews, "field 'shareNewsL'", LinearLayout.class);
    target.shareUrlL = Utils.findRequiredViewAsType(source, R.id.shareUrl, "field 'shareUrlL'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.closeMenuNews, "field 'close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogMenuNews target = this.target;
    // A second unbind call lands here and throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveImageL = null;
    target.openLinkL = null;
    target.shareNewsL = null;
    target.shareUrlL = null;
    target.close = null;
  }
}
