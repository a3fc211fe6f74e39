/*
 * Shows a list of notifications, one row per entry, and turns a tap on a row into both a read mark
 * and navigation to the screen the notification is about. onCreateViewHolder inflates the layout
 * id passed in, the holder binds its views, and onBindViewHolder fills the text, picks an icon by
 * type and colours the row by read state. A tap whitens the row, flags the entry as read,
 * refreshes the badge on the hosting BaseActivity, reports the notification code to the click
 * listener and then opens the matching screen. The adapter keeps a reference to the caller's list,
 * not a copy, so read flags set here are seen by its owner.
 */
package edu.evvovel.staffmovil.presentation.modules.notifications.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewIntClickListener;
import edu.evvovel.staffmovil.model.Notification;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.documents.View.WebViewActivity;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.CongratulateActivity;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.MessageBirthdayActivity;
import edu.evvovel.staffmovil.presentation.modules.news.detail_news.view.NewsFragment;
import edu.evvovel.staffmovil.presentation.modules.requests.view.InfoRequestActivity;

import java.util.ArrayList;

public class NotificationListAdapterRecyclerView extends RecyclerView.Adapter<NotificationListAdapterRecyclerView.NotificationListViewHolder> {

  /**
   * Backing list; its size is the item count and each position indexes it directly.
   */
  private ArrayList<Notification> notifications;
  /**
   * Used for colours and for starting activities, and for type 3 cast to BaseActivity to reach its
   * fragment manager.
   */
  private Activity activity;
  /**
   * Layout id inflated for every row; it must contain the five ids the holder binds.
   */
  private int resource;
  private RecyclerViewIntClickListener mListener;

  public NotificationListAdapterRecyclerView(ArrayList<Notification> notifications, int resource,
                                             Activity activity, RecyclerViewIntClickListener mListener) {
    this.notifications = notifications;
    this.resource = resource;
    this.activity = activity;
    this.mListener = mListener;
  }

  @NonNull
  @Override
  public NotificationListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself.
    View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
    return new NotificationListViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final NotificationListViewHolder holder, final int position) {
    final Notification notification = this.notifications.get(position);
    holder.txtTitleNotification.setText(notification.getTitleNotification());
    holder.txtDescriptionNotification.setText(notification.getDescriptionNotification());
    holder.txtTimeNotification.setText(notification.getDateNotification());

    // Types 1, 2, 5 and 6 share the birthday icon; for example type 6 gets the birthday icon here
    // and opens the birthday message screen on tap. A type outside 1 to 7 sets no image, so a
    // recycled row keeps the icon it showed before.
    if (notification.getTypeNotification() == 1 || notification.getTypeNotification() == 2
        || notification.getTypeNotification() == 5 || notification.getTypeNotification() == 6) {
      holder.imgNotification.setImageResource(R.drawable.ic_not_birthday);
    } else if (notification.getTypeNotification() == 3) {
      holder.imgNotification.setImageResource(R.drawable.ic_not_news);
    } else if (notification.getTypeNotification() == 4) {
      holder.imgNotification.setImageResource(R.drawable.ic_not_request);
    } else if (notification.getTypeNotification() == 7) {
      holder.imgNotification.setImageResource(R.drawable.ic_not_voucher);
    }

    // A read value of 1 gives a white row; any other value, including 0, gives the light grey
    // unread colour.
    if (notification.getIsReading() == 1)
      holder.itemNotification.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
    else
      holder.itemNotification.setBackgroundColor(activity.getResources().getColor(R.color.colorGreyLight));

    holder.itemNotification.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // These two steps run before navigation, so the row and the list entry show as read at
        // once, and the flag keeps the row white when it is bound again.
        holder.itemNotification.setBackgroundColor(activity.getResources().getColor(R.color.colorWhite));
        notification.setIsReading(1);
        ((BaseActivity) v.getContext()).refreshNumberNotification();
        // The listener gets the code so the owner can report the read; this happens for every
        // type, including 2, which opens nothing below.
        mListener.onClick(v, notification.getCodNotification(), position);
        switch (notification.getTypeNotification()) {
          case 1:
            // A greeting value of 1 lets the user congratulate; any other value only shows a short
            // toast and opens nothing.
            if (notification.getIsGreeting() == 1) {
              Intent congratulateIntent = new Intent(activity, CongratulateActivity.class);
              Bundle congratulateBundle = new Bundle();
              congratulateBundle.putString("codTrabBirthday", notification.getCodTrabContact());
              congratulateIntent.putExtras(congratulateBundle);
              activity.startActivity(congratulateIntent);
            } else {
              Toast.makeText(activity, "Ya felicitaste a este usuario.", Toast.LENGTH_SHORT).show();
            }
            break;
          case 3:
            Bundle newsBundle = new Bundle();
            newsBundle.putInt("codNews", notification.getCodNews());
            NewsFragment newsFragment = NewsFragment.newInstance(newsBundle);
            // The news detail replaces the content of R.id.container and goes on the back stack,
            // so Back returns to the list.
            FragmentManager fragmentManager = ((BaseActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.container, newsFragment, "NewsFragment");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            break;
          case 4:
            Intent requestIntent = new Intent(activity, InfoRequestActivity.class);
            Bundle requestBundle = new Bundle();
            // InfoRequestActivity receives the three codes under the keys codArea, codFlujo and
            // codSol.
            requestBundle.putInt("codArea", notification.getCodArea());
            requestBundle.putInt("codFlujo", notification.getCodFlujo());
            requestBundle.putInt("codSol", notification.getCodRequest());
            requestIntent.putExtras(requestBundle);
            activity.startActivity(requestIntent);
            break;
          case 5:
          case 6:
            Intent messageIntent = new Intent(activity, MessageBirthdayActivity.class);
            Bundle messageBundle = new Bundle();
            messageBundle.putInt("codNotification", notification.getCodNotification());
            messageBundle.putInt("codContactGreeting", notification.getCodContactGreeting());
            messageBundle.putString("codTrabContact", notification.getCodTrabContact());
            messageIntent.putExtras(messageBundle);
            activity.startActivity(messageIntent);
            break;
          case 7:
            Intent docWebView = new Intent(activity, WebViewActivity.class);
            Bundle docBundle = new Bundle();
            docBundle.putInt("codDocument", notification.getCodDoc());
            docBundle.putString("nameDocument", notification.getNameDoc());
            docBundle.putString("urlDocument", notification.getUrlDoc());
            // typeOpenDocument is passed as the fixed value 1 for every document opened from a
            // notification.
            docBundle.putInt("typeOpenDocument", 1);
            docWebView.putExtras(docBundle);
            activity.startActivity(docWebView);
            break;
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return this.notifications.size();
  }

  /**
   * Holds the five views of one row; ButterKnife.bind fills them through the matching view binding
   * when the holder is built.
   */
  public class NotificationListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgNotification)
    ImageView imgNotification;
    @BindView(R.id.txtTitleNotification)
    TextView txtTitleNotification;
    @BindView(R.id.txtDescriptionNotification)
    TextView txtDescriptionNotification;
    @BindView(R.id.txtTimeNotification)
    TextView txtTimeNotification;
    @BindView(R.id.itemNotification)
    LinearLayout itemNotification;

    public NotificationListViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
