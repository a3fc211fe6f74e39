/*
 * Tests how SplashActivity hands on after its delay. Push extras must reach LoginActivity as a
 * parcelled Notification, and pressing back before the delay ends must start nothing. Both tests
 * wait on the splash's timer, the first by polling with waitUntil and the second by sleeping past
 * it.
 */
package edu.evvovel.staffmovil.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import edu.evvovel.staffmovil.model.Notification;
import edu.evvovel.staffmovil.presentation.login.view.LoginActivity;
import edu.evvovel.staffmovil.testing.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashActivityTest extends BackendTestBase {

    @Test
    public void pushExtrasReachTheLoginScreenAsANotification() {
        // The data keys of a push message, as InstanceIdService puts them on the launch intent
        Intent push = new Intent().putExtra("type", "7").putExtra("cod_notificacion", "1007")
                .putExtra("cod_documento", "").putExtra("nombre_documento", "Boleta");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();

        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can take
        // it on the next line.
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Notification notification = next.getParcelableExtra("notification");
        // The string extras "7" and "1007" arrive as int fields of the Notification.
        assertEquals(7, notification.getTypeNotification());
        assertEquals(1007, notification.getCodNotification());
        assertEquals(0, notification.getCodDoc());
        assertEquals("Boleta", notification.getNameDoc());
    }

    @Test
    public void backDuringTheSplashOpensNoLoginScreen() throws Exception {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.get().onBackPressed();
        // Takes the splash through pause, stop and destroy, as leaving it would. The 3 s sleep
        // then passes the 2.5 s delay, so a timer that still fired would show up as a started
        // activity.
        splash.pause().stop().destroy();
        // Past the 2.5 s delay
        Thread.sleep(3000);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
