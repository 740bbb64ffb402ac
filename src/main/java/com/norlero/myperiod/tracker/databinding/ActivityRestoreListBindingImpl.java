/*
 * Fills the restore-list screen's views from a RestoreListModel and keeps them current.
 * mapBindings gathers the layout's ten views into an array, and the constructor hands them to the
 * base fields and keeps three unnamed views. invalidateAll then marks everything pending. setModel
 * and change callbacks from the observed model set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads the model once, pushes
 * visibility, icon and text values to the views, and then rebinds the included toolbar.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.backupRestore.RestoreListModel;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots match the ten views in the layout. Slot 0 (the root) includes
        // toolbar_binding, and that binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {7},
            new int[] {com.norlero.myperiod.tracker.R.layout.toolbar_binding});
        // These views have ids but no expressions; they get slots 8 and 9 so they can still be
        // handed to the base fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.fabAdd, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    // Constructor
    public ActivityRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and returns the ten-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field id 0 for the model and 1 for the included toolbar, matching
        // the cases in onFieldChange. Slot 0 is linMain, 1 is txtPath, 2 is linData and 3 is
        // linNoData.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.norlero.myperiod.tracker.databinding.ToolbarBindingBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags by which these views were located while the array was built.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txtPath.setTag(null);
        // Makes the toolbar binding send its rebind requests up to this binding.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing resets all other flags; the 0x5 masks include
                // 0x4, so the model-driven views and the one-time path text are all pending.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated separately, because its pending work is not held in this
        // object's flags.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock; the toolbar is asked only when none are
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is recognised; any other id returns false and changes nothing. An object
        // that is not a RestoreListModel fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RestoreListModel Model) {
        // Moves the change listener from the old model to the new one under local field 0, so
        // later notifications arrive in onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself, separately from the view refresh that
        // requestRebind schedules.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes with the same owner.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch uses the local field id given at registration: 0 is the model and 1 is the
        // toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((RestoreListModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((com.norlero.myperiod.tracker.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(RestoreListModel Model, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A notification for a single
        // property returns false and causes no refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.norlero.myperiod.tracker.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshotting and zeroing under the lock means a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelNoDataIcon = 0;
        boolean modelIsListData = false;
        boolean modelIsListDataBoolFalse = false;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        int modelIsListDataViewVISIBLEViewGONE = 0;
        int modelIsListDataBoolFalseViewVISIBLEViewGONE = 0;
        com.norlero.myperiod.tracker.backupRestore.RestoreListModel model = mModel;

        // 0x5 is the model bit 0x1 plus the initial bit 0x4, so the model is read on the first
        // pass and after each setModel or whole-model change.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model every value keeps its default. listData is false, so linData
                // is GONE and linNoData is VISIBLE; the icon is 0 and both texts are null.
                if (model != null) {
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.listData
                    modelIsListData = model.isListData();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                }


                if((dirtyFlags & 0x5L) != 0) {
                    if(modelIsListData) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.listData ? View.VISIBLE : View.GONE
                modelIsListDataViewVISIBLEViewGONE = ((modelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !model.listData
                modelIsListDataBoolFalse = !modelIsListData;

            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsListDataBoolFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !model.listData ? View.VISIBLE : View.GONE
                modelIsListDataBoolFalseViewVISIBLEViewGONE = ((modelIsListDataBoolFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.linData.setVisibility(modelIsListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelIsListDataBoolFalseViewVISIBLEViewGONE);
            com.norlero.myperiod.tracker.appBase.utils.CustomBindingAdapter.setImage(this.mboundView4, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelNoDataDetail);
        }
        // Only invalidateAll sets 0x4. The path label is therefore written on the first pass and
        // after later full invalidations, never on model changes alone.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPath, "Backup Path : /storage/emulated/0/MyperiodBkp");
        }
        // Called on every pass whatever bits were set, so the toolbar's own pending bindings run
        // together with this binding's pass.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): null
        flag 3 (0x8L): model.listData ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.listData ? View.VISIBLE : View.GONE
        flag 5 (0x20L): !model.listData ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !model.listData ? View.VISIBLE : View.GONE
    flag mapping end*/
}
