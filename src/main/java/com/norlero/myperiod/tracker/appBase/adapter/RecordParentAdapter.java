/*
 * Shows saved records as a vertical list, each record row holding a horizontal strip of note items
 * drawn by a read-only NoteAdapterChild. The adapter keeps its own list object and adds the given
 * entries to it in the constructor and in setList. Changes to a list the caller passed in
 * therefore do not show until setList is called again, and setList also notifies the view.
 * getArrayList returns that internal list itself.
 */
package com.norlero.myperiod.tracker.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.note.RecordRowModelParent;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.databinding.RowRecordParentBinding;

import java.util.ArrayList;

public class RecordParentAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<RecordRowModelParent> arrayList = new ArrayList<>();
    private OnRecyclerItemClick recyclerItemClick;

    public RecordParentAdapter(Context context, ArrayList<RecordRowModelParent> arrayList, OnRecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList.clear();
        // addAll throws if the given list is null.
        this.arrayList.addAll(arrayList);
        this.recyclerItemClick = recyclerItemClick;
    }

    public ArrayList<RecordRowModelParent> getArrayList() {
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_record_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int positionMain) {
        if (holder instanceof ListHolder) {
            final ListHolder holder1 = (ListHolder) holder;
            holder1.binding.setRowModel(arrayList.get(positionMain));
            holder1.binding.recycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            // isSelection false gives the normal child layout, where taps are only reported; the
            // viewTypeList of 0 is not read by normal rows.
            holder1.binding.recycler.setAdapter(new NoteAdapterChild(
                    context,
                    false,
                    false,
                    0,
                    arrayList.get(positionMain).getArrayList(),
                    new OnRecyclerItemClick() {
                        @Override
                        public void onClick(int position, int type) {
                            // Example: a tap on item 4 in record row 2 calls onClick(2, 4).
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

    /**
     * The internal list is cleared and refilled rather than replaced, so a list obtained earlier
     * from getArrayList shows the new entries.
     */
    public void setList(ArrayList<RecordRowModelParent> parentsList) {
        arrayList.clear();
        arrayList.addAll(parentsList);
        // notifyDataSetChanged rebinds every row, and each bind builds a new nested child adapter.
        notifyDataSetChanged();
    }

    private class ListHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowRecordParentBinding binding;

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
