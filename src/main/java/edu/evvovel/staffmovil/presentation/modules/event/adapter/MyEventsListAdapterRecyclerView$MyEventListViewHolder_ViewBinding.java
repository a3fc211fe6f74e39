/*
 * Ties the four views of a MyEventsListAdapterRecyclerView row to its holder's fields, and nulls
 * them on unbind, which can be called once. The row layout the adapter inflates must hold all four
 * ids with these types, or construction throws.
 */
package edu.evvovel.staffmovil.presentation.modules.event.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class MyEventsListAdapterRecyclerView$MyEventListViewHolder_ViewBinding implements Unbinder {
  private MyEventsListAdapterRecyclerView.MyEventListViewHolder target;

  public MyEventsListAdapterRecyclerView$MyEventListViewHolder_ViewBinding(
      MyEventsListAdapterRecyclerView.MyEventListViewHolder target, View source) {
    this.target = target;

    target.itemMyEvent = Utils.findRequiredViewAsType(source, R.id.item_my_event, "field 'itemMyEvent'", RelativeLayout.class);
    target.titleItinerario = Utils.findRequiredViewAsType(source, R.id.titulo_item_itinerario_aprendizaje, "field 'titleItinerario'", TextView.class);
    target.descItinerario = Utils.findRequiredViewAsType(source, R.id.descripcion_item_itinerario_aprendizaje, "field 'descItinerario'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon_for_detail_itinerario, "field 'icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyEventsListAdapterRecyclerView.MyEventListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared, a second unbind throws instead of running again.
    this.target = null;

    target.itemMyEvent = null;
    target.titleItinerario = null;
    target.descItinerario = null;
    target.icon = null;
  }
}
