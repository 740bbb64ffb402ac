package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Part of the stand-in for MPAndroidChart (not served by any registry): a labelled series of
 * entries with its colours and settings.
 */
public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private int[] colors;
    private boolean drawIcons, drawValues = true;

    public DataSet(List<T> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** The colours, used in turn (a stacked bar's segments take one each). */
    public void setColors(int... colors) {
        this.colors = colors;
    }

    public void setColor(int color) {
        colors = new int[]{color};
    }

    public void setDrawIcons(boolean enabled) {
        drawIcons = enabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
