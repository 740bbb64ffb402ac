/*
 * Binds a selectable note item to a NoteRowModelChild. The icon and title come from the model, and
 * the background image behind the icon is visible only while the model reports itself selected.
 * The model is observed in slot 0, so a selected or whole-object notification marks the row dirty.
 * executeBindings then rereads the model and rewrites the background, icon and title together. The
 * setter, the change callback and the binding pass share a lock for the dirty flags.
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
 * Selectable note item binding: 0 root linMain, 1 imgBg, shown while the item is selected,
 * 2 the icon, 3 the title.
 */
public class RowNoteChildSelectionBindingImpl extends RowNoteChildSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four are located by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowNoteChildSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 the root linMain, 1 imgBg, 2 the icon, 3 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowNoteChildSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 comes before slot 0 here because the parent constructor takes imgBg before
        // linMain.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.imgBg.setTag(null);
        this.linMain.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs even with no model: imgBg becomes INVISIBLE, the icon gets resource
        // 0 and the title null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites with flag 1, which the 0x3 mask in executeBindings treats the same as
                // a model change.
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
            setRowModel((com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild RowModel) {
        // Moves observation to the new model so its notifications reach onFieldChange; a null
        // model only drops the old listener.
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
                return onChangeRowModel((com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild RowModel, int fieldId) {
        // A selected notification is what toggles imgBg; notifications for other properties return
        // false and cause no rebind.
        if (fieldId == BR._all || fieldId == BR.selected) {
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
            // Clearing inside the lock means a change during this pass sets a new flag and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        int rowModelImgResId = 0;
        java.lang.String rowModelTitle = null;
        boolean rowModelSelected = false;
        com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild rowModel = mRowModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (rowModel != null) {
                    // read rowModel.imgResId
                    rowModelImgResId = rowModel.getImgResId();
                    // read rowModel.getTitleWithExtratext(context)
                    rowModelTitle = rowModel.getTitleWithExtratext(getRoot().getContext());
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // INVISIBLE rather than GONE keeps the background's space, so the row does not shift
            // when selection changes. Selected true gives VISIBLE; false, or a null model, gives
            // INVISIBLE.
            this.imgBg.setVisibility(rowModelSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            com.norlero.myperiod.tracker.appBase.utils.CustomBindingAdapter.setImage(this.mboundView2, rowModelImgResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
