package com.seldavel.calendarview2;

import java.util.Calendar;
import java.util.Date;

/**
 * One day of the calendar, without a time of day. Days are equal when their year, month and day
 * are equal, so they can be kept in lists and sets.
 */
public final class CalendarDay {

    final int year;
    /** Zero-based, as in {@link Calendar#MONTH}. */
    final int month;
    final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay today() {
        return from(new Date());
    }

    /**
     * The day on which the date falls in the default time zone, or null for a null date.
     */
    public static CalendarDay from(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * A new calendar at midnight of this day; changing it does not change the day.
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    public Date getDate() {
        return getCalendar().getTime();
    }

    public int getYear() {
        return year;
    }

    public boolean isAfter(CalendarDay other) {
        return compareTo(other) > 0;
    }

    public static CalendarDay max(CalendarDay first, CalendarDay second) {
        return second.isAfter(first) ? second : first;
    }

    int compareTo(CalendarDay other) {
        return (year * 12 + month) * 32 + day - ((other.year * 12 + other.month) * 32 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && compareTo((CalendarDay) o) == 0;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 32 + day;
    }
}
