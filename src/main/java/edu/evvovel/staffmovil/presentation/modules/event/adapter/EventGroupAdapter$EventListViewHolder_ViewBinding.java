/*
 * Connects the six views of an EventGroupAdapter event row to its holder's fields, and later drops
 * them. The constructor resolves each id inside the row. unbind, which is allowed once, nulls
 * every field so the holder stops referencing the row's views.
 */
package edu.evvovel.staffmovil.presentation.modules.event.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class EventGroupAdapter$EventListViewHolder_ViewBinding implements Unbinder {
  private EventGroupAdapter.EventListViewHolder target;

  public EventGroupAdapter$EventListViewHolder_ViewBinding(
      EventGroupAdapter.EventListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the inflated item_evento layout
    // lacks that id or holds a different view type there.
    target.txtHoraInicio = Utils.findRequiredViewAsType(source, R.id.txt_hora_inicio, "field 'txtHoraInicio'", TextView.class);
    target.txtHoraFin = Utils.findRequiredViewAsType(source, R.id.txt_hora_fin, "field 'txtHoraFin'", TextView.class);
    target.txtEventoTitulo = Utils.findRequiredViewAsType(source, R.id.txt_titulo_evento, "field 'txtEventoTitulo'", TextView.class);
    target.txtEventoDescripcion = Utils.findRequiredViewAsType(source, R.id.txt_descripcion_evento, "field 'txtEventoDescripcion'", TextView.class);
    target.txtFecha = Utils.findRequiredViewAsType(source, R.id.txt_fecha, "field 'txtFecha'", TextView.class);
    target.itemEvent = Utils.findRequiredViewAsType(source, R.id.item_event, "field 'itemEvent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EventGroupAdapter.EventListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind call hits the check above.
    this.target = null;

    target.txtHoraInicio = null;
    target.txtHoraFin = null;
    target.txtEventoTitulo = null;
    target.txtEventoDescripcion = null;
    target.txtFecha = null;
    target.itemEvent = null;
  }
}
