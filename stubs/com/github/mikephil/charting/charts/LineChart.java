package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shell of the stand-in for MPAndroidChart (not served by any registry), so that layouts and bindings
 * can name it; its members are being written.
 */
public class LineChart extends FrameLayout {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
