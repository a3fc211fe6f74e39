/*
 * Exercises CalendarView2 through its day views and month buttons under Robolectric, covering
 * range selection, a minimum date, month-change callbacks and day decorators. setUp builds a fresh
 * widget for each test and registers listeners that record what they receive. Each single-day
 * callback goes into tapped and each reported range into ranges, so assertions compare exactly
 * what the listeners saw and in what order. Dates come from day(), relative to the current month,
 * so the expectations hold on whatever day the tests run.
 */
package com.seldavel.calendarview2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spanned;

import com.seldavel.calendarview2.spans.DotSpan;

import edu.evvovel.staffmovil.helpers.utils.EventDecorator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarView2Test {

    private CalendarView2 widget;
    private final List<CalendarDay> tapped = new ArrayList<>();
    private final List<List<CalendarDay>> ranges = new ArrayList<>();

    @Before
    public void setUp() {
        widget = new CalendarView2(RuntimeEnvironment.getApplication(), null);
        widget.setOnDateChangedListener((w, date, selected) -> tapped.add(date));
        widget.setOnRangeSelectedListener((w, dates) -> ranges.add(dates));
    }

    /** The given day of the month shown first, moved by the given number of months. */
    private static CalendarDay day(int months, int dayOfMonth) {
        // Moving to day 1 before adding months keeps the shift from clamping at a month's end. On
        // a 31st, adding one month first and then setting the day could land in a shorter month's
        // last day. Starting from the 1st, day(1, 3) always gives the 3rd of the next month.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        return CalendarDay.from(calendar.getTime());
    }

    private void tap(CalendarDay day) {
        widget.dayView(day).performClick();
    }

    @Test
    public void rangeReportsEveryDayFromTheEarlierTapToTheLater() {
        widget.setSelectionMode(CalendarView2.SELECTION_MODE_RANGE);
        widget.setShowOtherDates(7);
        // The later end first, in the next month; then the earlier end, back in this month.
        widget.buttonFuture.performClick();
        tap(day(1, 3));
        widget.buttonPast.performClick();
        tap(day(0, 20));

        // Only the opening tap reaches the date listener; the tap that closes the range is
        // reported solely through the range listener.
        assertEquals(Collections.singletonList(day(1, 3)), tapped);
        List<CalendarDay> expected = new ArrayList<>();
        // Steps one day at a time from the 20th of this month through the 3rd of next month,
        // inclusive. The assertion therefore checks that the widget puts the two ends in order
        // even though the later end was tapped first.
        for (Calendar next = day(0, 20).getCalendar(); !CalendarDay.from(next.getTime()).isAfter(day(1, 3));
                next.add(Calendar.DATE, 1)) {
            expected.add(CalendarDay.from(next.getTime()));
        }
        assertEquals(Collections.singletonList(expected), ranges);

        // A third tap starts a new range.
        tap(day(0, 25));
        // The third tap reaches the date listener as a fresh start, and ranges still holds one
        // entry, since no second end has been tapped yet.
        assertEquals(day(0, 25), tapped.get(1));
        assertEquals(1, ranges.size());
    }

    @Test
    public void minimumDateRefusesEarlierDays() {
        widget.setSelectionMode(CalendarView2.SELECTION_MODE_RANGE);
        widget.state().edit().setMinimumDate(day(0, 15)).commit();

        // The 14th is before the minimum, so this tap reaches neither listener.
        tap(day(0, 14));
        assertTrue(tapped.isEmpty());
        tap(day(0, 15));
        // With the 15th as the start, tapping the earlier 14th does not close a range either.
        tap(day(0, 14));
        assertTrue(ranges.isEmpty());
        // The 16th is allowed, so it closes the two-day range from the 15th to the 16th without
        // its own date callback.
        tap(day(0, 16));

        assertEquals(Collections.singletonList(day(0, 15)), tapped);
        assertEquals(Collections.singletonList(List.of(day(0, 15), day(0, 16))), ranges);
    }

    @Test
    public void monthChangeReportsTheFirstDayOfTheNewMonth() {
        List<CalendarDay> months = new ArrayList<>();
        widget.setOnMonthChangedListener((w, date) -> months.add(date));

        widget.buttonFuture.performClick();
        widget.buttonPast.performClick();
        widget.buttonPast.performClick();

        // Each button step reports day 1 of the month now shown: next month, back to this one,
        // then the month before.
        assertEquals(List.of(day(1, 1), day(0, 1), day(-1, 1)), months);
        assertEquals("1", widget.dayView(day(-1, 1)).getText().toString());
    }

    @Test
    public void decoratorsChangeOnlyTheDaysTheyChoose() {
        Drawable border = new ColorDrawable(Color.RED);
        // EventDecorator here marks only the 10th; dots() counts its DotSpan on that day.
        widget.addDecorator(new EventDecorator(Color.GREEN, List.of(day(0, 10))));
        widget.addDecorator(new DayViewDecorator() {
            @Override
            public boolean shouldDecorate(CalendarDay day) {
                return day.equals(day(0, 12));
            }

            @Override
            public void decorate(DayViewFacade view) {
                view.setBackgroundDrawable(border);
            }
        });

        assertEquals(1, dots(day(0, 10)));
        assertEquals(0, dots(day(0, 11)));
        assertSame(border, widget.dayView(day(0, 12)).getBackground());
        // A day that no decorator chose keeps a null background, so the border decorator reaches
        // only the 12th.
        assertNull(widget.dayView(day(0, 11)).getBackground());
    }

    private int dots(CalendarDay day) {
        CharSequence text = widget.dayView(day).getText();
        // Checks that the cell text is just the day number, then counts DotSpan objects over the
        // whole text.
        assertEquals(String.valueOf(day.getCalendar().get(Calendar.DAY_OF_MONTH)), text.toString());
        return ((Spanned) text).getSpans(0, text.length(), DotSpan.class).length;
    }
}
