package com.seldavel.calendarview2;

public interface OnDateSelectedListener {

    /**
     * Called when a day is tapped, and in range mode only for the first day of a range.
     */
    void onDateSelected(CalendarView2 widget, CalendarDay date, boolean selected);
}
