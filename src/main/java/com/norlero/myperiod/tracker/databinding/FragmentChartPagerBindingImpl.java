/*
 * Concrete binding for the chart pager layout that highlights one of two tab labels from the
 * model's pagerPos. setModel and the pagerPos property callback set dirty bits under the object
 * lock and request a rebind. executeBindings takes and clears those bits, then reads pagerPos
 * once, using 0 when the model is null. It styles txtChart as selected when pagerPos is 0 and
 * txtReport when it is 1; any other value leaves both unselected.
 */
package com.norlero.myperiod.tracker.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel;

/**
 * Bitmask: 0x1 is the model reference, 0x2 is its observed property (pagerPos), and 0x4 is a full
 * invalidate.
 */
public class FragmentChartPagerBindingImpl extends FragmentChartPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only viewPager is mapped by id, to slot 3. Slots 0 to 2 are cast directly in the private
        // constructor, and their tags are cleared afterwards.
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // all bits set: everything needs binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChartPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, for slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChartPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the mapping: bindings[2] is txtChart and bindings[1] is txtReport,
        // the reverse of the parent's parameter order.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.linMain.setTag(null);
        this.txtChart.setTag(null);
        this.txtReport.setTag(null);
        setRootTag(root);
        // Schedules the first pass even with no model. With mModel null, pagerPos reads as 0, so
        // txtChart shows as selected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4, which lies inside the 0x7 mask that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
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
        // Any other variable id returns false without touching state.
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
        // Registering slot 0 is what routes pagerPos changes back through onFieldChange.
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
        else if (fieldId == BR.pagerPos) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock lets a concurrent setModel or property
        // change set new bits for the next pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChartPagerListModel model = mModel;
        Drawable txtChartBackground = null;
        int txtChartColor = 0;
        Drawable txtReportBackground = null;
        int txtReportColor = 0;
        int modelPagerPos = 0;

        // Runs for a new model (0x1), a pagerPos change (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.pagerPos
                modelPagerPos = model.getPagerPos();
            }

            // read model.pagerPos == 0
            boolean modelPagerPosInt0 = (modelPagerPos) == (0);
            // read model.pagerPos == 1
            boolean modelPagerPosInt1 = (modelPagerPos) == (1);
            if(modelPagerPosInt0) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
            if(modelPagerPosInt1) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
            }
            // This context, taken from txtChart, serves both txtChart drawables; txtReport uses
            // its own view's context.
            Context context = this.txtChart.getContext();
            // Example: pagerPos 0 gives txtChart tab_selector_selected_right with actionbar text,
            // and txtReport tab_selector_un_selected with white text. pagerPos 1 swaps them, with
            // txtReport on tab_selector_selected_left. pagerPos 2 makes both labels unselected and
            // white.
            txtChartBackground = ((modelPagerPosInt0) ? (AppCompatResources.getDrawable(context, R.drawable.tab_selector_selected_right)) : (AppCompatResources.getDrawable(context, R.drawable.tab_selector_un_selected)));
            txtChartColor = ((modelPagerPosInt0) ? (getColorFromResource(txtChart, R.color.actionbar)) : (getColorFromResource(txtChart, R.color.white)));
            txtReportBackground = ((modelPagerPosInt1) ? (AppCompatResources.getDrawable(this.txtReport.getContext(), R.drawable.tab_selector_selected_left)) : (AppCompatResources.getDrawable(this.txtReport.getContext(), R.drawable.tab_selector_un_selected)));
            txtReportColor = ((modelPagerPosInt1) ? (getColorFromResource(txtReport, R.color.actionbar)) : (getColorFromResource(txtReport, R.color.white)));
        }
        // Views are written only when the mask matched, so the null and 0 defaults declared above
        // never reach them.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapter.setBackground(this.txtChart, txtChartBackground);
            this.txtChart.setTextColor(txtChartColor);
            ViewBindingAdapter.setBackground(this.txtReport, txtReportBackground);
            this.txtReport.setTextColor(txtReportColor);
        }
    }


}
