/*
 * Maps the row_chart_report views into fields and writes four strings from ChartReportRowModel
 * into its text views. setRowModel stores the model, sets dirty bit 0x1 and requests a rebind
 * without registering any observer. As a result, later changes inside the model appear only after
 * setRowModel or invalidateAll runs again. executeBindings snapshots and clears the flags under
 * the lock, then reads the getters and applies all four texts when bit 0x1 or 0x2 is set.
 */
package com.norlero.myperiod.tracker.databinding;

import com.norlero.myperiod.tracker.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Chart report row binding: 1 start date, 2 end date, 3 cycle length, 4 period days. The row
 * model is not observable, so it is read only when set.
 */
public class RowChartReportBindingImpl extends RowChartReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null: no view in this mapping is looked up by id; all five are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RowChartReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the row root and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowChartReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so updateRegistration is never used and onFieldChange has nothing to
        // route.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes null texts to all four views even when there is no
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rowModel == variableId) {
            setRowModel((com.norlero.myperiod.tracker.appBase.models.chart.ChartReportRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.norlero.myperiod.tracker.appBase.models.chart.ChartReportRowModel RowModel) {
        // Unlike the spinner row binding, this model is not registered as an observable, so only
        // this call marks it dirty.
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registered fields, no callback can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setRowModel call during the pass sets the bit again
            // for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String rowModelStartDateFormatted = null;
        java.lang.String rowModelEndDateFormatted = null;
        // With a null model this stays null, so the third view gets no " Days" suffix.
        java.lang.String rowModelDayDiffDays = null;
        java.lang.String rowModelPeriodDaysFormatted = null;
        com.norlero.myperiod.tracker.appBase.models.chart.ChartReportRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (rowModel != null) {
                    // read rowModel.startDateFormatted
                    rowModelStartDateFormatted = rowModel.getStartDateFormatted();
                    // read rowModel.endDateFormatted
                    rowModelEndDateFormatted = rowModel.getEndDateFormatted();
                    // read rowModel.dayDiff + " Days"
                    rowModelDayDiffDays = rowModel.getDayDiff() + " Days";
                    // read rowModel.periodDaysFormatted
                    rowModelPeriodDaysFormatted = rowModel.getPeriodDaysFormatted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps repeated rebinds cheap.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelStartDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelEndDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelDayDiffDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, rowModelPeriodDaysFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
