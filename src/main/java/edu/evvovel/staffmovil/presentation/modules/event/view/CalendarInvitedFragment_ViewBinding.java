/*
 * Connects the fragment's widget and progressbarCalendar fields to the views with matching ids
 * under the given root, and clears them again on unbind.
 */
package edu.evvovel.staffmovil.presentation.modules.event.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldavel.calendarview2.CalendarView2;

import edu.evvovel.staffmovil.R;

public class CalendarInvitedFragment_ViewBinding implements Unbinder {
  private CalendarInvitedFragment target;

  public CalendarInvitedFragment_ViewBinding(CalendarInvitedFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.widget = Utils.findRequiredViewAsType(source, R.id.calendarViewInvited, "field 'widget'", CalendarView2.class);
    target.progressbarCalendar = Utils.findRequiredViewAsType(source, R.id.progressbarCalendarInvited, "field 'progressbarCalendar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CalendarInvitedFragment target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.widget = null;
    target.progressbarCalendar = null;
  }
}
