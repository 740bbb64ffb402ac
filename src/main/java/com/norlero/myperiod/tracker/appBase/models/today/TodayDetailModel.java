/*
 * Observable holder for the today screen's current date in millis and a list of week-day strings.
 * Only replacing the list notifies bindings; setting the date just stores it.
 */
package com.norlero.myperiod.tracker.appBase.models.today;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class TodayDetailModel extends BaseObservable {

    private  long currentDateInMillis;
    /**
     * Starts as an empty list, so getWeekDayList returns non-null unless setWeekDayList is given
     * null.
     */
    ArrayList<String> weekDayList=new ArrayList<>();



    public long getCurrentDateInMillis() {
        return currentDateInMillis;
    }

    public void setCurrentDateInMillis(long currentDateInMillis) {
        this.currentDateInMillis = currentDateInMillis;
    }

    @Bindable
    public ArrayList<String> getWeekDayList() {
        return weekDayList;
    }

    public void setWeekDayList(ArrayList<String> weekDayList) {
        this.weekDayList = weekDayList;
        notifyChange();
    }
}
