/*
 * Holds a row's title, icon, view type, action code and selected state for data binding; every
 * field is fixed at construction except the selection, which is the only one with a setter.
 */
package com.norlero.myperiod.tracker.appBase.models.drawer;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One drawer or dashboard entry; consPosition is the action code the screens dispatch on.
 */
public class DrawerRowModel extends BaseObservable {

    private String title;
    private int icon;
    private int viewType;
    private int consPosition;
    private boolean isSelected;

    public DrawerRowModel(String title, int icon, int viewType, int consPosition, boolean isSelected) {
        this.title = title;
        this.icon = icon;
        this.viewType = viewType;
        this.consPosition = consPosition;
        this.isSelected = isSelected;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    @Bindable
    public int getViewType() {
        return viewType;
    }

    public int getConsPosition() {
        return consPosition;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * notifyChange refreshes every bound property of this row, not only isSelected, so a bound
     * view redraws its highlight at once.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyChange();
    }
}
