package com.seldavel.calendarview2;

/**
 * The days from {@code from} to {@code to}, both included.
 */
class Range {

    final CalendarDay from;
    final CalendarDay to;

    private Range(CalendarDay from, CalendarDay to) {
        this.from = from;
        this.to = to;
    }

    static Range range(CalendarDay from, CalendarDay to) {
        return new Range(from, to);
    }
}
