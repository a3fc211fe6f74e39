/*
 * Lists events in a RecyclerView, using one row layout for every item, chosen by the caller
 * through the resource id. Each bind copies the start and end hours, name, description and a
 * ten-character date prefix into the row. A tap on the row starts EventDetailActivity from the
 * stored activity, with the event and session codes as extras.
 */
package edu.evvovel.staffmovil.presentation.modules.event.adapter;

import android.app.Activity;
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
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewStringClickListener;
import edu.evvovel.staffmovil.model.EventoEntity;
import edu.evvovel.staffmovil.presentation.modules.event.view.EventDetailActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class EventListAdapterRecyclerView extends RecyclerView.Adapter<EventListAdapterRecyclerView.EventListViewHolder> {

    private ArrayList<EventoEntity> events;
    private int resource;
    private Activity activity;
    private RecyclerViewStringClickListener mListener;
    String date;
    int totalTypes;
    /**
     * resource is the layout id inflated for every row. activity is the one used to launch the
     * detail screen.
     */
    public EventListAdapterRecyclerView(ArrayList<EventoEntity> events, int resource, Activity activity, RecyclerViewStringClickListener listener) {
        this.events = events;
        this.resource = resource;
        this.activity=activity;
        this.mListener=listener;
    }

    @NonNull
    @Override
    public EventListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        return new EventListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventListViewHolder holder, int position) {
        String strDate;
        SimpleDateFormat formDate = new SimpleDateFormat("yyyy/MM/dd'T'hh:mm:ss");
        SimpleDateFormat formDate2 = new SimpleDateFormat("dd/MM/yyyy");
        final EventoEntity event = events.get(position);
        holder.txtHoraInicio.setText(event.getHourStart());
        holder.txtHoraFin.setText(event.getHourEnd());
        holder.txtEventoTitulo.setText(event.getEventName());
        holder.txtEventoDescripcion.setText(event.getDescription());

        // Takes the first ten characters of the stored date as the displayed text. A shorter date
        // string throws StringIndexOutOfBoundsException.
        strDate = events.get(position).getDate().substring(0,10);
        holder.txtFecha.setText(strDate);

        // The listener is replaced on each bind, so a recycled holder opens the event now bound to
        // it. event is final so the anonymous class can capture it.
        holder.itemEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setClass(activity, EventDetailActivity.class);
                Bundle extras = new Bundle();
                // The keys codEvent and codSession match the ones EventGroupAdapter sends to the
                // same detail screen.
                extras.putInt("codEvent",event.getCodeEvent());
                extras.putInt("codSession",event.getSeventCode());
                intent.putExtras(extras);
                activity.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return events.size();
    }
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
