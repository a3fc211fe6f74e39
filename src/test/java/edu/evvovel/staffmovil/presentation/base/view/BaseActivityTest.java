/*
 * Drives the signed-in main screen under Robolectric against the test backend. The tests cover
 * drawer and bottom-bar navigation into the fragment container, back and recreation, the store
 * version check, the unread badge, the periodic session check after the server ends a session, and
 * the logout options. Every test starts with open() from ShellTestBase. The helpers below close
 * sessions straight at the server, wait for the end-of-session dialog tagged "defaultUSIL", and
 * detect a sign-out by the LoginActivity intent the screen starts. Server state is read through
 * backend and local state through SessionDaoImpl.
 */
package edu.evvovel.staffmovil.presentation.base.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import edu.evvovel.staffmovil.Constants;
import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.data.interactor.user.UserInteractor;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.helpers.utils.DialogLogout;
import edu.evvovel.staffmovil.helpers.utils.DialogUpdate;
import edu.evvovel.staffmovil.presentation.login.view.LoginActivity;
import edu.evvovel.staffmovil.presentation.modules.documents.View.MainDocumentFragment;
import edu.evvovel.staffmovil.presentation.modules.event.view.EventMainFragment;
import edu.evvovel.staffmovil.presentation.modules.help.view.HelpFragment;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.BirthdayFragment;
import edu.evvovel.staffmovil.presentation.modules.home.home.view.HomeFragment;
import edu.evvovel.staffmovil.presentation.modules.news.list_news.view.ListNewsFragment;
import edu.evvovel.staffmovil.presentation.modules.requests.view.RequestFragment;
import edu.evvovel.staffmovil.presentation.modules.social.view.SocialFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.TimerTask;

import org.junit.Test;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

public class BaseActivityTest extends ShellTestBase {

    /**
     * Token of the first stored session; get(0) throws if the store is empty, so call it only
     * after open() has stored the sign-in.
     */
    private String token() {
        return SessionDaoImpl.get(StaffMovilApplication.getAppContext()).getSessions().get(0).getToken();
    }

    private boolean signedOut() {
        // peekNextStartedActivity leaves the intent in place, so this can be polled by waitUntil
        // and asked again afterwards with the same answer.
        Intent next = shadowOf(base).peekNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
    }

    @Test
    public void drawerAndBottomItemsSwapTheirScreenIntoTheContainer() {
        open("mquispe", "Staff2024!");
        View header = ((NavigationView) base.findViewById(R.id.nav_view2)).getHeaderView(0);
        // The drawer header is filled from the "user" extra that open() passes in, so name and
        // area must match that account's server data.
        assertEquals("María Quispe Rojas", ((TextView) header.findViewById(R.id.hdName)).getText().toString());
        assertEquals("Recursos Humanos", ((TextView) header.findViewById(R.id.hdArea)).getText().toString());
        assertTrue(shown() instanceof HomeFragment);

        // Each row pairs a drawer item id with the fragment class the container must hold after
        // it; the list ends on home so the shell finishes where it began.
        Object[][] drawer = {{R.id.nav_events, EventMainFragment.class}, {R.id.nav_communication, ListNewsFragment.class},
                {R.id.nav_documents, MainDocumentFragment.class}, {R.id.nav_social, SocialFragment.class},
                {R.id.nav_help, HelpFragment.class}, {R.id.nav_birthday, BirthdayFragment.class}, {R.id.nav_home, HomeFragment.class}};
        for (Object[] item : drawer) {
            ((NavigationView) base.findViewById(R.id.nav_view2)).getMenu().performIdentifierAction((int) item[0], 0);
            assertEquals(item[1], shown().getClass());
        }
        BottomNavigationView bottom = base.findViewById(R.id.nav_view);
        Object[][] tabs = {{R.id.navigation_request, RequestFragment.class}, {R.id.navigation_help, HelpFragment.class},
                {R.id.navigation_news, ListNewsFragment.class}, {R.id.navigation_home, HomeFragment.class}};
        for (Object[] tab : tabs) {
            bottom.setSelectedItemId((int) tab[0]);
            assertEquals(tab[1], shown().getClass());
        }
        // The burger tab swaps no screen; it opens the drawer, which the loop below waits for.
        bottom.setSelectedItemId(R.id.navigation_burguer);
        DrawerLayout layout = base.findViewById(R.id.drawer_layout);
        // Nothing is drawn here, so the drawer's slide is stepped as each drawn frame would step it.
        for (int i = 0; i < 100 && !layout.isDrawerOpen(Gravity.START); i++) {
            // At most 100 steps of 20 ms, so 2 s of looper time, before the assertion gives up;
            // the loop ends early as soon as the drawer reports open.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            layout.computeScroll();
        }
        assertTrue(layout.isDrawerOpen(Gravity.START));
    }

    @Test
    public void backOnTheFirstHomeScreenLeavesTheApp() {
        open("mquispe", "Staff2024!");
        Object home = shown();
        // Back on the home screen reached first finishes the activity instead of popping anything.
        base.onBackPressed();
        assertTrue(base.isFinishing());
        // The same fragment instance is still in the container, so back removed nothing before
        // finishing.
        assertEquals(home, shown());
    }

