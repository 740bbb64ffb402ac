/*
 * Binds each RestoreRowModel to a row_restore_item view and turns taps into OnRecyclerItemClick
 * calls that carry the adapter position and a click type. The caller decides whether a tap means
 * restore or delete. The adapter reads the list it was given directly, so the caller changes that
 * same list and then notifies the adapter.
 */
package com.norlero.myperiod.tracker.backupRestore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Backup rows: a tap on the row reports action code 1 (restore), a tap on its delete icon code 2.
 */
public class RestoreAdapter extends RecyclerView.Adapter {
    /**
     * The same list object the owning screen passed in, not a copy.
     */
    private ArrayList<RestoreRowModel> arrayList;
    private Context context;
    private OnRecyclerItemClick onRecyclerItemClick;

    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> arrayList, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_restore_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RowHolder rowHolder = (RowHolder) holder;
        RestoreRowModel rowModel = arrayList.get(position);
        rowHolder.txtTitle.setText(rowModel.getTitle());
        // Two spaces separate the formatted date from the size text, for example a date followed
        // by "  12KB".
        rowHolder.txtDetail.setText(rowModel.getDateModified() + "  " + rowModel.getSize());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtTitle, txtDetail;
        private ImageView imgDelete;

        public RowHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDetail = itemView.findViewById(R.id.txtDetail);
            imgDelete = itemView.findViewById(R.id.imgDelete);
            itemView.setOnClickListener(this);
            imgDelete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it matches the list after earlier removals. A
            // tap on the icon is handled by the icon's own listener, not the row's.
            onRecyclerItemClick.onClick(getAdapterPosition(), v.getId() == R.id.imgDelete ? Constants.CLICK_TYPE_BTN : Constants.CLICK_TYPE_ROW);
        }
    }
}
