/*
 * Shows a list of Requests as rows in a RecyclerView, each row being the layout resource passed to
 * the constructor. onCreateViewHolder inflates a row and the holder binds its views through
 * ButterKnife. onBindViewHolder then fills them from the request at that position, colours the
 * state and days text, and sets the card's click handler. A click either shows an information
 * dialog or opens InfoRequestActivity, depending on the request's manual flag. The row count
 * follows the size of the list the caller passed in.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.model.Requests;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.requests.view.InfoRequestActivity;

import java.util.ArrayList;

public class RequestHistoryListAdapterRecyclerView extends RecyclerView.Adapter<RequestHistoryListAdapterRecyclerView.RequestListViewHolder>{

    /**
     * Stored as passed, not copied, so changes by the caller show up only after the adapter is
     * notified.
     */
    private ArrayList<Requests> requests;
    private int resource;
    /**
     * Supplies resources and colours, starts the detail screen, and provides the fragment manager
     * for the dialog.
     */
    private Activity activity;

    public RequestHistoryListAdapterRecyclerView(ArrayList<Requests> requests, int resource, Activity activity) {
        this.requests = requests;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public RequestListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(resource,parent,false);
        return new RequestListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RequestListViewHolder holder, int position) {
        final Requests request = requests.get(position);
        holder.numberRequestList.setText(request.getCodRequestTxt());
        holder.typeRequestList.setText(request.getTypeRequest());
        holder.dateRequestList.setText(request.getDateRegister());
        holder.stateRequestList.setText(request.getStatusRequest());
        // The count is turned into text with a fixed suffix, so 3 days appears as "3 días".
        holder.daysRequestList.setText(String.valueOf(request.getNumberDays())+" días");
        holder.rangeDateRequestList.setText(request.getDateRang());


        // State code 11 gets the accent colour and every other code the secondary one. Both
        // branches set a colour because holders are reused, and a row must not keep the colour
        // left by an earlier request.
        if (request.getStateRequest() == 11) {
            holder.stateRequestList.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            holder.daysRequestList.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        } else {
            holder.stateRequestList.setTextColor(activity.getResources().getColor(R.color.shpbr_secondary_progress));
            holder.daysRequestList.setTextColor(activity.getResources().getColor(R.color.shpbr_secondary_progress));
        }

        // The listener captures this position's request; rebinding the holder replaces it with one
        // for the new request.
        holder.goInfoRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A manual flag of 0 shows a dialog; any other value opens the detail screen for
                // this request.
                if(request.getIsManual() == 0) {
                    DialogMessage message = new DialogMessage();
                    Bundle bundle = new Bundle();
                    bundle.putString("titulo", activity.getResources().getString(R.string.information));
                    bundle.putString("mensaje", activity.getResources().getString(R.string.message_request));

                    message.setArguments(bundle);
                    // The activity must be a BaseActivity, otherwise this cast throws
                    // ClassCastException when the row is tapped.
                    message.show(((BaseActivity) activity).getSupportFragmentManager(), "defaultUSIL");
                }else {
                    // The detail screen receives the request's area, flow and request codes as int
                    // extras under "codArea", "codFlujo" and "codSol".
                    Intent info = new Intent(activity, InfoRequestActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("codArea", request.getCodArea());
                    bundle.putInt("codFlujo", request.getCodFlujo());
                    bundle.putInt("codSol", request.getCodRequest());
                    info.putExtras(bundle);
                    activity.startActivity(info);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    /**
     * Inner class, so each holder belongs to an adapter instance; the ButterKnife bind call fills
     * the annotated fields from itemView.
     */
    public class RequestListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.numberRequest) TextView numberRequestList;
        @BindView(R.id.typeRequest) TextView typeRequestList;
        @BindView(R.id.dateRequest) TextView dateRequestList;
        @BindView(R.id.stateRequest) TextView stateRequestList;
        @BindView(R.id.daysRequest) TextView daysRequestList;
        @BindView(R.id.rangeDateRequest) TextView rangeDateRequestList;
        @BindView(R.id.goInfoRequest) MaterialCardView goInfoRequest;

        public RequestListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
