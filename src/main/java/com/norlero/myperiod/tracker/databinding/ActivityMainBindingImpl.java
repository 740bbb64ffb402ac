/*
 * Finds the views of the main layout once, keeps them in a fixed array of slots, and recolours the
 * four bottom tab labels when the bound MainActivityModel reports a selectedTabType change.
 * setModel and onChangeModel only raise bits in mDirtyFlags and request a rebind; the base class
 * later calls executeBindings, which swaps the flags for zero under the lock and applies colours
 * from that snapshot. The lock on this guards mDirtyFlags, so bits raised on another thread while
 * executeBindings runs are kept for the next pass.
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
import com.norlero.myperiod.tracker.appBase.utils.Constants;

/**
 * Main screen binding. Slots: 0 root, 1 to 4 the tab labels (Today, Calendar, Chart, Record),
 * whose colour marks the tab equal to model.selectedTabType; 5 to 22 the views with ids.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layout is included here, so there is no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 4 have no id and are
        // found by the binding tag the layout gives them, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.textTitle, 6);
        sViewsWithIds.put(R.id.pro, 7);
        sViewsWithIds.put(R.id.imgSetting, 8);
        sViewsWithIds.put(R.id.futureDateAlert, 9);
        sViewsWithIds.put(R.id.alertText, 10);
        sViewsWithIds.put(R.id.linLoading, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.syncingText, 13);
        sViewsWithIds.put(R.id.cardAddNote, 14);
        sViewsWithIds.put(R.id.adView, 15);
        sViewsWithIds.put(R.id.frmShimmer, 16);
        sViewsWithIds.put(R.id.bannerView, 17);
        sViewsWithIds.put(R.id.linBottomTab, 18);
        sViewsWithIds.put(R.id.linToday, 19);
        sViewsWithIds.put(R.id.linCalendar, 20);
        sViewsWithIds.put(R.id.linChart, 21);
        sViewsWithIds.put(R.id.linRecord, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 23-entry array, one entry per slot 0 to
        // 22, so no view is searched for again.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, the model's slot 0. Each argument is cast from a fixed slot,
        // so the id map above and these indexes must change together or a cast fails.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clearing the binding tags gives those views a null tag again for app code; setRootTag
        // then stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass colours the tabs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x2 replaces any pending bits, which is harmless because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is handled; false for any other id tells the caller this binding has no
        // such variable.
        if (BR.model == variableId) {
            setModel((com.norlero.myperiod.tracker.appBase.models.main.MainActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.myperiod.tracker.appBase.models.main.MainActivityModel Model) {
        // Moves the slot-0 listener from the old model to the new one, so only the current model's
        // changes reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model changed, then schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.myperiod.tracker.appBase.models.main.MainActivityModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.myperiod.tracker.appBase.models.main.MainActivityModel Model, int fieldId) {
        // BR._all means every property changed. Any other property returns false, so it schedules
        // no rebind.
        if (fieldId == BR._all || fieldId == BR.selectedTabType) {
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
            // Reading and clearing happen in one locked step, so a bit set after this point is not
            // lost but waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelSelectedTabType = 0;
        com.norlero.myperiod.tracker.appBase.models.main.MainActivityModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the type stays 0, so a label is coloured R.color.actionbar
                // only if its tab constant is 0, and the rest get R.color.textColorRegular.
                if (model != null) {
                    // read model.selectedTabType
                    modelSelectedTabType = model.getSelectedTabType();
                }
        }
        // Example: if selectedTabType equals Constants.MAIN_TAB_TYPE_CHART, mboundView3 gets the
        // actionbar colour and the other three labels get textColorRegular; one label at most is
        // highlighted as long as the four constants differ.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTextColor(modelSelectedTabType == Constants.MAIN_TAB_TYPE_TODAY ? getColorFromResource(mboundView1, R.color.actionbar) : getColorFromResource(mboundView1, R.color.textColorRegular));
            this.mboundView2.setTextColor(modelSelectedTabType == Constants.MAIN_TAB_TYPE_CALENDAR ? getColorFromResource(mboundView2, R.color.actionbar) : getColorFromResource(mboundView2, R.color.textColorRegular));
            this.mboundView3.setTextColor(modelSelectedTabType == Constants.MAIN_TAB_TYPE_CHART ? getColorFromResource(mboundView3, R.color.actionbar) : getColorFromResource(mboundView3, R.color.textColorRegular));
            this.mboundView4.setTextColor(modelSelectedTabType == Constants.MAIN_TAB_TYPE_RECORD ? getColorFromResource(mboundView4, R.color.actionbar) : getColorFromResource(mboundView4, R.color.textColorRegular));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
