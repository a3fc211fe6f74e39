/*
 * Connects NotificationFragment to a UserInteractor: each method makes one repository call and
 * hands the outcome back to the fragment's matching success or error method. getListNotification
 * ends in notificationSuccess or notificationError, readNotification in notificationReadSuccess or
 * notificationReadError.
 */
package edu.evvovel.staffmovil.presentation.modules.notifications.presenter;

import edu.evvovel.staffmovil.data.interactor.user.UserInteractor;
import edu.evvovel.staffmovil.data.interactor.user.UserRepository;
import edu.evvovel.staffmovil.presentation.modules.notifications.view.NotificationFragment;

public class NotificationPresenterImpl implements INotificationPresenter {

  NotificationFragment notificationFragment;
  private UserRepository userRepository;

  public NotificationPresenterImpl(NotificationFragment notificationFragment) {
    this.notificationFragment = notificationFragment;
    this.userRepository = new UserInteractor();
  }

  @Override
  public void getListNotification() {
    // The token given with the response is not used; only the list goes on to the fragment.
    userRepository.getListNotification((response, token) -> {
      notificationFragment.notificationSuccess(response);
    }, error -> {
      notificationFragment.notificationError(error);
    });
  }

  @Override
  public void readNotification(int codNotification) {
    // On success NotificationFragment recounts the badge. A failure is ignored there.
    userRepository.readNotification(codNotification, (response, token) -> {
      notificationFragment.notificationReadSuccess();
    }, error -> {
      notificationFragment.notificationReadError(error);
    });
  }
}
