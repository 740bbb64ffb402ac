/*
 * Feeds a RecyclerView with ChartReportRowModel rows. Each row inflates row_chart_report and
 * receives its model through data binding. A tap reports the row position and action code 1 to the
 * supplied OnRecyclerItemClick. setArrayList can swap the whole list and redraw every row.
 */
package com.norlero.myperiod.tracker.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartReportRowModel;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.databinding.RowChartReportBinding;

import java.util.ArrayList;

public class ChartReportAdapter extends RecyclerView.Adapter {
    private ArrayList<ChartReportRowModel> arrayList;
    private Context context;
    private OnRecyclerItemClick onRecyclerItemClick;

    public ChartReportAdapter(Context context,
                              ArrayList<ChartReportRowModel> arrayList,
                              OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    /**
     * Stores the given list by reference without copying it, then signals a full data change so
     * every visible row rebinds. The list must not be null, because getItemCount reads its size.
     */
    public void setArrayList(ArrayList<ChartReportRowModel> arrayList){
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chart_report, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));

            // Applies the new model immediately instead of on the next frame, so a recycled row
            // does not briefly show the previous row's values.
            rowHolder.binding.executePendingBindings();
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowChartReportBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at click time, so it reflects inserts and removals since
            // binding. It can be NO_POSITION (-1) if the row was removed before the click is
            // handled.
            onRecyclerItemClick.onClick(getAdapterPosition(), 1);
        }
    }
}
