/*
 * Connects the event-list screen's fields to the views in its layout: the constructor finds five
 * views by id and stores them on the activity, and unbind() sets them back to null. The
 * one-argument constructor searches the whole window. Each lookup is required, so a layout without
 * one of these ids, or with a view of another type, fails when binding. Unbinding works only once.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class MyEventActivity_ViewBinding implements Unbinder {
  private MyEventActivity target;

  public MyEventActivity_ViewBinding(MyEventActivity target) {
    // The window's decor view is the root of the activity's whole view tree, so all of its content
    // views can be found from there.
    this(target, target.getWindow().getDecorView());
  }

  public MyEventActivity_ViewBinding(MyEventActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarMyEvents, "field 'toolbar'", Toolbar.class);
    target.noEvents = Utils.findRequiredViewAsType(source, R.id.sin_eventos, "field 'noEvents'", LinearLayout.class);
    target.containerRecycler = Utils.findRequiredViewAsType(source, R.id.containerRecycler, "field 'containerRecycler'", LinearLayout.class);
    target.myEventList = Utils.findRequiredViewAsType(source, R.id.lista_anuncios, "field 'myEventList'", RecyclerView.class);
    target.progressbarMyEvents = Utils.findRequiredViewAsType(source, R.id.progressbarMyEvents, "field 'progressbarMyEvents'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MyEventActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the binding no longer
    // holds the activity after this call.
    this.target = null;

    target.toolbar = null;
    target.noEvents = null;
    target.containerRecycler = null;
    target.myEventList = null;
    target.progressbarMyEvents = null;
  }
}
