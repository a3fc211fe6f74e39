/*
 * Robolectric tests that drive the events screens through their real views. They cover the staff
 * shell's calendar and list, reached from the drawer, and the guest screen, reached from the login
 * screen. They also cover the detail and my-events screens started by row taps, and the group
 * adapter on its own. Static helpers walk the view tree to find calendar cells by their
 * CalendarDay tag, read dots from DotSpan spans and collect shown texts. Each test waits on
 * asynchronous loads through ShellTestBase's waitUntil, then checks views, started intents,
 * dialogs, toasts and the backend's recorded data, with days computed relative to the month of the
 * run.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.provider.CalendarContract;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.seldavel.calendarview2.CalendarDay;
import com.seldavel.calendarview2.spans.DotSpan;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.model.EventoEntity;
import edu.evvovel.staffmovil.model.InteractorEvent;
import edu.evvovel.staffmovil.presentation.modules.event.adapter.EventGroupAdapter;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.invited.InvitedActivity;
import edu.evvovel.staffmovil.presentation.invited.InvitedMainActivity;
import edu.evvovel.staffmovil.presentation.login.view.LoginActivity;
import edu.evvovel.staffmovil.presentation.base.view.ShellTestBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EventsTest extends ShellTestBase {

    /** Day of this month moved by the given number of months (the backend moves its events into the month of the run). */
    private static CalendarDay day(int months, int dayOfMonth) {
        // Starting from day 1 and then adding months leaves the final set to pick only the day:
        // with months = 1 and dayOfMonth = 5, a run on the 31st still lands on the 5th of the
        // following month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return CalendarDay.from(calendar.getTime());
    }

    /** The views under root (root included) that pass the filter, in drawing order. */
    private static List<View> views(View root, Predicate<View> filter) {
        List<View> found = new ArrayList<>();
        // Pre-order walk: a parent is tested before its children, and children are visited by
        // index, so get(0) on the result gives the outermost match.
        if (filter.test(root)) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(views(((ViewGroup) root).getChildAt(i), filter));
        }
        return found;
    }

    /** All the texts shown under root, joined by "|". */
    private static String texts(View root) {
        StringBuilder out = new StringBuilder();
        // isShown also requires every ancestor to be visible, so texts on hidden pages or
        // collapsed rows are skipped; each text is followed by '|', giving "A|B|" for two texts.
        for (View v : views(root, v -> v instanceof TextView && v.isShown())) out.append(((TextView) v).getText()).append('|');
        return out.toString();
    }

    private static TextView cell(View calendar, CalendarDay day) {
        // Throws IndexOutOfBoundsException when no view carries that day as its tag, for instance
        // when the calendar shows another month.
        return (TextView) views(calendar, v -> day.equals(v.getTag())).get(0);
    }

    private static boolean dotted(View calendar, CalendarDay day) {
        CharSequence text = cell(calendar, day).getText();
        // A cell whose text is a plain String counts as undotted; only a Spanned text carrying at
        // least one DotSpan counts as dotted.
        return text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), DotSpan.class).length > 0;
    }

    private static boolean highlighted(View block) {
        // A row counts as highlighted only if its background is a ColorDrawable of exactly this
        // resource color; any other drawable counts as not highlighted.
        int selected = block.getResources().getColor(R.color.color_evento_selected);
        return block.getBackground() instanceof ColorDrawable && ((ColorDrawable) block.getBackground()).getColor() == selected;
    }

    /** Taps day 20, then, past the double-tap timeout, day 27 and at once day 9 (no events): the last tap is a double tap. */
    private static void tapTwiceAfterAPause(View calendar) throws InterruptedException {
        cell(calendar, day(0, 20)).performClick();
        Thread.sleep(400);
        cell(calendar, day(0, 27)).performClick();
        cell(calendar, day(0, 9)).performClick();
        // Runs the work the taps posted to the main looper, so the lists have handled all three
        // days before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps "<" (the month before holds no events, so its list fails), then sends day 20 as a tap of the calendar does. */
    private void failMonthThenPickDay20(View calendar, ViewGroup list) {
        // The month arrow has no id here, so it is found as the first TextView whose text is "<".
        views(calendar, v -> v instanceof TextView && "<".equals(((TextView) v).getText().toString())).get(0).performClick();
        waitUntil(() -> list.getChildCount() == 0);
        // %td, %<tm and %<tY give two-digit day, two-digit month and four-digit year, all from the
        // one date through the %< flag, joined by slashes.
        EventBus.getDefault().post(new InteractorEvent(String.format("%td/%<tm/%<tY", day(0, 20).getDate())));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The message of the last message dialog shown over host (lists of earlier tests still hear the calendar's posts). */
    private static String dialogText(Activity host) {
        // Returns null when no matching dialog was shown; otherwise a later match overwrites an
        // earlier one, so the newest dialog's text wins.
        String text = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView message = dialog.findViewById(R.id.dialog_default_message_usil);
            if (message != null && message.getContext() == host) text = message.getText().toString();
        }
        return text;
    }

    /** Opens the guest's events screen from the login screen. */
    private static Activity openGuestEvents() {
        // Each setup() runs the activity through create, start and resume, and
        // getNextStartedActivity hands over the intent each tap started, so the chain mirrors the
        // user's path from login to the guest menu to the events screen.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnInvited).performClick();
        Activity menu = Robolectric.buildActivity(InvitedMainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        menu.findViewById(R.id.itemEvent).performClick();
        return Robolectric.buildActivity(InvitedActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /** Logs mquispe in and opens the drawer's events item; returns once the calendar shows. */
    private BaseActivity openEvents() {
        BaseActivity activity = open("mquispe", "Staff2024!");
        NavigationView drawer = activity.findViewById(R.id.nav_view2);
        // Runs the drawer item's action as a tap would, without opening the drawer.
        drawer.getMenu().performIdentifierAction(R.id.nav_events, 0);
        waitUntil(() -> activity.findViewById(R.id.calendarView) != null);
        return activity;
    }

    /** Taps the row of the event named in the list, and starts the detail screen it asks for. */
    private static <T extends Activity> T openRow(Activity host, ViewGroup list, String name) {
        // The first clickable view whose shown texts contain the name is the row's outermost
        // clickable container, because views() lists parents before children.
        View row = views(list, v -> v.hasOnClickListeners() && texts(v).contains(name)).get(0);
        row.performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The activity class is read from the intent's component, so the same helper opens both
        // the event detail and the my-event detail.
        return Robolectric.buildActivity(EventsTest.<T>intentClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> Class<T> intentClass(Intent intent) {
        try {
            // Unchecked cast: the caller's T must match the class the intent names, or a
            // ClassCastException surfaces at the caller's assignment.
            return (Class<T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class named in the intent that cannot be loaded fails the test instead of
            // returning null.
            throw new AssertionError(e);
        }
    }

    @Test
    public void calendarDotsEventDaysAndSendsTheTappedDayAndMonthToTheList() {
        BaseActivity activity = openEvents();
        View calendar = activity.findViewById(R.id.calendarView);
        // The dots arrive after an asynchronous load, so the test waits for the first one before
        // checking the rest at once.
        waitUntil(() -> dotted(calendar, day(0, 8)));
        assertTrue(dotted(calendar, day(0, 15)) && dotted(calendar, day(0, 20)) && dotted(calendar, day(0, 27)));
        assertTrue(!dotted(calendar, day(0, 9)));

        ViewGroup list = activity.findViewById(R.id.lista_eventos);
        // The current month's four events fill the list before any tap, so the later row index 2
        // is stable.
        waitUntil(() -> list.getChildCount() == 4);
        cell(calendar, day(0, 20)).performClick();
        ViewPager pager = activity.findViewById(R.id.viewpagerEvent);
        // A tap on a day switches the pager to index 1 as well as selecting the day's row.
        assertEquals(1, pager.getCurrentItem());
        int selected = activity.getResources().getColor(R.color.color_evento_selected);
        // The row's highlight is set asynchronously, so the test polls for the selected color on
        // the third row instead of checking once.
        waitUntil(() -> list.getChildAt(2).getBackground() instanceof ColorDrawable
                && ((ColorDrawable) list.getChildAt(2).getBackground()).getColor() == selected);
        assertTrue(texts(list.getChildAt(2)).contains("Ceremonia de aniversario"));

        // The next month: its one event is dotted and the list holds only it.
        views(calendar, v -> v instanceof TextView && ">".equals(((TextView) v).getText().toString())).get(0).performClick();
        // Dots and list both reload for the new month, and the test waits for both.
        waitUntil(() -> dotted(calendar, day(1, 5)) && list.getChildCount() == 1);
        assertTrue(texts(list).contains("Feria de bienestar"));
    }

    @Test
    public void staffRegistersFromTheDetailAndFindsTheEventWithItsQrInMyEvents() {
        BaseActivity base = openEvents();
        ViewGroup list = base.findViewById(R.id.lista_eventos);
        waitUntil(() -> list.getChildCount() == 4);
        EventDetailActivity detail = openRow(base, list, "Charla de salud ocupacional");
        // The staff path passes interactor 1 to the detail, while the guest path passes 2.
        assertEquals(1, detail.getIntent().getIntExtra("interactor", 0));
        waitUntil(() -> detail.findViewById(R.id.scrollDataEvent).isShown());
        // %tF formats the date as year-month-day with dashes, followed by the session's hours.
        assertEquals(String.format("%tF 10:00 am - 11:00 am", day(0, 27).getDate()),
                ((TextView) detail.findViewById(R.id.txt_detalle_hora)).getText().toString());
        assertEquals("Charla de salud ocupacional", ((TextView) detail.findViewById(R.id.txt_titulo_detalle_evento)).getText().toString());

        // Add to the phone's calendar: the insert screen, at the session's hours.
        detail.findViewById(R.id.btn_detalle_agendar).performClick();
        Intent insert = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.getData());
        assertEquals("Charla de salud ocupacional", insert.getStringExtra(CalendarContract.Events.TITLE));
        Calendar begin = day(0, 27).getCalendar();
        begin.set(Calendar.HOUR_OF_DAY, 10);
        // Both sides are cut to whole minutes by dividing milliseconds by 60000, so seconds and
        // milliseconds do not affect the comparison.
        assertEquals(begin.getTimeInMillis() / 60000, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0) / 60000);

        // Register: the dialog's accept sends it, the server records it.
        detail.findViewById(R.id.btn_detalle_inscribir).performClick();
        // The register tap shows its confirmation dialog through the main looper, so it must be
        // idled before getLatestDialog can return it.
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Asistencia Confirmada".equals(ShadowToast.getTextOfLatestToast()));
        // The registration is checked in the backend's stored JSON as the compact text pairing
        // event 103 with person 5001.
        assertTrue(backend.data().getAsJsonArray("registrations").toString().contains("\"event\":103,\"person\":5001"));

        // My events lists it; its detail shows the inscription's QR.
        detail.findViewById(R.id.imgMyEvents).performClick();
        Intent mine = shadowOf(detail).getNextStartedActivity();
        MyEventActivity myEvents = Robolectric.buildActivity(MyEventActivity.class, mine).setup().get();
        RecyclerView rows = myEvents.findViewById(R.id.lista_anuncios);
        // My events holds two rows here, the newly registered event among them.
        waitUntil(() -> rows.getChildCount() == 2);
        DetailMyEventActivity registered = openRow(myEvents, rows, "Charla de salud ocupacional");
        waitUntil(() -> registered.findViewById(R.id.container_detail_myEvent).isShown());
        assertEquals("Sala virtual", ((TextView) registered.findViewById(R.id.textLugarEvento)).getText().toString());
        assertEquals("Prevención de riesgos en la oficina.", ((TextView) registered.findViewById(R.id.textDetalleEvento)).getText().toString());
        // A BitmapDrawable in the QR view shows a code image was generated for the inscription.
        assertTrue(((ImageView) registered.findViewById(R.id.imageQr)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void guestSeesPublicEventsAndTheirDetailWithoutStaffButtons() {
        Activity guest = openGuestEvents();
        View calendar = guest.findViewById(R.id.calendarViewInvited);
        // The guest calendar dots only public events: days 20 and 27, but not day 8, which the
        // staff calendar does dot.
        waitUntil(() -> dotted(calendar, day(0, 20)));
        assertTrue(dotted(calendar, day(0, 27)) && !dotted(calendar, day(0, 8)));
        ViewGroup list = guest.findViewById(R.id.listaEventosInvitado);
        waitUntil(() -> list.getChildCount() == 2);
        // The guest list holds two rows and leaves out an event the staff list shows.
        assertTrue(!texts(list).contains("Taller de Excel avanzado"));

        EventDetailActivity detail = openRow(guest, list, "Ceremonia de aniversario");
        assertEquals(2, detail.getIntent().getIntExtra("interactor", 0));
        waitUntil(() -> detail.findViewById(R.id.scrollDataEvent).isShown());
        assertEquals("Auditorio principal", ((TextView) detail.findViewById(R.id.txt_detalle_lugar)).getText().toString());
        // The three staff actions (register, add to calendar, my events) are hidden on the guest's
        // detail, which was opened with interactor 2.
        assertEquals(View.GONE, detail.findViewById(R.id.btn_detalle_inscribir).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.btn_detalle_agendar).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.imgMyEvents).getVisibility());
    }

    @Test
    public void aDoubleTapAfterAnEarlierTapIsDroppedByBothLists() throws InterruptedException {
        BaseActivity base = openEvents();
        ViewGroup list = base.findViewById(R.id.lista_eventos);
        waitUntil(() -> list.getChildCount() == 4);
        tapTwiceAfterAPause(base.findViewById(R.id.calendarView));
        // Index 3 is the day-27 row of the four staff rows, so the highlight staying there shows
        // the double tap on the empty day 9 was dropped.
        assertTrue(highlighted(list.getChildAt(3)));

        Activity guest = openGuestEvents();
        ViewGroup guestList = guest.findViewById(R.id.listaEventosInvitado);
        waitUntil(() -> guestList.getChildCount() == 2);
        tapTwiceAfterAPause(guest.findViewById(R.id.calendarViewInvited));
        // In the guest's two-row list, day 27's row is index 1.
        assertTrue(highlighted(guestList.getChildAt(1)));
    }

    @Test
    public void aDayListedBeforeAFailedMonthHasNoEventsInTheStaffList() {
        BaseActivity base = openEvents();
        ViewGroup list = base.findViewById(R.id.lista_eventos);
        waitUntil(() -> list.getChildCount() == 4);
        failMonthThenPickDay20(base.findViewById(R.id.calendarView), list);
        // The staff list answers the posted day with a message dialog whose text ends in that
        // day's slash-formatted date.
        assertTrue(dialogText(base).endsWith(String.format("%td/%<tm/%<tY", day(0, 20).getDate())));
    }

    @Test
    public void aDayListedBeforeAFailedMonthHasNoEventsInTheGuestList() {
        Activity guest = openGuestEvents();
        ViewGroup list = guest.findViewById(R.id.listaEventosInvitado);
        waitUntil(() -> list.getChildCount() == 2);
        failMonthThenPickDay20(guest.findViewById(R.id.calendarViewInvited), list);
        assertTrue(dialogText(guest).endsWith(String.format("%td/%<tm/%<tY", day(0, 20).getDate())));
    }

    @Test
    public void theRegisterDialogIsDroppedWhenTheDetailIsRecreatedAndRegistersWhenAskedAgain() {
        BaseActivity base = openEvents();
        ViewGroup list = base.findViewById(R.id.lista_eventos);
        waitUntil(() -> list.getChildCount() == 4);
        views(list, v -> v.hasOnClickListeners() && texts(v).contains("Charla de salud ocupacional")).get(0).performClick();
        // The ActivityController is kept, not just the activity, so the detail can be recreated
        // later in the test.
        ActivityController<EventDetailActivity> detail = Robolectric.buildActivity(EventDetailActivity.class, shadowOf(base).getNextStartedActivity()).setup();
        waitUntil(() -> detail.get().findViewById(R.id.scrollDataEvent).isShown());
        detail.get().findViewById(R.id.btn_detalle_inscribir).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        detail.recreate();
        waitUntil(() -> detail.get().findViewById(R.id.scrollDataEvent).isShown());
        // After recreation no dialog fragment with the "defaultUSIL" tag remains, so the register
        // dialog opened before it is gone.
        assertNull(detail.get().getSupportFragmentManager().findFragmentByTag("defaultUSIL"));
        // A fresh register tap, confirmed in its new dialog, must still reach the server and raise
        // the confirmation toast.
        detail.get().findViewById(R.id.btn_detalle_inscribir).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Asistencia Confirmada".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void groupAdapterShowsDayHeadersAndEventRowsThatOpenTheirDetail() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EventoEntity header = new EventoEntity();
        // An entity with only a date set serves as a day header for the adapter.
        header.setDate("2025-01-20 00:00:00");
        EventoEntity event = new EventoEntity(1, "", "2025-01-20 18:00:00", 1, "Lunes", "06:00 pm", "08:00 pm", "Auditorio principal", "I",
                102, "Aniversario", "Ceremonia de aniversario", "Celebración", "Rectorado", "", 503, 1, "", "Ceremonia");
        RecyclerView rows = new RecyclerView(host);
        rows.setLayoutManager(new LinearLayoutManager(host));
        // The adapter gets a new ArrayList, not the fixed-size list from Arrays.asList.
        rows.setAdapter(new EventGroupAdapter(new ArrayList<>(Arrays.asList(header, event)), host));
        host.setContentView(rows);
        // Idling the looper lets the RecyclerView lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // One header view plus one event row.
        assertEquals(2, rows.getChildCount());
        assertTrue(texts(rows.getChildAt(1)).contains("Ceremonia de aniversario"));

        rows.getChildAt(1).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), open.getComponent().getClassName());
        // The extras carry the event code 102 and session code 503 given to the entity's
        // constructor.
        assertEquals(102, open.getIntExtra("codEvent", 0));
        assertEquals(503, open.getIntExtra("codSession", 0));
    }
}
