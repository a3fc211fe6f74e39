/*
 * Declares the user operations that callers use for session checks, sign-in, account unlocking,
 * logout, notifications, help lists and device registration. Each method returns void, so a result
 * reaches the caller only through the CallbackService success callback, and an error only through
 * the failure callback. Except for unlockTokenAccount, no method here takes a user code or session
 * token. The remote logout, listNotification, readNotification and registerDevice calls in
 * IUserDataSource do require both, so an implementation has to supply them itself.
 */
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

public interface UserRepository {
  void validateSession(final String tokenDevice, final CallbackService.SuccessCallback<ValidateSessionResponse> success,
                       final CallbackService.ErrorCallback failure);

  /**
   * Delivers a User model, whereas the remote signIn delivers an AuthUserResponse, so an
   * implementation must convert between the two before it calls success.
   */
  void signIn(final String user, final String password, final CallbackService.SuccessCallback<User> success,
              final CallbackService.ErrorCallback failure);

  void unlockAccount(final String user, final CallbackService.SuccessCallback<AuthUnlockResponse> success,
                     final CallbackService.ErrorCallback failure);

  /**
   * Unlike the other operations, the caller supplies the int user code and the token here, next to
   * the separate codeToken string.
   */
  void unlockTokenAccount(final String user, final int codUser, final String codeToken, final String token,
                          final CallbackService.SuccessCallback<GeneralResponse> success,
                          final CallbackService.ErrorCallback failure);

  void informacionAdicional(final CallbackService.SuccessCallback<User> success,
                            final CallbackService.ErrorCallback failure);

  void logout(final int typeLogout, final String tokenDevice, final CallbackService.SuccessCallback<GeneralResponse> success,
              final CallbackService.ErrorCallback failure);

  /**
   * Delivers Notification models, while the remote listNotification delivers NotificationResponse
   * items; the help lists differ in the same way between the two interfaces.
   */
  void getListNotification(final CallbackService.SuccessCallback<ArrayList<Notification>> success,
                           final CallbackService.ErrorCallback failure);

  void getListHelp(final CallbackService.SuccessCallback<ArrayList<Help>> success,
                   final CallbackService.ErrorCallback failure);

  void getInvitedListHelp(final CallbackService.SuccessCallback<ArrayList<InvitedHelp>> success,
                          final CallbackService.ErrorCallback failure);

  void getNumberNotification(final CallbackService.SuccessCallback<NumberNotificationResponse> success,
                             final CallbackService.ErrorCallback failure);

  void readNotification(final int codNotification, final CallbackService.SuccessCallback<GeneralResponse> success, final CallbackService.ErrorCallback failure);

  void registerDevice(final String tokenDevice, final String so, final CallbackService.SuccessCallback<GeneralResponse> success,
                      final CallbackService.ErrorCallback failure);

  void signInSir(final String mail, final CallbackService.SuccessCallback<User> success, final CallbackService.ErrorCallback failure);
}
