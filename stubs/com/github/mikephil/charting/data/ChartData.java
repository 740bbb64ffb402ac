package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.List;

/**
 * Part of the stand-in for MPAndroidChart (not served by any registry): the data sets of a chart,
 * with how their values are labelled.
 */
public abstract class ChartData<T> {
    private final List<T> dataSets;
    private IValueFormatter valueFormatter;
    private float valueTextSize;
    private int valueTextColor;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** Removes all data sets. */
    public void clearValues() {
        dataSets.clear();
    }

    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(IValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }
}
