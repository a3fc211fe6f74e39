/*
 * Shows a list of invited-help contacts, one row per entry, in a RecyclerView. Each bind sets the
 * title and shows or hides the phone and mail texts and icons depending on which fields the entry
 * has. The call icon turns red for emergency entries. Tapping an icon hands a tel: or mailto:
 * address to another app through the activity given to the constructor.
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
import edu.evvovel.staffmovil.model.InvitedHelp;

import java.util.ArrayList;

public class HelpInvitedListAdapterRecyclerView extends RecyclerView.Adapter<HelpInvitedListAdapterRecyclerView.HelpInvitedListViewHolder> {

    /**
     * The caller's list is stored by reference, so its contents and size are what the rows and
     * getItemCount() use.
     */
    private ArrayList<InvitedHelp> invitedHelps;
    /**
     * Layout inflated for every row, and it must contain the five ids the holder binds.
     */
    private int resource;
    private Activity activity;

    public HelpInvitedListAdapterRecyclerView(ArrayList<InvitedHelp> invitedHelps, int resource, Activity activity){
        this.invitedHelps = invitedHelps;
        this.resource = resource;
        this.activity = activity;
    }

    @Override
    public HelpInvitedListViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(resource, viewGroup, false);
        return new HelpInvitedListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HelpInvitedListViewHolder viewHolder, int i) {
        final InvitedHelp invitedHelp = invitedHelps.get(i);
        viewHolder.titleHelpList.setText(invitedHelp.getDescContact());
        // Optional parts show only when the entry has them, so a recycled row hides what its new
        // entry lacks.
        if(invitedHelp.getPhoneNumber() != null){
            viewHolder.iconCallList.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iconCallList.setVisibility(View.GONE);
        }

        if(invitedHelp.getDescPhone() != null){
            viewHolder.callHelpList.setText(invitedHelp.getDescPhone());
            viewHolder.callHelpList.setVisibility(View.VISIBLE);
        } else {
            viewHolder.callHelpList.setVisibility(View.GONE);
        }

        if(invitedHelp.getDescMail() != null){
            viewHolder.emailHelpList.setText(invitedHelp.getDescMail());
            viewHolder.emailHelpList.setVisibility(View.VISIBLE);
        } else {
            viewHolder.emailHelpList.setVisibility(View.GONE);
        }

        // The mail icon follows getDescMailP(), the address used by the mailto: action, not the
        // displayed getDescMail().
        if(invitedHelp.getDescMailP() != null){
            viewHolder.iconMailList.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iconMailList.setVisibility(View.GONE);
        }

        // Only the value 1 picks the red icon, and 0 or any other value gets the normal one. Both
        // branches set an image, so a recycled row never keeps the last entry's colour.
        if(invitedHelp.getgEmergency() == 1) {
            viewHolder.iconCallList.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_call_red));
        } else {
            viewHolder.iconCallList.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_call));
        }

        // Listeners are set again on every bind so that each one captures the entry now shown in
        // this row and not the one it held before recycling.
        viewHolder.iconMailList.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                String uriText = "mailto:" + invitedHelp.getDescMailP();

                Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse(uriText));
                // If no installed app handles the intent, the exception is caught and the tap does
                // nothing.
                try {
                    activity.startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                }
            }
        });

        viewHolder.iconCallList.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // ACTION_DIAL opens the dialer with the number already entered. It does not place
                // the call, so no call permission is needed.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + invitedHelp.getPhoneNumber()));
                try {
                    activity.startActivity(callIntent);
                } catch (ActivityNotFoundException ex) {
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return invitedHelps.size();
    }

    /**
     * Holds one row's views, and ButterKnife fills the annotated fields when the holder is built.
     */
    public class HelpInvitedListViewHolder extends RecyclerView.ViewHolder {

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

        public HelpInvitedListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
