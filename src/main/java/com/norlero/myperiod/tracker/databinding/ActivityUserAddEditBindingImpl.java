/*
 * Concrete binding for the user add/edit layout: it locates 14 views once at construction and
 * hands them to the base class. The layout binds no variables or expressions, so the dirty-flag
 * cycle only tracks whether the first pass has run. invalidateAll sets a bit, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.norlero.myperiod.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;

public class ActivityUserAddEditBindingImpl extends ActivityUserAddEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 0 is the root, and 1 to 13 are fixed positions for the views with ids; the
        // constructor reads the array by these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinnerPeriodLength, 1);
        sViewsWithIds.put(R.id.spinnerCycleLength, 2);
        sViewsWithIds.put(R.id.linFirstTime, 3);
        sViewsWithIds.put(R.id.linLastPeriodDate, 4);
        sViewsWithIds.put(R.id.textLastPeriodDate, 5);
        sViewsWithIds.put(R.id.linNext, 6);
        sViewsWithIds.put(R.id.linEveryTime, 7);
        sViewsWithIds.put(R.id.spinnerLutealPhase, 8);
        sViewsWithIds.put(R.id.linSubmit, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.btnSave, 11);
        sViewsWithIds.put(R.id.linBack, 12);
        sViewsWithIds.put(R.id.btnBack, 13);
    }

    public ActivityUserAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0 nothing is observed, so onFieldChange has no slot to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.linMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here; the method returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
