/*
 * Shows a list of birthdays in a dialog and lets the user toggle a person as a favourite. Each
 * onStart builds a presenter and asks it for the list. The presenter reports back through
 * birthdaySuccess or birthdayError, and on success the list is stored and a fresh adapter is
 * built. Tapping a row remembers its position and asks the presenter to toggle the favourite;
 * favoriteSuccess then flips the flag on that stored row. The list and the tapped position are
 * state shared between these callbacks.
 */
package edu.evvovel.staffmovil.helpers.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.data.source.local.dao.SessionDaoImpl;
import edu.evvovel.staffmovil.data.source.local.entity.Session;
import edu.evvovel.staffmovil.model.Birthday;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.adapter.BirthdayListAdapterRecyclerView;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter.BirthdayPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter.IBirthdayPresenter;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.IBirthdayFragment;

import java.util.ArrayList;

public class BirthdayDialog extends DialogFragment implements IBirthdayFragment {
    public static final String TAG = "BirthdayFragmentDialog";
    Boolean close;
    private SessionDaoImpl mSessionImpl;
    private Session mSession;

    View view;
    ArrayList<Birthday> birthdays;
    BirthdayListAdapterRecyclerView birthdayAdapterRecyclerView;
    IBirthdayPresenter birthdayPresenter;
    Bundle savedInstanceState;
    /**
     * Row index of the last tap, read by favoriteSuccess to know which birthday to flip.
     */
    int position;
    /**
     * Position passed in the arguments (-1 when absent), handed on to the adapter.
     */
    int posicion;
    private String name;

    RecyclerView birthdayRecycler;

    ProgressBar progressbarListBirthday;

    TextView txtListBirthdays;

    TextView txtName;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.BirthdayDialogUSIL);

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.fragment_birthday_dialog, null);
        // The fields carry no @BindView, so the views are fetched one by one with findViewById
        // below.
        ButterKnife.bind(this, view);
        this.view = view;
        birthdayRecycler = view.findViewById(R.id.birthdayRecyclerListDialog);
        progressbarListBirthday = view.findViewById(R.id.progressbarListBirthdayDialog);
        txtListBirthdays = view.findViewById(R.id.txtListBirthdaysDialog);
        txtName = view.findViewById(R.id.txtNameDialog);

        // getArguments returns null when the dialog was created without arguments; the resulting
        // exception falls back to an empty name and position -1.
        try {
            posicion = getArguments().getInt("position");
            name = getArguments().getString("name");
        } catch (Exception e) {
            name = "";
            posicion = -1;
        }

        txtName.setText(name);

        builder.setView(view);
        builder.setNegativeButton(getString(R.string.title_button_dialog_close), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                close = true;
            }
        });
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
        // A new presenter is made and the list requested on every start, so coming back to the
        // dialog reloads it.
        birthdayPresenter = new BirthdayPresenterImpl(this);
        birthdayPresenter.getBirthdaysDialog();
    }

    /**
     * The view parameter is not read; the adapter takes its data from the birthdays field set in
     * birthdaySuccess.
     */
    public void recyclerViewBirthday(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        birthdayRecycler.setLayoutManager(layoutManager);
        RecyclerViewStringClickListener recyclerViewStringClickListener = (childView, codTrabUserBirthday, position) -> {
            this.position = position;
            birthdayPresenter.favoriteDialog(codTrabUserBirthday);
        };
        birthdayAdapterRecyclerView = new BirthdayListAdapterRecyclerView(buildBirthdays(), R.layout.item_birthday_list, getActivity(), recyclerViewStringClickListener, posicion, "BirthdayDialog");
        birthdayRecycler.setAdapter(birthdayAdapterRecyclerView);
        // Keeps another divider from being stacked each time the list reloads.
        if (getContext() != null && birthdayRecycler.getItemDecorationCount() == 0) {
            birthdayRecycler.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
    }

    public ArrayList<Birthday> buildBirthdays() {
        return birthdays;
    }

    @Override
    public void greetContactSuccess() {

    }

    @Override
    public void greetContactError(Exception e) {

    }

    @Override
    public void favoriteSuccess() {
        // A value of 1 becomes 0 and anything else becomes 1; position comes from the last row
        // tap, so this must follow a click.
        if (birthdays.get(position).getIs_favorite() == 1)
            birthdays.get(position).setIs_favorite(0);
        else
            birthdays.get(position).setIs_favorite(1);
        birthdayAdapterRecyclerView.notifyDataSetChanged();
    }

    @Override
    public void favoriteError(Exception e) {
        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void birthdayError(Exception e) {
        // On failure the spinner and the list are hidden and the empty-list text is shown instead.
        progressbarListBirthday.setVisibility(View.GONE);
        birthdayRecycler.setVisibility(View.GONE);
        txtListBirthdays.setVisibility(View.VISIBLE);
    }

    @Override
    public void birthdaySuccess(ArrayList<Birthday> data) {
        birthdays = data;
        progressbarListBirthday.setVisibility(View.GONE);
        birthdayRecycler.setVisibility(View.VISIBLE);
        txtListBirthdays.setVisibility(View.GONE);
        // The list must be stored before this call, since the adapter reads it through
        // buildBirthdays.
        recyclerViewBirthday(view);
    }
}
