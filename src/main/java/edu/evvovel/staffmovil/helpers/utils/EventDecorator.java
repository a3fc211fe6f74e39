package edu.evvovel.staffmovil.helpers.utils;

import com.seldavel.calendarview2.CalendarDay;
import com.seldavel.calendarview2.DayViewDecorator;
import com.seldavel.calendarview2.DayViewFacade;
import com.seldavel.calendarview2.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Marks the days that have events with a dot of the given color under the day number.
 */
public class EventDecorator implements DayViewDecorator {

    private final int color;
    private final HashSet<CalendarDay> dates;

    public EventDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        // A copy, so days added to the caller's list later are not marked by this decorator.
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new DotSpan(5f, color));
    }
}
