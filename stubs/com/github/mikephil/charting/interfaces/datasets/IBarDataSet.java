package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** Part of the stand-in for MPAndroidChart (not served by any registry): a series of bars. */
public interface IBarDataSet {
    List<BarEntry> getEntries();
}
