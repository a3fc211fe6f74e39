/*
 * Shows a list of requests of the fixed type 2 in a vertical RecyclerView. The views are bound in
 * onCreateView, and onStart creates a presenter and asks for the list. The presenter answers
 * through requestSuccess, which swaps the progress bar for the list, or through requestError,
 * which shows the exception message in a text view.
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
import edu.evvovel.staffmovil.presentation.modules.requests.adapter.RequestHistoryListAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.requests.presenter.HistoryPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.requests.presenter.IHistoryPresenter;

import java.util.ArrayList;

public class HistoryFragment extends Fragment implements IRequestFragment {

    public static final String TAG = "HistoryFragment";

    IHistoryPresenter requestPresenter;

    ArrayList<Requests> listHistory;
    View view;
    Bundle savedInstanceState;

    //Recycler
    @BindView(R.id.requestRecyclerListHistory)
    RecyclerView requestRecycler;
    @BindView(R.id.progressbarRequestHistory)
    ProgressBar progressBar;
    @BindView(R.id.txtErrRequestHistory)
    TextView errortxt;

    public static HistoryFragment newInstance() {
        return new HistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_history, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
        // A new presenter and a new request are made on every start, so returning to the fragment
        // reloads the list.
        requestPresenter = new HistoryPresenterImpl(this);
        requestPresenter.getRequest(2);
    }

    @Override
    public void requestSuccess(ArrayList<Requests> request, int typeRequest) {
        progressBar.setVisibility(View.GONE);
        errortxt.setVisibility(View.GONE);
        requestRecycler.setVisibility(View.VISIBLE);
        listHistory = request;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        requestRecycler.setLayoutManager(linearLayoutManager);
        // A new adapter and layout manager are built on each success and replace any list shown
        // before. The adapter is given item_request as its row layout.
        RequestHistoryListAdapterRecyclerView requestHistoryListAdapterRecyclerView = new RequestHistoryListAdapterRecyclerView(listHistory, R.layout.item_request, getActivity());
        requestRecycler.setAdapter(requestHistoryListAdapterRecyclerView);
    }

    @Override
    public void requestError(Exception exception) {
        // The recycler's visibility is left as it was, so a list from an earlier load can remain
        // beside the error text.
        progressBar.setVisibility(View.GONE);
        errortxt.setVisibility(View.VISIBLE);
        errortxt.setText(exception.getMessage());
    }
}
