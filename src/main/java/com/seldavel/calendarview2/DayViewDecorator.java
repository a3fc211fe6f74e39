package com.seldavel.calendarview2;

/**
 * Changes the look of the days it chooses. {@link CalendarView2} asks it about every day it shows.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    /**
     * Called for each day for which {@link #shouldDecorate(CalendarDay)} returned true.
     */
    void decorate(DayViewFacade view);
}
