/*
 * Exercises the requests module against the backend: the two lists of the requests tab, a new
 * vacation request made through AddRequestActivity and then listed, the detail screen's status
 * steps with a step's reason, recycled step rows, and the empty-list message. The private helpers
 * poll with waitUntil until the views or dialogs they need exist, and only then read them by id.
 * follow checks which activity a screen started and builds that activity from the same intent, so
 * later steps act on the new screen. The shell activity and its controller come from
 * ShellTestBase.
 */
package edu.evvovel.staffmovil.presentation.modules.requests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.seldavel.calendarview2.CalendarDay;
import com.seldavel.calendarview2.CalendarView2;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.DialogRequest;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.base.view.ShellTestBase;
import edu.evvovel.staffmovil.presentation.modules.requests.view.AddRequestActivity;
import edu.evvovel.staffmovil.presentation.modules.requests.view.InfoRequestActivity;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class RequestJobsTest extends ShellTestBase {

    /**
     * The pattern the screens are checked against, so expected texts are built with it rather than
     * written out.
     */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** The calendar's day of the date. */
    private static CalendarDay day(LocalDate date) {
        // findViewWithTag compares tags with equals, so this must produce a CalendarDay equal to
        // the tag on the day's view; the date is turned into an instant at the start of that day
        // in the system zone.
        return CalendarDay.from(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Signs in as the login screen does, then taps the bottom tab of the requests. */
    private BaseActivity openRequests(String user, String password) {
        // open comes from ShellTestBase; selecting the bottom item by id afterwards fires the
        // navigation listener as a tap would, which swaps in the requests screen.
        open(user, password);
        ((BottomNavigationView) base.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_request);
        return base;
    }

    /** The list once it shows its rows. */
    private RecyclerView shownList(Activity activity, int id) {
        // The list is looked up on every poll because it exists only once the requests screen is
        // inflated; a null view is tolerated until then, and VISIBLE is what this helper takes as
        // the list showing its rows.
        waitUntil(() -> activity.findViewById(id) != null && activity.findViewById(id).getVisibility() == View.VISIBLE);
        return activity.findViewById(id);
    }

    /** The row at the position, scrolled into view. */
    private View row(RecyclerView list, int position) {
        // RecyclerView binds holders only for rows in its layout, so the position is scrolled to
        // first and the next layout pass awaited; findViewHolderForAdapterPosition returns null
        // until then.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** The message of the information dialog that the screen shows. */
    private String dialogMessage(FragmentActivity activity) {
        // The dialog is found by the fragment tag "defaultUSIL"; polling covers the time between
        // the click and the fragment transaction being executed on the main looper.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("defaultUSIL") instanceof DialogFragment);
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("defaultUSIL")).getDialog();
        // The dialog must be on screen, not only created.
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(R.id.dialog_default_message_usil)).getText().toString();
    }

    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity pops the intent, so each started activity can be followed once;
        // the class-name check fails early if the screen opened something else.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the new screen is in the
        // resumed state when it is returned.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void j23ListsOpenTheDetailAndAManualHistoryRowOnlyItsMessage() {
        BaseActivity activity = openRequests("mquispe", "Staff2024!");

        RecyclerView progress = shownList(activity, R.id.requestRecyclerListProgress);
        // One row in process is expected for this user, numbered with the SOL-%06d pattern: code
        // 301 shows as SOL-000301.
        assertEquals(1, progress.getAdapter().getItemCount());
        assertEquals("SOL-000301", text(progress, 0, R.id.numberRequest));
        assertEquals("Aprobada por jefe", text(progress, 0, R.id.stateRequest));
        row(progress, 0).performClick();
        // Tapping the row must start the detail screen with area, flow and request codes as int
        // extras; codSol 301 is the request of row 0.
        Bundle extras = shadowOf(activity).getNextStartedActivity().getExtras();
        assertEquals(10, extras.getInt("codArea"));
        assertEquals(1, extras.getInt("codFlujo"));
        assertEquals(301, extras.getInt("codSol"));

        ((TabLayout) activity.findViewById(R.id.tabsRequest)).getTabAt(1).select();
        // Tab 1 shows the history list; its second row is a manual request, so the tap only opens
        // the message dialog and starts no activity, which assertNull checks.
        RecyclerView history = shownList(activity, R.id.requestRecyclerListHistory);
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("SOL-000303", text(history, 1, R.id.numberRequest));
        row(history, 1).performClick();
        assertEquals(activity.getString(R.string.message_request), dialogMessage(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void j24NewVacationRequestIsStoredAndThenListedInProgress() {
        BaseActivity activity = openRequests("mquispe", "Staff2024!");
        shownList(activity, R.id.requestRecyclerListProgress);
        activity.findViewById(R.id.btnNewRequest).performClick();
        // The shell's controller goes through pause and stop as it would when another screen
        // covers it, so restart and resume at the end replay the return to the requests tab.
        controller.pause().stop();
        AddRequestActivity add = follow(activity, AddRequestActivity.class);
        // The add screen loads the vacation summary first; the progress bar turning GONE marks
        // that load as done, after which the pending and total day counts are read.
        waitUntil(() -> add.findViewById(R.id.progressbarAddRequest).getVisibility() == View.GONE);
        assertEquals("12", shown(add, R.id.pendiente));
        assertEquals("30", shown(add, R.id.numberDaysRequest));

        // Sent before a range is chosen: only the hint.
        add.findViewById(R.id.btnAddRequest).performClick();
        assertEquals(add.getString(R.string.request_message), dialogMessage(add));

        // From the 3rd to the 5th of next month.
        LocalDate from = LocalDate.now().withDayOfMonth(3).plusMonths(1);
        // Setting day 3 before adding the month never gives an invalid date, and the start always
        // lies after today, which the backend requires of a new request; the range runs three
        // days, e.g. from the 3rd to the 5th.
        LocalDate to = from.plusDays(2);
        // Child 2 of the calendar's first child is clicked before the day views are looked up, so
        // the days of next month are on screen: findViewWithTag finds only views that exist.
        CalendarView2 calendar = add.findViewById(R.id.calendarView);
        ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        calendar.findViewWithTag(day(from)).performClick();
        calendar.findViewWithTag(day(to)).performClick();
        // The second tap closes the range, and both ends are echoed in dd/MM/yyyy.
        assertEquals(from.format(DMY), shown(add, R.id.dateOne));
        assertEquals(to.format(DMY), shown(add, R.id.dateTwo));
        add.findViewById(R.id.btnAddRequest).performClick();
        // The latest dialog is polled until it is the DialogRequest shown after the request was
        // sent.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogRequest);

        // backend.find compares value.toString() with the stored string, and LocalDate.toString
        // gives yyyy-MM-dd, the form in which the backend stores dates.
        JsonObject stored = backend.find("requests", "from", from);
        assertEquals(101, stored.get("user").getAsInt());
        assertEquals(to.toString(), stored.get("to").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_detail_request).performClick();
        Bundle detail = shadowOf(add).getNextStartedActivity().getExtras();
        assertEquals(10, detail.getInt("codArea"));
        // Flow and code are read from the stored request rather than written as constants, since
        // the backend numbers new records from a running counter.
        assertEquals(stored.get("flow").getAsInt(), detail.getInt("codFlujo"));
        assertEquals(stored.get("code").getAsInt(), detail.getInt("codSol"));
        // Pressing the go-to-detail button must also finish the add screen.
        assertTrue(add.isFinishing());

        // Back on the requests tab, the list in progress is fetched again.
        controller.restart().resume();
        RecyclerView progress = shownList(activity, R.id.requestRecyclerListProgress);
        // The adapter keeps its single old row until the list fetched again arrives, so the count
        // of 2 is awaited before row 0 is read.
        waitUntil(() -> progress.getAdapter().getItemCount() == 2);
        // Row 0 must now be the new request; a code of 20000 would show as SOL-020000.
        assertEquals(String.format("SOL-%06d", stored.get("code").getAsInt()), text(progress, 0, R.id.numberRequest));
    }

    @Test
    public void j25DetailShowsTheStatusStepsAndAStepsReason() {
        BaseActivity activity = openRequests("mquispe", "Staff2024!");
        row(shownList(activity, R.id.requestRecyclerListProgress), 0).performClick();
        InfoRequestActivity info = follow(activity, InfoRequestActivity.class);
        waitUntil(() -> info.findViewById(R.id.progressbarInfoRequest).getVisibility() == View.GONE);

        // The expected dates come from the stored request because the backend moves its dates to
        // the month of the run when it loads, so they can't be fixed in the test.
        JsonObject request = backend.find("requests", "code", 301);
        assertEquals("N° SOL-000301", shown(info, R.id.numberInfoRequest));
        LocalDate from = LocalDate.parse(request.get("from").getAsString());
        LocalDate to = LocalDate.parse(request.get("to").getAsString());
        // Days count both ends: from the 3rd to the 5th gives 2 + 1 = 3.
        assertEquals(String.valueOf(ChronoUnit.DAYS.between(from, to) + 1), shown(info, R.id.numberDaysRequest));
        assertEquals(from.format(DMY), shown(info, R.id.dateOneInfo));
        assertEquals(to.format(DMY), shown(info, R.id.dateTwoInfo));
        RecyclerView steps = info.findViewById(R.id.list);
        assertEquals(3, steps.getAdapter().getItemCount());
        assertEquals("Aprobación del jefe inmediato", text(steps, 1, R.id.statusTitle));
        // The info button of step row 1 must open the dialog with that step's reason.
        row(steps, 1).findViewById(R.id.infoStatus).performClick();
        assertEquals("Coordinado con el equipo.", dialogMessage(info));
    }

    @Test
    public void aRecycledStepRowShowsOnlyItsNewStep() {
        BaseActivity activity = openRequests("mquispe", "Staff2024!");
        row(shownList(activity, R.id.requestRecyclerListProgress), 0).performClick();
        InfoRequestActivity info = follow(activity, InfoRequestActivity.class);
        waitUntil(() -> info.findViewById(R.id.progressbarInfoRequest).getVisibility() == View.GONE);
        RecyclerView steps = info.findViewById(R.id.list);
        // The holders of rows 1 and 2 are rebound to each other's positions, as RecyclerView does
        // when it reuses a row, so each check shows whether binding resets what the previous step
        // had set.
        RecyclerView.ViewHolder approved = steps.getChildViewHolder(row(steps, 1));
        RecyclerView.ViewHolder last = steps.getChildViewHolder(row(steps, 2));

        // The approved step's row now shows the pending last step: no green connector stays.
        steps.getAdapter().bindViewHolder(approved, 2);
        assertNull(((ImageView) approved.itemView.findViewById(R.id.lowerLine)).getDrawable());
        // The last row now shows the approved step: its connector and its reason's button come back.
        steps.getAdapter().bindViewHolder(last, 1);
        assertEquals(View.VISIBLE, last.itemView.findViewById(R.id.lowerLine).getVisibility());
        assertEquals(View.VISIBLE, last.itemView.findViewById(R.id.infoStatus).getVisibility());
    }

    @Test
    public void emptyListShowsItsMessage() {
        BaseActivity activity = openRequests("jperez", "Clave.123");

        waitUntil(() -> activity.findViewById(R.id.txtErrRequestProgress) != null
                && activity.findViewById(R.id.txtErrRequestProgress).getVisibility() == View.VISIBLE);
        // This user has no request in process, so the progress list's error text is shown in place
        // of rows.
        assertEquals("No tiene solicitudes en proceso.", shown(activity, R.id.txtErrRequestProgress));
    }
}
