/*
 * One chart point: a date in milliseconds paired with a double value, set through the constructor
 * or the setters.
 */
package com.norlero.myperiod.tracker.appBase.models.chart;

import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;

public class LineChartDBModel {
    private long dateInMillis;
    private double value;

    public LineChartDBModel() {
    }

    public LineChartDBModel(long dateInMillis, double value) {
        this.dateInMillis = dateInMillis;
        this.value = value;
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Label for the point's date, formatted with the SIMPLE_DATE_FORMAT_DDMMMM constant rather
     * than the user's date-format preference.
     */
    public String getGroupName() {
        return AppConstants.getFormattedDate(dateInMillis, Constants.SIMPLE_DATE_FORMAT_DDMMMM);
    }
}
