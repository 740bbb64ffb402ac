package com.github.mikephil.charting.utils;

/**
 * Part of the stand-in for MPAndroidChart (not served by any registry): the drawing area of a
 * chart. The stand-in draws nothing, so it holds nothing.
 */
public class ViewPortHandler {
}
