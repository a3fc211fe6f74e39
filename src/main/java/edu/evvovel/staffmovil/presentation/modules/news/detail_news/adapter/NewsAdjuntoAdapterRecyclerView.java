/*
 * Shows a list of news attachments, one row per AdjuntoResponse with its title, built from the
 * layout resource given to the constructor. Tapping a row asks the system to open the attachment's
 * route as a URI with ACTION_VIEW, started from the stored activity.
 */
package edu.evvovel.staffmovil.presentation.modules.news.detail_news.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.remote.response.AdjuntoResponse;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewIntClickListener;

import java.util.ArrayList;

public class NewsAdjuntoAdapterRecyclerView extends  RecyclerView.Adapter<NewsAdjuntoAdapterRecyclerView.NewsAdjuntoViewHolder>{

    private Activity activity;
    private ArrayList<AdjuntoResponse> adjuntos;
    private int resource;
    private RecyclerViewIntClickListener mListener;

    /**
     * The list is kept by reference, not copied, so later changes to it show only after the
     * adapter is notified.
     */
    public NewsAdjuntoAdapterRecyclerView(ArrayList<AdjuntoResponse> adjuntos, int resource, Activity activity) {
        this.adjuntos = adjuntos;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public NewsAdjuntoAdapterRecyclerView.NewsAdjuntoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        return new NewsAdjuntoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(NewsAdjuntoViewHolder holder, int position) {
        final AdjuntoResponse adjunto = adjuntos.get(position);

        holder.titleAdjunto.setText(adjunto.getTitle());

        // A new listener is set on every bind, replacing the one from the row's earlier position,
        // so a recycled row opens the attachment it now shows.
        holder.itemAdjunto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(adjunto.getRute()));
                try {
                    // If no installed app can handle the parsed URI, the tap does nothing.
                    activity.startActivity(viewIntent);
                } catch (ActivityNotFoundException ex) {
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return adjuntos.size();
    }

    public class NewsAdjuntoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.titleAdjunto)
        TextView titleAdjunto;

        @BindView(R.id.itemAdjunto)
        LinearLayout itemAdjunto;


        public NewsAdjuntoViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row's view; both ids must exist in the inflated
            // layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
