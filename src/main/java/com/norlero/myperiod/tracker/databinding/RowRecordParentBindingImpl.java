/*
 * Shows the title of a RecordRowModelParent in the row's TextView. Only two dirty bits exist: 0x1
 * for a new model or a whole-model change, and 0x2 for a forced full refresh. executeBindings
 * updates the text whenever either bit is set. setRowModel and onChangeRowModel set bits under the
 * object lock, and the rebind runs later, reading the flags and clearing them in one step.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.note.RecordRowModelParent;

public class RowRecordParentBindingImpl extends RowRecordParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Here linMain is not the root: the root LinearLayout sits at index 0, the title at 1, and
        // these three ids fill indexes 2 to 4.
        sViewsWithIds.put(R.id.linMain, 2);
        sViewsWithIds.put(R.id.linHeader, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowRecordParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowRecordParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass after construction writes the
                // title even before any model is set.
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
            setRowModel((RecordRowModelParent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable RecordRowModelParent RowModel) {
        // Registering slot 0 on the new model means a later notifyChange on it reaches
        // onChangeRowModel; passing null stops listening.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((RecordRowModelParent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(RecordRowModelParent RowModel, int fieldId) {
        // Only BR._all is acted on. A notifyPropertyChanged for a single property such as the
        // title returns false and schedules no rebind, so the text is refreshed only after a
        // whole-model change or a new setRowModel.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.myperiod.tracker.appBase.models.note.RecordRowModelParent rowModel = mRowModel;
        java.lang.String rowModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves rowModelTitle null, and that null is what the TextView
                // adapter receives.
                if (rowModel != null) {
                    // read rowModel.title
                    rowModelTitle = rowModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
