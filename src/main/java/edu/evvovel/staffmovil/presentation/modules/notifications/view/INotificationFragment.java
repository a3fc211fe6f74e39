package edu.evvovel.staffmovil.presentation.modules.notifications.view;

import edu.evvovel.staffmovil.model.Notification;

import java.util.ArrayList;

/**
 * Callbacks the presenter uses to report the outcome of loading the list and of marking one
 * notification read.
 */
public interface INotificationFragment {

  void notificationSuccess(ArrayList<Notification> response);

  void notificationError(Exception error);

  void notificationReadSuccess();

  void notificationReadError(Exception error);
}
