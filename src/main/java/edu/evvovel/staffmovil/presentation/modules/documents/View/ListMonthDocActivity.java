/*
 * Lists one worker's documents for a chosen year. onCreate binds the views, shows the progress bar
 * and sets the toolbar. It takes the worker code from the first stored session and the year from
 * the Year extra, and requests the data only when a connection is present. monthSuccess replaces
 * the progress bar with a vertical list built from the results, and monthError replaces it with
 * the empty-state layout. Without a connection a toast is shown and the progress bar is left
 * visible.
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
import edu.evvovel.staffmovil.presentation.modules.documents.Adapter.ListMonthDocAdapter;
import edu.evvovel.staffmovil.presentation.modules.documents.Presenter.DocumentMonthPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.documents.Presenter.IDocumentMonthPresenter;

import java.util.ArrayList;
import java.util.List;

public class ListMonthDocActivity extends AppCompatActivity implements IListMonthDocActivity {
    IDocumentMonthPresenter documentMonthPresenter;
    ArrayList<Document> monthData;
    /**
     * Year read from the Year intent extra; it decides which documents the presenter asks for.
     */
    int year;

    /***** SESSION *******/
    private Session mSession;
    private SessionDaoImpl mSessionImpl;
    private ProgressDialog popup;
    @BindView(R.id.toolbarMonthDocList)
    Toolbar toolbar;
    @BindView(R.id.containerMonthDocRecycler)
    LinearLayout container;
    @BindView(R.id.no_month)
    LinearLayout noMonth;
    @BindView(R.id.lista_doc_month)
    RecyclerView listaDocMonth;
    @BindView(R.id.progressbarMonthDocList)
    ProgressBar progressbarMonthDocList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_month_doc);
        // Binding runs before the progress bar and toolbar calls, since those fields are null
        // until then.
        ButterKnife.bind(this);
        progressbarMonthDocList.setVisibility(View.VISIBLE);
        showToolbar(getResources().getString(R.string.title_doc));
        /******* SESSION *********/
        mSessionImpl = SessionDaoImpl.get(getApplicationContext());
        List<Session> sessions = mSessionImpl.getSessions();
        // Only the first stored session counts; any later ones are ignored.
        if (sessions.size() > 0) {
            mSession = sessions.get(0);
        }
        // With no session codTrab stays null and the presenter answers through monthError.
        String codTrab = mSession != null ? mSession.getCtraba() : null;
        // The intent must carry extras, since getExtras() is used without a null check. Without a
        // Year key the value is 0, and year 0 is requested.
        year = getIntent().getExtras().getInt("Year");
        documentMonthPresenter = new DocumentMonthPresenterImpl(this);
        if (edu.evvovel.staffmovil.helpers.system.System.checkConnection(this)) {
            documentMonthPresenter.getMonthDocument(codTrab, year);
        } else{
            // No request is sent here, so neither monthSuccess nor monthError fires and the screen
            // stays on the progress bar.
            Toast.makeText(this, "Necesitas conexion a internet", Toast.LENGTH_SHORT).show();
        }
    }
    private void showToolbar(String titleToolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titleToolbar);
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_keyboard_arrow_left));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The listener finishes the activity, so the back arrow returns to the launching screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void monthSuccess(ArrayList<Document> documents) {
        // The result is kept in monthData, and each call builds a fresh layout manager and
        // adapter, replacing any earlier list.
        this.monthData = documents;
        progressbarMonthDocList.setVisibility(View.GONE);
        container.setVisibility(View.VISIBLE);
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        listaDocMonth.setLayoutManager(llm);
        ListMonthDocAdapter adapter = new ListMonthDocAdapter(monthData, R.layout.item_document_child_month, this);
        listaDocMonth.setAdapter(adapter);
    }

    @Override
    public void monthError(Exception exception) {
        // The exception is not shown; the user sees only the empty-state layout.
        progressbarMonthDocList.setVisibility(View.GONE);
        noMonth.setVisibility(View.VISIBLE);
    }

    /**
     * Modal waiting dialog the user cannot dismiss; the reference is stored so cerrarPopUpEspera
     * can close it.
     */
    private void crearPopUpEspera() {
        popup = new ProgressDialog(this);
        popup.setIndeterminate(true);
        popup.setCancelable(false);
        popup.setTitle("Cargando");
        popup.setMessage("Espere un momento");
        popup.show();
    }

    /**
     * Closes the waiting dialog only if it exists and is on screen, then always clears the
     * reference, so later calls find nothing to close.
     */
    private void cerrarPopUpEspera() {
        if (popup != null) {
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }
        popup = null;
    }
}
