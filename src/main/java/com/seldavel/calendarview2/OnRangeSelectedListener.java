package com.seldavel.calendarview2;

import java.util.List;

public interface OnRangeSelectedListener {

    /**
     * @param dates every day from the earlier end of the range to the later one, in order
     */
    void onRangeSelected(CalendarView2 widget, List<CalendarDay> dates);
}
