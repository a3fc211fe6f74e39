/*
 * Feeds a RecyclerView with birthday rows, each showing day, abbreviated month, name, area and a
 * favorite check box. Tapping congratulate replaces the screen's container with a BirthdayFragment
 * that receives the whole list and the tapped position. Tapping the favorite area only forwards a
 * code and the position to the listener supplied by the owner. The adapter keeps the caller's list
 * object itself, so getItemCount and binding see whatever that list holds at the time.
 */
package edu.evvovel.staffmovil.presentation.modules.home.home.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewStringClickListener;
import edu.evvovel.staffmovil.model.Birthday;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.BirthdayFragment;

import java.util.ArrayList;

public class BirthdayAdapterRecyclerView extends RecyclerView.Adapter<BirthdayAdapterRecyclerView.BirthdayViewHolder> {
    /**
     * Layout resource inflated for every row. It must contain each ID that BirthdayViewHolder
     * binds.
     */
    private int resource;
    private ArrayList<Birthday> birthdays;
    private RecyclerViewStringClickListener mListener;
    /**
     * Must be a BaseActivity, because the congratulate click casts it to one.
     */
    private Activity activity;
    private Fragment fragment;

    public BirthdayAdapterRecyclerView(ArrayList<Birthday> colabs, int resource, Activity activity, Fragment fragment, RecyclerViewStringClickListener listenerBirthday) {
        this.birthdays = colabs;
        this.resource = resource;
        this.activity = activity;
        this.fragment = fragment;
        this.mListener = listenerBirthday;
    }

    @Override
    public BirthdayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(resource,parent, false);
        return new BirthdayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BirthdayViewHolder holder, final int i) {
        final Birthday birthday = birthdays.get(i);
        holder.nameBirthday.setText(birthday.getName());
        holder.dayBirthday.setText(birthday.getDay());
        // Keeps the first three characters, so "September" shows as "Sep". A month string shorter
        // than three characters makes substring throw.
        holder.monthBirthday.setText(birthday.getMonth().substring(0,3));
        holder.areaBirthday.setText(birthday.getArea());
        // Both branches set the state because holders are reused, and a recycled row would
        // otherwise keep the previous check. Only the value 1 counts as favorite.
        if(birthday.getIs_favorite()==1){
            holder.isFavorite.setChecked(true);
        }else {
            holder.isFavorite.setChecked(false);
        }
        // The click sets the toolbar title, then replaces R.id.container with a BirthdayFragment
        // whose arguments hold the full list and this row's index.
        holder.btnBirthdayCongratulate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity)activity).showToolbar(activity.getResources().getString(R.string.title_birthday), false);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("birthdays", birthdays);
                bundle.putInt("position",i);
                Fragment fragment = new BirthdayFragment();
                fragment.setArguments(bundle);
                FragmentTransaction transaction = ((BaseActivity)activity).getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.container, fragment);
                transaction.commit();
            }
        });

        holder.linearFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check box is not changed here. The listener receives the row's
                // getCodTrabUserBirthday value and the index captured at bind time.
                mListener.onClick(v,birthday.getCodTrabUserBirthday(),i);
            }
        });
        // Only an is_show value of 1 shows the congratulate button. Any other value sets it to
        // GONE, so it takes no space in the row.
        if(birthday.getIs_show()==1){
            holder.btnBirthdayCongratulate.setVisibility(View.VISIBLE);
        }else{
            holder.btnBirthdayCongratulate.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return birthdays.size();
    }

    public class BirthdayViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.dayBirthday) TextView dayBirthday;
        @BindView(R.id.monthBirthday) TextView monthBirthday;
        @BindView(R.id.nameBirthday) TextView nameBirthday;
        @BindView(R.id.areaBirthday) TextView areaBirthday;
        @BindView(R.id.isFavorite) CheckBox isFavorite;
        @BindView(R.id.btnBirthdayCongratulate) LinearLayout btnBirthdayCongratulate;
        @BindView(R.id.linearFavorite) LinearLayout linearFavorite;

        /**
         * ButterKnife.bind(this, itemView) finds
         * BirthdayAdapterRecyclerView$BirthdayViewHolder_ViewBinding by name, so the fields are
         * filled before onBindViewHolder uses them.
         */
        public BirthdayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
