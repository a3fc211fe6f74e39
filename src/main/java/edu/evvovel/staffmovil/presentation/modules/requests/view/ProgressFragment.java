/*
 * Lists the user's requests of one kind. Each time the fragment starts it builds a new presenter
 * with itself as the view and asks for requests with type 1. The presenter reports through
 * requestSuccess, which hides the progress bar and error text and shows the list. Or it calls
 * requestError, which hides the progress bar and shows the exception message. Views are bound in
 * onCreateView, which runs before onStart, so they exist when results arrive.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.model.Requests;
import edu.evvovel.staffmovil.presentation.modules.requests.adapter.RequestListAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.requests.presenter.IProgressPresenter;
import edu.evvovel.staffmovil.presentation.modules.requests.presenter.ProgressPresenterImpl;

import java.util.ArrayList;

public class ProgressFragment extends Fragment implements IRequestFragment {


    public static final String TAG = "ProgressFragment";
    @BindView(R.id.requestRecyclerListProgress)
    RecyclerView requestRecycler;
    @BindView(R.id.progressbarRequestProgress)
    ProgressBar progressBar;
    @BindView(R.id.txtErrRequestProgress)
    TextView errortxt;

    /**
     * Holds the list last handed to the adapter; the adapter receives this same reference.
     */
    ArrayList<Requests> listProcess;
    IProgressPresenter requestPresenter;
    View view; Bundle savedInstanceState;

    public ProgressFragment() {
        // Required empty public constructor
    }

    public static ProgressFragment newInstance() {
        return new ProgressFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_progress, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
        // Done in onStart rather than onCreate, so returning to the fragment reloads the list with
        // a fresh presenter.
        requestPresenter = new ProgressPresenterImpl(this);
        requestPresenter.getRequest(1);
    }

    @Override
    public void requestSuccess(ArrayList<Requests> requests, int typeRequest) {
        progressBar.setVisibility(View.GONE);
        errortxt.setVisibility(View.GONE);

        listProcess = requests;

        // A new layout manager and adapter are set on every success, replacing whatever the
        // previous load showed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        requestRecycler.setLayoutManager(linearLayoutManager);

        RequestListAdapterRecyclerView requestListAdapterRecycler = new RequestListAdapterRecyclerView(listProcess, R.layout.item_request, getActivity());
        requestRecycler.setAdapter(requestListAdapterRecycler);
        requestRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestError(Exception e) {
        progressBar.setVisibility(View.GONE);
        errortxt.setVisibility(View.VISIBLE);
        // Shows the exception's own message, so the text depends entirely on what the presenter
        // passes in.
        errortxt.setText(e.getMessage());
    }
}
