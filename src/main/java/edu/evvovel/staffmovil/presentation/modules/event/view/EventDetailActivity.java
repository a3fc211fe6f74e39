/*
 * Displays one event's detail, chosen by the codEvent and codSession intent extras. It asks
 * EventDetailPresenterImpl for the data and fills the text views when a result comes back through
 * the IEventDetailActivity callbacks. The interactor extra picks the mode: a value of 1 shows the
 * my-events, register and calendar buttons and calls getDetailEvents; any other value hides them
 * and calls getDetailInvitedEvents. Only eventSuccess wires the register and calendar buttons, so
 * they act only after data has loaded. Every error callback opens a dialog whose accept closes the
 * activity.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.helpers.utils.DialogMessageAction;
import edu.evvovel.staffmovil.helpers.utils.DialogRegisterEvent;
import edu.evvovel.staffmovil.helpers.utils.FechaUtils;
import edu.evvovel.staffmovil.model.EventoEntity;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.EventDetailPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.IEventDetailPresenter;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.IEventPresenter;

import java.util.Calendar;
import java.util.Date;

public class EventDetailActivity extends AppCompatActivity implements IEventDetailActivity{

    /**
     * ButterKnife.bind in onCreate fills these view fields; they are null before that call.
     */
    @BindView(R.id.toolbarDetailEvent)
    Toolbar toolbar;
    @BindView(R.id.txt_titulo_detalle_evento)
    TextView txtTitle;
    @BindView(R.id.txt_detalle_hora)
    TextView txtDateDetail;
    @BindView(R.id.txt_detalle_lugar)
    TextView txtPlaceDetail;
    @BindView(R.id.txt_detalle_carrera)
    TextView txtCareerDetail;
    @BindView(R.id.txt_detalle_tipo)
    TextView txtTypeDetail;
    @BindView(R.id.txt_detalle_info)
    TextView txtInfoDetail;
    @BindView(R.id.txt_detalle_cronograma)
    TextView txtCronoDetail;
    @BindView(R.id.btn_detalle_agendar)
    LinearLayout btnAgendar;
    @BindView(R.id.btn_detalle_inscribir)
    LinearLayout btnDetailRegister;
    @BindView(R.id.progressbarListEvent)
    ProgressBar progressBar;
    @BindView(R.id.txtDetailEvent)
    TextView txtError;
    @BindView(R.id.scrollDataEvent)
    ScrollView scrollDataEvent;
    @BindView(R.id.imgMyEvents)
    LinearLayout btnMyEvents;

    EventoEntity detailEvents;
    IEventDetailPresenter detailPresenter;
    IEventPresenter eventPresenter;
    /**
     * These hold the last loaded event. The calendar click listener reads them when the button is
     * clicked, not when the listener is created.
     */
    String name;
    String desc;
    String org;
    String place;
    String type;
    String sevent;
    String url="";

    /**
     * These are read from the intent extras in onCreate and passed unchanged to the presenter;
     * identifier selects the mode.
     */
    int codEvent;
    int codSession;
    int identifier;

    /**
     * Only registerPublicEventDialog uses these, to obtain the person code of the first stored
     * session.
     */
    private SessionDaoImpl mSessionImpl;
    private Session mSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        // This must run right after setContentView, so that the bound views exist before the
        // listener below is attached.
        ButterKnife.bind(this);
        btnMyEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i= new Intent(EventDetailActivity.this, MyEventActivity.class);
                startActivity(i);
            }
        });
        // The presenter receives this activity as the view on which its results are reported.
        detailPresenter = new EventDetailPresenterImpl(this);
        showToolbar(getResources().getString(R.string.title_detail_events));
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt returns 0 for an absent key, so a missing interactor extra falls into the
        // invited branch. getExtras must not be null here.
        identifier = extras.getInt("interactor");
        codEvent = extras.getInt("codEvent");
        codSession = extras.getInt("codSession");
        // With no connection, no request is made and only a toast appears.
        if (edu.evvovel.staffmovil.helpers.system.System.checkConnection(this)) {
            if (identifier == 1) {
                btnMyEvents.setVisibility(View.VISIBLE);
                btnDetailRegister.setVisibility(View.VISIBLE);
                btnAgendar.setVisibility(View.VISIBLE);
                detailPresenter.getDetailEvents(codEvent, codSession);
            } else {
                btnMyEvents.setVisibility(View.GONE);
                btnDetailRegister.setVisibility(View.GONE);
                btnAgendar.setVisibility(View.GONE);
                detailPresenter.getDetailInvitedEvents(codEvent, codSession);
            }
        } else {
            Toast.makeText(this, "Necesitas conexion a internet", Toast.LENGTH_SHORT).show();
        }
    }

    private void showToolbar(String titleToolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(titleToolbar);
        // The close icon replaces the up arrow, and the navigation listener below finishes the
        // activity instead of navigating up.
        getSupportActionBar().setHomeAsUpIndicator(getResources().getDrawable(R.drawable.ic_close));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void eventSuccess(EventoEntity eventDetail) {
        progressBar.setVisibility(View.GONE);
        scrollDataEvent.setVisibility(View.VISIBLE);
        // This keeps the first ten characters of the date as the day part that callCalendarApp
        // later parses. A shorter string throws StringIndexOutOfBoundsException.
        final String date = eventDetail.getDate().substring(0, 10);
        final String hourStart= eventDetail.getHourStart();
        final String hourEnd= eventDetail.getHourEnd();
        name= eventDetail.getEventName();
        desc = eventDetail.getDescription();
        sevent = eventDetail.getSessionEvent();
        org = eventDetail.getOrganizator();
        place = eventDetail.getPlace();
        type= eventDetail.getDesType();
        url = eventDetail.getUrl();
        // The code is captured so the register listener sends the code of the event actually
        // shown.
        final int code= eventDetail.getCodeEvent();
        txtTitle.setText(name);
        txtDateDetail.setText(date+" "+hourStart+" - "+hourEnd);
        txtPlaceDetail.setText(place);
        txtCareerDetail.setText(org);
        txtTypeDetail.setText(type);
        txtInfoDetail.setText(sevent);
        txtCronoDetail.setText(desc);

        // The listeners are attached here rather than in onCreate, so these buttons do nothing
        // until this callback has run.
        btnAgendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callCalendarApp(date, hourStart, hourEnd, name, desc, sevent, org, place);
            }
        });

        btnDetailRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerPublicEventDialog(code);
            }
        });

    }

    /**
     * This builds a confirmation dialog; accepting it registers the first stored session's person
     * for codeEvent. The person code is read when the dialog is built, and get(0) throws if no
     * session is stored.
     */
    private void registerPublicEventDialog(final int codeEvent){
        mSessionImpl = SessionDaoImpl.get(this);
        mSession = mSessionImpl.getSessions().get(0);
        final int codePerson= mSession.getCodePerson();
        DialogRegisterEvent dialog = new DialogRegisterEvent();
        Bundle args = new Bundle();
        args.putString("titulo", getResources().getString(R.string.information_register));
        args.putString("mensaje", getResources().getString(R.string.message_public_confirm));
        dialog.setOnClickAccept(new DialogRegisterEvent.clickAccept() {
            @Override
            public void accept() {
                // The connection is checked again at accept time, since it may have changed while
                // the dialog was open.
                if (edu.evvovel.staffmovil.helpers.system.System.checkConnection(EventDetailActivity.this.getApplication())) {
                    detailPresenter.registerEvent(codePerson, codeEvent, "");
                }
                else {
                    Toast.makeText(EventDetailActivity.this.getApplicationContext(), "Necesitas conexion a internet", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Cancel adds no action of its own.
        dialog.setOnClickCancel(new DialogRegisterEvent.clickCancel() {
            @Override
            public void cancel() {

            }
        });

        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "defaultUSIL");
    }



    /**
     * This opens the device calendar's insert screen, prefilled with title, description, place and
     * busy availability. FechaUtils parses fecha, and the parsed day supplies the year, month and
     * date that are combined with each converted hour.
     */
    private void callCalendarApp(String fecha, String horaIni, String horaFin,
                                   String name, String desc, String sevent, String org, String place) {

        Date mDateFrom = FechaUtils.getDateFromStringYYYYMMMDD(fecha);
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(mDateFrom);
        Intent calIntent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, name)
                .putExtra(CalendarContract.Events.DESCRIPTION, desc)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, place)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
        // Hours come as "hh:mm am/pm" and are converted to a 24-hour clock
        if (horaIni != null && !horaIni.equals("")) {
            Calendar mCalIni = Calendar.getInstance();
            int hi = 0;
            int mhi = 0;
            // The hour is converted to 24-hour form. For "07:30 pm", "07" % 12 = 7, plus 12 gives
            // 19. "12:15 am" gives 0 and "12:05 pm" gives 12. A suffix counts only after index 0,
            // and a string with neither suffix keeps hour 0.
            if (horaIni.indexOf("am") > 0) {
                hi = Integer.parseInt(horaIni.substring(0, 2)) % 12;
            }
            if (horaIni.indexOf("pm") > 0) {
                hi = Integer.parseInt(horaIni.substring(0, 2)) % 12 + 12;
            }
            if (horaIni.length() >= 4) {
                // Minutes come from characters 3 and 4, for example 30 from "07:30 pm".
                mhi = Integer.parseInt(horaIni.substring(3, 5));
            }
            mCalIni.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE), hi, mhi);
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, mCalIni.getTimeInMillis());

            // The end time is considered only when a start time was set, because this block is
            // nested inside the start-time check.
            if (horaFin != null && !horaFin.equals("")) {
                Calendar mCalFin = Calendar.getInstance();
                int hf = 0;
                int mhf = 0;
                if (horaFin.indexOf("am") > 0) {
                    hf = Integer.parseInt(horaFin.substring(0, 2)) % 12;
                }
                if (horaFin.indexOf("pm") > 0) {
                    hf = Integer.parseInt(horaFin.substring(0, 2)) % 12 + 12;
                }
                if (horaFin.length() >= 4) {
                    mhf = Integer.parseInt(horaFin.substring(3, 5));
                }
                mCalFin.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DATE), hf, mhf);
                calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, mCalFin.getTimeInMillis());
            }
        }
        // NEW_TASK launches the calendar app in its own task.
        calIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(calIntent);
    }

    /**
     * txtError stays visible behind the dialog, and accepting the dialog closes the screen.
     */
    @Override
    public void eventError(Exception error) {
        progressBar.setVisibility(View.GONE);
        showDialogMessage(error.getMessage());
        txtError.setVisibility(View.VISIBLE);
    }

    /**
     * This fills the same views as eventSuccess but attaches no button listeners, which matches
     * the buttons hidden in invited mode.
     */
    @Override
    public void eventInvitedSuccess(EventoEntity eventDetail) {
        progressBar.setVisibility(View.GONE);
        scrollDataEvent.setVisibility(View.VISIBLE);
        final String date = eventDetail.getDate().substring(0, 10);
        final String hourStart= eventDetail.getHourStart();
        final String hourEnd= eventDetail.getHourEnd();
        name= eventDetail.getEventName();
        desc = eventDetail.getDescription();
        sevent = eventDetail.getSessionEvent();
        org = eventDetail.getOrganizator();
        place = eventDetail.getPlace();
        type= eventDetail.getDesType();
        url = eventDetail.getUrl();
        txtTitle.setText(name);
        txtDateDetail.setText(date+" "+hourStart+" - "+hourEnd);
        txtPlaceDetail.setText(place);
        txtCareerDetail.setText(org);
        txtTypeDetail.setText(type);
        txtInfoDetail.setText(sevent);
        txtCronoDetail.setText(desc);


    }

    @Override
    public void eventInvitedError(Exception error) {
        progressBar.setVisibility(View.GONE);
        showDialogMessage(error.getMessage());
        txtError.setVisibility(View.VISIBLE);
    }

    /**
     * Success only shows a toast; the screen stays open.
     */
    @Override
    public void registerSuccess(EventoEntity eventEntity) {
        Toast.makeText(this.getApplicationContext(), "Asistencia Confirmada", Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed registration also ends in a dialog whose accept closes the detail screen.
     */
    @Override
    public void registerError(Exception error) {
        progressBar.setVisibility(View.GONE);
        showDialogMessage(error.getMessage());
    }

    /**
     * All three error callbacks share this dialog. Its accept finishes this activity, so each
     * error ends the screen once acknowledged.
     */
    public void showDialogMessage(String message) {
        DialogMessageAction dialog = new DialogMessageAction();
        Bundle args = new Bundle();
        args.putString("titulo", getResources().getString(R.string.information));
        args.putString("mensaje", message);
        dialog.setOnClickAccept(new DialogMessageAction.clickAccept() {
            @Override
            public void accept() {
                EventDetailActivity.this.finish();
            }
        });
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "defaultUSIL");
    }
}
