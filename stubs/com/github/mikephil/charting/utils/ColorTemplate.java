package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Part of the stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any
 * registry): colour helpers.
 */
public class ColorTemplate {
    /** An opaque colour from "#rrggbb". */
    public static int rgb(String hex) {
        int color = (int) Long.parseLong(hex.replace("#", ""), 16);
        return Color.rgb((color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF);
    }
}
