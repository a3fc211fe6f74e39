/*
 * Binds CalendarFragment's progress layout and calendar widget from a given root view, failing at
 * once if either id is missing or has another type, and nulls both fields in unbind.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldavel.calendarview2.CalendarView2;

import edu.evvovel.staffmovil.R;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
    this.target = target;

    target.progressbarCalendar = Utils.findRequiredViewAsType(source, R.id.progressbarCalendar, "field 'progressbarCalendar'", LinearLayout.class);
    // The layout id is calendarView while the field is named widget; renaming either side breaks
    // this lookup.
    target.widget = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'widget'", CalendarView2.class);
  }

  @Override
  public void unbind() {
    CalendarFragment target = this.target;
    // A second unbind throws, so it must be called once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressbarCalendar = null;
    target.widget = null;
  }
}
