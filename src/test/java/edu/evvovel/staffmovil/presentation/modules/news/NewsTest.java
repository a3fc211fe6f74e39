/*
 * Robolectric tests of the news list and the news detail. Each test logs in through the shell base
 * and drives the views, while a fake backend serves and records the data. Helpers scroll a row of
 * the list into view and return its view or null, read a row's title, and look for a user code in
 * a news item's likes on the server. Waits on paging, likes or loads often call row inside the
 * predicate, so each poll also scrolls and rebinds rows.
 */
package edu.evvovel.staffmovil.presentation.modules.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.DialogMenuNews;
import edu.evvovel.staffmovil.helpers.utils.ImageViewActivity;
import edu.evvovel.staffmovil.presentation.base.view.ShellTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NewsTest extends ShellTestBase {

    private RecyclerView list() {
        return base.findViewById(R.id.newsRecyclerList);
    }

    /** The row at the position, scrolled into view as the user does; null while the list has not laid it out. */
    private View row(int position) {
        list().scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list().findViewHolderForAdapterPosition(position);
        // Returns null instead of failing, so the helper can sit inside waitUntil predicates while
        // the list is still loading.
        return holder == null ? null : holder.itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.titleNews)).getText().toString();
    }

    private boolean liked(int news, int user) {
        // Matches the code as a whole number in the likes array's JSON text: 101 matches [101] or
        // [5,101], but not [1010].
        return backend.find("news", "code", news).getAsJsonArray("likes").toString().matches(".*\\b" + user + "\\b.*");
    }

    @Test
    public void newsTabShowsTheFeedLoadsTheNextPageOnScrollAndCountsALike() {
        open("mquispe", "Staff2024!");
        ((BottomNavigationView) base.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_news);
        // Six rows are one page of 5 news plus the loading footer.
        waitUntil(() -> list() != null && list().getAdapter() != null && list().getAdapter().getItemCount() >= 6);
        assertEquals("Comunicados", base.getSupportActionBar().getTitle());
        assertEquals("Nuevo reglamento interno de trabajo", title(row(0)));

        // Scrolling to the last row, the footer, asks for the next page, and row 5 then holds the
        // first news of page two.
        row(list().getAdapter().getItemCount() - 1);
        waitUntil(() -> list().getAdapter().getItemCount() >= 11);
        assertEquals("Conoce la nueva cafetería", title(row(5)));

        View first = row(0);
        assertTrue(!((CheckBox) first.findViewById(R.id.detailsNewsIsLike)).isChecked());
        first.findViewById(R.id.linearIslike).performClick();
        waitUntil(() -> ((CheckBox) row(0).findViewById(R.id.detailsNewsIsLike)).isChecked());
        assertTrue(liked(1, 101));
    }

    @Test
    public void aFailedPageIsAskedAgainOnTheNextScroll() {
        open("mquispe", "Staff2024!");
        ((BottomNavigationView) base.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_news);
        waitUntil(() -> list() != null && list().getAdapter() != null && list().getAdapter().getItemCount() >= 6);
        // The server answers the second page with an error once.
        JsonArray news = backend.data().getAsJsonArray("news");
        // A deep copy keeps all news, so the array can be emptied to make the next page request
        // fail and then be refilled.
        JsonArray all = news.deepCopy();
        while (news.size() > 0) news.remove(0);
        row(list().getAdapter().getItemCount() - 1);
        TextView error = base.findViewById(R.id.txtErrListNews);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);

        news.addAll(all);
        // Each poll scrolls to the top and to the footer again, which asks for the failed page a
        // second time once the news are back.
        waitUntil(() -> row(0) != null && row(list().getAdapter().getItemCount() - 1) != null
                && list().getAdapter().getItemCount() >= 11);
        assertEquals("Conoce la nueva cafetería", title(row(5)));
        assertEquals(View.GONE, error.getVisibility());
    }

    @Test
    public void likesOnTwoRowsBeforeTheAnswersFlipEachItsOwnRow() {
        open("mquispe", "Staff2024!");
        ((BottomNavigationView) base.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_news);
        waitUntil(() -> list() != null && list().getAdapter() != null && list().getAdapter().getItemCount() >= 6);
        View first = row(0);
        View second = row(1);
        first.findViewById(R.id.linearIslike).performClick();
        second.findViewById(R.id.linearIslike).performClick();
        // Each row must end in the state of its own news on the server: news 1 liked by user 101
        // and news 2 not.
        waitUntil(() -> ((CheckBox) row(0).findViewById(R.id.detailsNewsIsLike)).isChecked()
                && !((CheckBox) row(1).findViewById(R.id.detailsNewsIsLike)).isChecked());
        assertTrue(liked(1, 101) && !liked(2, 101));
    }

    @Test
    public void modoUsilTileOpensItsSectionThroughTheStoredRow() {
        open("mquispe", "Staff2024!");
        base.findViewById(R.id.btnNewsModoUsil).performClick();
        waitUntil(() -> list() != null && list().getAdapter() != null && list().getAdapter().getItemCount() >= 5);
        assertEquals("Comunicados Modo Usil", base.getSupportActionBar().getTitle());
        assertEquals("Pausas activas en tu oficina", title(row(0)));
        assertEquals("Recetas saludables", title(row(4)));

        // The stored row is read once: the drawer's entry opens the general feed again.
        ((NavigationView) base.findViewById(R.id.nav_view2)).getMenu().performIdentifierAction(R.id.nav_communication, 0);
        // The title is checked inside the wait because the list may still show the Modo Usil rows
        // until the general feed arrives.
        waitUntil(() -> list() != null && list().getAdapter() != null && list().getAdapter().getItemCount() >= 5
                && row(0) != null && title(row(0)).equals("Nuevo reglamento interno de trabajo"));
        assertEquals("Comunicados", base.getSupportActionBar().getTitle());
    }

    @Test
    public void newsDetailOpensItsAttachmentLikesSharesAndOpensTheImage() {
        open("mquispe", "Staff2024!");
        ((BottomNavigationView) base.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_news);
        waitUntil(() -> list() != null && list().getAdapter() != null && list().getAdapter().getItemCount() >= 5);
        row(0).performClick();
        waitUntil(() -> base.findViewById(R.id.detailNews) != null && base.findViewById(R.id.detailNews).getVisibility() == View.VISIBLE);
        assertEquals("Nuevo reglamento interno de trabajo", ((TextView) base.findViewById(R.id.detailNewsTitle)).getText().toString());
        // The detail starts with 2 likes, and liking it below must raise the count to 3 and check
        // the box.
        assertEquals("2", ((TextView) base.findViewById(R.id.detailNewsNumberLike)).getText().toString());
        RecyclerView attachments = base.findViewById(R.id.detailNewsListAdjunto);
        shadowOf(Looper.getMainLooper()).idle();
        // The attachment list is read after an idle so that its first row is laid out.
        View attachment = attachments.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Reglamento interno", ((TextView) attachment.findViewById(R.id.titleAdjunto)).getText().toString());
        attachment.performClick();
        assertTrue(shadowOf(base).getNextStartedActivity().getDataString().endsWith("/docs/reglamento-interno.pdf"));
        // On a device without an app for the file the tap does nothing.
        shadowOf(base.getApplication()).checkActivities(true);
        attachment.performClick();
        assertNull(shadowOf(base).getNextStartedActivity());
        shadowOf(base.getApplication()).checkActivities(false);

        base.findViewById(R.id.linearIslike).performClick();
        waitUntil(() -> ((TextView) base.findViewById(R.id.detailNewsNumberLike)).getText().toString().equals("3"));
        assertTrue(((CheckBox) base.findViewById(R.id.detailsNewsIsLike)).isChecked() && liked(1, 101));

        shadowOf(Looper.getMainLooper()).idle();
        base.findViewById(R.id.detailNewsImgShare).performClick();
        // Sharing counts one share on the server and starts a chooser.
        waitUntil(() -> backend.find("news", "code", 1).get("shares").getAsInt() == 1);
        Intent[] started = new Intent[1];
        // The intent is kept in a one-element array because getNextStartedActivity consumes it,
        // and the lambda can only assign through an effectively final reference.
        waitUntil(() -> (started[0] = shadowOf(base).getNextStartedActivity()) != null);
        Intent chooser = started[0];
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text is the news title, a newline and an http
        // link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Nuevo reglamento interno de trabajo\nhttp://"));

        base.findViewById(R.id.imgMoreNews).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogMenuNews && ShadowDialog.getLatestDialog().isShowing());
        // The menu dialog is dismissed and the looper idled so the next click reaches the detail
        // card.
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        base.findViewById(R.id.cardViewDetailNews).performClick();
        Intent image = shadowOf(base).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), image.getComponent().getClassName());
        // The image viewer receives the news image URL in the imageNewsDetail extra and is built
        // from that intent to check it starts with it.
        assertTrue(image.getStringExtra("imageNewsDetail").endsWith("/img/noticia-1.png"));
        Robolectric.buildActivity(ImageViewActivity.class, image).setup();
    }
}
