/*
 * Shows a scrolling list of the visible month's events, grouped by day, and scrolls to and
 * highlights a day the user picks. When attached, it registers with the default EventBus and asks
 * the presenter for the current month's range. ReloaderEventList posts trigger reloads, which come
 * back through newEventSuccess or newEventError. recyclerViewEvent turns each run of same-date
 * events into one view inside lista_eventos and records that day in listaCompletaEventos, so child
 * i and entry i describe the same day. An InteractorEvent post carries a picked date;
 * highLightEvent debounces it, and moveScrollToDateSelected then scrolls to that day and colours
 * it, or shows a no-events dialog.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.FechaUtils;
import edu.evvovel.staffmovil.model.EventoEntity;
import edu.evvovel.staffmovil.model.InteractorEvent;
import edu.evvovel.staffmovil.model.ReloaderEventList;
import edu.evvovel.staffmovil.presentation.modules.event.adapter.EventGroupAdapter;
import edu.evvovel.staffmovil.presentation.modules.event.adapter.EventListAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.EventPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.IEventPresenter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListEventFragment extends Fragment implements IEventListFragment {

    public static final String TAG = "ListEventFragment";

    /**
     * Created in onAttach before the first request; monthChange needs it to be non-null when a
     * reload post arrives.
     */
    IEventPresenter   eventPresenter;
    @BindView(R.id.progressbarListEvents)
    ProgressBar       progressBar;
    @BindView(R.id.txtErrListEvents)
    TextView          txtErrorEvent;
    @BindView(R.id.llData)
    LinearLayout      containerListEvent;
    /**
     * List from the initial load, handed out by buildEvents; null until listSuccess runs.
     */
    ArrayList<EventoEntity> entities;
    /**
     * List from the latest month reload, handed out by buildNewEvents; null until newEventSuccess
     * runs.
     */
    ArrayList<EventoEntity> newEvents;
    EventListAdapterRecyclerView eventListAdapterRecyclerView;
    EventGroupAdapter            eventGroupAdapterRecyclerView;
    private ProgressDialog           popup;
    @BindView(R.id.lista_eventos)
    LinearLayout lista_eventos;
    @BindView(R.id.scroll_lista_eventos_usil)
    ScrollView   scroll_lista_eventos_usil;
    /**
     * One Calendar per day view in lista_eventos, in the same order as the children.
     * moveScrollToDateSelected uses it to turn a date into a child index.
     */
    ArrayList<Calendar>  listaCompletaEventos;
    FechaUtils fechaUtils;
    /**
     * Date of the previous selection, compared with the new one in highLightEvent.
     */
    private Date              lastSelected;
    /**
     * Zero means no click has been accepted yet, so the first click is never debounced.
     */
    private long              timeLastClick    = 0l;
    /**
     * Date being searched for; moveScrollToDateSelected matches it on day, month and year only.
     */
    private Calendar        fechaSelect;
    private boolean         mismaFecha       = true;
    private boolean         mostrarMensaje   = false;
    private Calendar  cal = Calendar.getInstance();
    /**
     * Month and year are taken when the instance is created and only feed the first request's
     * range; Calendar.MONTH is zero-based.
     */
    int currentMonth = cal.get(Calendar.MONTH);
    int currentYear = cal.get(Calendar.YEAR);

    View view;

    Bundle savedInstanceState;


    public ListEventFragment() { }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.savedInstanceState = savedInstanceState;
        listaCompletaEventos = new ArrayList<>();
        fechaSelect = Calendar.getInstance();
        // Registration here pairs with the unregister in onDestroy; the @Subscribe methods receive
        // posts only while registered.
        EventBus.getDefault().register(this);

        // FechaUtils builds the start and end strings of the request range from the current month
        // and year.
        String fechaDesdeInicioCalendario = FechaUtils.getStringFechaPrimerDiaVisibleCalendario(currentMonth, currentYear);
        String fechaDesdeFinCalendario = FechaUtils.getStringFechaUltimoDiaVisibleCalendario(currentMonth, currentYear);
        eventPresenter = new EventPresenterImpl(this);
        // The first load reports back through listSuccess or listError. Later month changes go
        // through getNewEvents instead.
        eventPresenter.getEvents(fechaDesdeInicioCalendario, fechaDesdeFinCalendario);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no further posts reach this fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_event, container, false);
        mismaFecha = true;
        // Fills the @BindView fields through ListEventFragment_ViewBinding. The presenter
        // callbacks below use these fields, so they need the view to exist first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void listSuccess(ArrayList<EventoEntity> resp) {
        entities = resp;
        // An empty response builds nothing and shows no toast; the progress bar is still hidden
        // and the empty container shown.
        if (resp.size() > 0) recyclerViewEvent(resp);
        progressBar.setVisibility(View.GONE);
        containerListEvent.setVisibility(View.VISIBLE);
    }

    private boolean existeEvento(int cevento, int csesion, ArrayList<EventoEntity> lista) {
        if (lista == null || getActivity() == null) return false;
        if (lista.size() >= 0 && getActivity() != null) {
            for (int i = 0; i < lista.size(); i++) {
                if (lista.get(i).getCodeEvent() == cevento && lista.get(i).getSeventCode() == csesion && getActivity() != null)
                    return true;
            }
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Runs on the main thread, as moveScrollToDateSelected measures, scrolls and colours the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customEventReceived(InteractorEvent event) {
        // The posted date is expected as a dd/MM/yyyy string, the same pattern highLightEvent
        // parses.
        String fechaSeleccionada = event.getDate();
        fechaSelect.setTime(FechaUtils.getDateFromStringDDMMYYYY(fechaSeleccionada));
        lastSelected = fechaSelect.getTime();
        highLightEvent(fechaSeleccionada);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void monthChange(ReloaderEventList reloader) {
        String fechaInicio = reloader.getDateStart();
        String fechaFin = reloader.getDateEnd();
        // Results of this reload arrive in newEventSuccess or newEventError, not listSuccess.
        eventPresenter.getNewEvents(fechaInicio, fechaFin);
    }

    private void highLightEvent(String selectedDate) {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        Calendar c = Calendar.getInstance();
        Date selected;

        // Ignore clicks arriving within the double-tap timeout of the last accepted click
        long timeNow = System.currentTimeMillis();
        // With a timeout of, say, 300 ms, a click 200 ms after the last accepted one returns here,
        // while one at 350 ms is accepted and becomes the new reference.
        if (timeLastClick != 0) {
            if ((timeNow - timeLastClick) < ViewConfiguration.getDoubleTapTimeout()) return;
        }
        // Stored before parsing, so even an unparseable date starts a new debounce window.
        timeLastClick = timeNow;

        try {
            selected = df.parse(selectedDate);
            c.setTime(selected);
            // mismaFecha ends up true when the pick matches the previous one on day, month and
            // year, or when there was no previous pick.
            if (lastSelected != null) {
                Calendar last = Calendar.getInstance();
                last.setTime(lastSelected);
                if (c.get(Calendar.DAY_OF_MONTH) == last.get(Calendar.DAY_OF_MONTH)
                        && c.get(Calendar.MONTH) == last.get(Calendar.MONTH)
                        && c.get(Calendar.YEAR) == last.get(Calendar.YEAR))
                    mismaFecha = true;
                else {
                    mismaFecha = false;
                }
            } else {
                mismaFecha = true;
            }
            lastSelected = selected;
            // The search uses the fechaSelect field, which the caller set, not the value parsed
            // here.
            moveScrollToDateSelected();
        } catch (ParseException e) {
            // On a parse failure nothing is scrolled or highlighted.
            e.printStackTrace();
        }
    }

    /**
     * Groups only consecutive events that share a date, so the input is expected in date order.
     * For dates A, A, B, the view for A with two rows is added on reaching B, and B's view is
     * added after the loop. With dates A, B, A, A gets two separate views.
     */
    private void recyclerViewEvent(ArrayList<EventoEntity> r) {
        if (r.size() > 0) {
            int i = 0;
            Calendar fechaInicial = Calendar.getInstance();
            Calendar fechaAgrupacion = Calendar.getInstance();
            Calendar fechaEvento = Calendar.getInstance();
            ArrayList<EventoEntity> eventByDate = new ArrayList<>();

            LinearLayout.LayoutParams paramsDias = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsDias.setMargins(5, 5, 5, 5);

            boolean primero = true;
            // A fresh list per build; each flushed group appends one entry here, just as it
            // appends one child view.
            listaCompletaEventos = new ArrayList<>();
            for (int j = 0; j < r.size(); j++) {
                EventoEntity evento = r.get(j);
                String fecha = evento.getDate();
                // Events with a null date or one shorter than 10 characters are skipped, and so is
                // everything once the fragment has no activity.
                if (fecha != null && getActivity() != null) {
                    if (fecha.length() >= 10 && !fecha.equals("") && getActivity() != null) {
                        // Only the first 10 characters are kept, the date part, and FechaUtils
                        // parses them as year-month-day.
                        String f = fecha.substring(0, 10);
                        fechaEvento.setTime(FechaUtils.getDateFromStringYYYYMMMDD(f));
                        // The first usable event seeds the grouping date.
                        if (primero) {
                            fechaInicial.setTime(FechaUtils.getDateFromStringYYYYMMMDD(f));
                            fechaAgrupacion.setTime(FechaUtils.getDateFromStringYYYYMMMDD(f));
                            primero = false;
                        }
                        // A result of 0 means both calendars hold the same instant, which holds
                        // when both were parsed from the same date text.
                        if (compararFechas(fechaAgrupacion, fechaEvento) == 0) {
                            eventByDate.add(evento);
                        } else {
                            // The date changed, so the finished group is turned into a day view
                            // before a new group starts with this event.
                            agregarItemListaCompleta(fechaAgrupacion);
                            String fechaSemana = FechaUtils.getTituloCompletoDiaSemana(fechaAgrupacion, getActivity());
                            View itemDay = getLayoutConEvento(i, eventByDate, fechaSemana);
                            lista_eventos.addView(itemDay, paramsDias);
                            fechaInicial.add(Calendar.DAY_OF_YEAR, 1);
                            i++;
                            fechaAgrupacion.setTime(FechaUtils.getDateFromStringYYYYMMMDD(f));
                            // View ids advance by 1 plus 10 per event in the flushed group. A
                            // first group of two events built at id 0 puts the next group at 0 + 1
                            // + 20 = 21.
                            i = i + eventByDate.size() * 10;
                            eventByDate = new ArrayList<>();
                            eventByDate.add(evento);
                        }
                    }
                }
            }
            // Flushes the last group. It is non-empty whenever at least one event had a usable
            // date.
            if (eventByDate.size() > 0) {
                agregarItemListaCompleta(fechaAgrupacion);
                String fechaSemana = FechaUtils.getTituloCompletoDiaSemana(fechaAgrupacion, getActivity());
                View itemDay = getLayoutConEvento(i, eventByDate, fechaSemana);
                lista_eventos.addView(itemDay, paramsDias);
            }
        } else {
            // Reached from newEventSuccess when a reload returns no events.
            Toast.makeText(getActivity(), getString(R.string.msg_error_cargar_datos), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds one day block. The container gets idx, the header idx+1 and the separator idx+2, and
     * event rows start at idx+3 and idx+4 onward. For example, idx 0 with two events gives rows 3
     * and 4.
     */
    private View getLayoutConEvento(int idx, ArrayList<EventoEntity> eventos, String dia) {
        //GroupEvents
        LinearLayout.LayoutParams paramsEventos = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        paramsEventos.setMargins(0, 10, 0, 0);

        LinearLayout mainLinearLayoutEventByDate = new LinearLayout(getActivity());
        mainLinearLayoutEventByDate.setId(idx);
        mainLinearLayoutEventByDate.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams paramsFecha = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsFecha.setMargins(30, 10, 10, 10);
        TextView txtFecha = new TextView(getActivity());
        txtFecha.setId(++idx);
        txtFecha.setText(dia);
        txtFecha.setTextSize(14.0f);
        txtFecha.setPadding(3, 3, 3, 3);
        txtFecha.setTextColor(getResources().getColor(R.color.color_logo_usil));

        LinearLayout.LayoutParams paramsBorderBottom = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        paramsBorderBottom.setMargins(1, 2, 0, 10);
        LinearLayout borderBottom = new LinearLayout(getActivity());
        borderBottom.setId(++idx);
        borderBottom.setBackgroundColor(getResources().getColor(R.color.color_separador));

        mainLinearLayoutEventByDate.addView(txtFecha, paramsFecha);
        // The tag holds the day title shown in the header.
        mainLinearLayoutEventByDate.setTag(dia);
        for (int i = 0; i < eventos.size(); i++) {
            EventoEntity evento = eventos.get(i);
            LinearLayout fila = getlayoutDatosEvento(++idx, evento);
            mainLinearLayoutEventByDate.addView(fila, paramsEventos);
        }
        // Added after the rows, so the separator sits at the bottom of the day block.
        mainLinearLayoutEventByDate.addView(borderBottom, paramsBorderBottom);
        mainLinearLayoutEventByDate.setClickable(true);
        mainLinearLayoutEventByDate.setFocusable(true);

        return mainLinearLayoutEventByDate;
    }

    /**
     * Builds one event row: a colour bar, a column with start and end hours, and a column with the
     * title on one line and the description on two. Both texts are cut with an ellipsis. The row
     * and its seven child views take ids idx through idx+7.
     */
    private LinearLayout getlayoutDatosEvento(int idx, EventoEntity evento) {
        final String hour_start = evento.getHourStart();
        final String hour_end   = evento.getHourEnd();
        final String event_name = evento.getEventName();
        final String event_desc = evento.getDescription();
        final String sessionEvent  = evento.getSessionEvent();
        // Kept in final locals so the click listener below can capture the codes.
        final int codEvent = evento.getCodeEvent();
        final int codSession = evento.getSeventCode();

        //Filas con los eventos
        LinearLayout filaEvento = new LinearLayout(getActivity());
        filaEvento.setId(idx);
        filaEvento.setClickable(true);
        filaEvento.setOrientation(LinearLayout.HORIZONTAL);

        //Borde de Estado
        LinearLayout.LayoutParams paramsBorde = new LinearLayout.LayoutParams(8, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout borde = new LinearLayout(getActivity());
        borde.setId(++idx);
        borde.setBackgroundColor(getResources().getColor(R.color.color_paginador));

        //Horas
        LinearLayout.LayoutParams paramsH = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout timesLayout = new LinearLayout(getActivity());
        timesLayout.setId(++idx);
        timesLayout.setOrientation(LinearLayout.VERTICAL);

        //Hora Inicial
        LinearLayout.LayoutParams paramsHIni = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsHIni.setMargins(20, 20, 15, 0);
        TextView horaInicial = new TextView(getActivity());
        horaInicial.setId(++idx);
        horaInicial.setText(hour_start);
        horaInicial.setTextSize(10.0f);
        horaInicial.setGravity(4);
        horaInicial.setTextColor(getResources().getColor(R.color.color_paginador));

        //Hora Final
        LinearLayout.LayoutParams paramsHFin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsHFin.setMargins(20, 5, 15, 20);
        TextView horaFinal = new TextView(getActivity());
        horaFinal.setId(++idx);
        horaFinal.setText(hour_end);
        horaFinal.setTextSize(10.0f);
        horaFinal.setGravity(4);
        horaFinal.setTextColor(getResources().getColor(R.color.color_paginador));

        //Titulo del Evento y Descripcion
        LinearLayout.LayoutParams paramsEvento = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout datosEvento = new LinearLayout(getActivity());
        datosEvento.setId(++idx);
        datosEvento.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams paramsEventoTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsEventoTitle.setMargins(20, 10, 0, 0);
        TextView titulo = new TextView(getActivity());
        titulo.setId(++idx);
        titulo.setText(event_name);
        titulo.setMaxLines(1);
        titulo.setTextSize(14.0f);
        titulo.setPadding(3, 3, 3, 3);
        titulo.setEllipsize(TextUtils.TruncateAt.END);
        titulo.setTextColor(getResources().getColor(R.color.color_negro));

        LinearLayout.LayoutParams paramsEventoDesc = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsEventoDesc.setMargins(20, 0, 0, 0);
        TextView descripcion = new TextView(getActivity());
        descripcion.setId(++idx);
        descripcion.setText(event_desc);
        descripcion.setMaxLines(2);
        descripcion.setTextSize(12.0f);
        descripcion.setPadding(3, 0, 0, 0);
        descripcion.setEllipsize(TextUtils.TruncateAt.END);
        descripcion.setTextColor(getResources().getColor(R.color.color_cuerpo_alerta));

        datosEvento.addView(titulo, paramsEventoTitle);
        datosEvento.addView(descripcion, paramsEventoDesc);

        timesLayout.addView(horaInicial, paramsHIni);
        timesLayout.addView(horaFinal, paramsHFin);

        filaEvento.addView(borde, paramsBorde);
        filaEvento.addView(timesLayout, paramsH);
        filaEvento.addView(datosEvento, paramsEvento);

        // Rows of "I" sessions get the important-event colour. resetBackgroundListaEventos only
        // restyles the day blocks, so this row colour survives a reset.
        if(sessionEvent.equals("I"))
            filaEvento.setBackgroundColor(getResources().getColor(R.color.evento_importante));

        filaEvento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens EventDetailActivity with "interactor" set to 1 and the event and session
                // codes as int extras.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setClass(getActivity(), EventDetailActivity.class);
                Bundle bundle=new Bundle();
                bundle.putInt("interactor",1);
                bundle.putInt("codEvent",codEvent);
                bundle.putInt("codSession",codSession);
                i.putExtras(bundle);
                getActivity().startActivity(i);
            }
        });

        return filaEvento;
    }

    /**
     * Copies the date because fechaAgrupacion is reset for every group. Storing the caller's
     * object would make every entry show the last date.
     */
    private void agregarItemListaCompleta(Calendar fecha) {
        Calendar pibote = Calendar.getInstance();
        pibote.setTime(fecha.getTime());
        listaCompletaEventos.add(pibote);
    }

    private void agregarInicioItemListaCompleta(Calendar fecha) {
        Calendar pibote = Calendar.getInstance();
        pibote.setTime(fecha.getTime());
        listaCompletaEventos.add(0, pibote);
    }

    /**
     * Returns 1 when cal1 is earlier, 2 when it is later and 0 when both are the same instant;
     * callers only test for 0.
     */
    private int compararFechas(Calendar cal1, Calendar cal2) {
        if (cal1.before(cal2)) return 1;
        if (cal2.before(cal1)) return 2;
        return 0;
    }

    public ArrayList<EventoEntity> buildEvents() {
        return entities;
    }

    public ArrayList<EventoEntity> buildNewEvents() {
        return newEvents;
    }

    @Override
    public void listError(Exception exception) {
        // Hides the progress bar and shows the error text; containerListEvent keeps whatever
        // visibility it had.
        progressBar.setVisibility(View.GONE);
        txtErrorEvent.setVisibility(View.VISIBLE);
    }

    @Override
    public void newEventSuccess(ArrayList<EventoEntity> resp) {
        newEvents = resp;
        // Both the views and the day list are cleared before the rebuild so that child i and entry
        // i keep describing the same day.
        lista_eventos.removeAllViews();
        listaCompletaEventos.clear();
        // Hides any error text left by an earlier failed reload.
        txtErrorEvent.setVisibility(View.GONE);
        recyclerViewEvent(resp);
    }

    private void setListarNuevosEventos(ArrayList<EventoEntity> resp) {
        int idx = 0;
        int i = resp.size() + (entities == null ? 0 : entities.size()) * 3;
        Calendar fechaInicial = Calendar.getInstance();
        Calendar fechaAgrupacion = Calendar.getInstance();
        Calendar fechaEvento = Calendar.getInstance();
        ArrayList<EventoEntity> eventByDate = new ArrayList<>();

        LinearLayout.LayoutParams paramsDias = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsDias.setMargins(5, 5, 5, 5);
        boolean primero = true;
        for (int j = 0; j < resp.size(); j++) {
            EventoEntity evento = resp.get(j);
            String fecha = evento.getDate();
            if (fecha != null && getActivity() != null) {
                if (fecha.length() >= 10 && !fecha.equals("") && getActivity() != null) {
                    String f = fecha.substring(0, 10);
                    fechaEvento.setTime(FechaUtils.getDateFromStringYYYYMMMDD(f));
                    if (primero) {
                        fechaInicial.setTime(FechaUtils.getDateFromStringYYYYMMMDD(f));
                        fechaAgrupacion.setTime(FechaUtils.getDateFromStringYYYYMMMDD(f));
                        primero = false;
                    }
                    if (compararFechas(fechaAgrupacion, fechaEvento) == 0) {
                        eventByDate.add(evento);
                    } else {
                        agregarInicioItemListaCompleta(fechaAgrupacion);
                        String fechaSemana = FechaUtils.getTituloCompletoDiaSemana(fechaAgrupacion, getActivity());
                        View itemDay = getLayoutConEvento(i, eventByDate, fechaSemana);
                        lista_eventos.addView(itemDay, idx++, paramsDias);
                        fechaInicial.add(Calendar.DAY_OF_YEAR, 1);
                        i++;
                        fechaAgrupacion.setTime(FechaUtils.getDateFromStringYYYYMMMDD(f));
                        i = i + (eventByDate.size() * 10);
                        eventByDate = new ArrayList<>();
                        eventByDate.add(evento);
                    }
                }
            }
        }
        if (eventByDate.size() > 0) {
            agregarInicioItemListaCompleta(fechaAgrupacion);
            String fechaSemana = FechaUtils.getTituloCompletoDiaSemana(fechaAgrupacion, getActivity());
            View itemDay = getLayoutConEvento(i, eventByDate, fechaSemana);
            lista_eventos.addView(itemDay, idx, paramsDias);
        }
        resetBackgroundListaEventos();
    }

    @Override
    public void newEventError(Exception exception) {
        progressBar.setVisibility(View.GONE);
        // Clears both so a later selection finds no stale day and shows the no-events dialog
        // instead.
        lista_eventos.removeAllViews();
        listaCompletaEventos.clear();
        txtErrorEvent.setVisibility(View.VISIBLE);
    }


    boolean moveScrollToDateSelected() {
        // A linear search for the first entry that matches fechaSelect on day, month and year;
        // index stays -1 when nothing matches.
        int index = -1, i = 0;
        int sizeList = listaCompletaEventos.size();
        for (i = 0; i < sizeList; i++) {
            Calendar fTemp = listaCompletaEventos.get(i);
            if (fechaSelect.get(Calendar.DAY_OF_MONTH) == fTemp.get(Calendar.DAY_OF_MONTH) && fechaSelect.get(Calendar.MONTH) == fTemp.get(Calendar.MONTH) && fechaSelect.get(Calendar.YEAR) == fTemp.get(Calendar.YEAR)) {
                index = i;
                break;
            }
        }
        // Runs before the highlight below, so the highlight is not overwritten by the reset.
        resetBackgroundListaEventos();

        // The offset adds up the heights of children 0 to index-2. For index 3 it adds children 0
        // and 1, so the scroll lands one day above the pick; index 0 or 1 scrolls to the top.
        // Heights are 0 for views not yet laid out.
        if (index > -1) {
            int k = 0, scrollY = 0, total = 0;
            total = index;
            for (k = 0; k < total - 1; k++) {
                View vistaTemp = lista_eventos.getChildAt(k);
                scrollY = scrollY + vistaTemp.getHeight();
            }
            scroll_lista_eventos_usil.smoothScrollTo(0, scrollY);
            // Skipped once the fragment is detached, since getActivity would then return null.
            if (isAdded()) {
                final int selectedIndex =index;
                // The caller runs on the main thread, so runOnUiThread runs this at once, after
                // the reset above.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View v = lista_eventos.getChildAt(selectedIndex);
                        v.setBackgroundColor(getResources().getColor(R.color.color_evento_selected));
                    }
                });
            }
            // The return value reports whether the day was found; highLightEvent ignores it.
            mostrarMensaje = false;
            return true;
        } else {
            // The dialog shows the searched date, formatted by FechaUtils.getStringDDMMYYYY.
            callNegativeDialog(FechaUtils.getStringDDMMYYYY(fechaSelect.getTime()));
        }
        mostrarMensaje = false;
        return false;
    }

    private void resetBackgroundListaEventos() {
        // The child count is read when called. Every day block gets the selector drawable back,
        // which clears a previous selection colour.
        final int totalEventos = lista_eventos.getChildCount();
        if (totalEventos > 0 && isAdded())
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < totalEventos; i++) {
                        View v = lista_eventos.getChildAt(i);
                        v.setBackgroundResource(R.drawable.selector_fila_evento);
                    }
                }
            });
    }

    /**
     * Title and message travel in the "titulo" and "mensaje" arguments; the message is the
     * no-events text followed by the date. Using the child fragment manager ties the dialog to
     * this fragment.
     */
    private void callNegativeDialog(String selectedDate) {
        DialogMessage dialog = new DialogMessage();
        Bundle bundle = new Bundle();
        bundle.putString("titulo", getResources().getString(R.string.title_infosil));
        bundle.putString("mensaje", getResources().getString(R.string.msg_error_sin_eventos) + " " + selectedDate);
        dialog.setArguments(bundle);
        dialog.show(getChildFragmentManager(), "defaultUSIL");
    }

    private void crearPopUpEspera() {
        if (getActivity() != null) {
            popup = new ProgressDialog(getActivity());
            popup.setIndeterminate(true);
            popup.setCancelable(false);
            popup.show();
        }
    }

    private void cerrarPopUpEspera() {
        if (popup != null && popup.isShowing())
            popup.dismiss();
        popup = null;
    }


}
