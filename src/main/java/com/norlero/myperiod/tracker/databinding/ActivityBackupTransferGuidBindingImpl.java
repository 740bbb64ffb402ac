/*
 * Wires the views of the backup transfer guide layout into the binding fields and tracks when a
 * rebind is needed. A static table assigns four slots: slot 0 is the root LinearLayout, slot 1 the
 * included toolbar, and slots 2 and 3 the WebView and ProgressBar, found by id. Changes are kept
 * as bits in mDirtyFlags, guarded by the object lock. executeBindings clears these bits and then
 * only runs the toolbar's pending bindings.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.BR;

public class ActivityBackupTransferGuidBindingImpl extends ActivityBackupTransferGuidBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; the include entry tells the mapper that the root view, slot 0,
        // holds toolbar_binding, which goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {com.norlero.myperiod.tracker.R.layout.toolbar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlero.myperiod.tracker.R.id.privacyWebView, 2);
        sViewsWithIds.put(com.norlero.myperiod.tracker.R.id.progress, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBackupTransferGuidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the 4-element array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBackupTransferGuidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included toolbar, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.norlero.myperiod.tracker.databinding.ToolbarBindingBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Registers the toolbar as a contained binding so its changes come back through
        // onFieldChange.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L), which has no source; the toolbar is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.norlero.myperiod.tracker.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.norlero.myperiod.tracker.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole toolbar binding changed; setting flag 0 and returning true
            // makes the base class request a rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change made during executeBindingsOn
            // sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
