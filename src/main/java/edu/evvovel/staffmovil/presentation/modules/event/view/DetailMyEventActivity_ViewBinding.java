/*
 * Connects the nine view fields of DetailMyEventActivity to views looked up by id under a root
 * view, and sets them back to null on unbind. The one-argument constructor uses the activity's
 * window decor view as the root, so lookups search the whole activity layout.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class DetailMyEventActivity_ViewBinding implements Unbinder {
  private DetailMyEventActivity target;

  public DetailMyEventActivity_ViewBinding(DetailMyEventActivity target) {
    // The decor view is the top-level window view, so every id set by setContentView is reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public DetailMyEventActivity_ViewBinding(DetailMyEventActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the expected class, so the
    // layout must contain all nine views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarDetailMyEvents, "field 'toolbar'", Toolbar.class);
    target.progressbarDetailMyEvent = Utils.findRequiredViewAsType(source, R.id.progressbarDetailMyEvent, "field 'progressbarDetailMyEvent'", LinearLayout.class);
    target.containerDetailMyEvent = Utils.findRequiredViewAsType(source, R.id.container_detail_myEvent, "field 'containerDetailMyEvent'", LinearLayout.class);
    target.txtTitleDetailEvent = Utils.findRequiredViewAsType(source, R.id.textTituloEvento, "field 'txtTitleDetailEvent'", TextView.class);
    target.txtplace = Utils.findRequiredViewAsType(source, R.id.textLugarEvento, "field 'txtplace'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.textFechaEvento, "field 'txtDate'", TextView.class);
    target.txtDetail = Utils.findRequiredViewAsType(source, R.id.textDetalleEvento, "field 'txtDetail'", TextView.class);
    target.imageQr = Utils.findRequiredViewAsType(source, R.id.imageQr, "field 'imageQr'", ImageView.class);
    target.txtPersonname = Utils.findRequiredViewAsType(source, R.id.textNombreInvitado, "field 'txtPersonname'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailMyEventActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field back to null drops the activity's references to its views.
    target.toolbar = null;
    target.progressbarDetailMyEvent = null;
    target.containerDetailMyEvent = null;
    target.txtTitleDetailEvent = null;
    target.txtplace = null;
    target.txtDate = null;
    target.txtDetail = null;
    target.imageQr = null;
    target.txtPersonname = null;
  }
}
