/*
 * Robolectric tests of the notification list opened from the toolbar bell. They check the rows,
 * the unread badge, read marking on the fake backend, and the screen each notification type
 * starts. openNotifications logs in, taps the bell and waits until the progress bar is gone. The
 * tap helper then finds a row by its description and returns the intent it started. Other tests
 * change the backend data, or cycle the activity through pause and resume, so the list loads
 * again.
 */
package edu.evvovel.staffmovil.presentation.modules.notifications.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.documents.View.WebViewActivity;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.CongratulateActivity;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.MessageBirthdayActivity;
import edu.evvovel.staffmovil.presentation.modules.requests.view.InfoRequestActivity;
import edu.evvovel.staffmovil.presentation.base.view.ShellTestBase;

import org.junit.Test;

public class NotificationFragmentTest extends ShellTestBase {


    /** Logs in, opens the main screen as LoginActivity does, taps the toolbar's bell and waits for the answer. */
    private RecyclerView openNotifications(String user, String password) {
        open(user, password);
        base.findViewById(R.id.notificationLinear).performClick();
        // A gone progress bar means the load has ended, with either rows or the error message.
        waitUntil(() -> base.findViewById(R.id.progressbarNotification) != null
                && base.findViewById(R.id.progressbarNotification).getVisibility() == View.GONE);
        return base.findViewById(R.id.recyclerNotifications);
    }

    private String badge() {
        // A hidden badge frame reads as the empty string, so waits compare text and never read a
        // stale number.
        return base.findViewById(R.id.frameNotificacion).getVisibility() != View.VISIBLE ? ""
                : ((TextView) base.findViewById(R.id.numberNotification)).getText().toString();
    }

    /** Scrolls to the row with this description and taps it; returns the screen it started, if any. */
    private Intent tap(RecyclerView list, String description) {
        // Each position is scrolled into view and the looper idled because only laid-out rows have
        // view holders. If no row matches, the test fails naming the description.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.txtDescriptionNotification)).getText().toString().equals(description)) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // Returns the next started intent, or null when the tap started no activity.
                return shadowOf(base).getNextStartedActivity();
            }
        }
        throw new AssertionError("No row " + description);
    }

    @Test
    public void tapMarksTheNotificationReadOnTheServerAndTheBadgeGoesDown() {
        RecyclerView list = openNotifications("mquispe", "Staff2024!");
        assertEquals(7, list.getAdapter().getItemCount());
        // The test data yields seven rows and a badge of 6, and reading one must bring the badge
        // to 5.
        waitUntil(() -> badge().equals("6"));

        // Type 2 (a colleague's favourite) opens nothing, it is only read.
        assertNull(tap(list, "Luis Rojas te agregó a sus favoritos."));

        // The server record of notification 1002 gets read set to 1 after the tap.
        waitUntil(() -> backend.find("notifications", "code", 1002).get("read").getAsInt() == 1);
        waitUntil(() -> badge().equals("5"));
    }

    @Test
    public void aTappedRowStaysReadWhenScrolledBackIntoView() {
        RecyclerView list = openNotifications("mquispe", "Staff2024!");
        tap(list, "Luis Rojas te agregó a sus favoritos.");
        // The list is longer than the screen: scrolled to its end and back, the row is bound again.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Luis Rojas te agregó a sus favoritos.", ((TextView) row.findViewById(R.id.txtDescriptionNotification)).getText().toString());
        // A white background is the read look, and the rebound row must keep it.
        assertEquals(base.getResources().getColor(R.color.colorWhite), ((ColorDrawable) row.getBackground()).getColor());
    }

    @Test
    public void aLaterLoadHidesTheEarlierErrorAndKeepsOneDivider() {
        RecyclerView list = openNotifications("lrojas", "Rojas2024");
        TextView message = base.findViewById(R.id.txtErrNotification);
        assertEquals(View.VISIBLE, message.getVisibility());

        // A notification arrives for him; each return to the app loads the list again.
        backend.find("notifications", "code", 1011).addProperty("user", 103);
        for (int i = 0; i < 2; i++) {
            RecyclerView.Adapter<?> before = list.getAdapter();
            controller.pause().stop().restart().resume();
            // Each cycle waits until the adapter object changes, which marks a finished new load.
            waitUntil(() -> list.getAdapter() != before);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, message.getVisibility());
        // After two loads there is one row, no message and a single item decoration, so repeated
        // loads do not stack dividers.
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void tapOpensTheScreenOfItsType() {
        RecyclerView list = openNotifications("mquispe", "Staff2024!");

        Intent congratulate = tap(list, "Hoy cumple años Juan Pérez. ¡Salúdalo!");
        assertEquals(CongratulateActivity.class.getName(), congratulate.getComponent().getClassName());
        // Each type passes its own extras: a worker code for a birthday, request and flow codes
        // for a request, a greeting code or a contact's worker code for birthday messages, and a
        // document code and URL for a pay slip.
        assertEquals("T0102", congratulate.getStringExtra("codTrabBirthday"));

        Intent request = tap(list, "Tu solicitud SOL-000301 fue aprobada por tu jefe.");
        assertEquals(InfoRequestActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(301, request.getIntExtra("codSol", 0));
        assertEquals(1, request.getIntExtra("codFlujo", 0));

        Intent greeted = tap(list, "Luis Rojas te saludó por tu cumpleaños.");
        assertEquals(MessageBirthdayActivity.class.getName(), greeted.getComponent().getClassName());
        assertEquals(7001, greeted.getIntExtra("codContactGreeting", 0));
        Intent replied = tap(list, "Ana Castro respondió tu saludo.");
        assertEquals(MessageBirthdayActivity.class.getName(), replied.getComponent().getClassName());
        assertEquals("T0104", replied.getStringExtra("codTrabContact"));

        Intent voucher = tap(list, "Tu boleta de pago está disponible.");
        assertEquals(WebViewActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals(9001, voucher.getIntExtra("codDocument", 0));
        assertTrue(voucher.getStringExtra("urlDocument").endsWith("/docs/boleta-9001.pdf"));

        // A news item replaces the list with the news screen.
        assertNull(tap(list, "Nuevo reglamento interno de trabajo"));
        // No activity starts; instead the container holds a fragment tagged NewsFragment with news
        // code 1 as its argument.
        Fragment news = base.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals("NewsFragment", news.getTag());
        assertEquals(1, news.getArguments().getInt("codNews"));
    }

    @Test
    public void withoutNotificationsTheEmptyMessageShows() {
        openNotifications("lrojas", "Rojas2024");

        TextView message = base.findViewById(R.id.txtErrNotification);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("No tiene notificaciones.", message.getText().toString());
    }
}
