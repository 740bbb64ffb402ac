package com.github.mikephil.charting.components;

/** Part of the stand-in for MPAndroidChart (not served by any registry): a chart's description. */
public class Description extends ComponentBase {
}
