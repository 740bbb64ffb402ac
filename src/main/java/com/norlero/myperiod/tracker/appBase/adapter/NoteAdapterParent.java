/*
 * Lists note sections in one of two modes fixed by isHorizontal at construction. A model whose
 * viewType equals Constants.VIEW_TYPE_LIST becomes a section with its own nested NoteAdapterChild,
 * and any other model becomes a single note row. When isHorizontal is false, sections show a
 * four-column grid of selectable items and note rows use the selection layout. When it is true,
 * sections scroll sideways with read-only items and no header, and note rows without text use an
 * empty layout. Taps inside a section reach the outer listener as the section position and the
 * item position.
 */
package com.norlero.myperiod.tracker.appBase.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.databinding.RowEmptyBinding;
import com.norlero.myperiod.tracker.databinding.RowNoteNotesParentNormalBinding;
import com.norlero.myperiod.tracker.databinding.RowNoteNotesParentSelectionBinding;
import com.norlero.myperiod.tracker.databinding.RowNoteParentBinding;

import java.util.ArrayList;

public class NoteAdapterParent extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<NoteRowModelParent> arrayList;
    private OnRecyclerItemClick recyclerItemClick;
    private boolean isHorizontal;
    /**
     * Returned only by getItemViewType, and it must differ from every model viewType, because
     * onCreateViewHolder tells the empty row apart by this value alone.
     */
    private static final int NOTE_EMPTY = -1;

    public NoteAdapterParent(Context context, boolean isHorizontal, ArrayList<NoteRowModelParent> arrayList, OnRecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.isHorizontal = isHorizontal;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    /**
     * Example: in vertical mode a note model always gets the selection layout, even with empty
     * notes, since NOTE_EMPTY only comes back in horizontal mode; in horizontal mode NOTE_EMPTY
     * gives row_empty and any other non-list type gives the normal note layout.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A list section or a note row
        return viewType == Constants.VIEW_TYPE_LIST ? new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_note_parent, parent, false)) :
                !isHorizontal ? new NoteHolderSelection(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_note_notes_parent_selection, parent, false)) :
                        viewType != NOTE_EMPTY ?
                                new NoteHolderNormal(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_note_notes_parent_normal, parent, false)) :
                                new NoteHolderEmpty(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_empty, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int positionMain) {
        if (holder instanceof ListHolder) {
            final ListHolder holder1 = (ListHolder) holder;
            holder1.binding.setRowModel(arrayList.get(positionMain));
            // Vertical mode sets full-width rows, a white background and a 4-column grid;
            // horizontal mode sets a single sideways row and hides the section header.
            if (!isHorizontal) {
                holder1.binding.linMain.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                holder1.binding.recycler.setBackgroundColor(context.getResources().getColor(R.color.white));
                holder1.binding.recycler.setLayoutManager(new GridLayoutManager(context, 4));
            } else {
                holder1.binding.recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                holder1.binding.linHeader.setVisibility(View.GONE);
            }

            // A new child adapter is built on every bind from the list returned by the section
            // model's getArrayList. Its items are selectable only in vertical mode, and the model
            // decides between single and multiple selection.
            holder1.binding.recycler.setAdapter(new NoteAdapterChild(
                    context,
                    !isHorizontal,
                    arrayList.get(positionMain).isSingleSelection(),
                    arrayList.get(positionMain).getViewTypeList(),
                    arrayList.get(positionMain).getArrayList(),
                    new OnRecyclerItemClick() {
                        @Override
                        public void onClick(int position, int type) {
                            // The child's position becomes the second argument and its type is
                            // dropped. Example: a tap on item 2 in section 3 arrives as onClick(3,
                            // 2).
                            recyclerItemClick.onClick(positionMain, position);
                        }
                    }));
            holder1.binding.executePendingBindings();
        } else if (holder instanceof NoteHolderSelection) {
            NoteHolderSelection holder1 = (NoteHolderSelection) holder;
            holder1.binding.setRowModel(arrayList.get(positionMain));
            holder1.binding.executePendingBindings();
        } else if (holder instanceof NoteHolderNormal) {
            NoteHolderNormal holder1 = (NoteHolderNormal) holder;
            holder1.binding.setRowModel(arrayList.get(positionMain));
            holder1.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's viewType decides the layout: VIEW_TYPE_LIST gives a list section, and
        // anything else gives a note row. In the horizontal mode a note row without text takes
        // the empty layout.
        return isHorizontal && arrayList.get(position).getViewType() != Constants.VIEW_TYPE_LIST && TextUtils.isEmpty(arrayList.get(position).getNotes()) ?
                NOTE_EMPTY : arrayList.get(position).getViewType();
    }

    /**
     * A tap on the section itself does nothing; item taps arrive through the nested adapter's
     * listener instead.
     */
    private class ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowNoteParentBinding binding;

        public ListHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    private class NoteHolderSelection extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowNoteNotesParentSelectionBinding binding;

        public NoteHolderSelection(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Vertical note rows report their row position with a fixed second argument of 1,
            // where section taps put the item position.
            recyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }

    /**
     * In horizontal mode note rows, filled or empty, ignore taps.
     */
    private class NoteHolderNormal extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowNoteNotesParentNormalBinding binding;

        public NoteHolderNormal(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    private class NoteHolderEmpty extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowEmptyBinding binding;

        public NoteHolderEmpty(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
