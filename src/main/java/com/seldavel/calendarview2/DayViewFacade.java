package com.seldavel.calendarview2;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What the decorators of one day ask for. {@link CalendarView2} applies it to the day's cell: the
 * last background set wins, and every span is laid over the day number.
 */
public class DayViewFacade {

    Drawable background;
    final List<Object> spans = new ArrayList<>();

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }

    /**
     * @param span a text span, such as {@link com.seldavel.calendarview2.spans.DotSpan}
     */
    public void addSpan(Object span) {
        spans.add(span);
    }
}
