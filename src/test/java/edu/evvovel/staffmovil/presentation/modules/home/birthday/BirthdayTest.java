/*
 * Robolectric tests of the birthday features: the drawer's birthday list, the birthday popup shown
 * after login, the congratulate screen and the greeting message screen. Tests act through views,
 * wait for asynchronous loads with waitUntil, and check both the views and the backend's stored
 * users, greetings and notifications. The synchronized (backend) blocks hold the server's answers
 * while the test acts, so states during loading and sending can be checked. Information dialogs
 * are found by the "defaultUSIL" fragment tag, read and then dismissed, so each later read waits
 * for a new dialog.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.presentation.base.view.ShellTestBase;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.BirthdayFragment;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.CongratulateActivity;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.MessageBirthdayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BirthdayTest extends ShellTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The message of the information dialog on screen; the dialog is then closed as the user does. */
    private String dialogMessage(FragmentActivity activity) {
        // The fragment is added asynchronously, so the test polls until the tag resolves to a
        // DialogFragment before reading its dialog.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("defaultUSIL") instanceof DialogFragment);
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("defaultUSIL");
        Dialog dialog = fragment.getDialog();
        assertTrue(dialog.isShowing());
        String message = ((TextView) dialog.findViewById(R.id.dialog_default_message_usil)).getText().toString();
        // Dismissing and idling removes the tagged fragment, so the next dialogMessage call cannot
        // read this same dialog again.
        fragment.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    /** The greeting that mquispe (T0101) sent to the person, or null. */
    private JsonObject greetingTo(String codTrab) {
        JsonObject g = backend.find("greetings", "to", codTrab);
        // Returns null both when no greeting to that code exists and when the one found was sent
        // from another code.
        return g != null && g.get("from").getAsString().equals("T0101") ? g : null;
    }

    private boolean favourite(String user, String codTrab) {
        // The code is matched with its quotes against the favourites array's JSON text, so "T0103"
        // does not match a longer code that starts with it.
        return backend.find("users", "user", user).getAsJsonArray("favorites").toString().contains("\"" + codTrab + "\"");
    }

    /** Opens the birthday list from the drawer and waits for its rows. */
    private RecyclerView birthdayList() {
        ((NavigationView) base.findViewById(R.id.nav_view2)).getMenu().performIdentifierAction(R.id.nav_birthday, 0);
        waitUntil(() -> base.findViewById(R.id.birthdayRecyclerList) != null
                && ((RecyclerView) base.findViewById(R.id.birthdayRecyclerList)).getAdapter() != null);
        // Idling lets the adapter's rows be laid out, so holders exist for the visible positions.
        shadowOf(Looper.getMainLooper()).idle();
        return base.findViewById(R.id.birthdayRecyclerList);
    }

    @Test
    public void birthdayListTogglesAFavouriteAndSendsAGreeting() {
        open("mquispe", "Staff2024!");
        ((NavigationView) base.findViewById(R.id.nav_view2)).getMenu().performIdentifierAction(R.id.nav_birthday, 0);
        waitUntil(() -> base.findViewById(R.id.birthdayRecyclerList) != null
                && ((RecyclerView) base.findViewById(R.id.birthdayRecyclerList)).getAdapter() != null);
        RecyclerView list = base.findViewById(R.id.birthdayRecyclerList);
        shadowOf(Looper.getMainLooper()).idle();
        // Two people appear in the list, in the order the two name checks below expect.
        assertEquals(2, list.getAdapter().getItemCount());
        View juan = list.findViewHolderForAdapterPosition(0).itemView;
        View luis = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Juan Pérez Salas", text(juan, R.id.nameBirthdayList));
        assertEquals("Luis Rojas Díaz", text(luis, R.id.nameBirthdayList));

        luis.findViewById(R.id.linearFavoriteList).performClick();
        // The checkbox updates only after the server answers, so the test polls the row that is
        // bound at position 1 at that moment.
        waitUntil(() -> ((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.isFavoriteList)).isChecked());
        assertTrue(favourite("mquispe", "T0103"));
        // The row is looked up again because rebinding may have put position 1 in another holder.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linearFavoriteList).performClick();
        waitUntil(() -> !((CheckBox) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.isFavoriteList)).isChecked());
        assertTrue(!favourite("mquispe", "T0103"));

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.btnBirthdayListCongratulate).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.llWrite).getVisibility());
        row.findViewById(R.id.btnBirthdayCongratulateSend).performClick();
        // Sending an empty greeting shows a prompt and stores nothing.
        assertEquals("Por favor ingrese su saludo", dialogMessage(base));
        assertNull(greetingTo("T0102"));

        ((EditText) row.findViewById(R.id.messageGreet)).setText("¡Feliz cumpleaños, Juan!");
        row.findViewById(R.id.btnBirthdayCongratulateSend).performClick();
        assertEquals("Tu saludo fue enviado.", dialogMessage(base));
        assertEquals("¡Feliz cumpleaños, Juan!", greetingTo("T0102").get("message").getAsString());
        // A successful send closes the row's editor.
        assertEquals(View.GONE, row.findViewById(R.id.llWrite).getVisibility());
    }

    @Test
    public void congratulateShowsThePersonAndRecordsTheGreeting() {
        login("mquispe", "Staff2024!");
        CongratulateActivity activity;
        // A send tapped while the person's details are still loading (the server is held) sends nothing.
        synchronized (backend) {
            activity = Robolectric.buildActivity(CongratulateActivity.class,
                    new Intent().putExtra("codTrabBirthday", "T0102")).setup().get();
            ((EditText) activity.findViewById(R.id.messageGreet)).setText("¡Muchas felicidades!");
            // The send is tapped inside the held block, before the person's details have arrived.
            activity.findViewById(R.id.btnGreetContact).performClick();
        }
        waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.nameUserCongratulate).length() > 0);
        // Once loading finishes, no greeting exists, so the early tap was dropped and not queued.
        assertNull(greetingTo("T0102"));
        View screen = activity.getWindow().getDecorView();
        assertEquals("Tecnologías de la Información", text(screen, R.id.areaCongratulate));
        // The date shows as a number, a space and a word made of letters.
        assertTrue(text(screen, R.id.dateCongratulate).matches("\\d+ \\p{L}+"));

        activity.findViewById(R.id.btnGreetContact).performClick();
        assertEquals("Tu saludo fue enviado.", dialogMessage(activity));
        assertEquals("¡Muchas felicidades!", greetingTo("T0102").get("message").getAsString());
    }

    @Test
    public void greetingIsReadAndTheReplyRecorded() {
        login("mquispe", "Staff2024!");
        MessageBirthdayActivity activity = Robolectric.buildActivity(MessageBirthdayActivity.class, new Intent()
                .putExtra("codNotification", 1005).putExtra("codContactGreeting", 7001).putExtra("codTrabContact", "T0103"))
                .setup().get();
        waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.messageGreetUser).length() > 0);
        View screen = activity.getWindow().getDecorView();
        assertEquals("¡Feliz cumpleaños, María!", text(screen, R.id.messageGreetUser));
        assertEquals("Luis Rojas Díaz", text(screen, R.id.nameUserMessage));
        // Opening the screen with notification 1005 marks that notification as read on the server.
        assertEquals(1, backend.find("notifications", "code", 1005).get("read").getAsInt());

        ((EditText) activity.findViewById(R.id.edtMessageResponse)).setText("¡Gracias, Luis!");
        activity.findViewById(R.id.btnMessageContact).performClick();
        assertEquals("Tu respuesta fue enviada.", dialogMessage(activity));
        // The reply is stored on greeting 7001 as its response.
        assertEquals("¡Gracias, Luis!", backend.find("greetings", "code", 7001).get("response").getAsString());
    }

    @Test
    public void theSenderOfAGreetingCannotReplyToIt() {
        login("lrojas", "Rojas2024");
        MessageBirthdayActivity activity = Robolectric.buildActivity(MessageBirthdayActivity.class, new Intent()
                .putExtra("codContactGreeting", 7001).putExtra("codTrabContact", "T0101")).setup().get();
        waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.messageGreetUser).length() > 0);
        // The signed-in user here is the greeting's sender, so the reply field and send button are
        // hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.edtMessageResponse).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.btnMessageContact).getVisibility());
    }

    @Test
    public void anOpenGreetingStaysOnItsRowWhileTheListScrolls() {
        JsonArray users = backend.data().getAsJsonArray("users");
        // Eight copies of an existing user, each with its own user name, codUser 900 to 907,
        // codTrab T090 to T097 and last name, bring the list to ten rows and make it scroll.
        for (int i = 0; i < 8; i++) {
            JsonObject colleague = backend.find("users", "user", "lrojas").deepCopy();
            colleague.addProperty("user", "colega" + i);
            colleague.addProperty("codUser", 900 + i);
            colleague.addProperty("codTrab", "T09" + i);
            colleague.addProperty("lastname", "Colega " + i);
            users.add(colleague);
        }
        open("mquispe", "Staff2024!");
        RecyclerView list = birthdayList();
        assertEquals(10, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder juan = list.findViewHolderForAdapterPosition(0);
        juan.itemView.findViewById(R.id.btnBirthdayListCongratulate).performClick();
        ((EditText) juan.itemView.findViewById(R.id.messageGreet)).setText("¡Feliz cumpleaños, Juan!");

        // The greeting is sent, and while its answer is held the list scrolls to its end.
        synchronized (backend) {
            juan.itemView.findViewById(R.id.btnBirthdayCongratulateSend).performClick();
            // Scrolls in 150-pixel steps until the end while the send's answer is held, so rows
            // are recycled while the first row is still sending.
            while (list.canScrollVertically(1)) {
                list.scrollBy(0, 150);
                shadowOf(Looper.getMainLooper()).idle();
                // Only Juan's row may show the editor and its text.
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    // Rows are matched by adapter position, not by view, because a recycled view
                    // can hold any position.
                    if (list.getChildAdapterPosition(row) == 0) continue;
                    assertEquals(View.GONE, row.findViewById(R.id.llWrite).getVisibility());
                    assertEquals("", ((EditText) row.findViewById(R.id.messageGreet)).getText().toString());
                }
            }
        }
        assertEquals("Tu saludo fue enviado.", dialogMessage(base));
        // After the answer, the first row's holder has hidden both its progress bar and its
        // editor.
        assertEquals(View.GONE, juan.itemView.findViewById(R.id.progressbarCongratulate).getVisibility());
        assertEquals(View.GONE, juan.itemView.findViewById(R.id.llWrite).getVisibility());
    }

    @Test
    public void theRowChosenInThePopupOpensItsEditorOnce() {
        open("mquispe", "Staff2024!");
        waitUntil(() -> base.getSupportFragmentManager().findFragmentByTag("Birthday") != null);
        RecyclerView popup = ((DialogFragment) base.getSupportFragmentManager().findFragmentByTag("Birthday"))
                .getDialog().findViewById(R.id.birthdayRecyclerListDialog);
        waitUntil(() -> popup.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping congratulate on the popup's first row opens the full list with that row's editor
        // already open.
        popup.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnBirthdayListCongratulate).performClick();
        waitUntil(() -> base.findViewById(R.id.birthdayRecyclerList) != null
                && ((RecyclerView) base.findViewById(R.id.birthdayRecyclerList)).getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = base.findViewById(R.id.birthdayRecyclerList);
        InputMethodManager keyboard = (InputMethodManager) base.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llWrite).getVisibility());
        // The keyboard was shown for the open editor.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());

        // A favourite toggled on that row binds the rows again: the editor stays open, the keyboard shown.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linearFavoriteList).performClick();
        // The first row's favourite flag is checked before the tap, so this tap unchecks it.
        waitUntil(() -> !((CheckBox) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.isFavoriteList)).isChecked());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llWrite).getVisibility());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void birthdayListsKeepOneDividerWhenTheAppComesBack() {
        open("mquispe", "Staff2024!");
        waitUntil(() -> base.getSupportFragmentManager().findFragmentByTag("Birthday") != null);
        RecyclerView popup = ((DialogFragment) base.getSupportFragmentManager().findFragmentByTag("Birthday"))
                .getDialog().findViewById(R.id.birthdayRecyclerListDialog);
        waitUntil(() -> popup.getAdapter() != null);
        RecyclerView list = birthdayList();
        RecyclerView.Adapter<?> popupAdapter = popup.getAdapter();
        RecyclerView.Adapter<?> listAdapter = list.getAdapter();

        // The app goes to the background and back: both lists load again.
        controller.pause().stop();
        // Pausing, stopping, restarting and resuming makes both lists load again with new
        // adapters.
        controller.restart().resume();
        // The earlier adapters are held only to detect that new ones were set.
        waitUntil(() -> popup.getAdapter() != popupAdapter && list.getAdapter() != listAdapter);
        // Each list keeps exactly one item decoration, so reloading does not stack a second
        // divider.
        assertEquals(1, popup.getItemDecorationCount());
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void birthdayListOpensAfterTheStoredSessionIsGone() {
        open("mquispe", "Staff2024!");
        // The login screen's session-end branch deletes the stored session while this shell stays open.
        SessionDaoImpl sessions = SessionDaoImpl.get(base);
        // Removes the first stored session while the shell stays open.
        sessions.deleteSession(sessions.getSessions().get(0));
        ((NavigationView) base.findViewById(R.id.nav_view2)).getMenu().performIdentifierAction(R.id.nav_birthday, 0);
        // The birthday screen must still open and show its list text after the session is removed.
        waitUntil(() -> shown() instanceof BirthdayFragment
                && base.findViewById(R.id.txtListBirthdays).getVisibility() == View.VISIBLE);
    }
}