    @Test
    public void recreatedScreenKeepsOneHomeScreen() {
        open("mquispe", "Staff2024!");
        controller.recreate();
        // recreate builds a new activity instance, so base must be read again or later calls would
        // hit the destroyed one.
        base = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Restored fragments and any the new onCreate adds are counted together; exactly one
        // HomeFragment means a restored screen does not add a second home.
        assertEquals(1, base.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count());
    }

    /** Runs the store check (an AsyncTask) to its end and returns the update dialog shown then, if any. */
    private DialogUpdate storeCheck(String storeVersion) {
        // The store check reads this property from the backend data, so each test sets the version
        // it wants compared.
        backend.data().addProperty("storeVersion", storeVersion);
        PausedExecutorService executor = new PausedExecutorService();
        // ShadowPausedAsyncTask now hands background work to this executor, which holds it until
        // runAll, so the check cannot finish before the screen is built.
        ShadowPausedAsyncTask.overrideExecutor(executor);
        open("mquispe", "Staff2024!");
        executor.runAll();
        // onPostExecute is posted to the main looper, so it only runs, and shows any dialog, after
        // this idle.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first DialogUpdate among all dialogs shown in the test, or null when none
        // was shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) if (dialog instanceof DialogUpdate) return (DialogUpdate) dialog;
        return null;
    }

