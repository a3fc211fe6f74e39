/*
 * Loads and lists the events that the person of the first stored session is registered for.
 * onCreate binds the views, shows the progress bar and toolbar, and reads the person code. Only
 * when a connection is available does it ask MyEventsPresenterImpl for the registered events. The
 * presenter replies through listRegisterSuccess, which fills the RecyclerView, or through
 * listRegisterError, which shows the empty-state layout. entities keeps the last successful list
 * for buildEvents.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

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
import edu.evvovel.staffmovil.model.EventoEntity;
import edu.evvovel.staffmovil.presentation.modules.event.adapter.MyEventsListAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.IMyEventsPresenter;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.MyEventsPresenterImpl;

import java.util.ArrayList;

/**
 * Muestra los eventos registrados de un usuario.
 */
public class MyEventActivity extends AppCompatActivity implements IMyEventActivity{


    @BindView(R.id.lista_anuncios) RecyclerView myEventList;
    @BindView(R.id.sin_eventos) LinearLayout noEvents;
    @BindView(R.id.containerRecycler) LinearLayout containerRecycler;
    @BindView(R.id.progressbarMyEvents) ProgressBar progressbarMyEvents;
    @BindView(R.id.toolbarMyEvents) Toolbar toolbar;
    private Session mSession;
    private SessionDaoImpl mSessionImpl;
    IMyEventsPresenter myEventsPresenter;
    ArrayList<EventoEntity> entities;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_event);
        ButterKnife.bind(this);
        progressbarMyEvents.setVisibility(View.VISIBLE);

        showToolbar(getResources().getString(R.string.title_detail_events));

        mSessionImpl = SessionDaoImpl.get(this);
        // Requires at least one stored session; only the first one is used.
        mSession = mSessionImpl.getSessions().get(0);
        int codePerson = mSession.getCodePerson();

        myEventsPresenter = new MyEventsPresenterImpl(this);
        if(edu.evvovel.staffmovil.helpers.system.System.checkConnection(this)){
            myEventsPresenter.getRegisteredEvents(codePerson);
        }else{
            // Without a connection no request is sent, so the progress bar stays visible and
            // neither result view appears.
            Toast.makeText(this, "Necesitas conexion a internet", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns the list from the last successful load, or null before one arrives.
     */
    public ArrayList<EventoEntity> buildEvents() {
        return entities;
    }


    private void showToolbar(String titleToolbar){
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titleToolbar);
        getSupportActionBar().setHomeAsUpIndicator(getResources().
                getDrawable(R.drawable.ic_close));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The close icon set above finishes the activity instead of navigating up.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                MyEventActivity.this.finish();
            }
        });
    }


    @Override public void listRegisterSuccess(ArrayList<EventoEntity> events) {
        entities = events;
        progressbarMyEvents.setVisibility(View.GONE);
        containerRecycler.setVisibility(View.VISIBLE);

        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        myEventList.setLayoutManager(llm);
        // A new layout manager and adapter are set on every success, replacing any earlier list.
        myEventList.setAdapter(new MyEventsListAdapterRecyclerView(entities, R.layout.item_my_event, MyEventActivity.this));
    }

    @Override public void listRegisterError(Exception ex) {
        progressbarMyEvents.setVisibility(View.GONE);
        // Any load error shows the no-events layout rather than a separate error message.
        noEvents.setVisibility(View.VISIBLE);
    }
}
