package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

/**
 * Part of the stand-in for MPAndroidChart (not served by any registry): a line chart. It keeps its
 * data and settings and draws nothing.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private float extraLeftOffset, extraTopOffset, extraRightOffset, extraBottomOffset;
    private float lowestVisibleX;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = left;
        extraTopOffset = top;
        extraRightOffset = right;
        extraBottomOffset = bottom;
    }

    /** Scrolls so that the visible range starts at the given x value. */
    public void moveViewToX(float xValue) {
        lowestVisibleX = xValue;
    }
}
