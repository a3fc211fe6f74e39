/*
 * Shows the help list in a RecyclerView. onCreateView inflates the layout, picks which activity's
 * toolbar to title from the "sended" argument, binds the views with ButterKnife and asks a
 * HelpPresenterImpl for the data. The presenter answers through helpSuccess or helpError. On
 * success the list is stored in the helps field and the adapter is built from it. On error the
 * list is hidden and the exception message is shown in its place. The progress bar stays visible
 * until one of those callbacks runs.
 */
package edu.evvovel.staffmovil.presentation.modules.help.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.model.Help;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.invited.InvitedActivity;
import edu.evvovel.staffmovil.presentation.modules.help.adapter.HelpListAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.help.presenter.HelpPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.help.presenter.IHelpPresenter;

import java.util.ArrayList;
import java.util.Objects;

public class HelpFragment extends Fragment implements IHelpFragment {
    public static final String TAG = "HelpFragment";
    int position;
    View view;
    Bundle savedInstanceState;
    ArrayList<Help> helps;
    @BindView(R.id.helpRecyclerList) RecyclerView helpRecycler;
    @BindView(R.id.progressbarListHelp) ProgressBar progressbarListHelp;
    @BindView(R.id.txtListHelp) TextView txtListHelp;
    HelpListAdapterRecyclerView helpListAdapterRecyclerView;
    IHelpPresenter helpPresenter;

    public HelpFragment() { }

    public static HelpFragment newInstance() { return new HelpFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_help, container, false);

        // An int argument "sended" equal to 1 means the fragment sits inside InvitedActivity; any
        // other value, including a missing key, which reads as 0, casts the host to BaseActivity
        // instead.
        if(getArguments().getInt("sended") == 1){
            ((InvitedActivity)getActivity()).showToolbar(getActivity().getResources().getString(R.string.title_help), false);
        }else {
            ((BaseActivity)getActivity()).showToolbar(getActivity().getResources().getString(R.string.title_help), false);
        }
        this.view = rootView;
        // Binding must happen before the presenter call, since the callbacks touch the bound
        // views.
        ButterKnife.bind(this, rootView);
        helpPresenter = new HelpPresenterImpl(this);
        helpPresenter.getHelps();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Called only from helpSuccess, after helps has been set, so the adapter receives the freshly
     * loaded list.
     */
    public void recyclerViewHelp(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        helpRecycler.setLayoutManager(linearLayoutManager);
        ArrayList<Help> helps = buildHelps();
        helpListAdapterRecyclerView = new HelpListAdapterRecyclerView(helps, R.layout.item_help, getActivity());
        helpRecycler.setAdapter(helpListAdapterRecyclerView);
        if(getContext()!=null) {
            helpRecycler.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
        }
    }

    public ArrayList<Help> buildHelps() {
        return helps;
    }

    @Override
    public void helpSuccess(ArrayList<Help> data) {
        // Stored before the adapter is built, because recyclerViewHelp reads it back through
        // buildHelps.
        this.helps = data;
        progressbarListHelp.setVisibility(View.GONE);
        helpRecycler.setVisibility(View.VISIBLE);
        txtListHelp.setVisibility(View.GONE);
        recyclerViewHelp(view);
    }

    @Override
    public void helpError(Exception e) {
        progressbarListHelp.setVisibility(View.GONE);
        helpRecycler.setVisibility(View.GONE);
        txtListHelp.setVisibility(View.VISIBLE);
        txtListHelp.setText(e.getMessage());
    }
}
