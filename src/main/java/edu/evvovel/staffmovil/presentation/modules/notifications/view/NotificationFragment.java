/*
 * Loads the user's notifications, shows them in a list and, the first time a result arrives while
 * a notification was passed in its arguments, opens the screen that notification points to. Each
 * onStart builds a fresh presenter and requests the list; the presenter answers through
 * notificationSuccess or notificationError, and both then call goView. A tap on a row goes through
 * the adapter's listener to readNotification, and a confirmed read refreshes the badge on the
 * host. The host activity must be a BaseActivity, as several calls cast to it.
 */
package edu.evvovel.staffmovil.presentation.modules.notifications.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import edu.evvovel.staffmovil.presentation.modules.notifications.adapter.NotificationListAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.notifications.presenter.INotificationPresenter;
import edu.evvovel.staffmovil.presentation.modules.notifications.presenter.NotificationPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.requests.view.InfoRequestActivity;

import java.util.ArrayList;

public class NotificationFragment extends Fragment implements INotificationFragment {

  View view;
  @BindView(R.id.recyclerNotifications)
  RecyclerView notificationRecycler;
  @BindView(R.id.progressbarNotification)
  ProgressBar progressBarNotification;
  @BindView(R.id.txtErrNotification)
  TextView txtErrorNotification;
  /**
   * Replaced on every onStart; an earlier presenter still holds this fragment, so its late
   * callbacks land here too.
   */
  INotificationPresenter notificationPresenter;
  /**
   * Set from each list response and handed to the adapter, which flags entries as read in place.
   */
  ArrayList<Notification> notifications;
  NotificationListAdapterRecyclerView notificationListAdapterRecyclerView;
  /**
   * The notification taken from the arguments by goView; stays null until one is found.
   */
  Notification notification;

  /**
   * Keeps goView from opening the argument's screen more than once while this fragment instance
   * lives, even though each onStart loads the list again.
   */
  boolean firstTime = true;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    view = inflater.inflate(R.layout.fragment_notification, container, false);
    ButterKnife.bind(this, view);
    ((BaseActivity) getActivity()).showToolbar(getActivity().getResources()
        .getString(R.string.title_view_notification), false);
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    Log.d("Constraints", "onStart: ");
    // Created here rather than once, so each return to the screen reloads the list from the
    // repository.
    notificationPresenter = new NotificationPresenterImpl(this);
    notificationPresenter.getListNotification();
  }

  void recycleNotification() {
    // A new vertical layout manager and adapter are made on each call, so the list always shows
    // the latest response in full.
    LinearLayoutManager llm = new LinearLayoutManager(getContext());
    llm.setOrientation(LinearLayoutManager.VERTICAL);
    notificationRecycler.setLayoutManager(llm);
    // The position sent by the adapter is not used.
    RecyclerViewIntClickListener listener = (v, codNotification, position) -> {
      // Reports the read to the server, whose success brings notificationReadSuccess.
      notificationPresenter.readNotification(codNotification);
    };
    notificationListAdapterRecyclerView = new NotificationListAdapterRecyclerView(this.notifications, R.layout.item_notification, getActivity(), listener);
    notificationRecycler.setAdapter(notificationListAdapterRecyclerView);
    // Each start rebuilds the adapter on the same view, which keeps its divider from before.
    if (getContext() != null && notificationRecycler.getItemDecorationCount() == 0) {
      notificationRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }
  }

  void goView() {
    if (firstTime) {
      // The fragment must have arguments here. Without a "notification" parcelable nothing opens,
      // and firstTime stays true.
      if (getArguments().getParcelable("notification") != null) {
        ((BaseActivity) getActivity()).refreshNumberNotification();
        firstTime = false;
        notification = getArguments().getParcelable("notification");
        switch (notification.getTypeNotification()) {
          // Unlike a tap in the list, type 1 here opens the congratulate screen without checking
          // the greeting value.
          case 1:
            Intent congratulateIntent = new Intent(getActivity(), CongratulateActivity.class);
            Bundle congratulateBundle = new Bundle();
            congratulateBundle.putString("codTrabBirthday", notification.getCodTrabContact());
            congratulateIntent.putExtras(congratulateBundle);
            getActivity().startActivity(congratulateIntent);
            break;
          case 2:
            // Type 2 has no screen of its own; opening it only reports the read.
            notificationPresenter.readNotification(notification.getCodNotification());
            break;
          case 3:
            Bundle newsBundle = new Bundle();
            newsBundle.putInt("codNews", notification.getCodNews());
            NewsFragment newsFragment = NewsFragment.newInstance(newsBundle);
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Same navigation as the list row: news detail into R.id.container, kept on the back
            // stack.
            fragmentTransaction.replace(R.id.container, newsFragment, "NewsFragment");
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            break;
          case 4:
            Intent requestIntent = new Intent(getActivity(), InfoRequestActivity.class);
            Bundle requestBundle = new Bundle();
            requestBundle.putInt("codArea", notification.getCodArea());
            requestBundle.putInt("codFlujo", notification.getCodFlujo());
            requestBundle.putInt("codSol", notification.getCodRequest());
            requestIntent.putExtras(requestBundle);
            getActivity().startActivity(requestIntent);
            break;
          case 5:
          case 6:
            Intent messageIntent = new Intent(getActivity(), MessageBirthdayActivity.class);
            Bundle messageBundle = new Bundle();
            messageBundle.putInt("codNotification", notification.getCodNotification());
            messageBundle.putInt("codContactGreeting", notification.getCodContactGreeting());
            messageBundle.putString("codTrabContact", notification.getCodTrabContact());
            messageIntent.putExtras(messageBundle);
            getActivity().startActivity(messageIntent);
            break;
          case 7:
            Intent docWebView = new Intent(getActivity(), WebViewActivity.class);
            Bundle docBundle = new Bundle();
            docBundle.putInt("codDocument", notification.getCodDoc());
            docBundle.putString("nameDocument", notification.getNameDoc());
            docBundle.putString("urlDocument", notification.getUrlDoc());
            docBundle.putInt("typeOpenDocument", 1);
            docWebView.putExtras(docBundle);
            getActivity().startActivity(docWebView);
            break;
        }
      }
    }
  }

  @Override
  public void notificationSuccess(ArrayList<Notification> response) {
    progressBarNotification.setVisibility(View.GONE);
    notificationRecycler.setVisibility(View.VISIBLE);
    txtErrorNotification.setVisibility(View.GONE);
    // The new list is stored before recycleNotification, which builds the adapter from this field.
    this.notifications = response;
    recycleNotification();
    // goView runs after the adapter is set, so the list is in place behind any screen it opens.
    goView();
  }

  @Override
  public void notificationError(Exception error) {
    progressBarNotification.setVisibility(View.GONE);
    txtErrorNotification.setVisibility(View.VISIBLE);
    // The exception's message is shown as is; the list's visibility is left unchanged.
    txtErrorNotification.setText(error.getMessage());
    // A notification from the arguments is still opened when loading the list fails.
    goView();
  }

  /**
   * The row already turned white on tap. The badge is counted again now that the server has the
   * read.
   */
  @Override
  public void notificationReadSuccess() {
    // getActivity is null once the fragment is detached, which can happen before a slow reply
    // arrives.
    if (getActivity() != null) ((BaseActivity) getActivity()).refreshNumberNotification();
  }

  @Override
  public void notificationReadError(Exception error) {
  }
}
