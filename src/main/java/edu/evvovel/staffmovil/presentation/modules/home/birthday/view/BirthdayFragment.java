/*
 * Shows the home-screen list of birthdays and lets the user mark colleagues as favorites.
 * onCreateView inflates and binds the layout, reads an optional row position from the arguments
 * and shows the first stored session's names; onStart then builds a BirthdayPresenterImpl and
 * requests the list. birthdaySuccess stores the list and builds the RecyclerView adapter over it.
 * The adapter's click listener records the tapped row and asks the presenter to toggle that
 * favorite, and favoriteSuccess then flips the flag at the recorded row, so birthdays and position
 * must both be set before it runs.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewStringClickListener;
import edu.evvovel.staffmovil.model.Birthday;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.adapter.BirthdayListAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter.BirthdayPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter.IBirthdayPresenter;

import java.util.ArrayList;
import java.util.List;

public class BirthdayFragment extends Fragment implements IBirthdayFragment {
    public static final String TAG = "BirthdayFragment";
    @BindView(R.id.birthdayRecyclerList)
    RecyclerView birthdayRecycler;
    @BindView(R.id.progressbarListBirthday)
    ProgressBar progressbarListBirthday;
    @BindView(R.id.txtListBirthdays)
    TextView txtListBirthdays;
    @BindView(R.id.txtName)
    TextView txtName;

    View view;
    /**
     * posicion comes from the "position" argument and is -1 when absent; it is passed to the
     * adapter. position is the row whose favorite was last tapped, and favoriteSuccess reads it
     * back.
     */
    int posicion, position;
    Bundle savedInstanceState;
    private SessionDaoImpl mSessionImpl;
    private Session mSession;

    IBirthdayPresenter birthdayPresenter;

    BirthdayListAdapterRecyclerView birthdayAdapterRecyclerView;

    /**
     * Null until birthdaySuccess runs; both the adapter and favoriteSuccess read this list.
     */
    ArrayList<Birthday> birthdays;
    public static BirthdayFragment newInstance() {
        return new BirthdayFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_birthday, container, false);
        ((BaseActivity) getActivity()).showToolbar(getActivity().getResources().getString(R.string.title_birthday), false);

        ButterKnife.bind(this, view);

        // getArguments() is null for a fragment made by newInstance(), so the catch turns that
        // case, and any other failure, into -1.
        try {
            posicion=getArguments().getInt("position");
        }catch (Exception ex){
            posicion=-1;
        }
        mSessionImpl = SessionDaoImpl.get(getActivity());
        List<Session> sessions = mSessionImpl.getSessions();
        // Only the first stored session is used. With no sessions, mSession stays null and the
        // name text is left unset.
        if (sessions.size() > 0) {
            mSession = sessions.get(0);
        }
         txtName =  view.findViewById(R.id.txtName);
        // The text is the session's first names followed by an exclamation mark.
        if (mSession != null) txtName.setText(mSession.getDnombres()+"!");

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new presenter is made and the list is fetched again on every onStart, so returning to
        // the fragment reloads the birthdays.
        birthdayPresenter = new BirthdayPresenterImpl(this);
        birthdayPresenter.getBirthdays();
    }

    public void recyclerViewBirthday(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        birthdayRecycler.setLayoutManager(linearLayoutManager);

        // The row index is recorded before the request, because favoriteSuccess flips the flag of
        // the entry at that index when the server answers.
        RecyclerViewStringClickListener listener = (view1, codTrabUserBirthday, position) -> {
            this.position=position;
            birthdayPresenter.favorite(codTrabUserBirthday);
        };

        // A new adapter replaces the previous one on each load, and it is built over the same list
        // object that favoriteSuccess changes.
        birthdayAdapterRecyclerView = new BirthdayListAdapterRecyclerView(buildBirthdays(), R.layout.item_birthday_list, getActivity(), listener,posicion,TAG);
        birthdayRecycler.setAdapter(birthdayAdapterRecyclerView);


        // The divider is added only once; without the count check, each reload would stack another
        // divider.
        if (getContext() != null && birthdayRecycler.getItemDecorationCount() == 0)
            birthdayRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    public ArrayList<Birthday> buildBirthdays() {

        return birthdays;
    }

    @Override
    public void favoriteError(Exception error) {
        Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void favoriteSuccess() {
        // Works on the local copy instead of reloading: 1 becomes 0, and any other value becomes
        // 1. Every row is then redrawn.
        if (birthdays.get(position).getIs_favorite() == 1) {
            birthdays.get(position).setIs_favorite(0);
        } else {
            birthdays.get(position).setIs_favorite(1);
        }

        birthdayAdapterRecyclerView.notifyDataSetChanged();
    }

    /**
     * Both greeting callbacks do nothing, because this fragment never sends a greeting itself.
     */
    @Override
    public void greetContactError(Exception error) {

    }

    @Override
    public void greetContactSuccess() {

    }

    @Override
    public void birthdayError(Exception error) {
        // On failure the spinner and the list are hidden and the txtListBirthdays message is
        // shown.
        progressbarListBirthday.setVisibility(View.GONE);
        birthdayRecycler.setVisibility(View.GONE);
        txtListBirthdays.setVisibility(View.VISIBLE);
    }

    @Override
    public void birthdaySuccess(ArrayList<Birthday> birthdaysAPI) {
        // The list is stored before the adapter is built, since recyclerViewBirthday reads it
        // through buildBirthdays.
        birthdays=birthdaysAPI;
        progressbarListBirthday.setVisibility(View.GONE);
        birthdayRecycler.setVisibility(View.VISIBLE);
        txtListBirthdays.setVisibility(View.GONE);

        recyclerViewBirthday(view);
    }


}
