/*
 * Shows the help list for invited users. onCreateView inflates the invited layout, titles the
 * toolbar of the host, which must be an InvitedActivity, binds views with ButterKnife, then asks a
 * HelpInvitedPresenterImpl to load the data. The presenter calls back invitedHelpSuccess, which
 * keeps the list in invitedHelps and builds the adapter from it. On failure it calls
 * invitedHelpError, which swaps the list for a text showing the exception message. Both callbacks
 * hide the progress bar.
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
import edu.evvovel.staffmovil.model.InvitedHelp;
import edu.evvovel.staffmovil.presentation.invited.InvitedActivity;
import edu.evvovel.staffmovil.presentation.modules.help.adapter.HelpInvitedListAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.help.presenter.HelpInvitedPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.help.presenter.IHelpInvitedPresenter;

import java.util.ArrayList;
import java.util.Objects;

//Ayuda invitado
public class HelpInvitedFragment extends Fragment implements IHelpInvitedFragment{
    public static final String TAG = "HelpFragment";
    View view;
    Bundle savedInstanceState;
    ArrayList<InvitedHelp> invitedHelps;
    @BindView(R.id.helpRecyclerListInvited) RecyclerView helpInvitedRecycler;
    @BindView(R.id.progressbarListInvitedHelp)
    ProgressBar progressBarListInvitedHelp;
    @BindView(R.id.txtListInvitedHelp) TextView txtListInvited;
    HelpInvitedListAdapterRecyclerView helpInvitedListAdapterRecyclerView;
    /**
     * Created in onCreateView, so a new presenter is made each time the view is rebuilt.
     */
    IHelpInvitedPresenter helpInvitedPresenter;

    public HelpInvitedFragment() { }

    public static HelpInvitedFragment newInstance() { return new HelpInvitedFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_help_invited, container, false);
        ((InvitedActivity)getActivity()).showToolbar(getActivity().getResources().getString(R.string.title_help), false);
        this.view = rootView;
        // Views are bound before the presenter is asked, because both callbacks write to them.
        ButterKnife.bind(this, rootView);
        helpInvitedPresenter = new HelpInvitedPresenterImpl(this);
        helpInvitedPresenter.getInvitedHelp();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns the field set by invitedHelpSuccess; before that callback it is null.
     */
    public ArrayList<InvitedHelp> buildHelp(){
        return invitedHelps;
    }

    private void recyclerViewHelpInvited(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        helpInvitedRecycler.setLayoutManager(linearLayoutManager);
        ArrayList<InvitedHelp> invitedHelps = buildHelp();
        // The adapter reuses the item_help row layout of the plain help list.
        helpInvitedListAdapterRecyclerView = new HelpInvitedListAdapterRecyclerView(invitedHelps, R.layout.item_help, getActivity());
        helpInvitedRecycler.setAdapter(helpInvitedListAdapterRecyclerView);
        // getContext can be null once the fragment is detached; the divider is skipped then.
        if(getContext()!=null){
            helpInvitedRecycler.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
        }
    }

    @Override
    public void invitedHelpSuccess(ArrayList<InvitedHelp> data) {
        // Saved first so recyclerViewHelpInvited, which pulls the list via buildHelp, sees the new
        // data.
        this.invitedHelps = data;
        progressBarListInvitedHelp.setVisibility(View.GONE);
        helpInvitedRecycler.setVisibility(View.VISIBLE);
        txtListInvited.setVisibility(View.GONE);
        recyclerViewHelpInvited(view);
    }

    @Override
    public void invitedHelpError(Exception e) {
        // The list view and progress bar are both hidden so only the error text remains on screen.
        progressBarListInvitedHelp.setVisibility(View.GONE);
        helpInvitedRecycler.setVisibility(View.GONE);
        txtListInvited.setVisibility(View.VISIBLE);
        txtListInvited.setText(e.getMessage());
    }
}
