/*
 * Connects the seven annotated views of one birthday row holder to the row layout and releases
 * them again. The constructor looks up each ID under the given row view and throws if any view is
 * missing or has the wrong type. unbind nulls the fields and throws if it is called a second time.
 */
package edu.evvovel.staffmovil.presentation.modules.home.home.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class BirthdayAdapterRecyclerView$BirthdayViewHolder_ViewBinding implements Unbinder {
  private BirthdayAdapterRecyclerView.BirthdayViewHolder target;

  /**
   * source is the row view passed by BirthdayViewHolder's constructor, so lookups search only that
   * row and not the whole screen.
   */
  public BirthdayAdapterRecyclerView$BirthdayViewHolder_ViewBinding(BirthdayAdapterRecyclerView.BirthdayViewHolder target,
      View source) {
    this.target = target;

    target.dayBirthday = Utils.findRequiredViewAsType(source, R.id.dayBirthday, "field 'dayBirthday'", TextView.class);
    target.monthBirthday = Utils.findRequiredViewAsType(source, R.id.monthBirthday, "field 'monthBirthday'", TextView.class);
    target.nameBirthday = Utils.findRequiredViewAsType(source, R.id.nameBirthday, "field 'nameBirthday'", TextView.class);
    target.areaBirthday = Utils.findRequiredViewAsType(source, R.id.areaBirthday, "field 'areaBirthday'", TextView.class);
    target.isFavorite = Utils.findRequiredViewAsType(source, R.id.isFavorite, "field 'isFavorite'", CheckBox.class);
    target.btnBirthdayCongratulate = Utils.findRequiredViewAsType(source, R.id.btnBirthdayCongratulate, "field 'btnBirthdayCongratulate'", LinearLayout.class);
    target.linearFavorite = Utils.findRequiredViewAsType(source, R.id.linearFavorite, "field 'linearFavorite'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BirthdayAdapterRecyclerView.BirthdayViewHolder target = this.target;
    // The first call nulls this.target, so this check fails on every later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayBirthday = null;
    target.monthBirthday = null;
    target.nameBirthday = null;
    target.areaBirthday = null;
    target.isFavorite = null;
    target.btnBirthdayCongratulate = null;
    target.linearFavorite = null;
  }
}
