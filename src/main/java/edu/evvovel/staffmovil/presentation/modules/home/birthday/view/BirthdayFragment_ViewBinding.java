/*
 * Assigns BirthdayFragment's four annotated view fields from an inflated layout, and clears them
 * again. The constructor looks up each id in source and throws if a view is missing or has the
 * wrong type. unbind nulls the fields and may run once only.
 */
package edu.evvovel.staffmovil.presentation.modules.home.birthday.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class BirthdayFragment_ViewBinding implements Unbinder {
  private BirthdayFragment target;

  public BirthdayFragment_ViewBinding(BirthdayFragment target, View source) {
    this.target = target;

    target.birthdayRecycler = Utils.findRequiredViewAsType(source, R.id.birthdayRecyclerList, "field 'birthdayRecycler'", RecyclerView.class);
    target.progressbarListBirthday = Utils.findRequiredViewAsType(source, R.id.progressbarListBirthday, "field 'progressbarListBirthday'", ProgressBar.class);
    target.txtListBirthdays = Utils.findRequiredViewAsType(source, R.id.txtListBirthdays, "field 'txtListBirthdays'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
  }

  @Override
  public void unbind() {
    BirthdayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call finds null and throws
    // IllegalStateException.
    this.target = null;

    target.birthdayRecycler = null;
    target.progressbarListBirthday = null;
    target.txtListBirthdays = null;
    target.txtName = null;
  }
}
