/*
 * Shows the events of the visible calendar range grouped by day, then scrolls to and highlights
 * the day picked elsewhere. onAttach registers on the default EventBus and asks an
 * EventInvitedPresenterImpl for the current month's range. The presenter answers through
 * listSuccess or listError. Later monthChange requests are answered through secondSuccess or
 * secondError, which wipe and rebuild the list. recyclerViewEvent turns an event list into one
 * view block per day and records each block's date in listaCompletaEventos at the same index as
 * its child in lista_eventos. A date event runs customEventReceived, which sets fechaSelect;
 * highLightEvent then debounces and calls moveScrollToDateSelected to find that index, scroll and
 * tint the block.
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
import edu.evvovel.staffmovil.presentation.modules.event.presenter.EventInvitedPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.event.presenter.IEventInvitedPresenter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListInvitedEventFragment extends Fragment implements IEventListInvitedFragment {
    public static final String TAG = "ListInvitedEventFragment";

    @BindView(R.id.listaEventosInvitado)LinearLayout lista_eventos;
    @BindView(R.id.progressbarListInvitedEvents)ProgressBar progressBar;
    @BindView(R.id.txtErrListInvitedEvents)TextView txtErrorEvent;
    @BindView(R.id.scroll_lista_eventos_invitado)ScrollView scroll_lista_eventos_usil;
    @BindView(R.id.llDataInvited)LinearLayout containerListEvent;
    /**
     * 0 means no highlight request has been accepted yet, so the first call is never debounced.
     */
    private long timeLastClick = 0;
    /**
     * The day to scroll to. It is set from each InteractorEvent before highLightEvent runs, and it
     * is matched against listaCompletaEventos by day, month and year only.
     */
    private Calendar fechaSelect;
    IEventInvitedPresenter eventPresenter;
    /**
     * Date of the previous accepted selection, compared in highLightEvent to set mismaFecha.
     */
    private Date lastSelected;
    private Calendar cal = Calendar.getInstance();
    View view;

    /**
     * Month and year are read from cal once, when the fragment is constructed. Later ranges arrive
     * only through monthChange, not through these fields.
     */
    int currentMonth = cal.get(Calendar.MONTH);
    int currentYear = cal.get(Calendar.YEAR);
    private boolean mismaFecha = true;
    private boolean mostrarMensaje = false;
    private ProgressDialog popup;
    ArrayList<EventoEntity> entities;
    ArrayList<EventoEntity> newEvents;
    /**
     * One Calendar per day block in lista_eventos, in the same order as the children, so index i
     * here names child i there.
     */
    ArrayList<Calendar> listaCompletaEventos;
    Bundle savedInstanceState;

    public ListInvitedEventFragment()
    {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.savedInstanceState = savedInstanceState;
        listaCompletaEventos = new ArrayList<Calendar>();
        fechaSelect = Calendar.getInstance();

        // Registered here and unregistered in onDestroy, so the subscriber methods below can be
        // called at any time between attach and destroy.
        EventBus.getDefault().register(this);

        // The start and end strings are the first and last days the calendar shows for the current
        // month, as computed by FechaUtils.
        String dateStart = FechaUtils.getStringFechaPrimerDiaVisibleCalendario(currentMonth,currentYear);
        String dateEnd = FechaUtils.getStringFechaUltimoDiaVisibleCalendario(currentMonth,currentYear);

        eventPresenter = new EventInvitedPresenterImpl(this);
        // The answer arrives in listSuccess or listError. Both touch the bound views, so the
        // answer must not come back before onCreateView has bound them.
        eventPresenter.getEvents(dateStart,dateEnd);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onAttach; without it the default EventBus would keep a
        // reference to this fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_list_invited_event, container, false);
        mismaFecha = true;
        // Fills the @BindView fields from the inflated view through
        // ListInvitedEventFragment_ViewBinding.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Day blocks are built only for a non-empty list, so an empty first load shows the empty
     * container with no toast. The progress bar is hidden in both cases.
     */
    @Override
    public void listSuccess(ArrayList<EventoEntity> entities) {
        this.entities = entities;
        if(entities.size() > 0) {
            recyclerViewEvent(entities);
        }
        progressBar.setVisibility(View.GONE);
        containerListEvent.setVisibility(View.VISIBLE);
    }

    /**
     * The list container stays hidden and the error text is shown in its place.
     */
    @Override
    public void listError(Exception e) {
        progressBar.setVisibility(View.GONE);
        txtErrorEvent.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customEventReceived(InteractorEvent event) {
        // The same string feeds fechaSelect here and the dd/MM/yyyy parse in highLightEvent.
        String date = event.getDate();
        fechaSelect.setTime(FechaUtils.getDateFromStringDDMMYYYY(date));
        // lastSelected is set before highLightEvent runs, so the comparison there sees this same
        // date.
        lastSelected = fechaSelect.getTime();
        highLightEvent(date);
    }

    /**
     * Requests the new range. The reply goes to secondSuccess or secondError, not to listSuccess.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void monthChange(ReloaderEventList reloader){
        String dateStart = reloader.getDateStart();
        String dateEnd = reloader.getDateEnd();
        eventPresenter.getNewEvents(dateStart,dateEnd);
    }

    @Override
    public void secondSuccess(ArrayList<EventoEntity> entities) {

        this.newEvents = entities;
        // Old blocks and their dates are dropped before rebuilding, so indices in
        // listaCompletaEventos keep matching the children of lista_eventos.
        lista_eventos.removeAllViews();
        listaCompletaEventos.clear();

        // An empty result leaves the list blank and shows the load-error toast from
        // recyclerViewEvent.
        recyclerViewEvent(newEvents);
        txtErrorEvent.setVisibility(View.GONE);
    }

    @Override
    public void secondError(Exception e)
    {
        progressBar.setVisibility(View.GONE);
        // The previous range's blocks are cleared as well, so old days never sit beside the error
        // text.
        lista_eventos.removeAllViews();
        listaCompletaEventos.clear();
        txtErrorEvent.setVisibility(View.VISIBLE);
    }

    /**
     * Merges only neighbouring events that fall on the same day, so events must arrive sorted by
     * date or one day yields several blocks. Example: dates A, A, B give a block for A with two
     * rows, then, after the loop, a block for B with one row. The list is replaced rather than
     * cleared, so it holds only the days of this run.
     */
    private void recyclerViewEvent(ArrayList<EventoEntity> _listaEventos)
    {
        if(_listaEventos.size() > 0) {

            Calendar firstDayOfList = Calendar.getInstance();
            Calendar fechaEvento = Calendar.getInstance();
            boolean first = true;
            // Starting id of the next day block; it is advanced after each flush.
            int idView = 0;

            ArrayList<EventoEntity> listaEventosSimple = new ArrayList<EventoEntity>();

            LinearLayout.LayoutParams paramsDias = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsDias.setMargins(5, 5, 5, 5);
            // genera lista
            listaCompletaEventos = new ArrayList<Calendar>();
            for (int i = 0; i < _listaEventos.size(); i++)
            {
                EventoEntity evento = _listaEventos.get(i);
                String fechaEventoTmp = evento.getDate();

                // Events with a null date or a date shorter than 10 characters are skipped without
                // a block, and so is every event while the fragment has no activity.
                if (fechaEventoTmp != null && getActivity() != null) {
                    if (!fechaEventoTmp.equals("") && fechaEventoTmp.length() >= 10) {
                        if (getActivity() != null) {
                            // Only the first 10 characters are parsed, so any time suffix is
                            // ignored and all events of one day yield the same instant for
                            // compararFechas.
                            String setDate = fechaEventoTmp.substring(0, 10);
                            Calendar fechaActual = Calendar.getInstance();
                            fechaActual.setTime(FechaUtils.getDateFromStringYYYYMMMDD(setDate));
                            // The first accepted event seeds the current group's day, so it always
                            // joins the group rather than flushing an empty one.
                            if (first) {
                                firstDayOfList.setTime(FechaUtils.getDateFromStringYYYYMMMDD(setDate));
                                fechaEvento.setTime(FechaUtils.getDateFromStringYYYYMMMDD(setDate));
                                first = false;
                            }
                            // agrupa los eventos del mismo dia
                            int flag = compararFechas(fechaEvento, fechaActual);
                            // compararFechas returns 0 only for identical instants; any other
                            // result closes the current group.
                            if (flag == 0) {
                                listaEventosSimple.add(evento);
                            } else {
                                // The date is recorded together with the addView, so the list
                                // index and the child index grow in step.
                                agregarItemListaCompleta(fechaEvento);
                                String dia = FechaUtils.getTituloCompletoDiaSemana(fechaEvento, getActivity());
                                lista_eventos.addView(getLayoutConEvento(idView, listaEventosSimple, dia), paramsDias);

                                firstDayOfList.add(Calendar.DATE, 1);
                                // The differing event's day becomes the current group, and the
                                // event starts that group's new list.
                                fechaEvento.setTime(FechaUtils.getDateFromStringYYYYMMMDD(setDate));
                                // Example: a flushed block of 2 events that started at id 0 moves
                                // the next block's start to 0 + 2*10 + 1 = 21.
                                idView += listaEventosSimple.size() * 10;
                                idView++;
                                listaEventosSimple = new ArrayList<EventoEntity>();
                                listaEventosSimple.add(evento);
                            }
                        }
                    }
                }
            }
            // Flushes the last group, which the loop never closes itself; without this the final
            // day would be missing.
            if (listaEventosSimple.size() > 0) {
                agregarItemListaCompleta(fechaEvento);
                String dia = FechaUtils.getTituloCompletoDiaSemana(fechaEvento, getActivity());
                lista_eventos.addView(getLayoutConEvento(idView, listaEventosSimple, dia), paramsDias);
            }
        }else
        {
            // An empty list shows only this toast; nothing is added to lista_eventos.
            Toast.makeText(getActivity(),getString(R.string.msg_error_cargar_datos),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * selectedDate is expected as dd/MM/yyyy. A parse failure is printed and nothing scrolls.
     */
    private void highLightEvent(String selectedDate)
    {
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        //evitar doble pulsacion
        long time = System.currentTimeMillis();
        // Calls within the double-tap timeout of the last accepted call are dropped.
        if(timeLastClick != 0) {
            if(time - timeLastClick < ViewConfiguration.getDoubleTapTimeout())
            {
                return;
            }
        }
        timeLastClick = time;

        Calendar calendar = Calendar.getInstance();
        Calendar calendarLast = Calendar.getInstance();
        try {
            Date date = df.parse(selectedDate);
            calendar.setTime(date);

            // mismaFecha is true when no earlier selection exists, or when the new date has the
            // same day, month and year as lastSelected, with time of day ignored.
            if(lastSelected != null)
            {
                calendarLast.setTime(lastSelected);
                if(calendar.get(Calendar.DATE) == calendarLast.get(Calendar.DATE) && calendar.get(Calendar.MONTH) == calendarLast.get(Calendar.MONTH) && calendar.get(Calendar.YEAR) == calendarLast.get(Calendar.YEAR)){
                    mismaFecha = true;
                }else
                {
                    mismaFecha = false;
                }
            }else
            {
                mismaFecha = true;
            }
            // Stored only after a successful parse, so a bad string leaves the previous selection
            // in place. The scroll that follows uses fechaSelect, set by the caller, not the date
            // parsed here.
            lastSelected = date;

            //call scroll
            moveScrollToDateSelected();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one vertical day block: the title text, one row per event, then a 1-pixel separator
     * at the bottom. The block takes id, the title id+1 and the separator id+2, then each row
     * takes one more. Example: id 21 with two events gives rows 24 and 25.
     */
    private View getLayoutConEvento(int id, ArrayList<EventoEntity> _lista, String diaSemana) {
        LinearLayout.LayoutParams paramsEventos = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        paramsEventos.setMargins(0, 10, 0, 0);

        LinearLayout layoutPrincipal = new LinearLayout(getActivity());
        layoutPrincipal.setId(id);
        layoutPrincipal.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams paramsFecha = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsFecha.setMargins(30, 10, 10, 10);

        id++;
        TextView diaSemanalRow = new TextView(getActivity());
        diaSemanalRow.setId(id);
        diaSemanalRow.setText(diaSemana);
        diaSemanalRow.setTextSize(14.0f);
        diaSemanalRow.setPadding(3, 3, 3, 3);
        diaSemanalRow.setTextColor(getResources().getColor(R.color.color_logo_usil));

        id++;
        LinearLayout.LayoutParams paramsBorderBottom = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
        paramsBorderBottom.setMargins(1, 2, 0, 10);

        LinearLayout separador = new LinearLayout(getActivity());
        separador.setId(id);
        separador.setBackgroundColor(getResources().getColor(R.color.color_separador));

        layoutPrincipal.addView(diaSemanalRow, paramsFecha);
        // The day title also serves as the block's tag.
        layoutPrincipal.setTag(diaSemana);
        for (int j = 0; j < _lista.size(); j++) {
            id++;
            LinearLayout layoutFilaEvento = getlayoutDatosEvento(id, _lista.get(j));
            layoutPrincipal.addView(layoutFilaEvento, paramsEventos);
        }

        layoutPrincipal.addView(separador, paramsBorderBottom);
        layoutPrincipal.setClickable(true);
        layoutPrincipal.setFocusable(true);
        return layoutPrincipal;
    }

    /**
     * Builds one horizontal event row from three parts. The first is an 8-pixel coloured bar and
     * the second a column with the start and end hours. The third is a column with the name on one
     * line and the description on up to two lines, both cut with an ellipsis. The row's parts take
     * ids id through id+7.
     */
    private LinearLayout getlayoutDatosEvento(int id, EventoEntity eventoEntity)
    {
        String session = eventoEntity.getSessionEvent();
        String hora_inicio = eventoEntity.getHourStart();
        String hora_fin = eventoEntity.getHourEnd();
        String eventName = eventoEntity.getEventName();
        String text = eventoEntity.getDescription();
        // Copied into final locals so the click listener below can read them.
        final int codEvent = eventoEntity.getCodeEvent();
        final int codSession = eventoEntity.getSeventCode();

        //variables declar
        LinearLayout.LayoutParams paramsBorde;
        //Layout horizontal principal
        LinearLayout layoutEvent = new LinearLayout(getActivity());
        layoutEvent.setId(id);
        layoutEvent.setClickable(true);
        layoutEvent.setOrientation(LinearLayout.HORIZONTAL);

        //view "simulado
        id++;
        paramsBorde = new LinearLayout.LayoutParams(8, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout viewSeparador = new LinearLayout(getActivity());
        viewSeparador.setId(id);
        viewSeparador.setBackgroundColor(getResources().getColor(R.color.color_paginador));

        //hora_inicio y hora_fin
        id++;
        LinearLayout.LayoutParams paramsH = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout horas_container = new LinearLayout(getActivity());
        horas_container.setId(id);
        horas_container.setOrientation(LinearLayout.VERTICAL);

        id++;
        LinearLayout.LayoutParams paramsHIni = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsHIni.setMargins(20, 20, 15, 0);
        TextView horaRow = new TextView(getActivity());
        horaRow.setId(id);
        horaRow.setText(hora_inicio);
        horaRow.setTextSize(10.0f);
        horaRow.setGravity(4);
        horaRow.setTextColor(getResources().getColor(R.color.color_paginador));

        id++;
        LinearLayout.LayoutParams paramsHFin = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsHFin.setMargins(20, 5, 15, 20);
        TextView horaFinRow = new TextView(getActivity());
        horaFinRow.setId(id);
        horaFinRow.setText(hora_fin);
        horaFinRow.setTextSize(10.0f);
        horaFinRow.setGravity(4);
        horaFinRow.setTextColor(getResources().getColor(R.color.color_paginador));

        //nombre y descripcion
        id++;
        LinearLayout.LayoutParams paramsEvento = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout container_nombre_descripcion_asesor = new LinearLayout(getActivity());
        container_nombre_descripcion_asesor.setId(id);
        container_nombre_descripcion_asesor.setOrientation(LinearLayout.VERTICAL);

        id++;
        LinearLayout.LayoutParams paramsEventoTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsEventoTitle.setMargins(20, 10, 0, 0);
        TextView nombreEventoRow = new TextView(getActivity());
        nombreEventoRow.setId(id);
        nombreEventoRow.setText(eventName);
        nombreEventoRow.setMaxLines(1);
        nombreEventoRow.setTextSize(14.0f);
        nombreEventoRow.setPadding(3, 3, 3, 3);
        nombreEventoRow.setEllipsize(TextUtils.TruncateAt.END);
        nombreEventoRow.setTextColor(getResources().getColor(R.color.color_negro));

        LinearLayout.LayoutParams paramsEventoDesc = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        paramsEventoDesc.setMargins(20, 0, 0, 0);
        TextView descripcionRow = new TextView(getActivity());
        descripcionRow.setId(id+1);
        descripcionRow.setText(text);
        descripcionRow.setMaxLines(2);
        descripcionRow.setTextSize(12.0f);
        descripcionRow.setPadding(3, 0, 0, 0);
        descripcionRow.setEllipsize(TextUtils.TruncateAt.END);
        descripcionRow.setTextColor(getResources().getColor(R.color.color_cuerpo_alerta));

        container_nombre_descripcion_asesor.addView(nombreEventoRow,paramsEventoTitle);
        container_nombre_descripcion_asesor.addView(descripcionRow,paramsEventoDesc);

        //add horas_container a layout horas_container
        horas_container.addView(horaRow,paramsHIni);
        horas_container.addView(horaFinRow,paramsHFin);


        //add todos al padre
        layoutEvent.addView(viewSeparador,paramsBorde);
        layoutEvent.addView(horas_container,paramsH);
        layoutEvent.addView(container_nombre_descripcion_asesor,paramsEvento);

        // The session type must be non-null. Rows whose type equals "I" get the important-event
        // background; all others keep the default.
        if (session.equals("I")) {
            layoutEvent.setBackgroundColor(getResources().getColor(R.color.evento_importante));
        }

        layoutEvent.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the detail screen with the event and session codes of this row, plus the
                // fixed interactor value 2.
                Intent i = new Intent(Intent.ACTION_VIEW).setClass(getActivity(), EventDetailActivity.class);
                Bundle params = new Bundle();
                params.putInt("interactor", 2);
                params.putInt("codEvent", codEvent);
                params.putInt("codSession", codSession);
                i.putExtras(params);
                getActivity().startActivity(i);
            }
        });

        return (layoutEvent);
    }

    /**
     * Stores a copy because recyclerViewEvent keeps moving fechaEvento on to the next day. Storing
     * the instance itself would leave every entry showing the last day.
     */
    private void agregarItemListaCompleta(Calendar dateToAdd)
    {
        Calendar temp = Calendar.getInstance();
        temp.setTime(dateToAdd.getTime());
        listaCompletaEventos.add(temp);
    }

    /**
     * Works like agregarItemListaCompleta but inserts at the front, which shifts every stored day
     * up by one index.
     */
    private void agregarInicioItemListaCompleta(Calendar dateToAdd)
    {
        Calendar temp = Calendar.getInstance();
        temp.setTime(dateToAdd.getTime());
        listaCompletaEventos.add(0, temp);
    }

    /**
     * Returns 1 when date1 is earlier, 2 when date2 is earlier, and 0 only when both hold the same
     * instant. Example: the same day at 00:00 and at 10:00 gives 1, not 0.
     */
    private int compararFechas(Calendar date1, Calendar date2)
    {
        int flag;
        if (date1.before(date2))
            flag = 1;
        else if (date2.before(date1))
            flag = 2;
        else
            flag = 0;
        return flag;
    }

    /**
     * Looks up fechaSelect's day in listaCompletaEventos, whose index equals the child index in
     * lista_eventos. It then clears all highlights, scrolls, and tints the matching block. It
     * returns false and shows a dialog when the day has no block.
     */
    boolean moveScrollToDateSelected()
    {
        int index = -1;

        int tamalo = listaCompletaEventos.size();
        for(int i=0; i < tamalo ; i++)
        {
            Calendar c = listaCompletaEventos.get(i);
            if(fechaSelect.get(Calendar.DATE) == c.get(Calendar.DATE) && fechaSelect.get(Calendar.MONTH) == c.get(Calendar.MONTH) && fechaSelect.get(Calendar.YEAR) == c.get(Calendar.YEAR)){
                index = i;
                break;
            }
        }

        // Runs before the highlight so the reset cannot paint over it. Both go through
        // runOnUiThread, which keeps their order.
        resetBackgroundListaEventos();

        if(index > -1)
        {
            // Sums the heights of children 0 to index-2, which leaves the previous day's block at
            // the top. Example: index 3 adds children 0 and 1; index 0 or 1 scrolls to the very
            // top.
            int y = 0;
            for(int x=0; x < index - 1 ; x++)
            {
                View viewX = lista_eventos.getChildAt(x);
                y = y + viewX.getHeight();
            }

            scroll_lista_eventos_usil.smoothScrollTo(0, y);

            // Skipped when the fragment is not added, because getActivity() and getResources()
            // need an attached fragment.
            if(isAdded()) {
                final int selectedPosition = index;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        View vSelect = lista_eventos.getChildAt(selectedPosition);
                        vSelect.setBackgroundColor(getResources().getColor(R.color.color_evento_selected));
                    }
                });
            }
            mostrarMensaje = false;
            return true;
        }else
        {
            // No block exists for that day. The dialog names the date, the scroll position is left
            // unchanged, and highlights are already cleared above.
            callNegativeDialog(FechaUtils.getStringDDMMYYYY(fechaSelect.getTime()));
            mostrarMensaje = false;
            return false;
        }
    }

    private void resetBackgroundListaEventos()
    {
        // The count is read now and captured for the runnable. Each child is reset to the row
        // selector drawable, which replaces any earlier setBackgroundColor highlight.
        final int totalEventos = lista_eventos.getChildCount();
        if(totalEventos > 0 && isAdded()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < totalEventos; i++) {
                        View vTmp = lista_eventos.getChildAt(i);
                        vTmp.setBackgroundResource(R.drawable.selector_fila_evento);
                    }
                }
            });
        }
    }

    /**
     * DialogMessage receives its title and message through the arguments bundle. The message is
     * the no-events text, a space, then the date.
     */
    private void callNegativeDialog(String dateSelected)
    {
        //creamos el cuadro de dialogo
        DialogMessage dialogMessage = new DialogMessage();
        Bundle datosAEnviar = new Bundle();
        datosAEnviar.putString("titulo",getResources().getString(R.string.title_infosil));
        datosAEnviar.putString("mensaje",getResources().getString(R.string.msg_error_sin_eventos) + " " + dateSelected);
        dialogMessage.setArguments(datosAEnviar);
        dialogMessage.show(getChildFragmentManager(), "defaultUSIL");
    }
}
