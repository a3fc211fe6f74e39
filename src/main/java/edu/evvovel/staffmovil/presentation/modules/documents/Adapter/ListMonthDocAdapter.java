/*
 * RecyclerView adapter that lists documents by name and starts the document viewer for one of them
 * on a tap. Its structure matches the year adapter: rows come from a layout id given by the
 * caller, and the list is read by reference on each bind. The viewer receives the document's code,
 * name and address.
 */
package edu.evvovel.staffmovil.presentation.modules.documents.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.model.Document;
import edu.evvovel.staffmovil.presentation.modules.documents.View.WebViewActivity;

import java.util.ArrayList;

/**
 * One row per document of a year. A tap opens the document in WebViewActivity with the same
 * extras the voucher notification sends.
 */
public class ListMonthDocAdapter extends RecyclerView.Adapter<ListMonthDocAdapter.MonthViewHolder> {

    /**
     * Held by reference; the caller must notify the adapter after changing it.
     */
    private ArrayList<Document> documents;
    private int resource;
    private Activity activity;

    public ListMonthDocAdapter(ArrayList<Document> documents, int resource, Activity activity) {
        this.documents = documents;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        final Document document = documents.get(position);
        // The name from getNomDoc is shown as is; a null name shows an empty row.
        holder.txtDocMonth.setText(document.getNomDoc());
        // Rebinding replaces the previous listener, so a recycled row opens its current document,
        // not an earlier one.
        holder.itemDocMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent docWebView = new Intent(activity, WebViewActivity.class);
                Bundle docBundle = new Bundle();
                // These four keys match what WebViewActivity reads from its extras. A renamed key
                // would arrive there as 0 or null.
                docBundle.putInt("codDocument", document.getCodDoc());
                docBundle.putString("nameDocument", document.getNomDoc());
                // The address from getRutPer is what the viewer loads, opens elsewhere or shares
                // as text.
                docBundle.putString("urlDocument", document.getRutPer());
                // With value 1, WebViewActivity loads the page in its own WebView instead of
                // handing it to another app.
                docBundle.putInt("typeOpenDocument", 1);
                docWebView.putExtras(docBundle);
                activity.startActivity(docWebView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder {

        View itemDocMonth;
        TextView txtDocMonth;

        public MonthViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in the row layout given to the constructor.
            itemDocMonth = itemView.findViewById(R.id.itemDocMonth);
            txtDocMonth = itemView.findViewById(R.id.txtDocMonth);
        }
    }
}
