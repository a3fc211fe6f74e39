package com.seldavel.calendarview2;

public interface OnMonthChangedListener {

    /**
     * @param date the first day of the month now shown
     */
    void onMonthChanged(CalendarView2 widget, CalendarDay date);
}
