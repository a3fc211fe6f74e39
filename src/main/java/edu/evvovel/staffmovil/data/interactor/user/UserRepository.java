package edu.evvovel.staffmovil.data.interactor.user;

import edu.evvovel.staffmovil.data.source.remote.response.AuthUnlockResponse;
import edu.evvovel.staffmovil.data.source.remote.response.GeneralResponse;
import edu.evvovel.staffmovil.data.source.remote.response.NumberNotificationResponse;
import edu.evvovel.staffmovil.data.source.remote.response.ValidateSessionResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.model.Help;
import edu.evvovel.staffmovil.model.InvitedHelp;
import edu.evvovel.staffmovil.model.Notification;
import edu.evvovel.staffmovil.model.User;

import java.util.ArrayList;

/**
 * Every operation returns void, so results reach the caller only through the success or failure
 * callback passed in.
 */
public interface UserRepository {
  /**
   * Takes only the token, while IUserRemoteSource.validateSession also needs a numeric user id
   * ahead of it.
   */
  void validateSession(final String token, final CallbackService.SuccessCallback<ValidateSessionResponse> success,
                       final CallbackService.ErrorCallback failure);

  /**
   * Yields the model User, whereas the remote signIn answers with AuthUserResponse.
   */
  void signIn(final String email, final String password, final CallbackService.SuccessCallback<User> success,
              final CallbackService.ErrorCallback failure);

  void unlockAccount(final String email, final CallbackService.SuccessCallback<AuthUnlockResponse> success,
                     final CallbackService.ErrorCallback failure);

  void unlockTokenAccount(final String token, final int accessAttempts, final String email, final String password,
                          final CallbackService.SuccessCallback<GeneralResponse> success,
                          final CallbackService.ErrorCallback failure);

  void informacionAdicional(final CallbackService.SuccessCallback<User> success,
                            final CallbackService.ErrorCallback failure);

  /**
   * Callers give only serviceGroup and email; the remote logout also expects id, accessAttempts
   * and token.
   */
  void logout(final int serviceGroup, final String email, final CallbackService.SuccessCallback<GeneralResponse> success,
              final CallbackService.ErrorCallback failure);

  /**
   * These list methods hand back model types such as Notification, not the remote response types.
   */
  void getListNotification(final CallbackService.SuccessCallback<ArrayList<Notification>> success,
                           final CallbackService.ErrorCallback failure);

  void getListHelp(final CallbackService.SuccessCallback<ArrayList<Help>> success,
                   final CallbackService.ErrorCallback failure);

  void getInvitedListHelp(final CallbackService.SuccessCallback<ArrayList<InvitedHelp>> success,
                          final CallbackService.ErrorCallback failure);

  void getNumberNotification(final CallbackService.SuccessCallback<NumberNotificationResponse> success,
                             final CallbackService.ErrorCallback failure);

  void readNotification(final int idNotification, final CallbackService.SuccessCallback<GeneralResponse> success, final CallbackService.ErrorCallback failure);

  void registerDevice(final String email, final String deviceId, final CallbackService.SuccessCallback<GeneralResponse> success,
                      final CallbackService.ErrorCallback failure);

  /**
   * The remote signInSir answers with AuthUserSirResponse, while this one yields User.
   */
  void signInSir(final String codePerson, final CallbackService.SuccessCallback<User> success, final CallbackService.ErrorCallback failure);
}
