/*
 * Callbacks through which a base screen receives the outcome of three requests (notification
 * count, logout and session validation), each with a success and an error method.
 */
package edu.evvovel.staffmovil.presentation.base.view;

import edu.evvovel.staffmovil.data.source.remote.response.NumberNotificationResponse;
import edu.evvovel.staffmovil.data.source.remote.response.ValidateSessionResponse;

public interface IBaseActivity {
    void getNumberNotificationSuccess(NumberNotificationResponse mData);

    void getNumberNotificationError(Exception e);

    void logoutSuccess();

    void logoutError(Exception e);

    void validateSessionSuccess(ValidateSessionResponse response);

    void validateSessionError(Exception e);
}
