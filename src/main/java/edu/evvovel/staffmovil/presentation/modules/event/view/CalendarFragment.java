/*
 * Shows a month calendar and marks event days in green. onStart builds a new
 * EventCalendarPresenterImpl, opens a blocking progress dialog and requests events for the month
 * captured at construction. The presenter answers through dateSuccess, which stores the list and
 * adds the decorators, or dateError, which shows a toast, and both close the dialog. Tapping a day
 * switches the enclosing ViewPager to page 1 and posts the date on the default EventBus, while a
 * month change requests the new range and posts a ReloaderEventList. The month listener calls
 * calendarPresenter, so it relies on onStart having run.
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
import edu.evvovel.staffmovil.presentation.modules.event.presenter.EventCalendarPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.IEventCalendarPresenter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class CalendarFragment extends Fragment implements IEventCalendarFragment {

    public static final String TAG = "CalendarEventFragment";
    private int currentTileSize;
    private int currentTileWidth;
    private int currentTileHeight;
    private Calendar fechaSelect;
    private Bundle savedInstanceState;
    private String dateSelected = "";
    public int save;
    private String dateStart = "";
    private String dateEnd = "";

    @BindView(R.id.progressbarCalendar)
    LinearLayout progressbarCalendar;
        @BindView(R.id.calendarView)
    CalendarView2 widget;
    private ProgressDialog popup;
    /**
     * This is replaced with a new presenter on every onStart, and the month listener in
     * onCreateView calls it.
     */
    IEventCalendarPresenter calendarPresenter;
    /**
     * Holds the last list delivered to dateSuccess and is null until a load succeeds. buildEvents
     * returns this same reference, and the month listener posts it.
     */
    ArrayList<EventoEntity> entities;
    EventDecorator eventDecorator;
    private Calendar cal = Calendar.getInstance();
    public static CalendarFragment newInstance() {
        return new CalendarFragment();
    }


    @Override
    public void onStart() {
        super.onStart();
        calendarPresenter = new EventCalendarPresenterImpl(this);
        // The dialog opens before the request so that dateSuccess or dateError can close it.
        // Without an attached activity, no dialog is created.
        crearPopUpEspera();
        String stringFechaPrimerDiaVisibleCalendario = FechaUtils.getStringFechaPrimerDiaVisibleCalendario(currentMonth, currentYear);
        String stringFechaUltimoDiaVisibleCalendario = FechaUtils.getStringFechaUltimoDiaVisibleCalendario(currentMonth, currentYear);
        calendarPresenter.getCalendarEvents(stringFechaPrimerDiaVisibleCalendario,stringFechaUltimoDiaVisibleCalendario);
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
    /**
     * Field initializers run when the fragment is constructed, so currentMonth and currentYear
     * keep that month and year. onStart always loads that range, whatever month the widget shows.
     * currentMonth is zero-based, with January as 0.
     */
    int currentMonth = cal.get(Calendar.MONTH);
    int currentYear = cal.get(Calendar.YEAR);

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_calendar, container, false);
        ButterKnife.bind(this,view);
        // Declared final so the anonymous date and month listeners below can use it; it formats as
        // day, month and four-digit year in the default locale.
        final SimpleDateFormat sDateformat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat sDateformatCrop = new SimpleDateFormat("dd/MM");

        fechaSelect = Calendar.getInstance();
        dateStart = getResources().getString(R.string.date_default);
        dateEnd = getResources().getString(R.string.date_default);
        currentTileSize = 44;
        currentTileWidth = 44;
        currentTileHeight = 44;
        widget.setSelectionMode(CalendarView2.SELECTION_MODE_SINGLE);
        widget.setShowOtherDates(7);

        // Marks today's cell with a border
        widget.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                Calendar calendar = day.getCalendar();
                Calendar today = Calendar.getInstance();

                // Era, year and day of year must all match, so the same day number in another year
                // is not decorated. Today is recomputed on every call.
                return (calendar.get(Calendar.ERA) == today.get(Calendar.ERA)
                        && calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                        && calendar.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR));
            }

            @Override
            public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(ContextCompat.getDrawable(container.getContext(),R.drawable.cell_border_caldroid));
            }
        });

        widget.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override public void onDateSelected(CalendarView2 widget, CalendarDay date, boolean selected) {
                dateSelected = getResources().getString(R.string.date_default);
                widget.invalidateDecorator(date);
                // The chosen day becomes text in dd/MM/yyyy form, which is what InteractorEvent
                // receives.
                dateSelected = sDateformat.format(date.getDate());
                // The ViewPager is looked up in the container passed to onCreateView, so that
                // container must hold a view with id viewpagerEvent or the next line throws.
                ViewPager viewpagerEvent = container.findViewById(R.id.viewpagerEvent);
                viewpagerEvent.setCurrentItem(1);
                EventBus.getDefault().post(new InteractorEvent(dateSelected));
            }
        });

        widget.setOnMonthChangedListener(new OnMonthChangedListener() {
            @Override
            public void onMonthChanged(CalendarView2 widget, CalendarDay date) {
                // A new waiting dialog opens for each month change, and the dateSuccess or
                // dateError of the request issued below closes it.
                crearPopUpEspera();
                widget.setSelectedDate(null);
                Calendar calendar = Calendar.getInstance();
                int daysInMonth = date.getCalendar().getActualMaximum(Calendar.DAY_OF_MONTH);
                int month = date.getCalendar().get(Calendar.MONTH);
                int year = date.getYear();
                if (date != null) {
                    // dateStart is the listener's date as dd/MM/yyyy, while dateEnd comes from
                    // FechaUtils for the same month and year.
                    dateStart = sDateformat.format(date.getDate());
                    // month is zero-based here, the same convention as currentMonth in onStart.
                    dateEnd = FechaUtils.getStringFechaUltimoDiaVisibleCalendario(month, year);
                    calendarPresenter.getCalendarEvents(dateStart,dateEnd);

                    // entities is whatever dateSuccess stored last, possibly null, unless the
                    // request just above has already answered.
                    EventBus.getDefault().post(new ReloaderEventList(dateStart, dateEnd,entities));
                }
            }
        });


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventMainFragment eventMainFragment=new EventMainFragment();

    }
    /**
     * Returns the stored list itself, not a copy, and returns null before the first successful
     * load.
     */
    public ArrayList<EventoEntity> buildEvents(){
        return entities;
    }




    @Override
    public void dateSuccess(ArrayList<EventoEntity> dates) {
        entities=dates;
        Calendar calendar = Calendar.getInstance();
        ArrayList<CalendarDay> calendarDays = new ArrayList<>();
        for (int i=0;i <dates.size();i++){
            // Only the first ten characters are parsed, so a value like yyyy-MM-ddTHH:mm:ss
            // becomes yyyy-MM-dd. A shorter string throws StringIndexOutOfBoundsException, which
            // the ParseException catch does not handle.
            String fecha=dates.get(i).getDate().substring(0,10);
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = formatter.parse(fecha);
                calendarDays.add(CalendarDay.from(date));
                calendar.add(Calendar.DATE, 1);
                // Each EventDecorator receives green and the calendarDays list holding the days
                // collected so far.
                widget.addDecorator(new EventDecorator(Color.GREEN, calendarDays));
            } catch (ParseException e) {
                // A date that fails to parse is only logged and skipped, and the loop continues
                // with the next event.
                e.printStackTrace();
            }
        }
        cerrarPopUpEspera();
    }

    @Override
    public void dateError(Exception ex) {
        // Any failure from the request lands here and shows the same toast saying there are no
        // events for this month yet.
        cerrarPopUpEspera();
        Toast.makeText(getActivity(), "Lo sentimos, aún no hay eventos programados para este mes", Toast.LENGTH_SHORT).show();
    }
    /**
     * Builds an indeterminate, non-cancelable dialog, so the user cannot dismiss it while a load
     * runs. The dialog is assigned to popup, replacing any earlier reference.
     */
    private void crearPopUpEspera() {
        if (getActivity() != null) {
            popup = new ProgressDialog(getActivity());
            popup.setIndeterminate(true);
            popup.setCancelable(false);
            popup.setTitle("Cargando");
            popup.setMessage("Espere un momento");
            popup.show();
        }
    }

    private void cerrarPopUpEspera() {
        // The check lets this run when no dialog was created or when the dialog is already hidden.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        // popup is cleared in every case, so a second close does nothing until crearPopUpEspera
        // runs again.
        popup = null;
    }


}
