/*
 * Declares an empty public class with no fields or methods.
 */
package com.norlero.myperiod.tracker.appBase.view.chart;

public class MyValueFormatter {
}
