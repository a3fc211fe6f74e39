/*
 * ButterKnife binder for ListInvitedEventFragment. The constructor finds each required view in
 * source by id, checks its type and writes it into the fragment's package-visible fields. unbind
 * sets those fields back to null.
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

public class ListInvitedEventFragment_ViewBinding implements Unbinder {
  private ListInvitedEventFragment target;

  public ListInvitedEventFragment_ViewBinding(ListInvitedEventFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so the layout must contain all five ids.
    target.lista_eventos = Utils.findRequiredViewAsType(source, R.id.listaEventosInvitado, "field 'lista_eventos'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbarListInvitedEvents, "field 'progressBar'", ProgressBar.class);
    target.txtErrorEvent = Utils.findRequiredViewAsType(source, R.id.txtErrListInvitedEvents, "field 'txtErrorEvent'", TextView.class);
    target.scroll_lista_eventos_usil = Utils.findRequiredViewAsType(source, R.id.scroll_lista_eventos_invitado, "field 'scroll_lista_eventos_usil'", ScrollView.class);
    target.containerListEvent = Utils.findRequiredViewAsType(source, R.id.llDataInvited, "field 'containerListEvent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ListInvitedEventFragment target = this.target;
    // A second unbind throws because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lista_eventos = null;
    target.progressBar = null;
    target.txtErrorEvent = null;
    target.scroll_lista_eventos_usil = null;
    target.containerListEvent = null;
  }
}
