package com.norlero.myperiod.tracker.appBase.models.selection;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One row of a selection list (row_selection_item): its label, shown in the accent colour while
 * selected.
 */
public class SelectionRowModel extends BaseObservable {

    private String label;
    private boolean isSelected;

    public SelectionRowModel(String label, boolean isSelected) {
        this.label = label;
        this.isSelected = isSelected;
    }

    public String getLabel() {
        return label;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }
}
