/*
 * Fills the five view fields of a notification row holder from its row layout and clears them
 * again on unbind. The constructor looks up each id in the given source view and fails if a view
 * is missing or of another type, so the row layout must hold all five ids. unbind can run only
 * once per binding: the second call finds target already null and throws.
 */
package edu.evvovel.staffmovil.presentation.modules.notifications.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class NotificationListAdapterRecyclerView$NotificationListViewHolder_ViewBinding implements Unbinder {
  private NotificationListAdapterRecyclerView.NotificationListViewHolder target;

  @UiThread
  public NotificationListAdapterRecyclerView$NotificationListViewHolder_ViewBinding(NotificationListAdapterRecyclerView.NotificationListViewHolder target, View source) {
    this.target = target;

    target.imgNotification = Utils.findRequiredViewAsType(source, R.id.imgNotification, "field 'imgNotification'", ImageView.class);
    target.txtTitleNotification = Utils.findRequiredViewAsType(source, R.id.txtTitleNotification, "field 'txtTitleNotification'", TextView.class);
    target.txtDescriptionNotification = Utils.findRequiredViewAsType(source, R.id.txtDescriptionNotification, "field 'txtDescriptionNotification'", TextView.class);
    target.txtTimeNotification = Utils.findRequiredViewAsType(source, R.id.txtTimeNotification, "field 'txtTimeNotification'", TextView.class);
    target.itemNotification = Utils.findRequiredViewAsType(source, R.id.itemNotification, "field 'itemNotification'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NotificationListAdapterRecyclerView.NotificationListViewHolder target = this.target;
    // Reading target into a local first lets the field be cleared before the holder's views are,
    // so a repeated call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNotification = null;
    target.txtTitleNotification = null;
    target.txtDescriptionNotification = null;
    target.txtTimeNotification = null;
    target.itemNotification = null;
  }
}
