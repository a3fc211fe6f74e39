/*
 * Shows a mixed list of day headers and event rows, all drawn from one list of EventoEntity items,
 * in a RecyclerView. getItemViewType marks an item with no event name as a header.
 * onCreateViewHolder inflates the header or event layout for that type, and onBindViewHolder fills
 * the holder it receives, telling the two apart by class. Header items show a weekday title built
 * from their date. Event items show times, title, description and date, and a tap opens
 * EventDetailActivity with the event and session codes. Positions map directly to list indexes,
 * and nothing here sorts or groups, so where headers fall is set by whoever builds the list.
 */
package edu.evvovel.staffmovil.presentation.modules.event.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.FechaUtils;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewStringClickListener;
import edu.evvovel.staffmovil.model.EventoEntity;
import edu.evvovel.staffmovil.presentation.modules.event.view.EventDetailActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class EventGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    {
        /**
         * Holds the last header title computed in onBindViewHolder. It is overwritten on every
         * header bind and read nowhere else in the adapter.
         */
        String tituloDia = "";
        /**
         * Shared with the caller by reference and indexed by adapter position. getItemCount
         * reports its size, so changes to it need a notify call before the list redraws.
         */
        private ArrayList<EventoEntity> events;
        private int resource;
        private Activity activity;
        private Context context;
        private RecyclerViewStringClickListener mListener;
        boolean primeraVez =true;
        /**
         * Event rows open the detail screen from the context of the row that is clicked.
         */
        public EventGroupAdapter(ArrayList<EventoEntity> events, Context context) {
            this.events = events;
            this.context = context;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewGroup v;
            // 0: day header, 1: event row, anything else falls back to a header
            if (viewType == 0) {
                v = (ViewGroup) inflater.inflate(R.layout.item_header_event, parent, false);
                return new EventHeaderViewHolder(v);
            } else if (viewType == 1) {
                v = (ViewGroup) inflater.inflate(R.layout.item_evento, parent, false);
                return new EventListViewHolder(v);
            } else {
                // getItemViewType returns only 0 or 1, so this adapter's own types never reach
                // this branch.
                v = (ViewGroup) inflater.inflate(R.layout.item_header_event, parent, false);
                return new EventHeaderViewHolder(v);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // A row without an event name is a day header (it shows only its date); any other is an event.
            return events.get(position).getEventName() == null ? 0 : 1;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final EventoEntity event = events.get(position);
            // The holder's class, not the item, decides which branch runs. Both branches read the
            // item at the same position.
            if (holder instanceof EventHeaderViewHolder) {
                EventHeaderViewHolder viewHolder1 = (EventHeaderViewHolder) holder;
                // Keeps the first ten characters of the date string, which FechaUtils parses into
                // a Date. A date string shorter than ten characters throws
                // StringIndexOutOfBoundsException here.
                String strDate = events.get(position).getDate().substring(0, 10);
                Calendar calendar = Calendar.getInstance();
                Date date = FechaUtils.getDateFromStringYYYYMMMDD(strDate);
                calendar.setTime(date);
                // The calendar is set to the parsed day, and FechaUtils builds the full weekday
                // title from it using the context passed to the constructor.
                tituloDia = FechaUtils.getTituloCompletoDiaSemana(calendar, context);
                viewHolder1.txtHeader.setText(tituloDia);

            } else if (holder instanceof EventListViewHolder) {
                String strDate;
                EventListViewHolder viewHolder2 = (EventListViewHolder) holder;
                viewHolder2.txtHoraInicio.setText(event.getHourStart());
                viewHolder2.txtHoraFin.setText(event.getHourEnd());

                viewHolder2.txtEventoTitulo.setText(event.getEventName());
                viewHolder2.txtEventoDescripcion.setText(event.getDescription());

                // Event rows show the same ten-character date prefix as raw text, without parsing
                // it.
                strDate = events.get(position).getDate().substring(0, 10);
                viewHolder2.txtFecha.setText(strDate);


                // A new listener is set on each bind. It replaces the one left by whatever item
                // this recycled holder showed before, so a tap always opens the event currently
                // bound.
                viewHolder2.itemEvent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(Intent.ACTION_VIEW)
                                .setClass(view.getContext(), EventDetailActivity.class);
                        Bundle extras = new Bundle();
                        // The event and session codes travel as int extras under the keys codEvent
                        // and codSession.
                        extras.putInt("codEvent",event.getCodeEvent());
                        extras.putInt("codSession",event.getSeventCode());
                        intent.putExtras(extras);
                        view.getContext().startActivity(intent);
                    }
                });
            }
        }


        @Override
        public int getItemCount() {
            return events.size();
        }



        /**
         * Holder for header rows. Only txtHeader is written by onBindViewHolder.
         */
        public class EventHeaderViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.containerHeader)
            LinearLayout itemHeader;

            @BindView(R.id.dateHeader)
            TextView txtHeader;

            public EventHeaderViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Holder for event rows. itemEvent is the tappable container that receives the click
         * listener.
         */
        public class EventListViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.txt_hora_inicio)
            TextView txtHoraInicio;

            @BindView(R.id.txt_hora_fin)
            TextView txtHoraFin;

            @BindView(R.id.txt_titulo_evento)
            TextView txtEventoTitulo;

            @BindView(R.id.txt_descripcion_evento)
            TextView txtEventoDescripcion;

            @BindView(R.id.txt_fecha)
            TextView txtFecha;


            @BindView(R.id.item_event)
            LinearLayout itemEvent;

            public EventListViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }

        }
    }
