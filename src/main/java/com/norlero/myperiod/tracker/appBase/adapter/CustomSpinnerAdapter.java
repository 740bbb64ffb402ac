/*
 * Supplies Spinner rows from a list of SpinnerRowModel, choosing among four data-bound layouts
 * with two flags fixed at construction. isActionBarStyle picks the closed view's layout and hides
 * the value text in the full dropdown row. isValueOnly switches only the dropdown to the
 * value-only layout. Each call inflates a fresh view, ignoring the recycled view passed in, then
 * binds the model and executes the binding at once.
 */
package com.norlero.myperiod.tracker.appBase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;

import androidx.databinding.DataBindingUtil;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.spinner.SpinnerRowModel;
import com.norlero.myperiod.tracker.databinding.RowCustomSpinnerItemActionbarBinding;
import com.norlero.myperiod.tracker.databinding.RowCustomSpinnerItemBinding;
import com.norlero.myperiod.tracker.databinding.RowCustomSpinnerItemOpenBinding;
import com.norlero.myperiod.tracker.databinding.RowCustomSpinnerItemOpenValueBinding;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private final Context context;
    /**
     * Held by reference, not copied, so count and items always come from the caller's current
     * list.
     */
    private ArrayList<SpinnerRowModel> list;
    private boolean isValueOnly;
    private boolean isActionBarStyle;//only for action bar

    public CustomSpinnerAdapter(Context context, ArrayList<SpinnerRowModel> list,
                                boolean isValueOnly, boolean isActionBarStyle) {
        this.context = context;
        this.list = list;
        // The value-only flag selects the value-only dropdown layout.
        this.isValueOnly = isValueOnly;
        this.isActionBarStyle = isActionBarStyle;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes whenever the list is reordered.
        return i;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup viewgroup) {
        // When isValueOnly is true, isActionBarStyle has no effect on dropdown rows, because the
        // value-only branch has no hiding step.
        if (!isValueOnly) {
            RowCustomSpinnerItemOpenBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.row_custom_spinner_item_open, viewgroup, false);

            // GONE hides txtValue and also frees its space in the row layout.
            if (isActionBarStyle){
                binding.txtValue.setVisibility(View.GONE);
            }
            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        } else {
            RowCustomSpinnerItemOpenValueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.row_custom_spinner_item_open_value, viewgroup, false);

            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // The closed view ignores isValueOnly. For example, with isValueOnly true and
        // isActionBarStyle true, the closed spinner uses the action-bar layout while the open
        // dropdown uses the value-only layout.
        if (!isActionBarStyle) {
            RowCustomSpinnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item, parent, false);

            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }else {
            RowCustomSpinnerItemActionbarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_custom_spinner_item_actionbar, parent, false);

            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }
    }
}
