/*
 * Links UnlockAccountActivity's toolbar, username field and progress layout to views by ID, and
 * sends clicks on the send-code button to sendMessage. unbind clears those fields and removes the
 * listener. The lookups throw when an ID is absent, so the binding must be made after the
 * activity's layout is set. unbind may run only once.
 */
package edu.evvovel.staffmovil.presentation.unlock.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import edu.evvovel.staffmovil.R;

public class UnlockAccountActivity_ViewBinding implements Unbinder {
  private UnlockAccountActivity target;

  /**
   * This is held only so unbind can remove the click listener; the activity has no field for this
   * button.
   */
  private View btnCodigoEnviarView;

  public UnlockAccountActivity_ViewBinding(UnlockAccountActivity target) {
    // Looks up the views from the window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public UnlockAccountActivity_ViewBinding(final UnlockAccountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.txtInputEditTxtLogin, "field 'username'", TextInputEditText.class);
    target.progressbarUnlock = Utils.findRequiredViewAsType(source, R.id.progressbarUnlock, "field 'progressbarUnlock'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnCodigoEnviar, "method 'sendMessage'");
    btnCodigoEnviarView = view;
    // The debouncing listener lets a quick double tap call sendMessage once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage();
      }
    });
  }

  @Override
  public void unbind() {
    UnlockAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.username = null;
    target.progressbarUnlock = null;

    // Removing the listener drops the anonymous class's reference to the activity, which the field
    // clearing above does not reach.
    btnCodigoEnviarView.setOnClickListener(null);
    btnCodigoEnviarView = null;
  }
}
