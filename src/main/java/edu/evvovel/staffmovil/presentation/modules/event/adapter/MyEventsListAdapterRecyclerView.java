/*
 * Lists events in a RecyclerView, one caller-chosen layout per row, showing each event's name and
 * organizer. A tap on a row starts DetailMyEventActivity from the stored activity, passing the
 * person and event codes of that row's item.
 */
package edu.evvovel.staffmovil.presentation.modules.event.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewStringClickListener;
import edu.evvovel.staffmovil.model.EventoEntity;
import edu.evvovel.staffmovil.presentation.modules.event.view.DetailMyEventActivity;

import java.util.ArrayList;

public class MyEventsListAdapterRecyclerView extends RecyclerView.Adapter<MyEventsListAdapterRecyclerView.MyEventListViewHolder> {
    private RecyclerViewStringClickListener mListener;
    private ArrayList<EventoEntity> events;
    private int resource;
    private Activity activity;
    /**
     * The list is stored by reference, not copied, and getItemCount reads its size directly.
     */
    public MyEventsListAdapterRecyclerView(ArrayList<EventoEntity> events, int resource, Activity activity) {
        this.events = events;
        this.resource = resource;
        this.activity=activity;
    }

    @NonNull
    @Override
    public MyEventListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        return new MyEventListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyEventListViewHolder holder, int position) {
        final EventoEntity eventRequested = events.get(position);
        holder.titleItinerario.setText(eventRequested.getEventName());
        // The second text view, although bound as a description field, shows the organizer.
        holder.descItinerario.setText(eventRequested.getOrganizator());
        // Rebinding a recycled holder replaces its listener, so each tap uses the item now at that
        // position.
        holder.itemMyEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW)
                        .setClass(activity, DetailMyEventActivity.class);
                Bundle extras = new Bundle();
                // These keys, codePerson and codeEvent, differ from the codEvent and codSession
                // pair that the other event adapters send.
                extras.putInt("codePerson", eventRequested.getCodePerson());
                extras.putInt("codeEvent", eventRequested.getCodeEvent());
                intent.putExtras(extras);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public class MyEventListViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_my_event)
        RelativeLayout itemMyEvent;

        @BindView(R.id.titulo_item_itinerario_aprendizaje)
        TextView titleItinerario;

        @BindView(R.id.descripcion_item_itinerario_aprendizaje)
        TextView descItinerario;

        /**
         * The icon is bound but never changed in onBindViewHolder, so it keeps whatever the layout
         * defines.
         */
        @BindView(R.id.icon_for_detail_itinerario)
        ImageView icon;

        public MyEventListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
