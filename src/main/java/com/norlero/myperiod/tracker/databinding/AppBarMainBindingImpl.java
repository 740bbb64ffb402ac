/*
 * Concrete app bar binding that wires in the toolbar layout's own binding and keeps it in step
 * with this one. The static tables tell mapBindings that the root contains a toolbar_binding
 * include, which goes in slot 1, and that frameContainer goes in slot 2. Invalidation,
 * pending-binding checks, the lifecycle owner and execution are each passed on to includedToolbar.
 * Bit 0 of mDirtyFlags marks a change reported by the toolbar, and bit 1 marks a full
 * invalidation.
 */
package com.norlero.myperiod.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;

public class AppBarMainBindingImpl extends AppBarMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the three slots. setIncludes(0, ...) says the view in slot 0, the root, holds
        // an include tagged toolbar_binding whose binding is stored in slot 1 and inflated from
        // R.layout.toolbar_binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {1},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must match the cast of bindings[2] to FrameLayout in the private constructor.
        sViewsWithIds.put(R.id.frameContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AppBarMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root is 0, the toolbar binding is 1 and frameContainer is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppBarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1, because the included toolbar binding is observed as local
        // field 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.norlero.myperiod.tracker.databinding.ToolbarBindingBinding) bindings[1]
            );
        // Registers this binding as the toolbar binding's container.
        setContainedBinding(this.includedToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the fields and tags are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, then also invalidates the toolbar binding, so both sides
                // rebind.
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
        // A pending rebind in the child counts as pending for the parent as well.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id without storing anything, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar binding follows the same lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered by the constructor's local field
                // count of 1.
                return onChangeIncludedToolbar((com.norlero.myperiod.tracker.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.norlero.myperiod.tracker.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole child changed; setting bit 0 and returning true tells the
            // base class to schedule a rebind.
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
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the toolbar binding's own pending bindings are
        // run.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
    flag mapping end*/
}
