/*
 * Exercises the login screen against the test backend. It covers password sign-in, the validation
 * messages, the automatic login from a stored session at launch, cleanup of a session the server
 * ended, Google sign-in with its domain rule, the info and link buttons, and the server-loaded
 * background. Helpers read the local session store, the Firebase instance token the device is
 * registered under, and the message of the dialog tagged "defaultUSIL". They also confirm that
 * BaseActivity was started, consuming that intent.
 */
package edu.evvovel.staffmovil.presentation.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.iid.FirebaseInstanceId;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.StaffMovilApplication;
import edu.evvovel.staffmovil.data.interactor.user.UserInteractor;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.testing.BackendTestBase;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class LoginActivityTest extends BackendTestBase {

    private static List<Session> stored() {
        return SessionDaoImpl.get(StaffMovilApplication.getAppContext()).getSessions();
    }

    private static String deviceToken() {
        // The Firebase instance token is the device token the app registers, so tests compare it
        // with the "device" field of server sessions.
        return FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
    }

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** The message of the dialog shown last (DialogMessage or DialogMessageAction), once it shows. */
    private String message(LoginActivity activity) {
        // Dialogs are shown from asynchronous replies, so the tagged fragment is polled for before
        // its text is read.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("defaultUSIL") != null);
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("defaultUSIL")).getDialog();
        return ((TextView) dialog.findViewById(R.id.dialog_default_message_usil)).getText().toString();
    }

    private void waitForBase(LoginActivity activity) {
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Peeking waits without consuming; the get here then consumes the intent, so a later
        // getNextStartedActivity sees only newer starts.
        assertEquals(BaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private void enter(LoginActivity activity, String user, String password) {
        // The fields are set directly, so no typing or focus events are involved.
        activity.edt_username.setText(user);
        activity.edt_password.setText(password);
        activity.findViewById(R.id.btnEnter).performClick();
    }

    @Test
    public void rightPasswordStoresTheSessionRegistersTheDeviceAndOpensTheApp() {
        LoginActivity activity = open();
        enter(activity, "mquispe", "Staff2024!");

        waitForBase(activity);
        Session session = stored().get(0);
        assertEquals("mquispe", session.getSusuario());
        // The server session carries this device's token, so the login also registered the device.
        assertEquals(deviceToken(), backend.session(session.getToken()).get("device").getAsString());
    }

    @Test
    public void emptyPasswordAndWrongPasswordShowTheirMessages() {
        LoginActivity activity = open();
        enter(activity, "mquispe", "");
        // An empty password is stopped on the screen with a message.
        assertEquals("Por favor ingrese su usuario y contraseña.", message(activity));

        // A new screen is used so that the second message cannot be read from the first dialog.
        activity = open();
        // Only the case of the first letter differs from the right password, so the comparison
        // must be case-sensitive.
        enter(activity, "mquispe", "staff2024!");
        assertEquals("Usuario o contraseña incorrectos", message(activity));
        // A failed sign-in leaves nothing stored.
        assertTrue(stored().isEmpty());
    }

    @Test
    public void storedSessionOfThisDeviceLogsInAgain() {
        login("jperez", "Clave.123");
        boolean[] registered = new boolean[1];
        // Registering this device under its real token lets the server carry the stored session on
        // at launch.
        new UserInteractor().registerDevice(deviceToken(), "Android", (r, t) -> registered[0] = true, e -> { });
        waitUntil(() -> registered[0]);
        assertNotEquals("Clave.123", stored().get(0).getPassword());  // kept encrypted, still used for the login at launch
        // Kept to prove that the launch login replaces this server session.
        String oldToken = stored().get(0).getToken();

        waitForBase(open());
        // The new session took the device over from the old one
        assertNull(backend.session(oldToken));
        // The newest stored session is the one now bound to this device.
        assertEquals(deviceToken(), backend.session(stored().get(0).getToken()).get("device").getAsString());
    }

    @Test
    public void endedSessionIsDeletedAfterTheMessage() {
        login("jperez", "Clave.123");  // this device was never registered: the server does not let the session go on

        LoginActivity activity = open();
        // Opening the screen alone triggers the launch login with the stored session, which the
        // server rejects.
        assertEquals("Tu sesión ha finalizado. Por favor inicia sesión nuevamente.", message(activity));
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("defaultUSIL");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The accept handler runs on this idle, and it deletes the stored session.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(stored().isEmpty());
    }

    @Test
    public void googleAccountOfTheDomainLogsIn() {
        LoginActivity activity = open();
        activity.findViewById(R.id.btnDocente).performClick();
        activity.findViewById(R.id.btnGoogle).performClick();

        // The sign-in stand-in answers with the account the user picked
        Intent signIn = shadowOf(activity).getNextStartedActivity();
        // Delivers the sign-in result as if the picker had returned this account.
        shadowOf(activity).receiveResult(signIn, LoginActivity.RESULT_OK, new Intent().putExtra("email", "jperez@sir.pe"));
        waitForBase(activity);
        // The stored session belongs to the server's user for that address, whose code is 102.
        assertEquals(102, stored().get(0).getCusuario());
        assertEquals(deviceToken(), backend.session(stored().get(0).getToken()).get("device").getAsString());
    }

    @Test
    public void googleSignInThatStopsTheScreenLogsInOnce() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        activity.findViewById(R.id.btnGoogle).performClick();
        Intent signIn = shadowOf(activity).getNextStartedActivity();

        // The sign-in screen covers this one and signs the account in; coming back, onStart runs before the result
        Intent answer = new Intent().putExtra("email", "jperez@sir.pe");
        // The screen is stopped while the sign-in screen covers it, and the account is signed in
        // meanwhile.
        controller.pause().stop();
        GoogleSignIn.resultOf(activity, answer);
        controller.restart();
        // The result arrives after restart, so both onStart and the result handler see the
        // signed-in account.
        shadowOf(activity).receiveResult(signIn, LoginActivity.RESULT_OK, answer);
        controller.resume();
        waitForBase(activity);
        // A further 1.5 s of waiting gives a second login the time to finish.
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
        // waitForBase consumed the first BaseActivity start, so any further start here would mean
        // a second login.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void signedInAccountOutsideTheDomainIsSignedOut() {
        // An account left signed in: onStart takes it to the server
        GoogleSignIn.resultOf(StaffMovilApplication.getAppContext(), new Intent().putExtra("email", "ana@gmail.com"));

        LoginActivity activity = open();
        // An address outside the domain is refused with this message.
        assertEquals("El dominio que se debe utilizar para iniciar sesión es @sir.pe", message(activity));
        // The refused account is signed out, so the next onStart does not try it again.
        assertNull(GoogleSignIn.getLastSignedInAccount(activity));
        assertTrue(stored().isEmpty());
    }

    @Test
    public void infoTermsAndPasswordResetLinks() {
        LoginActivity activity = open();
        activity.findViewById(R.id.txtInfo).performClick();
        assertEquals(activity.getString(R.string.txt_info_login), message(activity));

        // Terms and password reset each start a browser intent with a fixed address.
        activity.findViewById(R.id.btnTerminos).performClick();
        assertEquals("https://www.evvovel.edu.pe/nosotros/privacidad-confidencialidad-los-datos-personales/",
                shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.btnUnlockAccount).performClick();
        Intent reset = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reset.getAction());
        assertEquals("https://passwordreset.microsoftonline.com/", reset.getDataString());
    }

    @Test
    public void backgroundComesFromTheServer() {
        LoginActivity activity = open();
        ImageView background = activity.findViewById(R.id.imageViewLogin);
        // The layout's default drawable is bg_app; the wait ends only once a drawable not made
        // from that resource, the one loaded from the server, has replaced it.
        waitUntil(() -> background.getDrawable() != null
                && shadowOf(background.getDrawable()).getCreatedFromResId() != R.drawable.bg_app);
    }
}
