/*
 * Lists DrawerRowModel items in a RecyclerView with the row_drawer_item layout, setting each row's
 * model through data binding and executing it immediately. Taps on the row or its linMain child
 * call the caller's OnRecyclerItemClick with the row's adapter position and action code 1. The
 * caller decides what each position means.
 */
package com.norlero.myperiod.tracker.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.drawer.DrawerRowModel;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.databinding.RowDrawerItemBinding;

import java.util.ArrayList;

public class DrawerAdapter extends RecyclerView.Adapter {
    private ArrayList<DrawerRowModel> arrayList;
    private Context context;
    /**
     * Must be non-null, since onClick calls it without a check.
     */
    private OnRecyclerItemClick onRecyclerItemClick;

    public DrawerAdapter(Context context,
                         ArrayList<DrawerRowModel> drawerArrayList,
                         OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = drawerArrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drawer_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));

            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowDrawerItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
            // Taps on linMain reach the same handler as taps on the whole row.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is taken at click time rather than at binding, so it accounts for later
            // inserts and removals; the third row, for example, reports 2.
            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}
