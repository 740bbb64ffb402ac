/*
 * Holds the isKg, isCels and isReminder flags for the settings screen. Setting isKg or isCels
 * notifies bindings. isReminder is neither @Bindable nor notifying, so views pick up a change only
 * when they rebind.
 */
package com.norlero.myperiod.tracker.appBase.models.setting;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class SettingModel extends BaseObservable {


    private boolean isKg,isCels,isReminder;

    @Bindable
    public boolean isKg() {
        return isKg;
    }

    public void setKg(boolean kg) {
        isKg = kg;
        notifyChange();
    }

    @Bindable
    public boolean isCels() {
        return isCels;
    }

    public void setCels(boolean cels) {
        isCels = cels;
        notifyChange();
    }


    public boolean isReminder() {
        return isReminder;
    }

    public void setReminder(boolean reminder) {
        isReminder = reminder;
    }
}
