/*
 * Connects HelpFragment's three annotated view fields to views found by id in the inflated layout,
 * and clears them again on unbind.
 */
package edu.evvovel.staffmovil.presentation.modules.help.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class HelpFragment_ViewBinding implements Unbinder {
  private HelpFragment target;

  public HelpFragment_ViewBinding(HelpFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, naming the field in the
    // error.
    target.helpRecycler = Utils.findRequiredViewAsType(source, R.id.helpRecyclerList, "field 'helpRecycler'", RecyclerView.class);
    target.progressbarListHelp = Utils.findRequiredViewAsType(source, R.id.progressbarListHelp, "field 'progressbarListHelp'", ProgressBar.class);
    target.txtListHelp = Utils.findRequiredViewAsType(source, R.id.txtListHelp, "field 'txtListHelp'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpFragment target = this.target;
    // A second unbind throws, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpRecycler = null;
    target.progressbarListHelp = null;
    target.txtListHelp = null;
  }
}
