/*
 * Binds a chart model's formatted average cycle and average period to two TextViews and watches
 * the model for changes. setModel and field-change callbacks set bit 0x1, invalidateAll sets 0x2,
 * and executeBindings copies and clears the flags, then reads both strings and writes them
 * whenever either bit is set. Other views are only resolved by id and handed to the parent
 * binding.
 */
package com.norlero.myperiod.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;

/**
 * Chart report binding: 0 root, 1 and 2 the average cycle and period texts, 3 to 7 the
 * views with ids.
 */
public class FragmentChartReportBindingImpl extends FragmentChartReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 belong to the two bound TextViews, which are not listed here, so id views
        // start at slot 3.
        sViewsWithIds.put(R.id.txtNoData, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.cardAdView, 5);
        sViewsWithIds.put(R.id.shimmerView, 6);
        sViewsWithIds.put(R.id.flAdPlaceHolder, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentChartReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChartReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the model observable registered in
        // setModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // linMain receives bindings[0], the root, so its tag is cleared here rather than through a
        // separate field.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit reserved for invalidation; it passes the 0x3 mask in
                // executeBindings just as a model change does.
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
        // Only the model id is accepted; the cast fails if the value is not a ChartPagerListModel.
        if (BR.model == variableId) {
            setModel((com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel Model) {
        // Registers local field 0 on the new model so later property changes on it reach
        // onChangeModel through onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel Model, int fieldId) {
        // Only a whole-object change or the two average fields mark the texts dirty: a change to
        // BR.avgCycle sets 0x1 and returns true, any other field returns false.
        if (fieldId == BR._all || fieldId == BR.avgCycle || fieldId == BR.avgPeriod) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock so changes arriving during the bind set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAvgCycleFormatted = null;
        java.lang.String modelAvgPeriodFormatted = null;
        com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel model = mModel;

        // 0x3 covers both bits: a model change gives 0x1 & 0x3 = 1 and invalidateAll gives 0x2 &
        // 0x3 = 2, either one rereading the model.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null and the two texts are set to null.
                if (model != null) {
                    // read model.avgCycleFormatted
                    modelAvgCycleFormatted = model.getAvgCycleFormatted();
                    // read model.avgPeriodFormatted
                    modelAvgPeriodFormatted = model.getAvgPeriodFormatted();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelAvgCycleFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelAvgPeriodFormatted);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
