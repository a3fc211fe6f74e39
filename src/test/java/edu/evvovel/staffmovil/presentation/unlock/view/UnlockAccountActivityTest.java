/*
 * Checks the account-unlock screen against the backend: the user name is sent, the e-mail notice
 * is accepted, and the token dialog that follows takes the code the backend wrote on the user. A
 * correct code clears the lock and, once its message is accepted, leads to LoginActivity; an empty
 * user name or token only brings a prompt. The helpers share the activity field, find the message
 * dialog by its "defaultUSIL" fragment tag and close it with a chosen button, idling the main
 * looper after each press.
 */
package edu.evvovel.staffmovil.presentation.unlock.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.presentation.login.view.LoginActivity;
import edu.evvovel.staffmovil.testing.BackendTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class UnlockAccountActivityTest extends BackendTestBase {

    private UnlockAccountActivity activity;

    private DialogFragment dialog() {
        // Null until a message dialog has been added, which is what message() polls for.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("defaultUSIL");
    }

    /** Waits for a message dialog and returns its text. */
    private String message() {
        waitUntil(() -> dialog() != null);
        return ((TextView) dialog().getDialog().findViewById(R.id.dialog_default_message_usil)).getText().toString();
    }

    /** Closes the message dialog with its button: accept (DialogMessageAction) or close (DialogMessage). */
    private void close(int button) {
        ((AlertDialog) dialog().getDialog()).getButton(button).performClick();
        // Idling runs the work that the button press posted to the main looper before the caller
        // reads the next dialog or the next started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Sends the user name and accepts the e-mail notice: the token dialog is then shown. */
    private AlertDialog send(String user) {
        ((EditText) activity.findViewById(R.id.txtInputEditTxtLogin)).setText(user);
        activity.findViewById(R.id.btnCodigoEnviar).performClick();
        // The backend masks the address: its first two characters, then five asterisks, then
        // everything from the @ on.
        assertEquals("Enviamos un correo a: mq*****@sir.pe , con el código token.", message());
        close(AlertDialog.BUTTON_POSITIVE);
        // The token dialog is not looked up by fragment tag but taken as the latest dialog shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void enter(AlertDialog tokenDialog, String token) {
        ((EditText) tokenDialog.findViewById(R.id.edt_enter_token)).setText(token);
        tokenDialog.findViewById(R.id.btn_enter_token).performClick();
    }

    @Test
    public void tokenSentByMailUnlocksTheAccount() {
        JsonObject user = backend.find("users", "user", "mquispe");
        // find returns the stored object itself, so the lock set here is seen by the backend's
        // next call, and the changes those calls make are seen through user.
        user.addProperty("locked", true);
        activity = Robolectric.buildActivity(UnlockAccountActivity.class).setup().get();

        AlertDialog tokenDialog = send("mquispe");
        // unlockCode exists only after the send step, when the backend writes it on this same user
        // object.
        enter(tokenDialog, user.get("unlockCode").getAsString());
        assertEquals("Tu cuenta fue desbloqueada. Ya puedes iniciar sesión.", message());
        assertFalse(user.get("locked").getAsBoolean());
        close(AlertDialog.BUTTON_POSITIVE);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyUserNameAndEmptyTokenAreAskedFor() {
        activity = Robolectric.buildActivity(UnlockAccountActivity.class).setup().get();
        activity.findViewById(R.id.btnCodigoEnviar).performClick();
        assertEquals("Por favor ingrese su usuario.", message());
        // The negative button closes the plain message dialog, so the second half can go on with
        // the same activity.
        close(AlertDialog.BUTTON_NEGATIVE);

        enter(send("mquispe"), "");
        assertEquals("Por favor ingrese el token enviado", message());
    }
}
