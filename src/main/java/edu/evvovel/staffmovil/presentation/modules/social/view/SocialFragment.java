/*
 * Fragment that shows the social list. While building its view it sets the host's toolbar title,
 * binds its widgets and asks a presenter to load the list. The presenter answers through one of
 * two callbacks. socialSuccess stores the list, swaps the progress bar for the list and fills the
 * recycler. socialError shows the exception message in a text view instead. The stored root view
 * and the stored list are the state these steps share.
 */
package edu.evvovel.staffmovil.presentation.modules.social.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.model.Social;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.invited.InvitedActivity;
import edu.evvovel.staffmovil.presentation.modules.social.adapter.SocialListAdapterRecycler;
import edu.evvovel.staffmovil.presentation.modules.social.presenter.ISocialPresenter;
import edu.evvovel.staffmovil.presentation.modules.social.presenter.SocialPresenterImpl;

import java.util.ArrayList;
import java.util.Objects;

public class SocialFragment extends Fragment implements ISocialFragment {

    public static final String TAG = "SocialFragment";

    @BindView(R.id.progressbarListSocial)
    ProgressBar progressListSocial;
    @BindView(R.id.socialRecyclerList)
    RecyclerView socialRecycler;
    SocialListAdapterRecycler socialListAdapterRecycler;
    ArrayList<Social> socials;
    View view;

    @BindView(R.id.txtListSocial)
    TextView txtListSocial;
    Bundle savedInstanceState;
    ISocialPresenter socialPresenter;

    public SocialFragment() {
    }

    public static SocialFragment newInstance() {
        return new SocialFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;

    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_social, container, false);
        // Arguments must be set, or requireNonNull throws. An int "sended" of 1 means the host is
        // an InvitedActivity, and any other value means a BaseActivity. The cast fails if the host
        // is of the other kind.
        if (Objects.requireNonNull(getArguments()).getInt("sended")==1){
            ((InvitedActivity) getActivity()).showToolbar(Objects.requireNonNull(getActivity()).getResources().getString(R.string.title_social), false);
        } else {
            ((BaseActivity) getActivity()).showToolbar(Objects.requireNonNull(getActivity()).getResources().getString(R.string.title_social), false);
        }
        this.view = view;
        // Widgets must be bound before the presenter is asked, since its callbacks change their
        // visibility and content.
        ButterKnife.bind(this, view);
        this.socialPresenter = new SocialPresenterImpl(this);
        socialPresenter.getSocialList();

        return view;
    }

    /**
     * Attaches a vertical linear layout, an adapter over the stored list using item_social rows,
     * and a vertical divider when a context is available.
     */
    private void recyclerViewSocial(View view) {
        Context context = getContext();

        LinearLayoutManager llm = new LinearLayoutManager(context);
        socialRecycler.setLayoutManager(llm);
        ArrayList<Social> socials = buildSocial();
        socialListAdapterRecycler = new SocialListAdapterRecycler(socials, R.layout.item_social, getActivity());
        socialRecycler.setAdapter(socialListAdapterRecycler);

        if (getContext() != null) {
            socialRecycler.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getContext()), DividerItemDecoration.VERTICAL));
        }

    }

    /**
     * Returns the list stored by socialSuccess, or null before any success.
     */
    public ArrayList<Social> buildSocial() {
        return socials;
    }

    @Override
    public void socialSuccess(ArrayList<Social> socials) {
        // The list is stored first because recyclerViewSocial reads it back through buildSocial.
        this.socials = socials;
        progressListSocial.setVisibility(View.GONE);
        socialRecycler.setVisibility(View.VISIBLE);
        txtListSocial.setVisibility(View.GONE);
        recyclerViewSocial(view);
    }

    @Override
    public void socialError(Exception ex) {
        // Hides the list and the progress bar and shows the exception message in their place.
        progressListSocial.setVisibility(View.GONE);
        socialRecycler.setVisibility(View.GONE);
        txtListSocial.setVisibility(View.VISIBLE);
        txtListSocial.setText(ex.getMessage());
    }
}
