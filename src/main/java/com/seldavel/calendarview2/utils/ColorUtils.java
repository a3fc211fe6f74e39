/*
 * Derives ARGB color variants by scaling alpha or by blending the color channels toward white.
 */
package com.seldavel.calendarview2.utils;

import android.graphics.Color;

public class ColorUtils {
    /**
     * Alpha 255 at ratio 0.5 rounds 127.5 up to 128.
     */
    public static int transparent(int color, float ratio) {
        // Scales only alpha.
        int transAlpha = Math.round(((float) Color.alpha(color)) * ratio);
        return Color.argb(transAlpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Alpha is kept. With ratio 0.5, a red of 100 becomes (100·0.5/255+0.5)·255 = 177.5, which is
     * truncated to 177.
     */
    public static int lighter(int color, float ratio) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);

        // Blends toward white; ratio 0 keeps the color.
        r = (int) ((r * (1 - ratio) / 255 + ratio) * 255);
        g = (int) ((g * (1 - ratio) / 255 + ratio) * 255);
        b = (int) ((b * (1 - ratio) / 255 + ratio) * 255);

        return Color.argb(a, r, g, b);

    }
}
