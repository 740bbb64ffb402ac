/*
 * Binds one section's note items into rows and turns row taps into selection changes. The
 * constructor's isSelection flag decides the layout for every row. In the selection layout a row
 * gets a background chosen from viewTypeList, and a tap flips the item's selected flag; in the
 * normal layout a tap is only reported. Selection state is kept in the NoteRowModelChild objects
 * of the list handed in, and a tap changes those flags before the listener is called with the
 * adapter position and the item's viewType.
 */
package com.norlero.myperiod.tracker.appBase.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.databinding.RowNoteChildNormalBinding;
import com.norlero.myperiod.tracker.databinding.RowNoteChildSelectionBinding;

import java.util.ArrayList;

public class NoteAdapterChild extends RecyclerView.Adapter {
    private boolean isSelection, isSingleSelection;
    private Context context;
    private ArrayList<NoteRowModelChild> arrayList;
    private OnRecyclerItemClick recyclerItemClick;
    /**
     * viewTypeList names the section kind: it picks the selection row background and turns on the
     * life style and intercourse tap rules in RowHolderSelection.
     */
    private int viewTypeList;

    public NoteAdapterChild(Context context, boolean isSelection, boolean isSingleSelection, int viewTypeList, ArrayList<NoteRowModelChild> arrayList, OnRecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.isSingleSelection = isSingleSelection;
        this.isSelection = isSelection;
        this.arrayList = arrayList;
        // arrayList.size() is read here, so a null list throws at construction rather than on
        // first bind.
        Log.i("NoteAdapterChild", "NoteAdapterChild: " + arrayList.size());
        this.recyclerItemClick = recyclerItemClick;
        this.viewTypeList = viewTypeList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends only on isSelection, never on viewType, so all rows of one adapter
        // share one holder class; the instanceof checks in onBindViewHolder rely on this.
        return isSelection ? new RowHolderSelection(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_note_child_selection, parent, false)) :
                new RowHolderNormal(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_note_child_normal, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        try {
            // Selection rows have their layout params reset to full width and wrapped height and
            // get the section background before the model is bound; executePendingBindings applies
            // the binding now instead of on the next frame.
            if (holder instanceof RowHolderSelection) {
                ((RowHolderSelection) holder).binding.linMain.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ((RowHolderSelection) holder).binding.imgBg.setBackground(context.getResources().getDrawable(getTypeBgColor()));
                ((RowHolderSelection) holder).binding.setRowModel(arrayList.get(position));
                ((RowHolderSelection) holder).binding.executePendingBindings();
            } else if (holder instanceof RowHolderNormal) {
                ((RowHolderNormal) holder).binding.setRowModel(arrayList.get(position));
                ((RowHolderNormal) holder).binding.executePendingBindings();
            }
        } catch (Resources.NotFoundException e) {
            // If the drawable lookup throws, the exception is only printed and setRowModel is
            // skipped, so a recycled row keeps the model it had before.
            e.printStackTrace();
        }
    }

