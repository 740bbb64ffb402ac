/*
 * Connects the settings screen layout to a SettingModel: it finds the layout's 28 views, including
 * an included toolbar layout, watches the model for changes, and pushes values into the reminder
 * switch and the two unit toggles. Setters and change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under a lock, recomputes
 * only the values whose bits are set, and writes them to the views. Bit 0x1 means a new model, 0x2
 * a toolbar change, 0x4 the kg property, 0x8 the cels property and 0x10 a full refresh; the
 * included toolbar is invalidated, checked and rebound alongside this binding.
 */
package com.norlero.myperiod.tracker.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.setting.SettingModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) holds one included layout, which is placed at index 6 of the 28-entry
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_binding"},
            new int[] {6},
            new int[] {R.layout.toolbar_binding});
        // Views with ids go to fixed indexes 7 to 27, and the constructor casts the array by these
        // positions. Indexes 1 to 5 are left for the views that take bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adView, 7);
        sViewsWithIds.put(R.id.frmShimmer, 8);
        sViewsWithIds.put(R.id.bannerView, 9);
        sViewsWithIds.put(R.id.scrollRoot, 10);
        sViewsWithIds.put(R.id.linRoot, 11);
        sViewsWithIds.put(R.id.cardSysLock, 12);
        sViewsWithIds.put(R.id.imgSysLock, 13);
        sViewsWithIds.put(R.id.cardPeriodSetting, 14);
        sViewsWithIds.put(R.id.cardWeight, 15);
        sViewsWithIds.put(R.id.cardTemperature, 16);
        sViewsWithIds.put(R.id.spinnerDateFormat, 17);
        sViewsWithIds.put(R.id.spinnerTimeFormat, 18);
        sViewsWithIds.put(R.id.spinnerCurrency, 19);
        sViewsWithIds.put(R.id.cardViewClearAllData, 20);
        sViewsWithIds.put(R.id.cardViewExportedReports, 21);
        sViewsWithIds.put(R.id.llBackupRestore, 22);
        sViewsWithIds.put(R.id.llRateUs, 23);
        sViewsWithIds.put(R.id.llFeedback, 24);
        sViewsWithIds.put(R.id.llShareFriend, 25);
        sViewsWithIds.put(R.id.llPrivacy, 26);
        sViewsWithIds.put(R.id.llTerms, 27);
    }

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 28 views, indexed as set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 observes the model and slot 1 the included toolbar,
        // matching the cases handled in onFieldChange. Each index is cast to the type the base
        // class expects, so indexes and types must stay in step with the layout.
        super(bindingComponent, root, 2
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[9]
            , (CardView) bindings[14]
            , (CardView) bindings[12]
            , (CardView) bindings[16]
            , (CardView) bindings[20]
            , (CardView) bindings[21]
            , (CardView) bindings[15]
            , (FrameLayout) bindings[8]
            , (SwitchCompat) bindings[13]
            , (ToolbarBindingBinding) bindings[6]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[11]
            , (CardView) bindings[22]
            , (CardView) bindings[24]
            , (CardView) bindings[26]
            , (CardView) bindings[23]
            , (CardView) bindings[25]
            , (CardView) bindings[27]
            , (SwitchCompat) bindings[5]
            , (NestedScrollView) bindings[10]
            , (Spinner) bindings[19]
            , (Spinner) bindings[17]
            , (Spinner) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Makes this binding the container of the toolbar binding, so the toolbar is rebound as
        // part of this one.
        setContainedBinding(this.includedToolbar);
        // Clears the tags that marked the bound views in the layout, so the views keep no leftover
        // binding tag.
        this.linMain.setTag(null);
        this.reminder.setTag(null);
        this.txtCels.setTag(null);
        this.txtFer.setTag(null);
        this.txtKg.setTag(null);
        this.txtLb.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings writes every bound value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the model variable is accepted; any other id leaves state unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norlero.myperiod.tracker.appBase.models.setting.SettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.myperiod.tracker.appBase.models.setting.SettingModel Model) {
        // Moves the observer in slot 0 onto the new model, so later property changes in it reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks every model-derived value stale: the reminder switch, the temperature
            // tabs and the weight tabs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included toolbar follows the same lifecycle as this binding.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone matches every mask used in
                // executeBindings, so all values, including the fixed unit labels, are rewritten.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included toolbar counts.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateRegistration and the constructor's local field
        // count. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SettingModel) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(SettingModel Model, int fieldId) {
        // A whole-model notification is treated the same as setting a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.kg) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.cels) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id returns false and sets no bit. The reminder switch therefore
        // refreshes only on bit 0x1 or 0x10.
        return false;
    }

    private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // No view here reads bit 0x2, but setting it keeps hasPendingBindings true until the next
        // pass.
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
        synchronized(this) {
            // Snapshot and clear under the lock: a change that arrives while values are computed
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every boolean stays false, so the tabs take the not-cels and not-kg
        // styles and the reminder switch is unchecked.
        SettingModel model = mModel;
        boolean modelIsCels = false;
        boolean modelIsKg = false;
        boolean modelIsReminder = false;
        Drawable celsBackground = null;
        int celsTextColor = 0;
        Drawable ferBackground = null;
        int ferTextColor = 0;
        Drawable kgBackground = null;
        int kgTextColor = 0;
        Drawable lbBackground = null;
        int lbTextColor = 0;

        // 0x1d is the union of 0x1, 0x4, 0x8 and 0x10, the bits that any model-derived value
        // depends on. Example: a kg change leaves only 0x4. 0x4 & 0x19 is 0, so the temperature
        // tabs are skipped, while 0x4 & 0x15 is 0x4, so only the weight tabs are recomputed.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (model != null) {
                    modelIsCels = model.isCels();
                }
                // branch bits; not read afterwards
                if (modelIsCels) {
                    dirtyFlags |= 0x4000L | 0x100000L;
                } else {
                    dirtyFlags |= 0x2000L | 0x80000L;
                }
                // The two temperature tabs always take opposite styles. When isCels is true,
                // txtFer gets the selected right-hand drawable and the actionbar colour, while
                // txtCels gets the unselected drawable and white; when it is false, the styles
                // swap.
                Context ferContext = txtFer.getContext();
                ferBackground = modelIsCels
                        ? AppCompatResources.getDrawable(ferContext, R.drawable.tab_selector_selected_right)
                        : AppCompatResources.getDrawable(ferContext, R.drawable.tab_selector_un_selected);
                ferTextColor = modelIsCels ? getColorFromResource(txtFer, R.color.actionbar) : getColorFromResource(txtFer, R.color.white);
                if (!modelIsCels) {
                    dirtyFlags |= 0x10000L | 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x20000L;
                }
                Context celsContext = txtCels.getContext();
                celsBackground = !modelIsCels
                        ? AppCompatResources.getDrawable(celsContext, R.drawable.tab_selector_selected_left)
                        : AppCompatResources.getDrawable(celsContext, R.drawable.tab_selector_un_selected);
                celsTextColor = !modelIsCels ? getColorFromResource(txtCels, R.color.actionbar) : getColorFromResource(txtCels, R.color.white);
            }
            if ((dirtyFlags & 0x11L) != 0 && model != null) {
                // The reminder value is read only when the model was replaced or everything was
                // invalidated.
                modelIsReminder = model.isReminder();
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (model != null) {
                    modelIsKg = model.isKg();
                }
                // branch bits; not read afterwards
                if (modelIsKg) {
                    dirtyFlags |= 0x100L | 0x1000L;
                } else {
                    dirtyFlags |= 0x80L | 0x800L;
                }
                // Same pairing as the temperature tabs: with isKg true, txtLb is the selected
                // right-hand tab in the actionbar colour and txtKg is unselected in white, and the
                // other way round when it is false.
                lbTextColor = modelIsKg ? getColorFromResource(txtLb, R.color.actionbar) : getColorFromResource(txtLb, R.color.white);
                lbBackground = modelIsKg
                        ? AppCompatResources.getDrawable(txtLb.getContext(), R.drawable.tab_selector_selected_right)
                        : AppCompatResources.getDrawable(txtLb.getContext(), R.drawable.tab_selector_un_selected);
                if (!modelIsKg) {
                    dirtyFlags |= 0x40L | 0x400L;
                } else {
                    dirtyFlags |= 0x20L | 0x200L;
                }
                kgBackground = !modelIsKg
                        ? AppCompatResources.getDrawable(txtKg.getContext(), R.drawable.tab_selector_selected_left)
                        : AppCompatResources.getDrawable(txtKg.getContext(), R.drawable.tab_selector_un_selected);
                kgTextColor = !modelIsKg ? getColorFromResource(txtKg, R.color.actionbar) : getColorFromResource(txtKg, R.color.white);
            }
        }
        // Values are written only after all are computed. Each group is guarded by the same mask
        // that decided whether it was recomputed, so unchanged views are left untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.reminder, modelIsReminder);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapter.setBackground(this.txtCels, celsBackground);
            this.txtCels.setTextColor(celsTextColor);
            ViewBindingAdapter.setBackground(this.txtFer, ferBackground);
            this.txtFer.setTextColor(ferTextColor);
        }
        // The unit labels never depend on the model, so they are set only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setText(this.txtCels, "\u00b0c");
            TextViewBindingAdapter.setText(this.txtFer, "\u00b0f");
        }
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.txtKg, kgBackground);
            this.txtKg.setTextColor(kgTextColor);
            ViewBindingAdapter.setBackground(this.txtLb, lbBackground);
            this.txtLb.setTextColor(lbTextColor);
        }
        // The included toolbar is rebound last on every pass, whatever bits were set.
        executeBindingsOn(includedToolbar);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
