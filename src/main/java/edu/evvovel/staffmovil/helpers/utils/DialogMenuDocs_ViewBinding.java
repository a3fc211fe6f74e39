/*
 * Assigns DialogMenuDocs' save row, share row and close icon from views found by id, and sets them
 * back to null on unbind.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class DialogMenuDocs_ViewBinding implements Unbinder {
  private DialogMenuDocs target;

  public DialogMenuDocs_ViewBinding(DialogMenuDocs target) {
    // Searches the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DialogMenuDocs_ViewBinding(DialogMenuDocs target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view has another type.
    target.saveDocL = Utils.findRequiredViewAsType(source, R.id.saveDoc, "field 'saveDocL'", LinearLayout.class);
    target.shareUrlDocL = Utils.findRequiredViewAsType(source, R.id.shareUrlDoc, "field 'shareUrlDocL'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.closeMenuDoc, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    DialogMenuDocs target = this.target;
    // Unbinding twice throws, since the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveDocL = null;
    target.shareUrlDocL = null;
    target.close = null;
  }
}
