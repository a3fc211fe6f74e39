/*
 * Base for the tests that need the signed-in main screen: a subclass calls open(), then works
 * through controller and base, which the next open() replaces.
 */
package edu.evvovel.staffmovil.presentation.base.view;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.data.interactor.user.UserInteractor;
import edu.evvovel.staffmovil.helpers.utils.UserUtils;
import edu.evvovel.staffmovil.model.User;
import edu.evvovel.staffmovil.testing.BackendTestBase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens the main screen the way the login screen does: sign-in, the device registered under its
 * push token (kept in "tokenDevice"), then BaseActivity with the "user" extra.
 */
public abstract class ShellTestBase extends BackendTestBase {

    /**
     * Fixed device token; it is registered at the server and saved under "tokenDevice" so both
     * sides use the same one.
     */
    protected static final String DEVICE = "device-test-1";

    protected ActivityController<BaseActivity> controller;
    protected BaseActivity base;

    protected BaseActivity open(String user, String password) {
        User signedIn = login(user, password);
        // One-slot flag set from the callback, because the lambda cannot assign a local.
        boolean[] registered = new boolean[1];
        new UserInteractor().registerDevice(DEVICE, "Android", (r, t) -> registered[0] = true, e -> {
            throw new AssertionError(e.getMessage());
        });
        // Registration is asynchronous; BaseActivity is only built once the server has accepted
        // the device.
        waitUntil(() -> registered[0]);
        UserUtils.setValueStringSharedPreferences(StaffMovilApplication.getAppContext(), "tokenDevice", DEVICE);
        // setup() runs create, start, resume and makes the activity visible, so the screen is
        // fully running when open() returns.
        controller = Robolectric.buildActivity(BaseActivity.class, new Intent().putExtra("user", signedIn)).setup();
        base = controller.get();
        return base;
    }

    /**
     * Idles first so pending fragment transactions are committed; returns null if the container is
     * empty.
     */
    protected Fragment shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return base.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Stops the periodic session check (onPause cancels its timer). */
    @After
    public void closeShell() {
        // Skipped when the test never opened the screen (controller is null) or the screen is
        // already finishing.
        if (controller != null && !base.isFinishing()) controller.pause();
    }
}
