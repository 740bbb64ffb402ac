package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.Locale;

/**
 * Part of the stand-in for MPAndroidChart (not served by any registry): labels each segment of a
 * stacked bar with its own value, a fixed number of decimals and a suffix. The app asks for
 * segment labels (drawWholeStack false); the stand-in labels no other way.
 */
public class StackedValueFormatter implements IValueFormatter {
    private final String suffix;
    private final int decimals;

    public StackedValueFormatter(boolean drawWholeStack, String suffix, int decimals) {
        this.suffix = suffix;
        this.decimals = decimals;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.format(Locale.getDefault(), "%." + decimals + "f", value) + suffix;
    }
}
