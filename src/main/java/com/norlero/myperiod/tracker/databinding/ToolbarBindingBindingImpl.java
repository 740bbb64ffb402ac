/*
 * Binds the toolbar layout to a ToolbarModel: the model's title goes into the title text, and its
 * flags decide which toolbar views are shown. setModel observes the model as field 0 and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and a whole-object change from the model also sets
 * 0x1. executeBindings takes and clears the bits under the instance lock. If either bit was set,
 * it reads the model once and writes the title and all seven visibilities together. Views that
 * have only ids, such as the spinner or the delete icon, are passed to the base class but never
 * written here.
 */
package com.norlero.myperiod.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.toolbar.ToolbarModel;

/**
 * Binds toolbar_binding to a ToolbarModel: the title, and which of back (else the drawer icon),
 * home, search, progress, share and add show.
 */
public class ToolbarBindingBindingImpl extends ToolbarBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root (linMainTool), 1 to 8 the bound views, 9 to 15 the id-only views.
        sViewsWithIds = new SparseIntArray();
        // Each id names the slot where mapBindings stores that view, and these slots must match
        // the indexes read in the private constructor; for example, etOther is stored at 13 and
        // passed from bindings[13].
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.imgBack, 10);
        sViewsWithIds.put(R.id.linMenu, 11);
        sViewsWithIds.put(R.id.spinner, 12);
        sViewsWithIds.put(R.id.etOther, 13);
        sViewsWithIds.put(R.id.imgOther, 14);
        sViewsWithIds.put(R.id.imgDelete, 15);
    }

    public ToolbarBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count has to cover the highest index used below, which is 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the order of the base class's constructor parameters, not in slot order;
        // the 1 is the count of observed fields, which here is only the model.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            );
        // Tags are cleared only on the root and the eight views with expressions; views reached by
        // id alone are left as they are.
        this.imageHome.setTag(null);
        this.imgAdd.setTag(null);
        this.imgDrawer.setTag(null);
        this.imgShare.setTag(null);
        this.linBack.setTag(null);
        this.linMainTool.setTag(null);
        this.progressbar.setTag(null);
        this.search.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the toolbar shows the no-model defaults before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces any bits already set, and 0x2 alone still passes
                // the 0x3 test in executeBindings.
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
        // Only the model variable is accepted; any other id returns false, and a value of the
        // wrong type makes the cast throw.
        if (BR.model == variableId) {
            setModel((ToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ToolbarModel Model) {
        // Moves observation in slot 0 to the new model; passing null stops observing and binds the
        // defaults.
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
                return onChangeModel((ToolbarModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(ToolbarModel Model, int fieldId) {
        // The model only sends whole-object changes (field id 0).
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
        ToolbarModel model = mModel;
        java.lang.String modelTitle = null;
        // With no model the toolbar shows the model's defaults: back on, everything else off.
        boolean modelIsBack = true;
        boolean modelIsHome = false;
        boolean modelIsAdd = false;
        boolean modelIsShare = false;
        boolean modelIsSearchMenu = false;
        boolean modelIsProgressMenu = false;

        // Either bit triggers the full update of the title and every visibility; no finer dirty
        // bit exists.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelTitle = model.getTitle();
                modelIsBack = model.isBack();
                modelIsHome = model.isHome();
                modelIsAdd = model.isAdd();
                modelIsShare = model.isShare();
                modelIsSearchMenu = model.isSearchMenu();
                modelIsProgressMenu = model.isProgressMenu();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelTitle);
            // Hidden views use GONE rather than INVISIBLE, so they take no space in the toolbar
            // row; back and drawer always take opposite states.
            this.linBack.setVisibility(modelIsBack ? View.VISIBLE : View.GONE);
            // Example: a model with isBack false and isHome true shows the drawer and home icons
            // and hides back, add, share, search and the progress bar.
            this.imgDrawer.setVisibility(modelIsBack ? View.GONE : View.VISIBLE);
            this.imageHome.setVisibility(modelIsHome ? View.VISIBLE : View.GONE);
            this.imgAdd.setVisibility(modelIsAdd ? View.VISIBLE : View.GONE);
            this.imgShare.setVisibility(modelIsShare ? View.VISIBLE : View.GONE);
            this.search.setVisibility(modelIsSearchMenu ? View.VISIBLE : View.GONE);
            this.progressbar.setVisibility(modelIsProgressMenu ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
