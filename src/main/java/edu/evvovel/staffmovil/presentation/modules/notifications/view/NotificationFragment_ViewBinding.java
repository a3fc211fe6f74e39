/*
 * Fills NotificationFragment's list, progress bar and error text fields from its inflated layout,
 * and clears them on unbind. Each lookup fails if the id is absent or of another type, so
 * fragment_notification must contain all three. A second unbind throws because the target is
 * already cleared.
 */
package edu.evvovel.staffmovil.presentation.modules.notifications.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class NotificationFragment_ViewBinding implements Unbinder {
  private NotificationFragment target;

  @UiThread
  public NotificationFragment_ViewBinding(NotificationFragment target, View source) {
    this.target = target;

    target.notificationRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerNotifications, "field 'notificationRecycler'", RecyclerView.class);
    target.progressBarNotification = Utils.findRequiredViewAsType(source, R.id.progressbarNotification, "field 'progressBarNotification'", ProgressBar.class);
    target.txtErrorNotification = Utils.findRequiredViewAsType(source, R.id.txtErrNotification, "field 'txtErrorNotification'", TextView.class);
  }

  @Override
  public void unbind() {
    NotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.notificationRecycler = null;
    target.progressBarNotification = null;
    target.txtErrorNotification = null;
  }
}
