/*
 * Shows every NoteRowModelParent as a selectable section. Each row holds a nested four-column grid
 * driven by a NoteAdapterChild with selection turned on. There is only one layout, so every model
 * is drawn as a section with its header, whatever its viewType. Item taps reach the outer listener
 * as the section position and the item position, after the child has updated the item's selected
 * flag.
 */
package com.norlero.myperiod.tracker.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.databinding.RowNoteParentBinding;

import java.util.ArrayList;

public class RecordFilterAdapterParent extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<NoteRowModelParent> arrayList;
    private OnRecyclerItemClick recyclerItemClick;

    public RecordFilterAdapterParent(Context context, ArrayList<NoteRowModelParent> arrayList, OnRecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One holder type serves every view type, so the value from getItemViewType only keeps
        // recycling pools apart.
        return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_note_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int positionMain) {
        if (holder instanceof ListHolder) {
            final ListHolder holder1 = (ListHolder) holder;
            holder1.binding.setRowModel(arrayList.get(positionMain));
            // Full width, the white background and the four-column grid are set again on each
            // bind, together with a new child adapter.
            holder1.binding.linMain.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder1.binding.recycler.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder1.binding.recycler.setLayoutManager(new GridLayoutManager(context, 4));
            // The true argument makes items always selectable here, and the section model chooses
            // single or multiple selection.
            holder1.binding.recycler.setAdapter(new NoteAdapterChild(
                    context,
                    true,
                    arrayList.get(positionMain).isSingleSelection(),
                    arrayList.get(positionMain).getViewTypeList(),
                    arrayList.get(positionMain).getArrayList(),
                    new OnRecyclerItemClick() {
                        @Override
                        public void onClick(int position, int type) {
                            // Example: a tap on item 1 of section 0 calls onClick(0, 1), and the
                            // child's type argument is dropped.
                            recyclerItemClick.onClick(positionMain, position);
                        }
                    }));

            holder1.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return arrayList.get(position).getViewType();
    }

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
}
