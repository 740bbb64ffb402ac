package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Part of the stand-in for MPAndroidChart (not served by any registry): the label of an axis value. */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
