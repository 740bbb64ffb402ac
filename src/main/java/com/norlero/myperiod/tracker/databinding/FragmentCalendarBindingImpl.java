/*
 * Fills the seven weekday header labels of the calendar screen from a TodayDetailModel, where
 * entry i of the model's weekDayList goes to the text view day(i+1). setModel and the model's
 * property callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and rewrites all seven labels together. The other calendar views, buttons and
 * lists are only captured in the constructor and handed to the superclass, with no values bound to
 * them here.
 */
package com.norlero.myperiod.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views looked up by id occupy slots 8 to 22 of the 23-slot array from mapBindings, and
        // slots 0 to 7 hold the tagged views whose tags the constructor clears.
        sViewsWithIds.put(R.id.weekDay, 8);
        sViewsWithIds.put(R.id.calView, 9);
        sViewsWithIds.put(R.id.calendarView, 10);
        sViewsWithIds.put(R.id.bottomView, 11);
        sViewsWithIds.put(R.id.imgInfo, 12);
        sViewsWithIds.put(R.id.linEditPeriod, 13);
        sViewsWithIds.put(R.id.goToday, 14);
        sViewsWithIds.put(R.id.detailView, 15);
        sViewsWithIds.put(R.id.texDateDetail, 16);
        sViewsWithIds.put(R.id.recycler, 17);
        sViewsWithIds.put(R.id.calViewEdit, 18);
        sViewsWithIds.put(R.id.calendarViewEdit, 19);
        sViewsWithIds.put(R.id.linCancel, 20);
        sViewsWithIds.put(R.id.linUpdate, 21);
        sViewsWithIds.put(R.id.goTodayEdit, 22);
    }

    public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the order of the superclass
        // constructor's parameters, so a slot number that disagrees with sViewsWithIds or the
        // tagged positions hands the wrong view, or fails the cast with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            , (jutt.com.zcalenderview.ZCalenderView) bindings[10]
            , (jutt.com.zcalenderview.ZCalenderView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.day1.setTag(null);
        this.day2.setTag(null);
        this.day3.setTag(null);
        this.day4.setTag(null);
        this.day5.setTag(null);
        this.day6.setTag(null);
        this.day7.setTag(null);
        this.linMain.setTag(null);
        setRootTag(root);
        // invalidateAll sets the 0x4 bit, so the first pass writes all seven labels even before a
        // model is set, leaving them with null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which still passes the 0x7 test in
                // executeBindings, so nothing is skipped.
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
        // Here the model is a TodayDetailModel.
        if (BR.model == variableId) {
            setModel((com.norlero.myperiod.tracker.appBase.models.today.TodayDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norlero.myperiod.tracker.appBase.models.today.TodayDetailModel Model) {
        // Moves change observation to the new model before storing it, so later weekDayList
        // notices from the current model arrive at onFieldChange as field 0.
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
                return onChangeModel((com.norlero.myperiod.tracker.appBase.models.today.TodayDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.myperiod.tracker.appBase.models.today.TodayDetailModel Model, int fieldId) {
        // BR._all and BR.weekDayList both lead to a full rewrite of the labels, because
        // executeBindings tests the 0x1 and 0x2 bits together; notices for any other property
        // return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.weekDayList) {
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
            // Clearing the flags under the lock before the model is read means a change flagged
            // during this pass sets new bits that are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWeekDayListGet3 = null;
        java.lang.String modelWeekDayListGet4 = null;
        java.lang.String modelWeekDayListGet0 = null;
        java.lang.String modelWeekDayListGet5 = null;
        java.lang.String modelWeekDayListGet1 = null;
        java.lang.String modelWeekDayListGet6 = null;
        java.lang.String modelWeekDayListGet2 = null;
        java.util.ArrayList<java.lang.String> modelWeekDayList = null;
        com.norlero.myperiod.tracker.appBase.models.today.TodayDetailModel Model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read model.weekDayList
                    modelWeekDayList = Model.getWeekDayList();
                }
                // The list must hold at least seven entries, since get(6) on a shorter ArrayList
                // throws IndexOutOfBoundsException; a null model or null list leaves all seven
                // strings null. Example: a list of seven names puts index 0 in day1 and index 6 in
                // day7.
                if (modelWeekDayList != null) {
                    // read model.weekDayList.get(3)
                    modelWeekDayListGet3 = modelWeekDayList.get(3);
                    // read model.weekDayList.get(4)
                    modelWeekDayListGet4 = modelWeekDayList.get(4);
                    // read model.weekDayList.get(0)
                    modelWeekDayListGet0 = modelWeekDayList.get(0);
                    // read model.weekDayList.get(5)
                    modelWeekDayListGet5 = modelWeekDayList.get(5);
                    // read model.weekDayList.get(1)
                    modelWeekDayListGet1 = modelWeekDayList.get(1);
                    // read model.weekDayList.get(6)
                    modelWeekDayListGet6 = modelWeekDayList.get(6);
                    // read model.weekDayList.get(2)
                    modelWeekDayListGet2 = modelWeekDayList.get(2);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day1, modelWeekDayListGet0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day2, modelWeekDayListGet1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day3, modelWeekDayListGet2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day4, modelWeekDayListGet3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day5, modelWeekDayListGet4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day6, modelWeekDayListGet5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day7, modelWeekDayListGet6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.weekDayList
        flag 2 (0x4L): null
    flag mapping end*/
}
