/*
 * Connects the eleven view fields of a BirthdayListViewHolder to the views of one inflated row,
 * and releases them again on unbind. The constructor looks up each id under the source view and
 * casts it to the field's type. unbind clears the target reference first and then nulls every
 * field, so a second unbind is rejected.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class BirthdayListAdapterRecyclerView$BirthdayListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null means the bindings were already cleared.
   */
  private BirthdayListAdapterRecyclerView.BirthdayListViewHolder target;

  @UiThread
  public BirthdayListAdapterRecyclerView$BirthdayListViewHolder_ViewBinding(BirthdayListAdapterRecyclerView.BirthdayListViewHolder target, View source) {
    this.target = target;

    // The lookup fails with an error naming the quoted field if the id is missing from the layout
    // or the view has another type, so a layout change surfaces at bind time.
    target.dateBirthdayList = Utils.findRequiredViewAsType(source, R.id.dateBirthdayList, "field 'dateBirthdayList'", TextView.class);
    target.monthBirthdayList = Utils.findRequiredViewAsType(source, R.id.monthBirthdayList, "field 'monthBirthdayList'", TextView.class);
    target.nameBirthdayList = Utils.findRequiredViewAsType(source, R.id.nameBirthdayList, "field 'nameBirthdayList'", TextView.class);
    target.areaBirthdayList = Utils.findRequiredViewAsType(source, R.id.areaBirthdayList, "field 'areaBirthdayList'", TextView.class);
    target.isFavoriteList = Utils.findRequiredViewAsType(source, R.id.isFavoriteList, "field 'isFavoriteList'", CheckBox.class);
    target.btnBirthdayListCongratulate = Utils.findRequiredViewAsType(source, R.id.btnBirthdayListCongratulate, "field 'btnBirthdayListCongratulate'", LinearLayout.class);
    target.linearFavoriteList = Utils.findRequiredViewAsType(source, R.id.linearFavoriteList, "field 'linearFavoriteList'", LinearLayout.class);
    // The layout id is llWrite while the field is linearWrite; the quoted description uses the
    // field name.
    target.linearWrite = Utils.findRequiredViewAsType(source, R.id.llWrite, "field 'linearWrite'", LinearLayout.class);
    target.btnBirthdayCongratulateSend = Utils.findRequiredViewAsType(source, R.id.btnBirthdayCongratulateSend, "field 'btnBirthdayCongratulateSend'", LinearLayout.class);
    target.messageGreet = Utils.findRequiredViewAsType(source, R.id.messageGreet, "field 'messageGreet'", EditText.class);
    target.progressbarCongratulate = Utils.findRequiredViewAsType(source, R.id.progressbarCongratulate, "field 'progressbarCongratulate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BirthdayListAdapterRecyclerView.BirthdayListViewHolder target = this.target;
    // A repeated unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding counts as unbound from this point on.
    this.target = null;

    // Nulling the fields stops the holder from keeping references to views from a layout it no
    // longer uses.
    target.dateBirthdayList = null;
    target.monthBirthdayList = null;
    target.nameBirthdayList = null;
    target.areaBirthdayList = null;
    target.isFavoriteList = null;
    target.btnBirthdayListCongratulate = null;
    target.linearFavoriteList = null;
    target.linearWrite = null;
    target.btnBirthdayCongratulateSend = null;
    target.messageGreet = null;
    target.progressbarCongratulate = null;
  }
}
