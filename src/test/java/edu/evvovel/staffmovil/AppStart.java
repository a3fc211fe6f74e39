package edu.evvovel.staffmovil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import edu.evvovel.staffmovil.presentation.SplashActivity;
import edu.evvovel.staffmovil.testing.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app in its host as a tap on the launcher would: the backend replacement, SplashActivity
 * with the launcher intent, its 2.5 s timer, then the screen it opens. Run: mvn -B test -Dtest=AppStart
 */
public class AppStart extends BackendTestBase {

    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("edu.evvovel.staffmovil", SplashActivity.class.getName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        System.out.println("Screen shown: " + shown.getClass().getSimpleName());
    }
}
