/*
 * Builds the drawer binding by finding the DrawerLayout root, the included app bar and the drawer
 * list in one pass, then forwards lifecycle, invalidation and rebinding to the app bar's binding.
 * No view gets data in this class: executeBindings clears the flags and runs the app bar's pending
 * bindings. Parent and child therefore refresh in the same pass.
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
 * Drawer screen binding: 0 the drawer layout, 1 the included app bar, 2 the drawer list.
 */
public class ActivityMainDrawerBindingImpl extends ActivityMainDrawerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 3 slots; entry 0 says the root holds one include, app_bar_main,
        // whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar_main"},
            new int[] {1},
            new int[] {R.layout.app_bar_main});
        sViewsWithIds = new SparseIntArray();
        // Only the list needs an id entry; the app bar is located through the include table.
        sViewsWithIds.put(R.id.recyclerDrawer, 2);
    }

    public ActivityMainDrawerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-entry array: the root, the app bar binding and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainDrawerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.norlero.myperiod.tracker.databinding.AppBarMainBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Makes this binding the parent of the app bar binding, so the child's rebind requests go
        // through this one.
        setContainedBinding(this.includedMainView);
        // Slot 0 is the root and is already exposed as drawerLayout, so its binding tag is cleared
        // through that field rather than a separate one.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any pending bits; the app bar is invalidated too so its views
                // refresh in the same pass.
                mDirtyFlags = 0x2L;
        }
        includedMainView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts as pending here, because executeBindings is what runs
        // it.
        if (includedMainView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the app bar binding observes with the same lifecycle as this
        // one.
        includedMainView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedMainView((com.norlero.myperiod.tracker.databinding.AppBarMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedMainView(com.norlero.myperiod.tracker.databinding.AppBarMainBinding IncludedMainView, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; other ids return false and schedule
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, so every rebind does the same work
            // whichever bit caused it.
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings now instead of in a separate pass of its own.
        executeBindingsOn(includedMainView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedMainView
        flag 1 (0x2L): null
    flag mapping end*/
}
