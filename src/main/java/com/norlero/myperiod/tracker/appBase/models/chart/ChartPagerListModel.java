/*
 * Observable, parcelable state for one chart page: a list of report rows, average cycle and period
 * lengths, a weight-chart flag and a pager position. The scalar setters call notifyChange so
 * data-binding layouts refresh. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.norlero.myperiod.tracker.appBase.models.chart;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class ChartPagerListModel extends BaseObservable implements Parcelable {

    private ArrayList<ChartReportRowModel> arrayList;
    private long avgCycle, avgPeriod;
    /**
     * Defaults to true, so a new instance is a weight chart until setWeightChart(false) is called.
     */
    private boolean isWeightChart = true;
    private int pagerPos;

    public ChartPagerListModel() {

    }

    /**
     * Reads must mirror writeToParcel: an int, the typed list, two longs and then one byte.
     * Reordering either side shifts every later field.
     */
    protected ChartPagerListModel(Parcel in) {
        pagerPos = in.readInt();
        arrayList = in.createTypedArrayList(ChartReportRowModel.CREATOR);
        avgCycle = in.readLong();
        avgPeriod = in.readLong();
        // The flag travels as a byte, with 1 for true and 0 for false.
        isWeightChart = in.readByte() != 0;
    }

    public static final Creator<ChartPagerListModel> CREATOR = new Creator<ChartPagerListModel>() {
        @Override
        public ChartPagerListModel createFromParcel(Parcel in) {
            return new ChartPagerListModel(in);
        }

        @Override
        public ChartPagerListModel[] newArray(int size) {
            return new ChartPagerListModel[size];
        }
    };

    /* For Two-Way Binding And Notify*/
    @Bindable
    public int getPagerPos() {
        return pagerPos;
    }

    /**
     * notifyChange refreshes every bound property, not only pagerPos, so derived getters such as
     * the formatted averages update too.
     */
    public void setPagerPos(int pagerPos) {
        this.pagerPos = pagerPos;
        notifyChange();
    }


    /**
     * Creates and keeps an empty list on first access if none was set or unparcelled, so this
     * never returns null. setArrayList does not notify observers.
     */
    public ArrayList<ChartReportRowModel> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<ChartReportRowModel> arrayList) {
        this.arrayList = arrayList;
    }

    @Bindable
    public long getAvgCycle() {
        return avgCycle;
    }

    public void setAvgCycle(long avgCycle) {
        this.avgCycle = avgCycle;
        notifyChange();
    }

    @Bindable
    public long getAvgPeriod() {
        return avgPeriod;
    }

    public void setAvgPeriod(long avgPeriod) {
        this.avgPeriod = avgPeriod;
        notifyChange();
    }

    @Bindable
    public boolean isWeightChart() {
        return isWeightChart;
    }

    public void setWeightChart(boolean weightChart) {
        isWeightChart = weightChart;
        notifyChange();
    }

    /**
     * For example, avgCycle 28 gives "28 Days".
     */
    public String getAvgCycleFormatted() {
        return getAvgCycle() + " Days";
    }

    public String getAvgPeriodFormatted() {
        return getAvgPeriod() + " Days";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pagerPos);
        dest.writeTypedList(arrayList);
        dest.writeLong(avgCycle);
        dest.writeLong(avgPeriod);
        dest.writeByte((byte) (isWeightChart ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
