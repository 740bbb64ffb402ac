package com.github.mikephil.charting.data;

/**
 * Part of the stand-in for MPAndroidChart (not served by any registry): a stacked bar, whose
 * height is the sum of its segments.
 */
public class BarEntry extends Entry {
    private final float[] yVals;

    public BarEntry(float x, float[] yVals) {
        super(x, sum(yVals));
        this.yVals = yVals;
    }

    /** The segments, from the bottom up. */
    public float[] getYVals() {
        return yVals;
    }

    private static float sum(float[] values) {
        float sum = 0f;
        for (float value : values) {
            sum += value;
        }
        return sum;
    }
}
