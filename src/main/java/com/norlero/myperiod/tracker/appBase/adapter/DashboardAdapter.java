/*
 * Shows DrawerRowModel items in a RecyclerView using row_dashboard_item, binding each model
 * through data binding and forwarding taps to the caller's OnRecyclerItemClick. The list is set
 * only in the constructor and there is no setter. Changes to that list object therefore need the
 * caller to notify the adapter.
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
import com.norlero.myperiod.tracker.databinding.RowDashboardItemBinding;

import java.util.ArrayList;

public class DashboardAdapter extends RecyclerView.Adapter {
    private ArrayList<DrawerRowModel> arrayList;
    private Context context;
    private OnRecyclerItemClick onRecyclerItemClick;

    public DashboardAdapter(Context context,
                            ArrayList<DrawerRowModel> drawerArrayList,
                            OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = drawerArrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_dashboard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check guards the cast. onCreateViewHolder only ever builds RowHolder, so
        // the check passes for every holder this adapter creates.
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
        private RowDashboardItemBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            // Binds to the already inflated row, so onBindViewHolder can set the model later
            // without looking up views again.
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
            // linMain gets the same listener, so taps landing on it report the same position and
            // code as taps on the row itself.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every click gives the same action code.

            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}
