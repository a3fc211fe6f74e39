/*
 * Lists help entries in a RecyclerView with a title, optional phone and mail texts, and call and
 * mail icons. Each bind shows or hides every optional part according to the fields the entry has,
 * which matters because rows are reused. SOS entries get a red call icon. Tapping an icon opens
 * the dialer or a mail app for the entry's address through the activity passed to the constructor.
 */
package edu.evvovel.staffmovil.presentation.modules.help.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.model.Help;

import java.util.ArrayList;

public class HelpListAdapterRecyclerView extends RecyclerView.Adapter<HelpListAdapterRecyclerView.HelpListViewHolder> {

    /**
     * The list is kept by reference, so rows and the item count reflect the caller's list as it
     * stands.
     */
    private ArrayList<Help> helps;
    private int resource;
    private Activity activity;

    public HelpListAdapterRecyclerView(ArrayList<Help> helps, int resource, Activity activity){
        this.helps = helps;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public HelpListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(resource, viewGroup, false);
        return new HelpListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HelpListViewHolder viewHolder, int i) {
        final Help help = helps.get(i);
        viewHolder.titleHelpList.setText(help.getTitleHelp());
        // The title colour is set on every bind, not only once per created row.
        viewHolder.titleHelpList.setTextColor(activity.getResources().getColor(R.color.colorWhite));

        if (help.getCallHelp() != null){
            viewHolder.callHelpList.setText(help.getCallHelp());
            viewHolder.callHelpList.setVisibility(View.VISIBLE);
        } else {
            viewHolder.callHelpList.setVisibility(View.GONE);
        }

        // The call icon is shown according to getCallSHelp(), the number the dial action uses,
        // while the visible text comes from getCallHelp().
        if (help.getCallSHelp() != null){
            viewHolder.iconCallList.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iconCallList.setVisibility(View.GONE);
        }

        if (help.getEmailHelp() != null){
            viewHolder.emailHelpList.setText(help.getEmailHelp());
            viewHolder.emailHelpList.setVisibility(View.VISIBLE);
        } else {
            viewHolder.emailHelpList.setVisibility(View.GONE);
        }

        // The mail icon follows getEmailSHelp(), the address the mailto: action sends to, not the
        // displayed getEmailHelp().
        if (help.getEmailSHelp() != null){
            viewHolder.iconMailList.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iconMailList.setVisibility(View.GONE);
        }

        // Only an SOS value of exactly 1 gives the red icon. Because each branch sets a drawable,
        // a recycled row never keeps the previous entry's icon.
        if(help.getIsSos() == 1) {
            viewHolder.iconCallList.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_call_red));
        } else {
            viewHolder.iconCallList.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_call));
        }

        // The listener is replaced on each bind, so a tap uses the entry now shown in this row.
        viewHolder.iconMailList.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                String uriText = "mailto:" + help.getEmailSHelp();

                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse(uriText));
                // If no app can take the mailto: intent, the exception is swallowed and the tap
                // has no effect.
                try {
                    activity.startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                }
            }
        });

        viewHolder.iconCallList.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // For example, a number 112 gives tel:112, and ACTION_DIAL only fills in the
                // dialer without calling.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + help.getCallSHelp()));
                try {
                    activity.startActivity(callIntent);
                } catch (ActivityNotFoundException ex) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return helps.size();
    }

    /**
     * ButterKnife fills these package-visible fields in the constructor through the matching
     * _ViewBinding class.
     */
    public class HelpListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitleHelp)
        TextView titleHelpList;
        @BindView(R.id.txtCallHelp)
        TextView callHelpList;
        @BindView(R.id.txtMailHelp)
        TextView emailHelpList;
        @BindView(R.id.icon_call)
        ImageView iconCallList;
        @BindView(R.id.icon_mail)
        ImageView iconMailList;

        public HelpListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
