/*
 * Checks UserInteractor's logout and what a later call does once the server has dropped the
 * session, against the backend replacement from BackendTestBase. Each test logs in, reads the
 * stored Session through SessionDaoImpl, logs out, then calls getNumberNotification. With the
 * stored session deleted, that call fails with the app's generic message. With the session kept,
 * it succeeds through a fresh login.
 */
package edu.evvovel.staffmovil.data.interactor.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.data.source.remote.response.GeneralResponse;
import edu.evvovel.staffmovil.data.source.remote.response.NumberNotificationResponse;
import edu.evvovel.staffmovil.data.source.remote.retrofit.CallbackService;
import edu.evvovel.staffmovil.testing.BackendTestBase;

import java.util.function.BiConsumer;

import org.junit.Test;

public class UserInteractorTest extends BackendTestBase {

    private SessionDaoImpl store() {
        return SessionDaoImpl.get(StaffMovilApplication.getAppContext());
    }

    /** Runs one call of the interactor and returns what reached its callbacks: the result or the exception. */
    private <T> Object result(BiConsumer<CallbackService.SuccessCallback<T>, CallbackService.ErrorCallback> call) {
        // The one-element array lets both lambdas write the outcome. waitUntil ends only once a
        // callback has stored a non-null value, whether the response or the exception.
        Object[] result = new Object[1];
        call.accept((value, token) -> result[0] = value, e -> result[0] = e);
        waitUntil(() -> result[0] != null);
        return result[0];
    }

    @Test
    public void tokenIsRefusedAfterLogout() {
        login("mquispe", "Staff2024!");
        Session session = store().getSessions().get(0);
        UserInteractor interactor = new UserInteractor();

        assertTrue(this.<GeneralResponse>result((ok, error) -> interactor.logout(1, "device-1", ok, error)) instanceof GeneralResponse);
        // After logout the backend no longer knows the old token.
        assertNull(backend.session(session.getToken()));

        // As BaseActivity.logoutSuccess does: without a stored password nothing logs in again on the 401.
        store().deleteSession(session);
        Object result = this.<NumberNotificationResponse>result((ok, error) -> interactor.getNumberNotification(ok, error));
        // The failure reaches the error callback as an exception carrying the app's generic retry
        // message.
        assertEquals("Ocurrio un error, vuelva a intentarlo.", ((Exception) result).getMessage());
    }

    @Test
    public void closedSessionIsRenewedWithTheStoredPassword() {
        login("jperez", "Clave.123");
        assertNotEquals("Clave.123", store().getSessions().get(0).getPassword());  // kept encrypted
        String token = store().getSessions().get(0).getToken();
        UserInteractor interactor = new UserInteractor();
        this.<GeneralResponse>result((ok, error) -> interactor.logout(2, "device-1", ok, error));

        // The 401 makes AuthorizationInterceptor log in again with its encoded password and repeat the call.
        Object result = this.<NumberNotificationResponse>result((ok, error) -> interactor.getNumberNotification(ok, error));
        // The repeated call returns a count of 1 from the backend after the renewed login.
        assertEquals(1, ((NumberNotificationResponse) result).getNumberNotification());
        // The old token stays unknown, so the success came from a new session and not a revived
        // one.
        assertNull(backend.session(token));
    }
}
