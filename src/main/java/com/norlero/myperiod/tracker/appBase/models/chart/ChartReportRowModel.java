/*
 * Parcelable row for a chart report holding start and end dates, a period-day count and a day
 * difference as longs. Display getters turn these into text. Dates use the user's date-format
 * preference, read through the application instance, or the SIMPLE_DATE_FORMAT_DDMMMM constant for
 * the two-line group label. Parcel writes and reads keep the same field order.
 */
package com.norlero.myperiod.tracker.appBase.models.chart;

import android.os.Parcel;
import android.os.Parcelable;

import com.norlero.myperiod.tracker.appBase.MyApp;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;

public class ChartReportRowModel implements Parcelable {

    private long startDate, endDate, periodDays, dayDiff;

    public ChartReportRowModel() {

    }

    /**
     * dayDiff is not set here and stays 0.
     */
    public ChartReportRowModel(long startDate, long endDate, long periodDays) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.periodDays = periodDays;
    }

    /**
     * The argument order is start, end, dayDiff, periodDays, unlike the three-argument form where
     * periodDays comes third.
     */
    public ChartReportRowModel(long startDate, long endDate, long dayDiff, long periodDays) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.dayDiff = dayDiff;
        this.periodDays = periodDays;
    }

    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public long getEndDate() {
        return endDate;
    }

    public void setEndDate(long endDate) {
        this.endDate = endDate;
    }

    public long getDayDiff() {
        return dayDiff;
    }

    public void setDayDiff(long dayDiff) {
        this.dayDiff = dayDiff;
    }

    public long getPeriodDays() {
        return periodDays;
    }

    public void setPeriodDays(long periodDays) {
        this.periodDays = periodDays;
    }

    /**
     * For example, periodDays 5 gives "5 Days".
     */
    public String getPeriodDaysFormatted() {
        return getPeriodDays() + " Days";
    }

    /**
     * Reads the date-format preference on each call via MyApp.getInstance(), so a changed
     * preference shows without rebuilding rows.
     */
    public String getStartDateFormatted() {
        return AppConstants.getFormattedDate(getStartDate(),
                AppPref.getDateFormat(MyApp.getInstance()));
    }

    public String getEndDateFormatted() {
        return AppConstants.getFormattedDate(getEndDate(),
                AppPref.getDateFormat(MyApp.getInstance()));
    }

    /**
     * Field order here must match writeToParcel: startDate, endDate, dayDiff, periodDays.
     */
    protected ChartReportRowModel(Parcel in) {
        startDate = in.readLong();
        endDate = in.readLong();
        dayDiff = in.readLong();
        periodDays = in.readLong();
    }

    public static final Creator<ChartReportRowModel> CREATOR = new Creator<ChartReportRowModel>() {
        @Override
        public ChartReportRowModel createFromParcel(Parcel in) {
            return new ChartReportRowModel(in);
        }

        @Override
        public ChartReportRowModel[] newArray(int size) {
            return new ChartReportRowModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startDate);
        dest.writeLong(endDate);
        dest.writeLong(dayDiff);
        dest.writeLong(periodDays);
    }

    /**
     * Start and end are formatted with the same constant pattern and joined by a newline, which
     * gives a two-line label.
     */
    public String getGroupName() {
        return AppConstants.getFormattedDate(startDate, Constants.SIMPLE_DATE_FORMAT_DDMMMM) + "\n" + AppConstants.getFormattedDate(endDate, Constants.SIMPLE_DATE_FORMAT_DDMMMM);
    }
}
