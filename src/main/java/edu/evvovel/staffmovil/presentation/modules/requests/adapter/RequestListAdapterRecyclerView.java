/*
 * Displays a list of Requests in a RecyclerView, inflating the layout resource given to the
 * constructor for each row. Holders bind their views through ButterKnife. onBindViewHolder fills
 * the texts from the request at the position and colours the state and days text by state code.
 * Tapping the card always opens InfoRequestActivity with three identifiers of that request.
 * getItemCount reads the size of the caller's list each time.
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
import edu.evvovel.staffmovil.model.Requests;
import edu.evvovel.staffmovil.presentation.modules.requests.view.InfoRequestActivity;

import java.util.ArrayList;

public class RequestListAdapterRecyclerView extends RecyclerView.Adapter<RequestListAdapterRecyclerView.RequestListViewHolder>{

    /**
     * The caller's list, held by reference; edits to it need an adapter notification to be shown.
     */
    private ArrayList<Requests> requests;
    private int resource;
    /**
     * Used for colour resources and for starting the detail activity.
     */
    private Activity activity;

    public RequestListAdapterRecyclerView(ArrayList<Requests> requests, int resource, Activity activity) {
        this.requests = requests;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public RequestListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is used only for layout params; RecyclerView attaches the row itself.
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
        // For example, 5 days is shown as "5 días".
        holder.daysRequestList.setText(String.valueOf(request.getNumberDays())+" días");
        holder.rangeDateRequestList.setText(request.getDateRang());

        // Codes 2 and 6 give yellow, 11 gives the accent colour, and any other code the secondary
        // colour. Every branch sets both views, so a recycled row never keeps the colour of a
        // previous request.
        if (request.getStateRequest() == 2 || request.getStateRequest() == 6) {
            holder.stateRequestList.setTextColor(activity.getResources().getColor(R.color.colorTxtYellow));
            holder.daysRequestList.setTextColor(activity.getResources().getColor(R.color.colorTxtYellow));
        } else if (request.getStateRequest() == 11){
            holder.stateRequestList.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            holder.daysRequestList.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        } else{
            holder.stateRequestList.setTextColor(activity.getResources().getColor(R.color.shpbr_secondary_progress));
            holder.daysRequestList.setTextColor(activity.getResources().getColor(R.color.shpbr_secondary_progress));
        }

        // The click handler holds this bind's request and is replaced whenever the holder is bound
        // again.
        holder.goInfoRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area, flow and request codes go to the detail screen as int extras.
                Intent info = new Intent(activity, InfoRequestActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("codArea", request.getCodArea());
                bundle.putInt("codFlujo", request.getCodFlujo());
                bundle.putInt("codSol",request.getCodRequest());
                info.putExtras(bundle);
                activity.startActivity(info);
            }
        });

    }

    @Override
    public int getItemCount() {
        return requests.size();
    }

    /**
     * A non-static holder whose annotated fields are filled by the ButterKnife bind call in its
     * constructor.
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
