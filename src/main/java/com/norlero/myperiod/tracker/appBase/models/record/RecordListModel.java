/*
 * Observable state for the records screen: the day groups to show, a separate list of note parent
 * rows, a filter flag, and the empty-state text, detail and icon. Setting either list or the
 * filter flag calls notifyChange, so every binding re-reads its getter. The empty-state setters
 * store their value without notifying. Both list getters create and keep an empty list on first
 * use, so they never return null.
 */
package com.norlero.myperiod.tracker.appBase.models.record;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.myperiod.tracker.appBase.models.note.RecordRowModelParent;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent;

import java.util.ArrayList;

public class RecordListModel extends BaseObservable {



    private ArrayList<RecordRowModelParent> arrayList;
    private ArrayList<NoteRowModelParent> arrayListFilter;

    private boolean isFilterApplied=false;


    @Bindable
    public ArrayList<RecordRowModelParent> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }




    public void setArrayList(ArrayList<RecordRowModelParent> arrayList) {
        this.arrayList = arrayList;
        notifyChange();
    }

    private String noDataText,noDataDetail;

    private int noDataIcon;

    @Bindable
    public ArrayList<NoteRowModelParent> getArrayListFilter() {
        if (arrayListFilter == null) {
            arrayListFilter = new ArrayList<>();
        }
        return arrayListFilter;
    }


    public void setArrayListFilter(ArrayList<NoteRowModelParent> arrayListFilter) {
        this.arrayListFilter = arrayListFilter;
        notifyChange();
    }


    public int getNoDataIcon() {
        return noDataIcon;
    }

    public void setNoDataIcon(int noDataIcon) {
        this.noDataIcon = noDataIcon;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
    }

    public String getNoDataDetail() {
        return noDataDetail;
    }

    public void setNoDataDetail(String noDataDetail) {
        this.noDataDetail = noDataDetail;
    }

    /**
     * Looks only at the day groups in arrayList, so it returns false for an empty arrayList even
     * when arrayListFilter holds rows.
     */
    public boolean isListData() {
        return getArrayList() != null && getArrayList().size() > 0;
    }

    @Bindable
    public boolean isFilterApplied() {
        return isFilterApplied;
    }

    public void setFilterApplied(boolean filterApplied) {
        isFilterApplied = filterApplied;
        // notifyChange refreshes all bindables, so toggling the flag also makes views re-read both
        // lists in the same pass.
        notifyChange();
    }
}
