/*
 * Shows the documents of one category for the signed-in worker in a vertical list. onCreate binds
 * the views and shows the progress bar. It then reads the worker code from the first stored
 * session and the category from the CategoryCode extra, and asks the presenter to load only when a
 * connection is available. The presenter answers through typeDocSuccess, which swaps the progress
 * bar for the list, or typeDocError, which swaps it for the empty-state layout. Offline, only a
 * toast appears and the progress bar stays visible.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.View;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.model.Document;
import edu.evvovel.staffmovil.presentation.modules.documents.Adapter.ListDocumentAdapter;
import edu.evvovel.staffmovil.presentation.modules.documents.Presenter.DocumentTypePresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.documents.Presenter.IDocumentTypePresenter;

import java.util.ArrayList;
import java.util.List;

public class ListDocTypeActivity extends AppCompatActivity implements IListDocTypeActivity {
    IDocumentTypePresenter documentTypePresenter;
    ArrayList<Document> yearData;
    /**
     * Category code read from the launching intent's CategoryCode extra and passed to the
     * presenter.
     */
    int categoryCode;
    /***** SESSION *******/
    private Session mSession;
    private SessionDaoImpl mSessionImpl;
    private ProgressDialog popup;
    @BindView(R.id.toolbarYearDocList)
    Toolbar toolbar;
    @BindView(R.id.no_year)
    LinearLayout no_year;
    @BindView(R.id.containerYearDocRecycler)
    LinearLayout container;
    @BindView(R.id.lista_doc_year)
    RecyclerView lista_doc_year;
    @BindView(R.id.progressbarYearDocList)
    ProgressBar progressbarYearDocList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_doc_type);
        // Binding must come before showToolbar and the visibility change, because the view fields
        // are null until ButterKnife fills them.
        ButterKnife.bind(this);
        showToolbar(getResources().getString(R.string.title_doc));
        progressbarYearDocList.setVisibility(View.VISIBLE);
        /******* SESSION *********/
        mSessionImpl = SessionDaoImpl.get(getApplicationContext());
        List<Session> sessions = mSessionImpl.getSessions();
        // When several sessions are stored, only the first one is taken.
        if (sessions.size() > 0) {
            mSession = sessions.get(0);
        }
        // With no session codTrab stays null and the presenter answers through typeDocError.
        String codTrab = mSession != null ? mSession.getCtraba() : null;
        // getExtras() is not null-checked, so the activity has to be started with an intent
        // carrying extras; if the CategoryCode key is absent, getInt yields 0 and category 0 is
        // requested.
        categoryCode = getIntent().getExtras().getInt("CategoryCode");
        documentTypePresenter = new DocumentTypePresenterImpl(this);
        if (edu.evvovel.staffmovil.helpers.system.System.checkConnection(this)) {
            documentTypePresenter.getTypeDocument(codTrab, categoryCode);
        }else {
            // No request is made on this branch, so neither callback runs and the progress bar
            // keeps showing.
            Toast.makeText(this, "Necesitas conexion a internet", Toast.LENGTH_SHORT).show();
        }
    }

    private void showToolbar(String titleToolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titleToolbar);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Tapping the arrow just finishes this activity, which returns to whatever screen launched
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void typeDocSuccess(ArrayList<Document> documents) {
        // The list is kept in yearData, and every success call builds a new layout manager and
        // adapter, replacing any earlier list.
        this.yearData = documents;
        progressbarYearDocList.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        lista_doc_year.setLayoutManager(llm);
        ListDocumentAdapter adapter = new ListDocumentAdapter(yearData, R.layout.item_document_child_year, this);
        lista_doc_year.setAdapter(adapter);
    }

    @Override
    public void typeDocError(Exception exception) {
        // The list container is not made visible here, so after a failure only the empty-state
        // layout shows; the exception itself is never displayed.
        progressbarYearDocList.setVisibility(View.GONE);
        no_year.setVisibility(View.VISIBLE);
    }

    /**
     * Shows an indeterminate dialog the user cannot cancel and keeps it in popup so
     * cerrarPopUpEspera can dismiss it.
     */
    public void crearPopUpEspera() {
        popup = new ProgressDialog(this);
        popup.setIndeterminate(true);
        popup.setCancelable(false);
        popup.setTitle("Cargando");
        popup.setMessage("Espere un momento");
        popup.show();
    }

    /**
     * Dismisses the waiting dialog only if it exists and is showing, then clears the reference
     * either way. A repeated call, or one without a prior crearPopUpEspera, therefore just leaves
     * popup null.
     */
    public void cerrarPopUpEspera() {
        if (popup != null) {
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }
        popup = null;
    }
}
