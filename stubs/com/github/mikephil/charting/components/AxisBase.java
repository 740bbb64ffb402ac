package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Part of the stand-in for MPAndroidChart (not served by any registry): an axis, which keeps its
 * settings and the formatter of its labels.
 */
public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter;
    private int labelCount;
    private float granularity;
    private boolean granularityEnabled;
    private float axisMinimum;
    private float axisLineWidth;
    private DashPathEffect axisLineDashPathEffect;

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    /** The least step between two labels; setting it turns the step on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public void setAxisLineDashedLine(DashPathEffect effect) {
        axisLineDashPathEffect = effect;
    }
}
