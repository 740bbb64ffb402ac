/*
 * Observable model for a bottom sheet that edits either a weight or a temperature value held as a
 * string. The isWeight flag selects the title, icon and unit shown.
 */
package com.norlero.myperiod.tracker.appBase.models.dialog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.MyApp;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;

public class BottomSheetEditTextModel extends BaseObservable {

    private boolean isWeight;
    private String value;

    public BottomSheetEditTextModel(boolean isWeight, String value) {
        this.isWeight = isWeight;
        this.value = value;
    }

    /**
     * isWeight stays false, so an instance built this way starts in temperature mode until
     * setWeight(true) is called.
     */
    public BottomSheetEditTextModel(String value) {
        this.value = value;
    }

    @Bindable
    public boolean isWeight() {
        return isWeight;
    }

    public void setWeight(boolean weight) {
        isWeight = weight;
        notifyChange();
    }

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyChange();
    }

    /* Properties */

    public String getTitle() {
        return isWeight ? "Weight" : "Temperature";
    }

    public int getIcon() {
        return isWeight ? R.drawable.life_style_weight : R.drawable.life_style_temperature;
    }

    /**
     * Reads the unit preferences on each call: weight gives kg or lb, and temperature gives °c or
     * °f. For example, isWeight false with Celsius off yields °f.
     */
    public String getMesureType() {
        return isWeight ? (AppPref.isKgMeasurement(MyApp.getInstance()) ? "kg" : "lb") :
                (AppPref.isCelsMeasurement(MyApp.getInstance()) ? "\u00B0c" : "\u00B0f");
    }
}
