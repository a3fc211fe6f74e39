/*
 * Binds the add-request activity's views and click handlers by looking up each id in a source
 * view, and undoes every binding in unbind. The constructor must run after setContentView so that
 * the required views exist. A missing view raises an error naming the field or method given in
 * quotes. unbind may be called only once.
 */
package edu.evvovel.staffmovil.presentation.modules.requests.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldavel.calendarview2.CalendarView2;

import edu.evvovel.staffmovil.R;

public class AddRequestActivity_ViewBinding implements Unbinder {
  private AddRequestActivity target;

  private View imgCloseView;
  private View btnAddRequestView;

  public AddRequestActivity_ViewBinding(AddRequestActivity target) {
    // With no source given, the window's decor view is searched, and it contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddRequestActivity_ViewBinding(final AddRequestActivity target, View source) {
    this.target = target;

    View view;
    target.dateTwo = Utils.findRequiredViewAsType(source, R.id.dateTwo, "field 'dateTwo'", TextView.class);
    target.dateOne = Utils.findRequiredViewAsType(source, R.id.dateOne, "field 'dateOne'", TextView.class);
    target.saldCant = Utils.findRequiredViewAsType(source, R.id.saldCant, "field 'saldCant'", TextView.class);
    target.widget = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'widget'", CalendarView2.class);
    target.progressbarAddRequest = Utils.findRequiredViewAsType(source, R.id.progressbarAddRequest, "field 'progressbarAddRequest'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarHorizontal, "field 'progressBar'", ProgressBar.class);
    target.porcentajePendiente = Utils.findRequiredViewAsType(source, R.id.pendiente, "field 'porcentajePendiente'", TextView.class);
    target.porcentajeUsado = Utils.findRequiredViewAsType(source, R.id.usado, "field 'porcentajeUsado'", TextView.class);
    target.numberDaysRequest = Utils.findRequiredViewAsType(source, R.id.numberDaysRequest, "field 'numberDaysRequest'", TextView.class);
    // Each clickable view is kept so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'addClose'");
    imgCloseView = view;
    // DebouncingOnClickListener ignores clicks that follow one another before the main thread
    // handles its next message. A quick double tap therefore triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddRequest, "method 'addRequest'");
    btnAddRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addRequest();
      }
    });
  }

  @Override
  public void unbind() {
    AddRequestActivity target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTwo = null;
    target.dateOne = null;
    target.saldCant = null;
    target.widget = null;
    target.progressbarAddRequest = null;
    target.progressBar = null;
    target.porcentajePendiente = null;
    target.porcentajeUsado = null;
    target.numberDaysRequest = null;

    // Listeners are removed so that the views no longer reference the activity through the
    // handlers.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    btnAddRequestView.setOnClickListener(null);
    btnAddRequestView = null;
  }
}
