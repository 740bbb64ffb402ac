/*
 * Shows the cycle report rows in a RecyclerView, with a no-data text when the model's list is
 * empty. The model comes from the public field if it is already set, else from the arguments
 * bundle, else a new empty one. setRecycler binds an adapter to the model's list, and
 * ChartPagerFragment later replaces the rows through notifyAdapter or the public adapter and calls
 * SetNoData. Most lifecycle hooks here are left empty.
 */
package com.norlero.myperiod.tracker.appBase.view.chart;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.ChartReportAdapter;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartReportRowModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.databinding.FragmentChartReportBinding;

import java.util.ArrayList;
import java.util.List;

public class ChartReportFragment extends BaseFragmentRecyclerBinding {

    private static final String ARG_PARAM_MODEL = "ARG_PARAM_MODEL";

    public ChartPagerListModel model;
    public FragmentChartReportBinding binding;
    private AppDataBase db;
    public List<PeriodDatesEntityModel> periodDateList;
    public ChartReportAdapter adapter;

    public ChartReportFragment() {
        // Required empty public constructor
    }


    /**
     * The model is stored in the arguments bundle; setBinding reads it back when no model was set,
     * and creates a fresh one when there is none.
     */
    public static ChartReportFragment newInstance(ChartPagerListModel model) {
        ChartReportFragment fragment = new ChartReportFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM_MODEL, model);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart_report, container, false);
        // A model placed in the public field before the view is created takes precedence over the
        // one in the arguments.
        if (model==null && getArguments()!=null){
            model = getArguments().getParcelable(ARG_PARAM_MODEL);
        }
        if (model==null){
            model = new ChartPagerListModel();
        }
        Log.i("setUse ChartReport", "setUserVisibleHint: visible");

        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
        periodDateList = new ArrayList<>();
        binding.recycler.setNestedScrollingEnabled(false);
        ((MainActivity) getActivity()).refreshAdChartReport();
        // Runs last, so both the binding and the model exist when visibility is set.
        SetNoData();

    }
    @Override
    public void onStart() {

        super.onStart();

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Item taps are ignored, and the adapter starts on the model's own list.
        adapter = new ChartReportAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {

            }
        });
        binding.recycler.setAdapter(adapter);
    }

    /**
     * Replaces the rows shown by the adapter, and shows the no-data text when there are none. The
     * adapter must already exist, which means setRecycler has run.
     */
    public void notifyAdapter(ArrayList<ChartReportRowModel> arrayList) {
        adapter.setArrayList(arrayList);
        // Visibility here follows the list passed in; an empty list shows the no-data text.
        binding.txtNoData.setVisibility(arrayList.size() > 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void callApi() {

    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void initMethods() {

    }
    /**
     * Visibility follows this fragment's model list, not the adapter's current rows, and the
     * binding must already be inflated.
     */
    public void SetNoData() {
        if (model.getArrayList().size() > 0) {
            binding.txtNoData.setVisibility(View.GONE);
        } else {
            binding.txtNoData.setVisibility(View.VISIBLE);

        }
    }
}
