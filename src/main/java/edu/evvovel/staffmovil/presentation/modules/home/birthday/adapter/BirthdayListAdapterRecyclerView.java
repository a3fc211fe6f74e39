/*
 * Shows a list of Birthday records as rows with a favourite check and an inline greeting editor.
 * Greetings are sent through a BirthdayPresenterImpl, which reports back through the
 * IBirthdayFragment callbacks this adapter implements. Because those callbacks take no row, the
 * holder field records which row is waiting for a result. The Congratulate tap depends on
 * fromOrigin: "BirthdayFragment" opens the editor in place, and "BirthdayDialog" dismisses the
 * "Birthday" dialog and replaces the container with a BirthdayFragment. Taps on the favourite area
 * go to the supplied listener.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import edu.evvovel.staffmovil.R;
import edu.evvovel.staffmovil.helpers.utils.DialogMessage;
import edu.evvovel.staffmovil.helpers.utils.DialogMessageAction;
import edu.evvovel.staffmovil.helpers.utils.RecyclerViewStringClickListener;
import edu.evvovel.staffmovil.helpers.utils.UserUtils;
import edu.evvovel.staffmovil.model.Birthday;
import edu.evvovel.staffmovil.presentation.base.view.BaseActivity;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter.BirthdayPresenterImpl;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.presenter.IBirthdayPresenter;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.BirthdayFragment;
import edu.evvovel.staffmovil.presentation.modules.home.birthday.view.IBirthdayFragment;

import java.util.ArrayList;

public class BirthdayListAdapterRecyclerView
    extends RecyclerView.Adapter<BirthdayListAdapterRecyclerView.BirthdayListViewHolder>
    implements IBirthdayFragment {

  /**
   * Used both as the row source for getItemCount and as the list handed to BirthdayFragment in the
   * dialog path.
   */
  private ArrayList<Birthday> birthdays;
  /**
   * Layout inflated for every row; it must contain every id the holder binds, or binding fails.
   */
  private int resource;
  /**
   * The click path casts this to BaseActivity and the dialogs cast it to FragmentActivity, so it
   * must be a BaseActivity.
   */
  private Activity activity;
  private RecyclerViewStringClickListener mListener;
  private int posicion;
  String fromOrigin;

  /**
   * A new instance is created on every bind, and a send click uses whichever instance the field
   * holds at click time; each one reports to this adapter.
   */
  IBirthdayPresenter birthdayPresenter;
  // The row of the last greeting sent; the greeting callbacks update it.
  BirthdayListViewHolder holder;

  /**
   * posicion is the index of the row whose greeting editor opens on its first bind, or -1 for none.
   * fromOrigin must not be null, because the click handler calls equals on it.
   */
  public BirthdayListAdapterRecyclerView(ArrayList<Birthday> birthdays, int resource,
      Activity activity, RecyclerViewStringClickListener mListener, int posicion,
      String fromOrigin) {
    this.birthdays = birthdays;
    this.resource = resource;
    this.activity = activity;
    this.mListener = mListener;
    this.posicion = posicion;
    this.fromOrigin = fromOrigin;
  }

  @NonNull
  @Override
  public BirthdayListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches the row itself; the parent only supplies
    // the layout params.
    View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
    return new BirthdayListViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull final BirthdayListViewHolder holder, final int position) {

    final Birthday birthday = birthdays.get(position);

    holder.nameBirthdayList.setText(birthday.getName());
    holder.dateBirthdayList.setText(birthday.getDay());
    holder.monthBirthdayList.setText(birthday.getMonth());
    holder.areaBirthdayList.setText(birthday.getArea());
    // Both branches set the state so that a recycled view never keeps the previous row's check;
    // any value other than 1 counts as not favourite.
    if (birthday.getIs_favorite() == 1) {
      holder.isFavoriteList.setChecked(true);
    } else {
      holder.isFavoriteList.setChecked(false);
    }

    if (birthday.getPhoto() != null) {
      UserUtils.getBitmapFromDataCode(birthday.getPhoto());
    } else {
      activity.getResources().getDrawable(R.drawable.default_birthday);
    }

    holder.btnBirthdayListCongratulate.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Any fromOrigin other than the two names makes this tap do nothing.
        if (fromOrigin.equals("BirthdayFragment")) {
          holder.btnBirthdayListCongratulate.setVisibility(View.GONE);
          holder.btnBirthdayCongratulateSend.setVisibility(View.VISIBLE);
          holder.linearWrite.setVisibility(View.VISIBLE);
        } else if (fromOrigin.equals("BirthdayDialog")) {
          Fragment prev = ((BaseActivity) activity).getSupportFragmentManager()
              .findFragmentByTag("Birthday");
          // Dismisses the dialog only if one with that tag is currently shown.
          if (prev != null) {
            DialogFragment df = (DialogFragment) prev;
            df.dismiss();
          }
          ((BaseActivity) activity).showToolbar(
              activity.getResources().getString(R.string.title_birthday),
              false);
          Bundle bundle = new Bundle();
          // The fragment receives the whole list and the index captured when this row was bound,
          // under the keys "birthdays" and "position".
          bundle.putParcelableArrayList("birthdays", birthdays);
          bundle.putInt("position", position);
          BirthdayFragment fragmento = new BirthdayFragment();
          fragmento.setArguments(bundle);
          FragmentTransaction fragmentTransaction =
              ((BaseActivity) activity).getSupportFragmentManager().beginTransaction();
          fragmentTransaction.replace(R.id.container, fragmento);
          fragmentTransaction.commit();
        }
      }
    });

    birthdayPresenter = new BirthdayPresenterImpl(this);

    holder.btnBirthdayCongratulateSend.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        String message = holder.messageGreet.getText().toString();
        // An empty message only shows a prompt and nothing is sent; a message of spaces is not
        // empty and is sent.
        if (message.isEmpty()) {
          showDialog("Por favor ingrese su saludo");
        } else {
          // The presenter callbacks update the row that sent the greeting
          BirthdayListAdapterRecyclerView.this.holder = holder;
          // Stays visible until greetContactSuccess or greetContactError hides it.
          holder.progressbarCongratulate.setVisibility(View.VISIBLE);
          birthdayPresenter.greetContact(birthday.getIs_favorite(), birthday.getCodFavorite(),
              birthday.getCodTrabUserBirthday(), message);
        }
      }
    });

    holder.linearFavoriteList.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Forwards the row's user code and its bound position.
        mListener.onClick(v, birthday.getCodTrabUserBirthday(), position);
      }
    });

    // An is_show of 1 shows the Congratulate button; any other value hides it.
    if (birthday.getIs_show() == 1) {
      holder.btnBirthdayListCongratulate.setVisibility(View.VISIBLE);
    } else {
      holder.btnBirthdayListCongratulate.setVisibility(View.GONE);
    }
    // A view recycled from another row starts with its greeting editor closed and empty.
    if (holder.itemView.getTag() != birthday) {
      holder.itemView.setTag(birthday);
      holder.btnBirthdayCongratulateSend.setVisibility(View.GONE);
      holder.linearWrite.setVisibility(View.GONE);
      holder.messageGreet.setText("");
    }

    // Open the greeting editor with the keyboard for the preselected item, on its first bind only
    if (posicion != -1) {
      // Runs after the tag reset above, so the reset cannot close the editor this opens. With
      // posicion 2, the first bind of row 2 sets it to -1, so later binds of that row do not
      // reopen the editor.
      if (posicion == position) {
        posicion = -1;
        // Runs the Congratulate listener set above; with "BirthdayDialog" as the origin this
        // navigates instead of opening the editor.
        holder.btnBirthdayListCongratulate.performClick();
        holder.messageGreet.requestFocus();
        InputMethodManager imm =
            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED makes the keyboard appear even though the focus was requested from code
        // rather than by a touch.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
      }
    }
  }

  @Override
  public int getItemCount() {
    return birthdays.size();
  }

  @Override
  public void birthdaySuccess(ArrayList<Birthday> birthdays) {

  }

  @Override
  public void birthdayError(Exception e) {

  }

  @Override
  public void favoriteSuccess() {

  }

  @Override
  public void favoriteError(Exception e) {

  }

  @Override
  public void greetContactSuccess() {
    // Returns the row that sent the greeting to its closed state; the typed text stays in
    // messageGreet until the view is bound to another Birthday.
    holder.btnBirthdayCongratulateSend.setVisibility(View.GONE);
    holder.btnBirthdayListCongratulate.setVisibility(View.VISIBLE);
    holder.linearWrite.setVisibility(View.GONE);
    holder.progressbarCongratulate.setVisibility(View.GONE);
    DialogMessageAction dialog = new DialogMessageAction();
    Bundle bundle = new Bundle();
    bundle.putString("titulo", activity.getResources().getString(R.string.information));
    bundle.putString("mensaje",
        activity.getResources().getString(R.string.txt_congratulate_message));
    dialog.setOnClickAccept(new DialogMessageAction.clickAccept() {
      @Override
      public void accept() {

      }
    });
    dialog.setArguments(bundle);
    // Both dialogs in this class are shown under the same tag.
    dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "defaultUSIL");
  }

  @Override
  public void greetContactError(Exception e) {
    // Closes the row in the same way as on success, then shows the exception's message.
    holder.btnBirthdayCongratulateSend.setVisibility(View.GONE);
    holder.btnBirthdayListCongratulate.setVisibility(View.VISIBLE);
    holder.linearWrite.setVisibility(View.GONE);
    holder.progressbarCongratulate.setVisibility(View.GONE);

    showDialog(e.getMessage());
  }

  /**
   * Shows a DialogMessage with the information title and the given text.
   */
  private void showDialog(String message) {
    DialogMessage dialog = new DialogMessage();
    Bundle bundle = new Bundle();

    bundle.putString("titulo", activity.getResources().getString(R.string.information));
    bundle.putString("mensaje", message);
    dialog.setArguments(bundle);
    dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "defaultUSIL");
  }

  /**
   * The fields are not private because the binding class assigns them directly.
   */
  public class BirthdayListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.dateBirthdayList) TextView dateBirthdayList;
    @BindView(R.id.monthBirthdayList) TextView monthBirthdayList;
    @BindView(R.id.nameBirthdayList) TextView nameBirthdayList;
    @BindView(R.id.areaBirthdayList) TextView areaBirthdayList;
    @BindView(R.id.isFavoriteList) CheckBox isFavoriteList;

    @BindView(R.id.btnBirthdayListCongratulate) LinearLayout btnBirthdayListCongratulate;
    @BindView(R.id.linearFavoriteList) LinearLayout linearFavoriteList;
    @BindView(R.id.llWrite) LinearLayout linearWrite;

    @BindView(R.id.btnBirthdayCongratulateSend) LinearLayout btnBirthdayCongratulateSend;
    @BindView(R.id.messageGreet) EditText messageGreet;
    @BindView(R.id.progressbarCongratulate) LinearLayout progressbarCongratulate;

    public BirthdayListViewHolder(@NonNull View itemView) {
      super(itemView);
      // Binding in the constructor means every field is set before onBindViewHolder first uses the
      // holder.
      ButterKnife.bind(this, itemView);
    }
  }
}
