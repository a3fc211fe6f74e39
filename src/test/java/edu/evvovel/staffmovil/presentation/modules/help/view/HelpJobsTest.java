/*
 * Robolectric tests of the staff and guest help lists. Each test opens a list through its
 * navigation, reads rows through their view holders and checks the titles and phone texts. It also
 * checks the mail and dial intents the row icons start, and that entries without phone or mail
 * hide every contact view even when rows are reused while scrolling. Extra entries are added by
 * copying records in the shared backend's data before the screens load it.
 */
package edu.evvovel.staffmovil.presentation.modules.help.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.invited.InvitedActivity;
import edu.evvovel.staffmovil.presentation.invited.InvitedMainActivity;
import edu.evvovel.staffmovil.presentation.base.view.ShellTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HelpJobsTest extends ShellTestBase {


    /** Waits for the list, then returns row i as the user sees it. */
    private View row(Activity activity, int list, int i) {
        // Polls until the list view exists and is visible, then idles so its rows are laid out;
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row.
        waitUntil(() -> activity.findViewById(list) != null && activity.findViewById(list).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row's icon and returns the intent it started. */
    private static Intent click(Activity activity, View row, int icon) {
        row.findViewById(icon).performClick();
        // getNextStartedActivity returns the intent the tap started and removes it, so each
        // click() reads only its own intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Adds ten copies of the entry, every second one without phone or mail and titled "Sin contacto". */
    private void addEntries(String list, String titleKey, String title, String... contactKeys) {
        JsonArray entries = backend.data().getAsJsonArray(list);
        JsonObject full = backend.find(list, titleKey, title);
        for (int i = 0; i < 10; i++) {
            // deepCopy keeps edits on a copy from reaching the original entry or the other copies.
            JsonObject copy = full.deepCopy();
            // Odd i (1, 3, 5, 7, 9) give five bare entries titled "Sin contacto 1" to "Sin
            // contacto 9", with every given contact key set to JSON null; even i keep the full
            // entry and its title.
            if (i % 2 == 1) {
                copy.addProperty(titleKey, "Sin contacto " + i);
                for (String key : contactKeys) copy.add(key, JsonNull.INSTANCE);
            }
            entries.add(copy);
        }
    }

    /** Scrolls through the list; no row of an entry without phone or mail shows them. */
    private void assertBareRowsShowNoContact(Activity activity, int list) {
        // Called only to wait for the list to load and lay out.
        row(activity, list, 0);
        RecyclerView recycler = activity.findViewById(list);
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            // Scrolling to each position and idling makes RecyclerView bind, and later rebind
            // reused rows for, every entry, so a row that first showed a full entry is checked
            // again after holding a bare one.
            recycler.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = recycler.findViewHolderForAdapterPosition(i).itemView;
            if (text(row, R.id.txtTitleHelp).startsWith("Sin contacto")) {
                for (int id : new int[] {R.id.icon_call, R.id.txtCallHelp, R.id.icon_mail, R.id.txtMailHelp}) {
                    // The row's title is the failure message, naming the entry whose contact view
                    // stayed visible.
                    assertEquals(text(row, R.id.txtTitleHelp), View.GONE, row.findViewById(id).getVisibility());
                }
            }
        }
    }

    @Test
    public void reusedRowsOfEntriesWithoutPhoneOrMailShowNeither() {
        // The staff and guest lists store contacts under different keys, so each call names its
        // own four keys.
        addEntries("help", "title", "Mesa de ayuda de Personas", "email", "emailS", "call", "callS");
        addEntries("guestContacts", "description", "Admisión", "mail", "mailP", "phoneText", "phone");
        BaseActivity base = open("mquispe", "Staff2024!");
        ((BottomNavigationView) base.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_help);
        assertBareRowsShowNoContact(base, R.id.helpRecyclerList);

        InvitedMainActivity menu = Robolectric.buildActivity(InvitedMainActivity.class).setup().get();
        menu.findViewById(R.id.itemHelp).performClick();
        InvitedActivity guest = Robolectric.buildActivity(InvitedActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        assertBareRowsShowNoContact(guest, R.id.helpRecyclerListInvited);
    }

    @Test
    public void staffHelpListsTheUnitContactsWithMailAndCall() {
        BaseActivity base = open("mquispe", "Staff2024!");
        ((BottomNavigationView) base.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_help);

        View first = row(base, R.id.helpRecyclerList, 0);
        // The unmodified staff data holds two help entries.
        assertEquals(2, ((RecyclerView) base.findViewById(R.id.helpRecyclerList)).getAdapter().getItemCount());
        assertEquals("Mesa de ayuda de Personas", text(first, R.id.txtTitleHelp));
        assertEquals("013171000", text(first, R.id.txtCallHelp));

        Intent mail = click(base, first, R.id.icon_mail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:planillas@sir.pe", mail.getDataString());
        Intent call = click(base, first, R.id.icon_call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial URI carries the phone number followed by a comma and further digits, as the
        // entry stores them.
        assertEquals("tel:013171000,2101", call.getDataString());
    }

    @Test
    public void guestHelpListsTheContactsWithMailAndCall() {
        InvitedMainActivity menu = Robolectric.buildActivity(InvitedMainActivity.class).setup().get();
        menu.findViewById(R.id.itemHelp).performClick();
        InvitedActivity guest = Robolectric.buildActivity(InvitedActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();

        View first = row(guest, R.id.helpRecyclerListInvited, 0);
        // The unmodified guest data holds three contact entries.
        assertEquals(3, ((RecyclerView) guest.findViewById(R.id.helpRecyclerListInvited)).getAdapter().getItemCount());
        assertEquals("Admisión", text(first, R.id.txtTitleHelp));

        Intent mail = click(guest, first, R.id.icon_mail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:informes@sir.pe", mail.getDataString());
        Intent call = click(guest, first, R.id.icon_call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:013174000", call.getDataString());
    }
}
