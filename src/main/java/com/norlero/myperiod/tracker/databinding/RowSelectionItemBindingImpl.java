/*
 * Binds a SelectionRowModel to the row's single TextView, setting its label and a text colour that
 * marks whether the row is selected. Change signals from setRowModel and from the model's own
 * events are folded into mDirtyFlags under a lock. executeBindings later consumes the flags to
 * decide which of the two outputs to rewrite. A change to the selected property alone recolours
 * the text without touching the label, because it sets a bit that only the colour mask covers.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;

public class RowSelectionItemBindingImpl extends RowSelectionItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only linMain needs an id lookup; the root (index 0) and the TextView (index 1) are found
        // by mapBindings from their binding tags, giving an array of 3.
        sViewsWithIds.put(R.id.linMain, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RowSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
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
                // 0x4 is outside every model bit but inside both the 0x5 and 0x7 masks, so a
                // forced refresh rewrites label and colour together.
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
        if (BR.rowModel == variableId) {
            setRowModel((com.norlero.myperiod.tracker.appBase.models.selection.SelectionRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.norlero.myperiod.tracker.appBase.models.selection.SelectionRowModel RowModel) {
        // Listener slot 0 follows the current model. BR.rowModel is then announced to anyone
        // observing this binding, and requestRebind schedules executeBindings instead of running
        // it now.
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
                return onChangeRowModel((com.norlero.myperiod.tracker.appBase.models.selection.SelectionRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.norlero.myperiod.tracker.appBase.models.selection.SelectionRowModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norlero.myperiod.tracker.appBase.models.selection.SelectionRowModel rowModel = mRowModel;
        java.lang.String rowModelLabel = null;
        boolean rowModelSelected = false;
        boolean rowModelNotSelected = false;
        int rowModelSelectedBooleanViewColorActionbarViewColorTextColorRegular = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRowModelSelectedBooleanViewColorActionbarViewColorTextColorRegular = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: flags of 0x2 after a selection change give 0x2 & 0x5 = 0, so the label is
            // neither read nor set.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (rowModel != null) {
                        // read rowModel.label
                        rowModelLabel = rowModel.getLabel();
                    }
            }
                // selected is read whenever any of the three bits is set, since the colour depends
                // on it; a null model counts as not selected.
                if (rowModel != null) {
                    // read rowModel.selected
                    rowModelSelected = rowModel.isSelected();
                }


                // read !rowModel.selected
                rowModelNotSelected = !rowModelSelected;
            if((dirtyFlags & 0x7L) != 0) {
                if(rowModelNotSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                // read !rowModel.selected ? textColorRegular : actionbar
                rowModelSelectedBooleanViewColorActionbarViewColorTextColorRegular = ((rowModelNotSelected) ? (R.color.textColorRegular) : (R.color.actionbar));
                // Example: selected true gives rowModelNotSelected false, so R.color.actionbar is
                // picked; getColorFromResource then turns that resource id into a colour int using
                // the TextView's context.
                androidxDatabindingViewDataBindingSafeUnboxRowModelSelectedBooleanViewColorActionbarViewColorTextColorRegular = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, rowModelSelectedBooleanViewColorActionbarViewColorTextColorRegular);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rowModelLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setTextColor expects a resolved colour value, not a resource id, which is why the id
            // was converted above.
            this.mboundView1.setTextColor(androidxDatabindingViewDataBindingSafeUnboxRowModelSelectedBooleanViewColorActionbarViewColorTextColorRegular);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.selected
        flag 2 (0x4L): null
        flag 3 (0x8L): !rowModel.selected ? textColorRegular : actionbar == false
        flag 4 (0x10L): !rowModel.selected ? textColorRegular : actionbar == true
    flag mapping end*/
}
