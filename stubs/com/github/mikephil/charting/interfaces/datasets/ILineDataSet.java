package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** Part of the stand-in for MPAndroidChart (not served by any registry): a series of points. */
public interface ILineDataSet {
    List<Entry> getEntries();
}
