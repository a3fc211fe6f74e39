/*
 * Robolectric UI tests of the home screen. Each test logs in through the shared shell base, then
 * drives the real views and checks them against a fake backend's JSON data, which some tests edit
 * first to steer the server's answers. Private helpers find a RecyclerView by id, count its
 * adapter items, scroll a row into view so it is laid out, and tap a view and then run the frame
 * after it. Checks on asynchronous answers poll with waitUntil. Checks made right after a helper
 * tap rely on the idle done inside that helper.
 */
package edu.evvovel.staffmovil.presentation.modules.home.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;

import edu.evvovel.staffmovil.Constants;
import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.presentation.base.view.ShellTestBase;
import edu.evvovel.staffmovil.presentation.modules.Web.view.WebFormActivity;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.BirthdayFragment;
import edu.evvovel.staffmovil.presentation.modules.news.list_news.view.ListNewsFragment;
import edu.evvovel.staffmovil.presentation.modules.profile.ProfileActivity;
import edu.evvovel.staffmovil.presentation.modules.requests.view.RequestFragment;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeFragmentTest extends ShellTestBase {

    private RecyclerView list(int id) {
        return base.findViewById(id);
    }

    private int count(int id) {
        RecyclerView list = list(id);
        // Treats a missing list, or a list with no adapter yet, as empty, so waitUntil can poll
        // this before the home fragment has bound its data.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The row at a position, scrolled into view as the user would. */
    private View row(int id, int position) {
        // Scrolling and then idling the main looper lets the RecyclerView lay the row out. The
        // holder is read without a null check, so the position must exist in the adapter.
        list(id).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list(id).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap, then the frame after it (ButterKnife takes one tap a frame). */
    private void tap(int id) {
        base.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void newsCarouselPagesAndCountsALikeOnTheServer() {
        open("mquispe", "Staff2024!");
        // The carousel is filled by an asynchronous server answer, so the test polls instead of
        // checking at once.
        waitUntil(() -> count(R.id.newsRecycler) > 0);
        // First page (5 of 12) and the loading footer.
        assertEquals(6, count(R.id.newsRecycler));
        assertEquals("Nuevo reglamento interno de trabajo", text(row(R.id.newsRecycler, 0), R.id.titleNews));

        // Bringing the footer at position 5 into view asks for the next page, after which the
        // count is 10 news plus the footer, 11.
        row(R.id.newsRecycler, 5);
        waitUntil(() -> count(R.id.newsRecycler) == 11);

        View first = row(R.id.newsRecycler, 0);
        first.findViewById(R.id.linearIslike).performClick();
        // The checkbox is read again from a freshly bound row each poll, since the adapter may
        // rebind the row when the like answer arrives.
        waitUntil(() -> ((CheckBox) row(R.id.newsRecycler, 0).findViewById(R.id.detailsNewsIsLike)).isChecked());
        // The server record of news 1 must now hold the user code 101 in its likes array.
        assertTrue(backend.find("news", "code", 1).getAsJsonArray("likes").toString().contains("101"));

        // A like in the Modo Usil carousel flips its own row, not the main carousel's row at that index.
        waitUntil(() -> count(R.id.newsRecyclerModoUsil) > 1);
        row(R.id.newsRecyclerModoUsil, 1).findViewById(R.id.linearIslike).performClick();
        waitUntil(() -> ((CheckBox) row(R.id.newsRecyclerModoUsil, 1).findViewById(R.id.detailsNewsIsLike)).isChecked());
        assertTrue(((CheckBox) row(R.id.newsRecycler, 1).findViewById(R.id.detailsNewsIsLike)).isChecked());
    }

    @Test
    public void reloadAfterPagingRefillsEachCarouselFromItsFirstPage() {
        // A sixth news in the Modo Usil section gives that carousel a second page too.
        backend.find("news", "code", 1).addProperty("section", 3);
        open("mquispe", "Staff2024!");
        HomeFragment home = (HomeFragment) shown();
        // Both carousels start with one page of 5 plus a footer, 6 rows each.
        waitUntil(() -> count(R.id.newsRecycler) == 6 && count(R.id.newsRecyclerModoUsil) == 6);
        row(R.id.newsRecycler, 5);
        row(R.id.newsRecyclerModoUsil, 5);
        // After each footer is scrolled into view, the main array grows to 10 and Modo Usil to 6,
        // because only one item sits on its second page.
        waitUntil(() -> home.arrayNews.size() == 10 && home.arrayNewsModoUsil.size() == 6);

        // The two section headers are tapped in separate frames through the tap helper. Both
        // sections must be visible again before the arrays are checked.
        tap(R.id.txtNews);
        tap(R.id.txtNewsModo);
        waitUntil(() -> base.findViewById(R.id.homeNews).getVisibility() == View.VISIBLE
                && base.findViewById(R.id.homeNewsModoUsil).getVisibility() == View.VISIBLE);
        // After the reload, each array holds only its first page of 5, and each adapter shows
        // those plus a footer, 6, starting with the same title as on the first load.
        assertEquals(5, home.arrayNews.size());
        assertEquals(5, home.arrayNewsModoUsil.size());
        assertEquals(6, count(R.id.newsRecycler));
        assertEquals(6, count(R.id.newsRecyclerModoUsil));
        assertEquals("Nuevo reglamento interno de trabajo", text(row(R.id.newsRecycler, 0), R.id.titleNews));
    }

    @Test
    public void sectionTileOpensTheNewsOfThatSection() {
        open("mquispe", "Staff2024!");
        ViewGroup sections = base.findViewById(R.id.contentSections);
        // Section tiles are added after the server answers, and the test data yields two child
        // rows.
        waitUntil(() -> sections.getChildCount() == 2);

        ((ViewGroup) sections.getChildAt(0)).getChildAt(0).performClick();
        waitUntil(() -> shown() instanceof ListNewsFragment && count(R.id.newsRecyclerList) > 0);
        assertEquals("Institucional", base.getSupportActionBar().getTitle());
        String[] titles = {"Nuevo reglamento interno de trabajo", "Horario de verano", "Cierre de planillas", "Actualiza tus datos personales"};
        // The four titles of that section must appear in this order, each row scrolled into view
        // before it is read.
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], text(row(R.id.newsRecyclerList, i), R.id.titleNews));
    }

    @Test
    public void birthdayStripAndHolidaysCardShowTheServerData() {
        open("mquispe", "Staff2024!");
        // The birthday list and the holidays card come from separate answers, so the wait needs
        // both before any check.
        waitUntil(() -> count(R.id.birthdayRecycler) == 2 && !text(base.getWindow().getDecorView(), R.id.txtHolidaysTotal).isEmpty());
        assertEquals("Juan Pérez Salas", text(row(R.id.birthdayRecycler, 0), R.id.nameBirthday));
        assertEquals("Luis Rojas Díaz", text(row(R.id.birthdayRecycler, 1), R.id.nameBirthday));
        assertEquals("30", text(base.getWindow().getDecorView(), R.id.txtHolidaysTotal));
        assertEquals("12", text(base.getWindow().getDecorView(), R.id.txtHolidaysPending));
        assertEquals("5", text(base.getWindow().getDecorView(), R.id.txtHolidaysTruncate));

        // "Actualizar" (the id the code names by its number) asks the server again.
        backend.find("users", "user", "acastro").addProperty("birthday", LocalDate.now().toString());
        tap(2131296904);
        waitUntil(() -> count(R.id.birthdayRecycler) == 3 && base.findViewById(R.id.homeBirthdays).getVisibility() == View.VISIBLE);

        // The home opened again the same day shows the birthdays saved by the last answer.
        ((BottomNavigationView) base.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        waitUntil(() -> count(R.id.birthdayRecycler) == 3 && base.findViewById(R.id.homeBirthdays).getVisibility() == View.VISIBLE);

        // "Ver todo" opens the birthday list.
        tap(R.id.btnBirthday);
        assertTrue(shown() instanceof BirthdayFragment);
    }

    @Test
    public void birthdayPopupShowsOnceADay() {
        open("mquispe", "Staff2024!");
        waitUntil(() -> base.getSupportFragmentManager().findFragmentByTag("Birthday") != null);
        DialogFragment popup = (DialogFragment) base.getSupportFragmentManager().findFragmentByTag("Birthday");
        RecyclerView list = popup.getDialog().findViewById(R.id.birthdayRecyclerListDialog);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Today's date in dd/MM/yyyy form must equal the popup date saved in the first session
        // row, and the test expects that date to stop a second popup the same day.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        assertEquals(today, SessionDaoImpl.get(base).getSessions().get(0).getFechaPopup());

        ((AlertDialog) popup.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ((BottomNavigationView) base.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_home);
        assertTrue(shown() instanceof HomeFragment);
        // With the popup dismissed and the home selected again, no fragment with the Birthday tag
        // may be present.
        assertNull(base.getSupportFragmentManager().findFragmentByTag("Birthday"));
    }

    @Test
    public void shortcutCardsOpenTheirScreens() throws Exception {
        // With a single section the service desk card moves into its row's empty slot.
        JsonArray sections = backend.data().getAsJsonArray("sections");
        while (sections.size() > 1) sections.remove(1);
        open("mquispe", "Staff2024!");
        // A fake chat app with a VIEW filter on https lets the package manager resolve the intent
        // the card builds for that package.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(base.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("https");
        shadowOf(base.getPackageManager()).addIntentFilterForActivity(whatsapp, view);

        tap(R.id.requestCard3);
        // The start is awaited with peek, which leaves the intent queued, then taken with get,
        // which consumes it, so later checks see only later starts.
        waitUntil(() -> shadowOf(base).peekNextStartedActivity() != null);
        Intent chat = shadowOf(base).getNextStartedActivity();
        assertEquals("com.whatsapp", chat.getPackage());
        String number = backend.data().getAsJsonObject("additionalInfo").get("numberWhassap").getAsString();
        // The URL must carry the phone number the server sent in additionalInfo, followed by a
        // text parameter.
        assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=" + number + "&text="));

        tap(R.id.requestCard4);
        Intent survey = shadowOf(base).getNextStartedActivity();
        assertEquals(WebFormActivity.class.getName(), survey.getComponent().getClassName());
        // The survey activity is built from the started intent to check that its web view loads
        // the survey URL: the staffmovil.server system property plus /encuestas/.
        WebFormActivity form = Robolectric.buildActivity(WebFormActivity.class, survey).setup().get();
        assertEquals(System.getProperty("staffmovil.server") + "/encuestas/", Constants.SURVEY_URL);
        assertEquals(Constants.SURVEY_URL, shadowOf((WebView) form.findViewById(R.id.webViewForm)).getLastLoadedUrl());

        // The service desk card ends up inside the section row, so the test waits until its
        // grandparent is that container.
        waitUntil(() -> base.findViewById(R.id.KUNAQ).getParent().getParent() == base.findViewById(R.id.contentSections));
        tap(R.id.KUNAQ);
        assertEquals("https://servicedesk.example/servicedesk/customer/portals", shadowOf(base).getNextStartedActivity().getDataString());

        tap(R.id.imgSmallUserHome);
        assertEquals(ProfileActivity.class.getName(), shadowOf(base).getNextStartedActivity().getComponent().getClassName());

        // The request card switches tabs, so both the fragment shown and the bottom navigation
        // selection change.
        tap(R.id.requestCard);
        assertTrue(shown() instanceof RequestFragment);
        assertEquals(R.id.navigation_request, ((BottomNavigationView) base.findViewById(R.id.nav_view)).getSelectedItemId());
    }
}
