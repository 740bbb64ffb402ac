/*
 * Keeps the title text and an expand/collapse arrow of a note row in step with a
 * NoteRowModelParent. setRowModel or a change event from the model sets bits in mDirtyFlags under
 * a lock and asks for a rebind. executeBindings later takes and clears those bits in one locked
 * step and writes only the views whose inputs changed. The model is watched through listener slot
 * 0, so onFieldChange routes only that slot to onChangeRowModel.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.BR;
import com.norlero.myperiod.tracker.R;

public class RowNoteParentBindingImpl extends RowNoteParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings puts views with these ids at the given indexes of the bindings array, after
        // the root (0) and the two expression-bound views (1 and 2), giving 5 slots in total.
        sViewsWithIds.put(R.id.linHeader, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public RowNoteParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowNoteParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clearing the tags drops the markers used to locate these views; setRootTag records this
        // binding on the root so it can be looked up from the view, and invalidateAll forces a
        // first full bind.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is covered by every mask checked in executeBindings, so the next pass
                // refreshes both the title and the arrow even with no model change.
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
            setRowModel((com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent RowModel) {
        // Moves the change listener from any previous model to this one, or drops it when RowModel
        // is null, so later property events arrive through onFieldChange with slot 0.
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
                return onChangeRowModel((com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent RowModel, int fieldId) {
        // BR._all means every property may have changed and reuses the same bit as a new model.
        // BR.expand gets its own bit 0x2, which only the arrow mask covers. Any other property,
        // the title among them, returns false and schedules no rebind by itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.expand) {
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
            // Taking and zeroing the flags together means a change that lands after this point
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxRowModelisExpand = false;
        android.graphics.drawable.Drawable mboundView2AndroidDrawableUpArrowMboundView2AndroidDrawableDownArrow = null;
        com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent rowModel = mRowModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRowModelgetTitle = null;

        // Example: a lone expand change leaves 0x2. 0x2 & 0x7 is nonzero, so the arrow is
        // recomputed, while 0x2 & 0x5 is zero, so the title is not rewritten. With a null model
        // isExpand stays false and the down arrow is shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (rowModel != null) {
                    // read rowModel.isExpand()
                    androidxDatabindingViewDataBindingSafeUnboxRowModelisExpand = rowModel.isExpand();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxRowModelisExpand) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read rowModel.expand ? up_arrow : down_arrow
                mboundView2AndroidDrawableUpArrowMboundView2AndroidDrawableDownArrow = androidxDatabindingViewDataBindingSafeUnboxRowModelisExpand ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.up_arrow) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.down_arrow);
        }
        if ((dirtyFlags & 0x5L) != 0) {


                if (rowModel != null) {
                    // read rowModel.title
                    androidxDatabindingViewDataBindingSafeUnboxRowModelgetTitle = rowModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxRowModelgetTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2AndroidDrawableUpArrowMboundView2AndroidDrawableDownArrow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel.expand
        flag 2 (0x4L): null
        flag 3 (0x8L): rowModel.expand ? up_arrow : down_arrow == false
        flag 4 (0x10L): rowModel.expand ? up_arrow : down_arrow == true
    flag mapping end*/
}
