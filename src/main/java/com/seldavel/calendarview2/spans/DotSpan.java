package com.seldavel.calendarview2.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Basic implementation of {@link android.text.style.LineBackgroundSpan}
 * to draw dots centered at the bottom of each item.
 */
public class DotSpan implements LineBackgroundSpan {

    public static final float DEFAULT_RADIUS = 3f;

    private final float radius;
    private final int color;

    /**
     * Create a dot span with default radius and no color
     */
    public DotSpan() {
        this.radius = DEFAULT_RADIUS;
        this.color = 0;
    }

    /**
     * Create a span with default radius and specified color
     *
     * @param color color to draw the dot
     */
    public DotSpan(int color) {
        this.radius = DEFAULT_RADIUS;
        this.color = color;
    }

    /**
     * Create a span with custom radius and no color
     *
     * @param radius radius for the dot
     */
    public DotSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }

    /**
     * Create a span with custom radius and color
     *
     * @param radius radius for the dot
     * @param color  color to draw the dot
     */
    public DotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    public void drawBackground(
            Canvas canvas, Paint paint,
            int left, int right, int top, int baseline, int bottom,
            CharSequence charSequence,
            int start, int end, int lineNum
    ) {
        // The paint is shared with the text, so its color is restored after drawing.
        final int previousColor = paint.getColor();
        // A color of 0 keeps the paint's own color, so fully transparent black cannot be chosen.
        if (color != 0) {
            paint.setColor(color);
        }
        float cx = (float) ((left + right) / 2);
        // The center sits one radius below the bottom, so the dot's top touches the line's bottom.
        float cy = bottom + radius;
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(previousColor);
    }
}
