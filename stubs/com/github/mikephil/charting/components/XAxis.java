package com.github.mikephil.charting.components;

/**
 * Part of the stand-in for MPAndroidChart (not served by any registry): the x axis. Labels may
 * span several lines ("\n") when multi-line labels are on.
 */
public class XAxis extends AxisBase {
    private XAxisPosition position;
    private boolean multiLineLabel;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public void setMultiLineLabel(boolean multiLineLabel) {
        this.multiLineLabel = multiLineLabel;
    }

    public enum XAxisPosition {
        BOTTOM
    }
}
