/*
 * Fills a dashboard tile from a DrawerRowModel: the icon id goes through
 * CustomBindingAdapter.setImage into the ImageView, and the title goes into the TextView. linMain
 * is only located and passed to the superclass. The model is observed at local field 0.
 * setRowModel, a BR._all or BR.title notification and invalidateAll mark mDirtyFlags under the
 * lock. executeBindings later snapshots and clears those bits and, if any were set, reads icon and
 * title together and rewrites both views.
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
 * Dashboard tile binding: 1 the icon, 2 the title, 3 linMain, which takes
 * the clicks.
 */
public class RowDashboardItemBindingImpl extends RowDashboardItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the view with id linMain to slot 3, so mapBindings finds it by id rather than by a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RowDashboardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are used: 0 the root, 1 the icon, 2 the title and 3 linMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowDashboardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // With no model yet, the first pass sends icon 0 to setImage and null to the title.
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
            setRowModel((com.norlero.myperiod.tracker.appBase.models.drawer.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.norlero.myperiod.tracker.appBase.models.drawer.DrawerRowModel RowModel) {
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding learn of the new model at once; the views change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.norlero.myperiod.tracker.appBase.models.drawer.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.norlero.myperiod.tracker.appBase.models.drawer.DrawerRowModel RowModel, int fieldId) {
        // A title notification refreshes both views, since executeBindings always reads icon and
        // title together. Any other property id returns false and changes nothing.
        if (fieldId == BR._all || fieldId == BR.title) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock lets a notification that lands during the view writes set
            // new bits for a later pass.
            mDirtyFlags = 0;
        }
        // 0 and null are the values the views receive when the model is null.
        int rowModelIcon = 0;
        java.lang.String rowModelTitle = null;
        com.norlero.myperiod.tracker.appBase.models.drawer.DrawerRowModel rowModel = mRowModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (rowModel != null) {
                    // read rowModel.icon
                    rowModelIcon = rowModel.getIcon();
                    // read rowModel.title
                    rowModelTitle = rowModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are rewritten on any dirty bit, because both writes share the 0x3 mask.
            com.norlero.myperiod.tracker.appBase.utils.CustomBindingAdapter.setImage(this.mboundView1, rowModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
