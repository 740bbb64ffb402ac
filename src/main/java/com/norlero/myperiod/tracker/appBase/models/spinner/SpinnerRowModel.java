package com.norlero.myperiod.tracker.appBase.models.spinner;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One spinner entry: the label shown, the value stored, and whether it is the chosen one.
 */
public class SpinnerRowModel extends BaseObservable {

    private String label, value;
    private boolean isSelected;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }
}
