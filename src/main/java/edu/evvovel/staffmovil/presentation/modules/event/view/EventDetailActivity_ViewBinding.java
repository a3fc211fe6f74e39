/*
 * Binds EventDetailActivity's view fields and later clears them, matching each @BindView
 * annotation by resource id. The constructor looks up every view under a root view and assigns it
 * to its field. unbind nulls those same fields and drops the activity reference, and it can
 * succeed only once per binding.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import edu.evvovel.staffmovil.R;

public class EventDetailActivity_ViewBinding implements Unbinder {
  private EventDetailActivity target;

  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // The window's decor view is used as the root, so lookups search the whole activity layout;
    // setContentView must have run already.
    this(target, target.getWindow().getDecorView());
  }

  public EventDetailActivity_ViewBinding(EventDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view has another
    // type, so a layout edit without a matching field change fails at bind time.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_titulo_detalle_evento, "field 'txtTitle'", TextView.class);
    target.txtDateDetail = Utils.findRequiredViewAsType(source, R.id.txt_detalle_hora, "field 'txtDateDetail'", TextView.class);
    target.txtPlaceDetail = Utils.findRequiredViewAsType(source, R.id.txt_detalle_lugar, "field 'txtPlaceDetail'", TextView.class);
    target.txtCareerDetail = Utils.findRequiredViewAsType(source, R.id.txt_detalle_carrera, "field 'txtCareerDetail'", TextView.class);
    target.txtTypeDetail = Utils.findRequiredViewAsType(source, R.id.txt_detalle_tipo, "field 'txtTypeDetail'", TextView.class);
    target.txtInfoDetail = Utils.findRequiredViewAsType(source, R.id.txt_detalle_info, "field 'txtInfoDetail'", TextView.class);
    target.txtCronoDetail = Utils.findRequiredViewAsType(source, R.id.txt_detalle_cronograma, "field 'txtCronoDetail'", TextView.class);
    target.btnAgendar = Utils.findRequiredViewAsType(source, R.id.btn_detalle_agendar, "field 'btnAgendar'", LinearLayout.class);
    target.btnDetailRegister = Utils.findRequiredViewAsType(source, R.id.btn_detalle_inscribir, "field 'btnDetailRegister'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbarListEvent, "field 'progressBar'", ProgressBar.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtDetailEvent, "field 'txtError'", TextView.class);
    target.scrollDataEvent = Utils.findRequiredViewAsType(source, R.id.scrollDataEvent, "field 'scrollDataEvent'", ScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarDetailEvent, "field 'toolbar'", Toolbar.class);
    target.btnMyEvents = Utils.findRequiredViewAsType(source, R.id.imgMyEvents, "field 'btnMyEvents'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EventDetailActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines remove the activity's references to every bound view.
    target.txtTitle = null;
    target.txtDateDetail = null;
    target.txtPlaceDetail = null;
    target.txtCareerDetail = null;
    target.txtTypeDetail = null;
    target.txtInfoDetail = null;
    target.txtCronoDetail = null;
    target.btnAgendar = null;
    target.btnDetailRegister = null;
    target.progressBar = null;
    target.txtError = null;
    target.scrollDataEvent = null;
    target.toolbar = null;
    target.btnMyEvents = null;
  }
}
