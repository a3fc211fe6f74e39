/*
 * RecyclerView adapter that shows each Document's year in a row and starts the month list screen
 * for that year on a tap. Rows are inflated from a layout id given by the caller, and the holder
 * finds its two views in that layout.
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
import edu.evvovel.staffmovil.presentation.modules.documents.View.ListMonthDocActivity;

import java.util.ArrayList;

/**
 * One row per year of a document category. A tap opens ListMonthDocActivity for that year.
 */
public class ListDocumentAdapter extends RecyclerView.Adapter<ListDocumentAdapter.YearViewHolder> {

    /**
     * The list is held by reference, so after changing it the caller must call a notify method.
     */
    private ArrayList<Document> documents;
    /**
     * Layout id for each row; it must contain itemDocYear and txtDocYear, or the holder fields
     * stay null.
     */
    private int resource;
    private Activity activity;

    public ListDocumentAdapter(ArrayList<Document> documents, int resource, Activity activity) {
        this.documents = documents;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public YearViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        // Each holder is reused for many positions, so all per-row state is set in
        // onBindViewHolder.
        return new YearViewHolder(view);
    }

    @Override
    public void onBindViewHolder(YearViewHolder holder, int position) {
        final Document document = documents.get(position);
        // String.valueOf is needed because setText with a bare int is read as a string resource
        // id, and a year is not a valid resource.
        holder.txtDocYear.setText(String.valueOf(document.getYear()));
        // A new listener is set on each bind, replacing the one from the row's previous position,
        // and it captures this position's document.
        holder.itemDocYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ListMonthDocActivity.class);
                Bundle bundle = new Bundle();
                // ListMonthDocActivity reads the year under the "Year" key.
                bundle.putInt("Year", document.getYear());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list throws here.
        return documents.size();
    }

    public class YearViewHolder extends RecyclerView.ViewHolder {

        View itemDocYear;
        TextView txtDocYear;

        public YearViewHolder(View itemView) {
            super(itemView);
            itemDocYear = itemView.findViewById(R.id.itemDocYear);
            txtDocYear = itemView.findViewById(R.id.txtDocYear);
        }
    }
}
