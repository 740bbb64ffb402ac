package com.github.mikephil.charting.components;

/** Part of the stand-in for MPAndroidChart (not served by any registry): a y axis. */
public class YAxis extends AxisBase {
    private YAxisLabelPosition position;
    private float spaceTop;

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    /** Space above the highest value. */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }
}
