/*
 * Drives InstanceIdService with intents shaped like messaging events and checks the notifications
 * it posts. It then follows a tapped notification through the splash, login and main screens to
 * the request detail. Notifications are read back from the application's NotificationManager by
 * id, and the tests expect that id to equal cod_notificacion. main keeps the main screen's
 * controller so the @After method can pause it. nextOf polls because the splash starts its next
 * screen from a timer thread.
 */
package edu.evvovel.staffmovil.helpers.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.presentation.SplashActivity;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.login.view.LoginActivity;
import edu.evvovel.staffmovil.presentation.modules.requests.view.InfoRequestActivity;
import edu.evvovel.staffmovil.testing.BackendTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public class InstanceIdServiceTest extends BackendTestBase {

    /**
     * Only the first test sets this; in the others it stays null and leaveMainScreen does nothing.
     */
    private ActivityController<BaseActivity> main;

    /** Pauses the main screen, which stops its session check timer before the backend goes. */
    @After
    public void leaveMainScreen() {
        if (main != null) main.pause();
    }

    /** Waits until the activity has started the next one (the splash hands on from its timer thread). */
    private Intent nextOf(ShadowActivity activity) {
        Intent[] next = new Intent[1];
        // The assignment inside the condition keeps the intent that getNextStartedActivity
        // removes; a second call would return a later intent or null.
        waitUntil(() -> (next[0] = activity.getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void pushShowsANotificationThatOpensItsScreenAfterLogin() {
        // A push as the messaging stand-in delivers it: the data keys and the notification's title and body.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("type", "4").putExtra("cod_notificacion", "1004").putExtra("cod_area", "10")
                .putExtra("cod_flujo", "1").putExtra("cod_solicitud", "301")
                .putExtra("gcm.notification.title", "Solicitud actualizada")
                .putExtra("gcm.notification.body", "Tu solicitud SOL-000301 fue aprobada por tu jefe.");
        // create runs before startCommand, which hands the push intent to the service as if it had
        // just been delivered.
        Robolectric.buildService(InstanceIdService.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The lookup by 1004 shows that the notification's id is taken from cod_notificacion.
        Notification shown = shadowOf(manager).getNotification(1004);
        assertEquals("Solicitud actualizada", shadowOf(shown).getContentTitle().toString());
        // The content intent reopens SplashActivity and carries the push extras on, with
        // cod_solicitud still the string "301".
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("301", open.getStringExtra("cod_solicitud"));

        // Tapping it: splash → login (the user signs in) → main screen → the request's detail.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, open).setup().get();
        // The login screen is built from the intent the splash started, so the push extras travel
        // on to it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextOf(shadowOf(splash))).setup().get();
        ((EditText) login.findViewById(R.id.txtInputEditTxtLoginUsername)).setText("mquispe");
        ((EditText) login.findViewById(R.id.txtInputEditTxtLoginPassword)).setText("Staff2024!");
        login.findViewById(R.id.btnEnter).performClick();
        // The click triggers a login against the backend, and nextOf waits for its reply to start
        // the main screen.
        Intent afterLogin = nextOf(shadowOf(login));
        assertEquals(BaseActivity.class.getName(), afterLogin.getComponent().getClassName());

        main = Robolectric.buildActivity(BaseActivity.class, afterLogin).setup();
        BaseActivity base = main.get();
        // BaseActivity opens the detail on its own, with codSol and codArea as ints taken from the
        // string extras "301" and "10".
        Intent detail = nextOf(shadowOf(base));
        assertEquals(InfoRequestActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(301, detail.getIntExtra("codSol", 0));
        assertEquals(10, detail.getIntExtra("codArea", 0));
    }

    private NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void dataOnlyPushStillShowsItsNotification() {
        // This push has no title or body keys, yet a notification is still posted under id 1007
        // with the code on its content intent.
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("type", "7").putExtra("cod_notificacion", "1007");
        Robolectric.buildService(InstanceIdService.class, push).create().startCommand(0, 1);
        Notification shown = shadowOf(manager()).getNotification(1007);
        assertEquals("1007", shadowOf(shown.contentIntent).getSavedIntent().getStringExtra("cod_notificacion"));
    }

    @Test
    public void pushesWithDifferentCodesShareOneChannel() {
        for (String code : new String[] {"1004", "1005"}) {
            Robolectric.buildService(InstanceIdService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                    .putExtra("type", "4").putExtra("cod_notificacion", code).putExtra("gcm.notification.title", "Aviso"))
                    .create().startCommand(0, 1);
        }
        // The two codes give two notifications, and the single channel shows that both were posted
        // on the same one.
        assertEquals(2, shadowOf(manager()).size());
        assertEquals(1, manager().getNotificationChannels().size());
    }
}
