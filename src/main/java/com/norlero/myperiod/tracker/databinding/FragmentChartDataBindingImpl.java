/*
 * Concrete binding for the chart-data layout that styles two tab labels, txtWeight and
 * txtTemperature, from the model's weightChart flag. setModel and property-change callbacks set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes and
 * clears those bits; if any of the low three is set, it reads the flag once and swaps background
 * drawable and text colour between the two labels. When weightChart is true, txtTemperature looks
 * selected; when it is false, txtWeight does, and a null model counts as false.
 */
package com.norlero.myperiod.tracker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel;

public class FragmentChartDataBindingImpl extends FragmentChartDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. Slots 0 to 3 (linMain, cardAdView,
     * txtWeight, txtTemperature) are not listed; the constructor casts them from bindings[0..3]
     * and then clears their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shimmerView, 4);
        sViewsWithIds.put(R.id.scrollRoot, 5);
        sViewsWithIds.put(R.id.linRoot, 6);
        sViewsWithIds.put(R.id.chartPeriod, 7);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 8);
        sViewsWithIds.put(R.id.lineChart, 9);
    }
    // all bits set: everything needs binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChartDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one entry for each slot 0 to 9 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChartDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observable local fields. Slot 0 is the model, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange. Each index must match the slot
        // put in sViewsWithIds; for example, bindings[7] is chartPeriod.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[1]
            , (BarChart) bindings[7]
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (LineChart) bindings[9]
            , (NestedScrollView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags on the four views located without ids. setRootTag then attaches this
        // binding to root.
        this.cardAdView.setTag(null);
        this.linMain.setTag(null);
        this.txtTemperature.setTag(null);
        this.txtWeight.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings so the tabs are styled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It lies inside the 0x7 mask that executeBindings
                // tests, so the next pass restyles both labels.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that setModel, onChangeModel and executeBindings
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the model variable is accepted. Any other id returns false so the caller knows
        // nothing was set; a value of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((ChartPagerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ChartPagerListModel Model) {
        // updateRegistration(0, ...) moves the property listener from the old model to the new
        // one, so later changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the model variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((ChartPagerListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ChartPagerListModel Model, int fieldId) {
        // 0 means every property of the model changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.weightChart) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing inside one lock means a change that arrives during this pass sets
        // fresh bits and gets its own rebind instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartPagerListModel model = mModel;
        Drawable txtTemperatureBackground = null;
        int txtTemperatureColor = 0;
        Drawable txtWeightBackground = null;
        int txtWeightColor = 0;
        boolean modelWeightChart = false;
        boolean modelNotWeightChart = false;

        // Runs when the model was set (0x1), weightChart changed (0x2) or everything was
        // invalidated (0x4). The flag is read once and drives both labels.
        if ((dirtyFlags & 0x7L) != 0) {
            // read model.weightChart
            modelWeightChart = ((model != null) ? model.isWeightChart() : false);
            if(modelWeightChart) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            modelNotWeightChart = !modelWeightChart;
            // Example: weightChart true gives txtTemperature actionbar text on
            // tab_selector_selected_right, while txtWeight gets white text on
            // tab_selector_un_selected. False reverses which label is selected, and txtWeight uses
            // tab_selector_selected_left.
            txtTemperatureColor = ((modelWeightChart) ? (getColorFromResource(txtTemperature, R.color.actionbar)) : (getColorFromResource(txtTemperature, R.color.white)));
            txtTemperatureBackground = ((modelWeightChart) ? (AppCompatResources.getDrawable(this.txtTemperature.getContext(), R.drawable.tab_selector_selected_right)) : (AppCompatResources.getDrawable(this.txtTemperature.getContext(), R.drawable.tab_selector_un_selected)));
            if(modelNotWeightChart) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
            }
            txtWeightColor = ((modelNotWeightChart) ? (getColorFromResource(txtWeight, R.color.actionbar)) : (getColorFromResource(txtWeight, R.color.white)));
            txtWeightBackground = ((modelNotWeightChart) ? (AppCompatResources.getDrawable(this.txtWeight.getContext(), R.drawable.tab_selector_selected_left)) : (AppCompatResources.getDrawable(this.txtWeight.getContext(), R.drawable.tab_selector_un_selected)));
        }
        // Uses the same mask as the block above, so the views are written only when the values
        // were computed; the null and 0 defaults never reach them.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.txtTemperature, txtTemperatureBackground);
            this.txtTemperature.setTextColor(txtTemperatureColor);
            ViewBindingAdapter.setBackground(this.txtWeight, txtWeightBackground);
            this.txtWeight.setTextColor(txtWeightColor);
        }
    }


}
