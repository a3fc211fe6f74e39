/*
 * Binds ListEventFragment's five view fields to views found by id in the inflated layout, and
 * clears them again. The constructor fills lista_eventos, progressBar, txtErrorEvent,
 * scroll_lista_eventos_usil and containerListEvent; a missing view or one of the wrong type makes
 * the lookup fail. unbind sets those fields and the stored target to null.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class ListEventFragment_ViewBinding implements Unbinder {
  private ListEventFragment target;

  public ListEventFragment_ViewBinding(ListEventFragment target, View source) {
    this.target = target;

    target.lista_eventos = Utils.findRequiredViewAsType(source, R.id.lista_eventos, "field 'lista_eventos'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbarListEvents, "field 'progressBar'", ProgressBar.class);
    target.txtErrorEvent = Utils.findRequiredViewAsType(source, R.id.txtErrListEvents, "field 'txtErrorEvent'", TextView.class);
    target.scroll_lista_eventos_usil = Utils.findRequiredViewAsType(source, R.id.scroll_lista_eventos_usil, "field 'scroll_lista_eventos_usil'", ScrollView.class);
    target.containerListEvent = Utils.findRequiredViewAsType(source, R.id.llData, "field 'containerListEvent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListEventFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista_eventos = null;
    target.progressBar = null;
    target.txtErrorEvent = null;
    target.scroll_lista_eventos_usil = null;
    target.containerListEvent = null;
  }
}