    /**
     * Maps the section's viewTypeList to its row background. Notes and any unlisted value fall
     * through to the lochia background.
     */
    private int getTypeBgColor() {
        // Only selection rows call this; RecordParentAdapter passes 0 with isSelection false, so
        // its normal rows never read a background.
        switch (viewTypeList) {
            case Constants.VIEW_TYPE_NOTE_LIFE_STYLE:
                return R.drawable.life_style_bg;
            case Constants.VIEW_TYPE_NOTE_FLOW:
                return R.drawable.flow_bg;
            case Constants.VIEW_TYPE_NOTE_INTERCOURSE:
                return R.drawable.intercourse_bg;
            case Constants.VIEW_TYPE_NOTE_SYMPTOMS:
                return R.drawable.symptom_bg;
            case Constants.VIEW_TYPE_NOTE_MOODS:
                return R.drawable.moods_bg;
            case Constants.VIEW_TYPE_NOTE_VAGINAL_DISCHARGE:
                return R.drawable.vaginal_discharge_bg;
            case Constants.VIEW_TYPE_NOTE_OVULATION:
                return R.drawable.ovulation_bg;
            case Constants.VIEW_TYPE_NOTE_PREGNANCY:
                return R.drawable.pregnancy_bg;
            case Constants.VIEW_TYPE_NOTE_FERTILE:
                return R.drawable.fertile_bg;
            case Constants.VIEW_TYPE_NOTE_CONTRACEPTIVE_MEDICINE:
                return R.drawable.medicine_bg;
            default:
                return R.drawable.lochia_bg;
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Only the reference changes here and no notify call is made, so the caller has to notify the
     * adapter before the rows update.
     */
    public void setList(ArrayList<NoteRowModelChild> arrayList) {
        this.arrayList = arrayList;
    }

    /**
     * Sets the selected flag of every item to isSelect.
     */
    private void selectionAll(boolean isSelect) {
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i).setSelected(isSelect);
        }
    }

    /**
     * Leaves the item at notSelectPos untouched so the caller can flip it on its own; a
     * notSelectPos of -1 or past the end matches no index, so every item is set.
     */
    private void selectionAll(boolean isSelect, int notSelectPos) {
        for (int i = 0; i < arrayList.size(); i++) {
            if (i == notSelectPos) {
                continue;
            }
            arrayList.get(i).setSelected(isSelect);
        }
    }

    /**
     * Holder for the selection layout; the holder is also the click listener on its root view.
     */
    private class RowHolderSelection extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowNoteChildSelectionBinding binding;

        public RowHolderSelection(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Life style sections never change selection on click, although the listener is still
            // called.
            if (isSelection && viewTypeList != Constants.VIEW_TYPE_NOTE_LIFE_STYLE) {
                // Single selection clears every other item and then flips the tapped one, so a
                // second tap on the selected item leaves nothing selected. Example: A selected and
                // B not; tapping B clears A and selects B, and tapping B again deselects it.
                if (isSingleSelection) {
                    selectionAll(false, getAdapterPosition());
                    arrayList.get(getAdapterPosition()).setSelected(!arrayList.get(getAdapterPosition()).isSelected());
                } else {
                    // Multiple selection flips only the tapped item and leaves the others as they
                    // were.
                    arrayList.get(getAdapterPosition()).setSelected(!arrayList.get(getAdapterPosition()).isSelected());
                    // This rule assumes index 0 is the "no sex" item. If the list order changes,
                    // the wrong item gets cleared.
                    if (viewTypeList == Constants.VIEW_TYPE_NOTE_INTERCOURSE) {
                        // Selecting "no sex" clears all others; any other pick clears the first item
                        if (arrayList.get(getAdapterPosition()).getIndexValue() == Constants.INDEX_VALUE_NOTE_INTERCOURSE_NO_SEX && arrayList.get(getAdapterPosition()).isSelected()) {
                            // Example: with item 0 as "no sex" and items 1 and 2 selected, tapping
                            // item 0 selects it and clears 1 and 2; tapping item 2 afterwards
                            // selects 2 and clears item 0.
                            selectionAll(false, getAdapterPosition());
                        } else {
                            arrayList.get(0).setSelected(false);
                        }
                    }
                }
            }
            // The listener runs after the flags change, so it reads the new state; the parent
            // adapters drop the type argument and pass on the position.
            recyclerItemClick.onClick(getAdapterPosition(), arrayList.get(getAdapterPosition()).getViewType());
        }
    }

    /**
     * Holder for the normal layout; a tap is forwarded without touching selection.
     */
    private class RowHolderNormal extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowNoteChildNormalBinding binding;

        public RowHolderNormal(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            recyclerItemClick.onClick(getAdapterPosition(), arrayList.get(getAdapterPosition()).getViewType());
        }
    }
}
