/*
 * Links InvitedMainActivity to its layout: the constructor fills the toolbar and three image
 * fields and gives the three item views debouncing click listeners that call ShowEvents,
 * ShowSocial and ShowHelp. Those item views are kept only in this object, so unbind can remove
 * their listeners after clearing the activity's fields.
 */
package edu.evvovel.staffmovil.presentation.invited;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class InvitedMainActivity_ViewBinding implements Unbinder {
  private InvitedMainActivity target;

  /**
   * Held only so that unbind can detach this view's listener; the activity has no field for it.
   */
  private View itemEventView;

  private View itemSocialView;

  private View itemHelpView;

  public InvitedMainActivity_ViewBinding(InvitedMainActivity target) {
    // Searches the whole window, so the ids may sit anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public InvitedMainActivity_ViewBinding(final InvitedMainActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarInvitedMain, "field 'toolbar'", Toolbar.class);
    target.imageEvent = Utils.findRequiredViewAsType(source, R.id.imageEvent, "field 'imageEvent'", ImageView.class);
    target.imageSocial = Utils.findRequiredViewAsType(source, R.id.imageSocial, "field 'imageSocial'", ImageView.class);
    target.imageHelp = Utils.findRequiredViewAsType(source, R.id.imageHelp, "field 'imageHelp'", ImageView.class);
    View view;
    // One local view variable is reused for each item; each item is saved to its own field before
    // the next lookup overwrites the variable.
    view = Utils.findRequiredView(source, R.id.itemEvent, "method 'ShowEvents'");
    itemEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowEvents();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemSocial, "method 'ShowSocial'");
    itemSocialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowSocial();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemHelp, "method 'ShowHelp'");
    itemHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ShowHelp();
      }
    });
  }

  @Override
  public void unbind() {
    InvitedMainActivity target = this.target;
    // A second call throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imageEvent = null;
    target.imageSocial = null;
    target.imageHelp = null;

    itemEventView.setOnClickListener(null);
    itemEventView = null;
    itemSocialView.setOnClickListener(null);
    itemSocialView = null;
    itemHelpView.setOnClickListener(null);
    itemHelpView = null;
  }
}
