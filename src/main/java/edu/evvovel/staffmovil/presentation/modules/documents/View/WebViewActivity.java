/*
 * Reads the document's extras, takes the first stored session, and then either loads the address
 * into the in-screen WebView or hands it to an outside app. Once the document is shown, and only
 * if a session exists, it asks WebViewPresenterImpl to record the "viewed from mobile" status for
 * this worker and document. The presenter answers through updateSuccess or updateError, and both
 * only log. The bottom menu reuses openUrl for saving and shares the address as plain text.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.View;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.helpers.utils.DialogMenuDocs;
import edu.evvovel.staffmovil.model.Document;
import edu.evvovel.staffmovil.presentation.modules.documents.Presenter.IWebViewPresenter;
import edu.evvovel.staffmovil.presentation.modules.documents.Presenter.WebViewPresenterImpl;

import java.util.List;

/**
 * Shows one document (payslip or voucher) by its address and records on the server that the
 * worker opened it. Extras: "codDocument" int, "nameDocument" String, "urlDocument" String and
 * "typeOpenDocument" int (1 = inside this screen, the only value callers send; any other value
 * hands the address to an outside app).
 */
public class WebViewActivity extends AppCompatActivity implements IWebViewActivity {

    public static final String TAG = "WebViewActivity";
    // Values sent to Documento/ActualizarEstadoTrazabilidad: the document was viewed, from the
    // mobile app.
    private static final int STATUS_VIEWED = 1;
    private static final int DEVICE_MOBILE = 2;

    /**
     * Created only when a session exists, so it stays null for a worker with no stored session.
     */
    IWebViewPresenter webViewPresenter;
    int codDocument;
    int typeOpenDocument;
    String nameDocument;
    String urlDocument;
    /***** SESSION *******/
    private Session mSession;
    private SessionDaoImpl mSessionImpl;

    Toolbar toolbar;
    WebView webViewDocument;
    ProgressBar progressbarWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        toolbar = findViewById(R.id.toolbarWebView);
        webViewDocument = findViewById(R.id.webViewDocument);
        progressbarWebView = findViewById(R.id.progressbarWebView);

        Bundle extras = getIntent().getExtras();
        codDocument = extras.getInt("codDocument");
        nameDocument = extras.getString("nameDocument");
        urlDocument = extras.getString("urlDocument");
        // Bundle.getInt gives 0 for a missing key, so an intent without "typeOpenDocument" sends
        // the address to an outside app.
        typeOpenDocument = extras.getInt("typeOpenDocument");
        showToolbar(nameDocument);
        findViewById(R.id.btnMoreDoc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                more();
            }
        });

        /******* SESSION *********/
        mSessionImpl = SessionDaoImpl.get(getApplicationContext());
        List<Session> sessions = mSessionImpl.getSessions();
        // Only the first stored session is used; with none, mSession stays null and no status is
        // sent.
        if (sessions.size() > 0) {
            mSession = sessions.get(0);
        }

        if (typeOpenDocument == 1) {
            webViewDocument.getSettings().setJavaScriptEnabled(true);
            // Setting a WebViewClient keeps links followed inside this view instead of passing
            // them to a browser, and gives the hook that hides the progress bar once the page has
            // loaded.
            webViewDocument.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    progressbarWebView.setVisibility(View.GONE);
                }
            });
            webViewDocument.loadUrl(urlDocument);
        } else {
            // Nothing loads in this screen, so the bar is hidden at once; the activity stays open
            // behind the outside app.
            progressbarWebView.setVisibility(View.GONE);
            openUrl();
        }

        // The status is sent once per opening; the answer only reaches the log.
        if (mSession != null) {
            webViewPresenter = new WebViewPresenterImpl(this);
            // The worker code goes in as "ct" and the user code as "cu", the same codes the server
            // checks against the session's owner.
            webViewPresenter.update(mSession.getCtraba(), codDocument, STATUS_VIEWED, DEVICE_MOBILE, mSession.getCusuario());
        }
    }

    private void showToolbar(String titleToolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titleToolbar);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The arrow closes this screen and returns to the one that opened it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Bottom menu: save opens the address in an outside app (browser or download), share sends the
     * address as text.
     */
    void more() {
        final DialogMenuDocs dialogMenuDocs = new DialogMenuDocs(this, true);
        dialogMenuDocs.setOnClickSaveDoc(new DialogMenuDocs.saveDoc() {
            @Override
            public void save() {
                dialogMenuDocs.dismiss();
                openUrl();
            }
        });
        dialogMenuDocs.setOnClickShareUrlDoc(new DialogMenuDocs.shareUrlDoc() {
            @Override
            public void shareUrlDoc() {
                dialogMenuDocs.dismiss();
                // The address is shared, not the file, so the receiver downloads the document from
                // the server.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, nameDocument);
                share.putExtra(Intent.EXTRA_TEXT, urlDocument);
                startActivity(Intent.createChooser(share, nameDocument));
            }
        });
        dialogMenuDocs.show();
    }

    private void openUrl() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlDocument)));
    }

    @Override
    public void updateSuccess(Document document) {
        // The result only reaches the log; the screen shows nothing either way.
        Log.d(TAG, "updateSuccess: " + document.getMessage());
    }

    @Override
    public void updateError(Exception e) {
        // A failed status update does not keep the worker from reading the document.
        Log.d(TAG, "updateError: " + e.getMessage());
    }
}
