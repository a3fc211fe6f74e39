/*
 * Lists the status steps of a request as a vertical timeline in a RecyclerView. Each row shows the
 * step text and date, a status icon picked from the numeric status code, and a connector line to
 * the next row. When the step has a reason, the row also shows an info icon whose click is
 * forwarded with the row position to the supplied listener. The row layout id comes from the
 * caller and must contain the views the holder binds.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.remote.response.StatusResponse;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewIntClickListener;

import java.util.ArrayList;

public class InfoRequestAdapter extends RecyclerView.Adapter<InfoRequestAdapter.InfoRequestAdapterHolder>{

    /**
     * The caller's list is stored by reference, so later changes show only after the caller
     * notifies the adapter.
     */
    ArrayList<StatusResponse> order_status;
    Context context;
    /**
     * Layout resource inflated for every row.
     */
    private int resource;
    private Activity activity;
    private RecyclerViewIntClickListener mListener;

    boolean isOn = false;

    public InfoRequestAdapter(ArrayList<StatusResponse> order_status, int resource, Activity activity, RecyclerViewIntClickListener mListener) {
        this.order_status = order_status;
        this.resource = resource;
        this.activity = activity;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public InfoRequestAdapterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);

        return new InfoRequestAdapterHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoRequestAdapterHolder holder, final int position) {
        StatusResponse status = order_status.get(position);
        holder.titleStatus.setText(status.getDetailRequest());
        holder.descriptionStatus.setText(status.getDateRequest());

        // The last row hides its connector since nothing follows; with 4 steps, position 3 gets
        // INVISIBLE, which keeps its space in the layout.
        holder.lowerLine.setVisibility(position == (order_status.size()-1) ? View.INVISIBLE : View.VISIBLE);

        // The info icon is shown only for steps that carry a reason.
        holder.infoStatus.setVisibility(status.getReason()==null ? View.INVISIBLE : View.VISIBLE);

        // The connector is green only for an ok step; a recycled holder drops a previous one.
        holder.lowerLine.setImageDrawable(null);

        // Both branches map codes the same way: 2 or 6 gets the ok icon with a green connector, 5
        // gets the rejected icon, and any other code gets a pending icon; the newer API also
        // passes the theme to getDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (status.getStatus()==2 || status.getStatus()==6){
                holder.statusIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_status_ok,activity.getApplicationContext().getTheme()));
                holder.lowerLine.setImageDrawable(activity.getResources().getDrawable(R.drawable.line_green,activity.getApplicationContext().getTheme()));
            } else if (status.getStatus()==5){
                holder.statusIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_status_rejected,activity.getApplicationContext().getTheme()));
            } else {
                // For other codes on this branch, the third row (position 2) gets ic_status_3 and
                // every other row gets ic_status_2.
                if (position != 2)
                    holder.statusIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_status_2,activity.getApplicationContext().getTheme()));
                if (position == 2)
                    holder.statusIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_status_3,activity.getApplicationContext().getTheme()));
            }
        } else {
            if (status.getStatus()==2 || status.getStatus()==6){
                holder.statusIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_status_ok));
                holder.lowerLine.setImageDrawable(activity.getResources().getDrawable(R.drawable.line_green));
            } else if (status.getStatus()==5){
                holder.statusIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_status_rejected));
            } else {
                // Below Lollipop the ic_status_3 icon goes to the last row instead; with 3 rows
                // both rules pick the same row.
                if (position == order_status.size()-1)
                    holder.statusIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_status_3));
                else
                    holder.statusIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_status_2));
            }
        }

        // A new listener replaces the recycled one on each bind; it reports the bind-time position
        // and 0 as the third argument.
        holder.infoStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClick(view,position,0);
            }
        });

    }

    @Override
    public int getItemCount() {
        return order_status.size();
    }

    /**
     * Holds one row's views; ButterKnife fills them through the generated binding in its
     * constructor.
     */
    public class InfoRequestAdapterHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.lowerLine)
        ImageView lowerLine;
        @BindView(R.id.statusIcon)
        ImageView statusIcon;
        @BindView(R.id.statusTitle)
        TextView titleStatus;
        @BindView(R.id.statusDescription)
        TextView descriptionStatus;
        @BindView(R.id.infoStatus)
        ImageView infoStatus;

        public InfoRequestAdapterHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