    @Test
    public void newerVersionInTheStoreShowsTheUpdateDialogThatOpensTheStorePage() {
        DialogUpdate dialog = storeCheck("1.3.0");

        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_updateApp).performClick();
        // getNextStartedActivity consumes the intent the update button started.
        Intent store = shadowOf(base).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Constants.STORE_URL, store.getDataString());
        // The store URL is built on the test server's address, so the link opened points at the
        // backend and not at a live store.
        assertTrue(Constants.STORE_URL.startsWith(System.getProperty("staffmovil.server") + "/store/"));
    }

    @Test
    public void sameVersionInTheStoreShowsNoDialog() {
        // With this version no DialogUpdate is among the shown dialogs, so storeCheck returns
        // null.
        assertNull(storeCheck("1.2.8"));
    }

    @Test
    public void badgeShowsTheUnreadCountOfTheServer() {
        open("mquispe", "Staff2024!");

        // The count arrives by an asynchronous request, so the badge frame only turns visible
        // later and is polled for.
        waitUntil(() -> base.findViewById(R.id.frameNotificacion).getVisibility() == View.VISIBLE);
        assertEquals("6", ((TextView) base.findViewById(R.id.numberNotification)).getText().toString());
    }

    @Test
    public void sessionEndedByTheServerShowsTheMessageAndGoesBackToLogin() {
        open("jperez", "Clave.123");
        // Pausing and stopping puts the screen in the background; onPause cancels the session
        // check's timer, so no check runs while the server ends the sessions.
        controller.pause().stop();
        boolean[] closed = new boolean[1];
        // While the app is in the background, every session of the user is closed (as from another phone).
        new UserInteractor().logout(2, "other-phone", (r, t) -> closed[0] = true, e -> {
            // A failed logout call fails the test at once, with the server's message.
            throw new AssertionError(e.getMessage());
        });
        // Polls until the logout callback has flipped the flag.
        waitUntil(() -> closed[0]);
        // Coming back through restart and resume starts the periodic check again.
        controller.restart().resume();

        // The first periodic check runs 2.5 s after the screen is back.
        waitUntil(() -> base.getSupportFragmentManager().findFragmentByTag("defaultUSIL") != null);
        // The dialog is held by a DialogFragment, so its Dialog is read from the fragment found by
        // tag.
        Dialog dialog = ((DialogFragment) base.getSupportFragmentManager().findFragmentByTag("defaultUSIL")).getDialog();
        assertEquals("Su sesión ha finalizado.", ((TextView) dialog.findViewById(R.id.dialog_default_message_usil)).getText().toString());
        // The checks stop there (no new dialog every 30 s): the timer takes no more tasks.
        assertThrows(IllegalStateException.class, () -> base.timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
        // Back does not close it: accept is the only way out.
        dialog.onBackPressed();
        // Idling lets anything the back press posted run before the dialog state is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        // No LoginActivity was started, so back neither signed out nor left the dialog.
        assertFalse(signedOut());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The accept handler's work is posted, so it runs only on this idle.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(signedOut());
        // Accept also removes the stored session, so a later launch cannot log in again with it.
        assertTrue(SessionDaoImpl.get(base).getSessions().isEmpty());
        assertTrue(base.isFinishing());
    }

    /** Ends every session of the user at the server, as from another phone. */
    private void closeEverySession() {
        // A one-slot array is used because the lambda can only capture effectively final locals
        // but must still set the flag.
        boolean[] closed = new boolean[1];
        new UserInteractor().logout(2, "other-phone", (r, t) -> closed[0] = true, e -> {
            throw new AssertionError(e.getMessage());
        });
        waitUntil(() -> closed[0]);
    }

    /** The end-of-session dialog, once it shows. */
    private AlertDialog endDialog() {
        // Waits for the fragment because the check runs on a timer; the cast assumes the tagged
        // fragment's dialog is an AlertDialog.
        waitUntil(() -> base.getSupportFragmentManager().findFragmentByTag("defaultUSIL") != null);
        return (AlertDialog) ((DialogFragment) base.getSupportFragmentManager().findFragmentByTag("defaultUSIL")).getDialog();
    }

    @Test
    public void pauseWithoutStopKeepsTheSessionCheck() {
        open("jperez", "Clave.123");
        // A dialog-style screen on top pauses this one without stopping it.
        controller.pause();
        // The sessions close while the screen is only paused, not stopped.
        closeEverySession();
        // Resume alone, without restart, must bring the check back and show the dialog.
        controller.resume();
        assertNotNull(endDialog());
    }

    @Test
    public void sessionEndedDialogRestoredAfterRotationClosesAndTheNewCheckSignsOut() {
        open("jperez", "Clave.123");
        controller.pause().stop();
        closeEverySession();
        controller.restart().resume();
        // Waiting here makes sure the dialog fragment exists, so recreate saves and restores it
        // with the screen's state.
        endDialog();
        controller.recreate();
        // The restored dialog belongs to the new instance, so base is read again before endDialog
        // looks it up.
        base = controller.get();
        // The restored dialog has lost its listener: accept only closes it.
        endDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No LoginActivity was started: the first accept only dismissed the restored dialog.
        assertFalse(signedOut());
        // The new screen's own check shows it again, and accept signs out.
        endDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This time accept goes through the new screen's own handler and starts the login screen.
        assertTrue(signedOut());
    }

    /** Opens the logout dialog from the drawer, checks the given option (if any) and presses "Cerrar sesión". */
    private void logout(int option) {
        ((NavigationView) base.findViewById(R.id.nav_view2)).getMenu().performIdentifierAction(R.id.nav_exit, 0);
        // The drawer exit item shows a DialogLogout, which is the latest dialog right after the
        // action.
        DialogLogout dialog = (DialogLogout) ShadowDialog.getLatestDialog();
        assertFalse(((RadioButton) dialog.findViewById(R.id.rbtn_logout_only)).isChecked());
        // Neither option is preselected, so the user must choose one on purpose.
        assertFalse(((RadioButton) dialog.findViewById(R.id.rbtn_logout_all)).isChecked());
        // 0 stands for pressing save with no option chosen; any other value is the id of the radio
        // button to click first.
        if (option != 0) dialog.findViewById(option).performClick();
        dialog.findViewById(R.id.btn_save_logout).performClick();
        // The save handler's work is posted, so it runs on this idle.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A session of the same user on another phone, opened straight at the server. */
    private String otherPhoneSession() throws Exception {
        // Signs in straight at the server, bypassing the app, so the user holds a second session
        // that the app never stored.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("staffmovil.server")
                + "/Staff/Login/ValidarAccesoEncriptado").openConnection();
        // With output enabled, HttpURLConnection sends the body as a POST.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        // Closing the stream ends the request body before the response code is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"us\":\"mquispe\",\"cl\":\"Staff2024!\"}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        // The server returns the session token in the Authorization header; backend.session looks
        // sessions up by this value.
        return c.getHeaderField("Authorization");
    }

    @Test
    public void logoutWithNoOptionDoesNothingAndThisDeviceEndsOnlyThisSession() throws Exception {
        // The other-phone session is opened before the app's own, so both are live when logout
        // runs.
        String other = otherPhoneSession();
        open("mquispe", "Staff2024!");
        String mine = token();

        // Saving with no option chosen must leave everything as it was: no sign-out, the session
        // still live at the server and one session stored.
        logout(0);
        assertFalse(signedOut());
        assertNotNull(backend.session(mine));
        assertEquals(1, SessionDaoImpl.get(base).getSessions().size());

        logout(R.id.rbtn_logout_only);
        // The logout request is asynchronous, so the login intent is polled for before the server
        // is checked.
        waitUntil(this::signedOut);
        assertNull(backend.session(mine));
        // Only this device's session ended; the other phone's session is still known to the
        // server.
        assertNotNull(backend.session(other));
        assertTrue(SessionDaoImpl.get(base).getSessions().isEmpty());
    }

    @Test
    public void logoutOnAllDevicesEndsEverySessionOfTheUser() throws Exception {
        String other = otherPhoneSession();
        open("mquispe", "Staff2024!");
        String mine = token();

        // Ending all sessions must also remove the other phone's session, which the app never
        // held.
        logout(R.id.rbtn_logout_all);
        waitUntil(this::signedOut);
        assertNull(backend.session(mine));
        assertNull(backend.session(other));
        assertTrue(SessionDaoImpl.get(base).getSessions().isEmpty());
    }
}
