/*
 * Keeps a bottom-sheet edit dialog in step with a BottomSheetEditTextModel. The model's title
 * fills two text views, its icon an image view, its mesureType a third text view, and its value an
 * EditText that passes user edits back through an inverse listener. setModel and the model's
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and rewrites only the views those bits cover.
 */
package com.norlero.myperiod.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;

public class BottomsheetDialogEdittextBindingImpl extends BottomsheetDialogEdittextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Buttons looked up by id take slots 6 and 7 of the eight-slot array that mapBindings
        // fills, while slots 0 to 5 hold the tagged views captured in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // copy the edited text back into model.value
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.norlero.myperiod.tracker.appBase.models.dialog.BottomSheetEditTextModel Model = mModel;

            if (Model != null) {
                Model.setValue(text);
            }
        }
    };

    public BottomsheetDialogEdittextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomsheetDialogEdittextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: setModel registers the model as local field 0,
        // which is the id that onFieldChange switches on.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, which does no harm because
                // 0x4 passes every mask executeBindings tests (0x5, 0x7 and 0x4), so all views are
                // rewritten and the watcher is attached.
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
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged,
        // and a variable of the wrong type fails the cast with ClassCastException.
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
        // updateRegistration moves observation from the previous model to this one, so later
        // property changes reach onFieldChange with field id 0.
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
        // BR._all means every property may have changed, so it raises the same bit as a new model;
        // BR.value raises only 0x2, and any other property returns false so no rebind is
        // scheduled.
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
        // Taking and zeroing the flags under the lock means a change flagged while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelIconGetValue = 0;
        java.lang.String modelValue = null;
        java.lang.String modelTitle = null;
        java.lang.String modelMesureType = null;
        com.norlero.myperiod.tracker.appBase.models.dialog.BottomSheetEditTextModel Model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a value-only notice gives dirtyFlags 0x2, and 0x2 & 0x5 is 0, so title,
            // icon and mesureType are neither read nor rewritten; 0x2 & 0x7 is nonzero, so the
            // EditText is refreshed.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (Model != null) {
                        // read model.icon
                        modelIconGetValue = Model.getIcon();
                        // read model.mesureType
                        modelMesureType = Model.getMesureType();
                        // read model.title
                        modelTitle = Model.getTitle();
                    }
            }

                if (Model != null) {
                    // read model.value
                    modelValue = Model.getValue();
                }
        }
        // With a null model these views receive null text and icon 0, the defaults declared above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            com.norlero.myperiod.tracker.appBase.utils.CustomBindingAdapter.setImage(this.mboundView2, modelIconGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelMesureType);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelValue);
        }
        // Only the 0x4 bit from invalidateAll attaches the watcher, so it is installed on the
        // first pass and not again on model or value changes.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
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
