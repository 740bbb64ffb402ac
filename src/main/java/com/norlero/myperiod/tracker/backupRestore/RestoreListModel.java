/*
 * Holds the backup rows of the restore list and its empty-state icon and texts. Only setArrayList
 * notifies the bindings, so no-data values set later reach the views at the next list change.
 */
package com.norlero.myperiod.tracker.backupRestore;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

/**
 * The backup files listed by RestoreListActivity, and the empty-state icon and texts shown when
 * there are none.
 */
public class RestoreListModel extends BaseObservable {

    private ArrayList<RestoreRowModel> arrayList;

    private String noDataText, noDataDetail;

    private int noDataIcon;

    @Bindable
    public ArrayList<RestoreRowModel> getArrayList() {
        // Created lazily, so isListData never sees null, even after setArrayList(null).
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    public void setArrayList(ArrayList<RestoreRowModel> arrayList) {
        this.arrayList = arrayList;
        // notifyChange refreshes every bound property, including isListData, which has no
        // @Bindable.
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
     * False for a null or empty list.
     */
    public boolean isListData() {
        return getArrayList().size() > 0;
    }
}
