/*
 * Observable screen state for the main activity: the selected tab, the current period-dates row, a
 * list of note rows, a selected CalendarDay and a period-days flag. Setters for the bindable
 * fields call notifyChange so bound layouts redraw. The row model and the list are created lazily,
 * so their getters never return null.
 */
package com.norlero.myperiod.tracker.appBase.models.main;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.example.mycalcommon.CalendarDay;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesRowModel;
import com.norlero.myperiod.tracker.appBase.utils.Constants;

import java.util.ArrayList;

public class MainActivityModel extends BaseObservable {

    /**
     * Starts at the Today tab until a setter changes it.
     */
    private int selectedTabType = Constants.MAIN_TAB_TYPE_TODAY;
    private PeriodDatesRowModel datesRowModel;
    private ArrayList<NoteRowModelChild> arrayList;
    private CalendarDay dateInMillis;
    private boolean isPeriodDays;

    @Bindable
    public int getSelectedTabType() {
        return selectedTabType;
    }

    public void setSelectedTabType(int selectedTabType) {
        this.selectedTabType = selectedTabType;
        notifyChange();
    }

    @Bindable
    public PeriodDatesRowModel getDatesRowModel() {
        // A null row model, whether at the start or after setDatesRowModel(null), is replaced by a
        // fresh empty instance on the next read.
        if (datesRowModel == null) {
            datesRowModel = new PeriodDatesRowModel();
        }
        return datesRowModel;
    }

    public void setDatesRowModel(PeriodDatesRowModel datesRowModel) {
        this.datesRowModel = datesRowModel;
        notifyChange();
    }

    public ArrayList<NoteRowModelChild> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    /**
     * Unlike the other setters, this one does not call notifyChange, so bound views see a new list
     * only when another change triggers a refresh.
     */
    public void setArrayList(ArrayList<NoteRowModelChild> arrayList) {
        this.arrayList = arrayList;
    }

    @Bindable
    public CalendarDay getDateInMillis() {
        return dateInMillis;
    }

    public void setDateInMillis(CalendarDay dateInMillis) {
        this.dateInMillis = dateInMillis;
        notifyChange();
    }

    @Bindable
    public boolean isPeriodDays() {
        return isPeriodDays;
    }

    public void setPeriodDays(boolean periodDays) {
        isPeriodDays = periodDays;
        notifyChange();
    }
}
