/*
 * Shows a month calendar of the events the user is invited to and marks the days that have events.
 * On start it creates the presenter, shows a blocking wait dialog and asks the presenter for
 * events between the first and last visible dates of the current month. The presenter answers
 * through calendarSuccess or calendarError, and both close the dialog. Picking a day switches the
 * enclosing ViewPager to its second page and posts the chosen date on the default EventBus. Moving
 * to another month requests that month's events and posts the range together with the last loaded
 * list. The popup field is shared by the helpers that open and close the dialog.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.seldavel.calendarview2.CalendarDay;
import com.seldavel.calendarview2.CalendarView2;
import com.seldavel.calendarview2.DayViewDecorator;
import com.seldavel.calendarview2.DayViewFacade;
import com.seldavel.calendarview2.OnDateSelectedListener;
import com.seldavel.calendarview2.OnMonthChangedListener;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.EventDecorator;
import edu.evvovel.staffmovil.helpers.utils.FechaUtils;
import edu.evvovel.staffmovil.model.EventoEntity;
import edu.evvovel.staffmovil.model.InteractorEvent;
import edu.evvovel.staffmovil.model.ReloaderEventList;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.CalendarInvitedPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.ICalendarInvitedPresenter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

public class CalendarInvitedFragment extends Fragment implements ICalendarInvitedFragment {
    public static final String TAG = "CalendarInvitedFragment";
    @BindView(R.id.progressbarCalendarInvited)
    LinearLayout progressbarCalendar;
    private Calendar fechaSelect;
    ICalendarInvitedPresenter calendarPresenter;
    @BindView(R.id.calendarViewInvited)
    CalendarView2 widget;
    private ProgressDialog popup;
    /**
     * Holds the last list passed to calendarSuccess. It is null until the first success, and it is
     * forwarded unchanged in the ReloaderEventList posted on a month change.
     */
    ArrayList<EventoEntity> entities;
    /**
     * Set to the tapped day formatted as dd/MM/yyyy before it is posted in an InteractorEvent.
     */
    private String dateSelected = "";
    private String dateStart = "";
    private String dateEnd = "";
    private int currentTileSize;
    private int currentTileWidth;
    private int currentTileHeight;
    private Bundle savedInstanceState;
    /**
     * Month and year are read once, when the fragment instance is created; Calendar.MONTH is
     * zero-based, so January is 0. onStart always loads this month, not the month currently shown
     * in the widget.
     */
    private Calendar cal = Calendar.getInstance();
    int currentMonth = cal.get(Calendar.MONTH);
    int currentYear = cal.get(Calendar.YEAR);


    public CalendarInvitedFragment() {
    }

    public static CalendarInvitedFragment newInstance(){
        return new CalendarInvitedFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new presenter is built on every onStart, with this fragment as the callback target for
        // calendarSuccess and calendarError.
        calendarPresenter = new CalendarInvitedPresenterImpl(this);
        // The dialog opened here stays up until the presenter's result reaches calendarSuccess or
        // calendarError.
        crearPopUpEspera();
        // Both range bounds come from FechaUtils for the captured month and year, so the request
        // covers the visible grid rather than only the calendar month.
        String primerDiaMes = FechaUtils.getStringFechaPrimerDiaVisibleCalendario(currentMonth,currentYear);
        String ultimoDiaMes = FechaUtils.getStringFechaUltimoDiaVisibleCalendario(currentMonth,currentYear);
        calendarPresenter.getCalendarEvents(primerDiaMes,ultimoDiaMes);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_calendar_invited, container, false);
        // Binding must happen before the widget is used below; otherwise widget is still null.
        ButterKnife.bind(this, view);
        final SimpleDateFormat sDateformat;
        // Both listeners share this pattern, so a tapped day or a month start is sent as two-digit
        // day, two-digit month and four-digit year.
        sDateformat =  new SimpleDateFormat("dd/MM/yyyy");
        fechaSelect = Calendar.getInstance();
        // Both range strings start as the default resource text and are replaced on the first
        // month change.
        dateStart = getResources().getString(R.string.date_default);
        dateEnd = getResources().getString(R.string.date_default);
        currentTileSize = 44;
        currentTileWidth = 44;
        currentTileHeight = 44;

        // Single selection mode keeps at most one day selected at a time.
        widget.setSelectionMode( CalendarView2.SELECTION_MODE_SINGLE );

        widget.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                Calendar calendar = day.getCalendar();
                Calendar today = Calendar.getInstance();
                // Today is compared by era, year and day of year against a fresh Calendar on each
                // check, so the marked day follows the device clock.
                return calendar.get(Calendar.ERA) == today.get(Calendar.ERA)
                        && calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                        && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
            }

            @Override
            public void decorate(DayViewFacade view) {
                // The context comes from the container passed to onCreateView, which the anonymous
                // class captures.
                view.setBackgroundDrawable(ContextCompat.getDrawable(container.getContext(),R.drawable.cell_border_caldroid));
            }
        });

        widget.setOnDateChangedListener( new OnDateSelectedListener() {
            @Override
            public void onDateSelected(CalendarView2 widget, CalendarDay date, boolean selected) {
                dateSelected = getResources().getString(R.string.date_default);
                // Asks the widget to redraw the decorations of the tapped day.
                widget.invalidateDecorator(date);
                dateSelected = sDateformat.format(date.getDate());
                // The ViewPager is looked up inside the fragment's parent container, so that
                // container must hold a view with this id; item 1 is the pager's second page.
                ViewPager viewpagerInvitedEvent = container.findViewById(R.id.viewpagerInvitedEvent);
                viewpagerInvitedEvent.setCurrentItem ( 1 );
                // Subscribers on the default EventBus receive the selected day as a dd/MM/yyyy
                // string.
                EventBus.getDefault().post(new InteractorEvent(dateSelected));
            }
        } );

        widget.setOnMonthChangedListener( new OnMonthChangedListener() {

            @Override
            public void onMonthChanged(CalendarView2 widget, CalendarDay date) {
                // Each month change opens a new wait dialog, which the presenter's next callback
                // closes.
                crearPopUpEspera();
                // Clears the selection so that a day from the previous month does not stay
                // selected.
                widget.setSelectedDate(null);
                Calendar calendar = date.getCalendar();
                // The month is zero-based and is passed with the year to FechaUtils to compute the
                // end of the visible range.
                int month = calendar.get(Calendar.MONTH);
                int year = date.getYear();
                if (date != null) {
                    // The start of the range is the date the widget reports for the new month,
                    // formatted here, while the end comes from FechaUtils.
                    dateStart = sDateformat.format(date.getDate());
                    dateEnd = FechaUtils.getStringFechaUltimoDiaVisibleCalendario(month,year);
                    calendarPresenter.getCalendarEvents(dateStart,dateEnd);
                    // Posted right after the request is issued, so it carries whatever list
                    // calendarSuccess stored last, not the response to this request.
                    EventBus.getDefault().post(new ReloaderEventList(dateStart,dateEnd,entities));
                }
            }
        } );
        return view;

    }

    @Override
    public void calendarSuccess(ArrayList<EventoEntity> dates) {
        // Kept so that later month changes can forward the list in ReloaderEventList.
        entities = dates;
        Calendar calendar = Calendar.getInstance();
        ArrayList<CalendarDay> calendarDays = new ArrayList<>();
        for (int index = 0; index < dates.size(); index++){
            // Only the first ten characters, the yyyy-MM-dd part, are parsed. A value shorter than
            // ten characters throws StringIndexOutOfBoundsException, which this try does not
            // catch.
            String fecha = dates.get(index).getDate().substring(0, 10);
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                calendarDays.add(CalendarDay.from(formatter.parse(fecha)));
                calendar.add(Calendar.DATE, 1);
                // One decorator is added per iteration, each covering all days parsed so far.
                // After three dates, for example, three decorators mark one, two and three days in
                // green.
                widget.addDecorator(new EventDecorator(Color.GREEN, calendarDays));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Runs after the loop even for an empty list, so the dialog always closes.
        cerrarPopUpEspera();
    }

    @Override
    public void calendarError(Exception exception) {
        cerrarPopUpEspera();
        // The same fixed message is shown for any exception, and the exception's own text is not
        // displayed.
        Toast.makeText(getActivity(), "Lo sentimos, aún no hay eventos programados para este mes", Toast.LENGTH_SHORT).show();
    }

    private void crearPopUpEspera(){
        // With no attached activity no dialog is created, and popup keeps its previous value.
        if (getActivity() != null) {
            popup = new ProgressDialog(getActivity());
            popup.setIndeterminate(true);
            // The dialog cannot be dismissed by the user; only cerrarPopUpEspera closes it.
            popup.setCancelable(false);
            popup.setTitle("Cargando");
            popup.setMessage("Espere un momento");

            popup.show();
        }
    }

    private void cerrarPopUpEspera() {
        if (popup != null && popup.isShowing()){
            popup.dismiss();
        }
        // Resetting to null makes further calls do nothing until a new dialog is created.
        popup=null;
    }
}
