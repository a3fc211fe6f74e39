package edu.evvovel.staffmovil.presentation.modules.notifications.presenter;

/**
 * Actions the notification screen asks for: load the list and mark one notification read.
 */
public interface INotificationPresenter {
  void getListNotification();

  void readNotification(int codNotification);
}
