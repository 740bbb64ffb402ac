/*
 * Two-way binds the value of a BottomSheetEditTextModel to the single EditText of the long edit
 * dialog, while the Cancel and Save buttons are exposed through the base class. setModel and the
 * model's property callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits and copies model.value into the EditText, and the inverse listener copies
 * typed text back with setValue. The constructor ends with invalidateAll, so the first pass fills
 * the field and attaches the watcher.
 */
package com.norlero.myperiod.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;

public class BottomsheetDialogEdittextLongBindingImpl extends BottomsheetDialogEdittextLongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Buttons found by id fill slots 2 and 3 of the four-slot array from mapBindings; slots 0
        // and 1 are the root layout and the EditText.
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into model.value
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.norlero.myperiod.tracker.appBase.models.dialog.BottomSheetEditTextModel Model = mModel;

            if (Model != null) {
                Model.setValue(text);
            }
        }
    };

    public BottomsheetDialogEdittextLongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogEdittextLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which passes both the 0x7 and 0x4 checks in
                // executeBindings, so the text is reset from the model and the watcher is
                // attached.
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
        if (BR.model == variableId) {
            setModel((com.norlero.myperiod.tracker.appBase.models.dialog.BottomSheetEditTextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norlero.myperiod.tracker.appBase.models.dialog.BottomSheetEditTextModel Model) {
        // Moves change observation from the old model to the new one before storing it, so only
        // property changes of the current model reach onChangeModel.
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
                return onChangeModel((com.norlero.myperiod.tracker.appBase.models.dialog.BottomSheetEditTextModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.myperiod.tracker.appBase.models.dialog.BottomSheetEditTextModel Model, int fieldId) {
        // A BR._all notice is treated like a new model and a BR.value notice like a value change;
        // since this layout reads nothing else, both lead to the same refresh, and other
        // properties return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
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
        java.lang.String modelValue = null;
        com.norlero.myperiod.tracker.appBase.models.dialog.BottomSheetEditTextModel Model = mModel;

        // Any of the three bits triggers the read; for example, dirtyFlags 0x2 from a value notice
        // gives 0x2 & 0x7 nonzero, so value is reread, while a null model leaves modelValue null
        // and the field gets null text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.value
                    modelValue = Model.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelValue);
        }
        // Only the initial 0x4 bit attaches the watcher, so it is not added again when the model
        // or its value changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.value
        flag 2 (0x4L): null
    flag mapping end*/
}
