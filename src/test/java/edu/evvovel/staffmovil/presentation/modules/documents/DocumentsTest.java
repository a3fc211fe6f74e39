/*
 * Walks the documents module from the drawer. The tests follow the tree from the folder to a
 * category, a year and a month, then open the document and check the server marks it viewed. Other
 * tests cover the empty panels when no session is stored or the worker has no documents, and the
 * tree rows' pixel padding. Helpers find a shown TextView by its exact text with a depth-first
 * search over the view tree. tapAndFollow taps it through its nearest clickable ancestor, then
 * builds the activity from the intent that tap started, so each screen of the chain is created
 * from the one before.
 */
package edu.evvovel.staffmovil.presentation.modules.documents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.helpers.utils.DialogMenuDocs;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.documents.View.ListDocTypeActivity;
import edu.evvovel.staffmovil.presentation.modules.documents.View.ListMonthDocActivity;
import edu.evvovel.staffmovil.presentation.modules.documents.View.WebViewActivity;
import edu.evvovel.staffmovil.presentation.base.view.ShellTestBase;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

public class DocumentsTest extends ShellTestBase {

    /** The shown view under root whose text is the given one, or null. */
    private static TextView text(View root, String text) {
        // A TextView matches only if it is shown and its text is equal; the first match in
        // depth-first order is returned.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the text as the user does: the nearest view around it that answers clicks. */
    private static void tap(View root, String text) {
        View v = text(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** Waits until the activity shows the text, taps it and starts the screen that the tap asked for. */
    private <T extends Activity> T tapAndFollow(Activity activity, String text, Class<T> screen) {
        View root = activity.getWindow().getDecorView();
        // Lists are filled asynchronously, so the text is polled for before tapping.
        waitUntil(() -> text(root, text) != null);
        tap(root, text);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The started intent is built into the expected screen and set up, which gives the next
        // step of the chain.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private BaseActivity openDocuments(String user, String password) {
        BaseActivity activity = open(user, password);
        ((NavigationView) activity.findViewById(R.id.nav_view2)).getMenu().performIdentifierAction(R.id.nav_documents, 0);
        return activity;
    }

    @Test
    public void treeTypeYearMonthOpensTheDocumentAndMarksItViewed() {
        BaseActivity base = openDocuments("mquispe", "Staff2024!");
        // The folder opens on a tap and shows the worker's types; each screen follows the previous one's tap.
        View tree = base.getWindow().getDecorView();
        waitUntil(() -> text(tree, "Mis documentos laborales") != null);
        // The folder is expanded in place, not opened as a screen, so a plain tap is enough.
        tap(tree, "Mis documentos laborales");
        Activity types = tapAndFollow(base, "Boletas de pago", ListDocTypeActivity.class);
        // The payslip category is passed on as code 1.
        assertEquals(1, types.getIntent().getIntExtra("CategoryCode", 0));
        String year = String.valueOf(LocalDate.now().getYear());
        // The year row is the current year, so the server must hold documents dated in the run's
        // year.
        Activity months = tapAndFollow(types, year, ListMonthDocActivity.class);
        // Document 9001 is the payslip of the month of the run.
        String name = "Boleta de pago " + new String[]{"Enero", "Febrero", "Marzo", "Abril", "Mayo", "Junio", "Julio", "Agosto",
                "Setiembre", "Octubre", "Noviembre", "Diciembre"}[LocalDate.now().getMonthValue() - 1] + " " + year;
        // getMonthValue is 1 to 12, so subtracting 1 indexes the array: March gives 2, "Marzo".
        WebViewActivity viewer = tapAndFollow(months, name, WebViewActivity.class);

        String url = System.getProperty("staffmovil.server") + "/docs/boleta-9001.pdf";
        // The viewer loads the PDF's address on the test server into the WebView.
        assertEquals(url, shadowOf((WebView) viewer.findViewById(R.id.webViewDocument)).getLastLoadedUrl());
        JsonObject document = backend.find("documents", "code", 9001);
        // Marking as viewed is an asynchronous request, so the server record is polled until its
        // status reads 1.
        waitUntil(() -> document.get("status").getAsInt() == 1);
        assertEquals(2, document.get("device").getAsInt());
        viewer.findViewById(R.id.btnMoreDoc).performClick();
        // The more button opens the documents menu dialog, which must be the latest dialog and
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogMenuDocs && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withNoStoredSessionEachScreenShowsItsEmptyPanel() {
        // The store is empty: the category and year screens show their panels instead of closing.
        Activity types = Robolectric.buildActivity(ListDocTypeActivity.class, new Intent().putExtra("CategoryCode", 1)).setup().get();
        // With no stored session the year list is not fetched, and its empty panel is shown.
        assertEquals(View.VISIBLE, types.findViewById(R.id.no_year).getVisibility());
        Activity months = Robolectric.buildActivity(ListMonthDocActivity.class, new Intent().putExtra("Year", 2025)).setup().get();
        // The month screen does the same with its own panel.
        assertEquals(View.VISIBLE, months.findViewById(R.id.no_month).getVisibility());

        // The session is gone by the time the documents menu opens.
        BaseActivity base = open("mquispe", "Staff2024!");
        SessionDaoImpl store = SessionDaoImpl.get(base);
        // Deleting the stored session after open() leaves the main screen running with an empty
        // store.
        store.deleteSession(store.getSessions().get(0));
        ((NavigationView) base.findViewById(R.id.nav_view2)).getMenu().performIdentifierAction(R.id.nav_documents, 0);
        // The documents fragment finds no session and shows its empty panel instead of the tree.
        waitUntil(() -> base.findViewById(R.id.empty_docs) != null && base.findViewById(R.id.empty_docs).isShown());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void treeRowsTakeTheirPaddingInPixels() {
        BaseActivity base = openDocuments("mquispe", "Staff2024!");
        View tree = base.getWindow().getDecorView();
        waitUntil(() -> text(tree, "Mis documentos laborales") != null);
        View row = base.findViewById(R.id.item_doc_main);
        // The row padding must equal the dimension's pixel size at this density.
        assertEquals(base.getResources().getDimensionPixelSize(R.dimen.treeview_top_padding), row.getPaddingTop());
        assertEquals(base.getResources().getDimensionPixelSize(R.dimen.treeview_right_padding), row.getPaddingRight());
    }

    @Test
    public void workerWithoutDocumentsSeesTheEmptyPanel() {
        // This worker has no documents at the server.
        BaseActivity base = openDocuments("lrojas", "Rojas2024");
        waitUntil(() -> base.findViewById(R.id.empty_docs) != null && base.findViewById(R.id.empty_docs).isShown());
        View empty = base.findViewById(R.id.empty_docs);
        assertTrue(text(empty, base.getString(R.string.txt_no_documents)) != null);
        // The tree container is hidden, so only the empty panel remains.
        assertEquals(View.GONE, base.findViewById(R.id.main_container).getVisibility());
    }
}
