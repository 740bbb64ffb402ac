package com.github.mikephil.charting.data;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Part of the stand-in for MPAndroidChart (not served by any registry): a series of points joined
 * by a line, which keeps how the line, its circles, its fill and its legend form look.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private DashPathEffect dashPathEffect, formLineDashEffect;
    private int circleColor, fillColor;
    private float lineWidth, circleRadius, formLineWidth, formSize;
    private boolean drawCircleHole = true, drawFilled;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setDrawCircleHole(boolean enabled) {
        drawCircleHole = enabled;
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        formLineDashEffect = effect;
    }

    public void setFormLineWidth(float width) {
        formLineWidth = width;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setDrawFilled(boolean enabled) {
        drawFilled = enabled;
    }
}
