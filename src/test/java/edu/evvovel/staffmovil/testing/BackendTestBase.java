package edu.evvovel.staffmovil.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.StaffBackend;
import edu.evvovel.staffmovil.data.interactor.user.UserInteractor;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.model.User;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests that go through the app's own data path to StaffBackend. Each test gets the
 * backend with fresh state from stubs/backend-data.json on a loopback port, named by the setting
 * staffmovil.server, and an empty session store.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    /**
     * One port for the whole run: Constants computes SURVEY_URL and STORE_URL from the setting only
     * once, so every test's backend must answer at the same address.
     */
    private static int port;

    protected StaffBackend backend;

    @Before
    public void startBackend() throws Exception {
        // Retrofit answers on the main looper only on Android ("Dalvik"); the host here is a plain JVM.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, getClass().getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        // SessionDaoImpl keeps its database in a static field; the previous test's sessions must not leak in.
        Field store = SessionDaoImpl.class.getDeclaredField("sSessionDaoImpl");
        store.setAccessible(true);
        store.set(null, null);
        backend = new StaffBackend(Paths.get("stubs/backend-data.json"));
        port = backend.start(port);
        System.setProperty("staffmovil.server", "http://127.0.0.1:" + port);
    }

    @After
    public void stopBackend() {
        // ButterKnife re-enables clicks (a static flag) with a runnable posted to the main looper; without this
        // the next test's @OnClick clicks are dropped.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // The setting stays: timers that a test's activities left running (BaseActivity's session check) must
        // keep calling this machine, where the next test's backend answers on the same port.
    }

    /**
     * Runs the main looper, where Retrofit delivers its answers, until the condition holds (10 s at most).
     */
    protected void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("Condition not met within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs in through the app's UserInteractor, which stores the session (token included) the way
     * the login screen does.
     */
    protected User login(String userName, String password) {
        User[] user = new User[1];
        Exception[] error = new Exception[1];
        new UserInteractor().signIn(userName, password, (result, token) -> user[0] = result, e -> error[0] = e);
        waitUntil(() -> user[0] != null || error[0] != null);
        if (error[0] != null) throw new AssertionError("Login failed: " + error[0].getMessage());
        return user[0];
    }
}
