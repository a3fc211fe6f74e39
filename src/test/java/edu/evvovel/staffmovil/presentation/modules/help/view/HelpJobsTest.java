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
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void staffHelpListsTheUnitContactsWithMailAndCall() {
        BaseActivity base = open("mquispe", "Staff2024!");
        ((BottomNavigationView) base.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_help);

        View first = row(base, R.id.helpRecyclerList, 0);
        assertEquals(2, ((RecyclerView) base.findViewById(R.id.helpRecyclerList)).getAdapter().getItemCount());
        assertEquals("Mesa de ayuda de Personas", text(first, R.id.txtTitleHelp));
        assertEquals("013171000", text(first, R.id.txtCallHelp));

        Intent mail = click(base, first, R.id.icon_mail);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:planillas@sir.pe", mail.getDataString());
        Intent call = click(base, first, R.id.icon_call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:013171000,2101", call.getDataString());
    }

    @Test
    public void guestHelpListsTheContactsWithMailAndCall() {
        InvitedMainActivity menu = Robolectric.buildActivity(InvitedMainActivity.class).setup().get();
        menu.findViewById(R.id.itemHelp).performClick();
        InvitedActivity guest = Robolectric.buildActivity(InvitedActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();

        View first = row(guest, R.id.helpRecyclerListInvited, 0);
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
