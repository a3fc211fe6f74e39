/*
 * Binds LoginActivity's view fields and click handlers to views found under a root view, in the
 * ButterKnife style, and undoes the binding in unbind. The constructor looks up six required views
 * and assigns them to the activity's fields. It then wires four more views so that taps call the
 * activity's methods. unbind clears those fields and listeners and may run only once per binding
 * object.
 */
package edu.evvovel.staffmovil.presentation.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import edu.evvovel.staffmovil.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View txtInfoView;
  private View btnInvitedView;
  private View btnUnlockAccountView;
  private View btnEnterView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once if the id is missing or the view has another type. The
    // quoted text names the field in that error message.
    target.edt_username = Utils.findRequiredViewAsType(source, R.id.txtInputEditTxtLoginUsername, "field 'edt_username'", TextInputEditText.class);
    target.edt_password = Utils.findRequiredViewAsType(source, R.id.txtInputEditTxtLoginPassword, "field 'edt_password'", TextInputEditText.class);
    target.progressBarLogin = Utils.findRequiredViewAsType(source, R.id.progressbarLogin, "field 'progressBarLogin'", LinearLayout.class);
    target.tabDocentes = Utils.findRequiredViewAsType(source, R.id.tabDocentes, "field 'tabDocentes'", LinearLayout.class);
    target.tabPersonal = Utils.findRequiredViewAsType(source, R.id.tabPersonal, "field 'tabPersonal'", LinearLayout.class);
    target.btnGoogle = Utils.findRequiredViewAsType(source, R.id.btnGoogle, "field 'btnGoogle'", Button.class);
    view = Utils.findRequiredView(source, R.id.txtInfo, "method 'infoLogin'");
    txtInfoView = view;
    // DebouncingOnClickListener drops a click that follows another within a short window, so rapid
    // taps do not call the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnInvited, "method 'callInvited'");
    btnInvitedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callInvited();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnUnlockAccount, "method 'goUnlockAccount'");
    btnUnlockAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goUnlockAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEnter, "method 'validateLogin'");
    btnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.validateLogin();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws rather than passing silently, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call hit the check above.
    this.target = null;

    target.edt_username = null;
    target.edt_password = null;
    target.progressBarLogin = null;
    target.tabDocentes = null;
    target.tabPersonal = null;
    target.btnGoogle = null;

    // The listeners capture the target activity, so they are removed to stop the views from
    // keeping the activity reachable.
    txtInfoView.setOnClickListener(null);
    txtInfoView = null;
    btnInvitedView.setOnClickListener(null);
    btnInvitedView = null;
    btnUnlockAccountView.setOnClickListener(null);
    btnUnlockAccountView = null;
    btnEnterView.setOnClickListener(null);
    btnEnterView = null;
  }
}
