/*
 * Draws two charts for one chart page. The first is a stacked bar per cycle, built from the rows
 * in the pager model. The second is a line of weight or temperature readings, queried from the
 * period date table. setBinding must run first, because it inflates the binding and creates the
 * maps and lists that both builders clear and refill. initMethods then builds both charts, and
 * taps on the weight and temperature labels switch the line chart and rebuild it. Each chart keys
 * rows by list position in a LinkedHashMap, so a bar or point's x equals that position, and the
 * same maps are given to the x-axis formatters.
 */
package com.norlero.myperiod.tracker.appBase.view.chart;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartReportRowModel;
import com.norlero.myperiod.tracker.appBase.models.chart.LineChartDBModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.databinding.FragmentChartDataBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ChartDataFragment extends BaseFragmentRecyclerBinding {
    public FragmentChartDataBinding binding;

    public ChartPagerListModel model;
    /**
     * Bundle key under which newInstance stores the pager model as a Parcelable.
     */
    private static final String ARG_PARAM_MODEL = "ARG_PARAM_MODEL";
    private AppDataBase db;
    /**
     * Row position to cycle row. Insertion order makes iteration yield keys 0 to n-1 in list
     * order.
     */
    private LinkedHashMap<Integer, ChartReportRowModel> mapList;
    private ArrayList<BarEntry> barEntryList;
    private ArrayList<LineChartDBModel> lineChartList;

    public static ChartDataFragment newInstance(ChartPagerListModel modelPager) {
        ChartDataFragment fragment = new ChartDataFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM_MODEL, modelPager);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    /**
     * Falls back to an empty model when none was set, so later getArrayList and isWeightChart
     * calls have an object. The collections are created here and later cleared and refilled in
     * place. The cast below requires the host activity to be MainActivity.
     */
    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart_data, container, false);
        if (model == null) {
            model = new ChartPagerListModel();
        }

        Log.i("setUse chartData", "setUserVisibleHint: visible");
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
        mapList = new LinkedHashMap<>();
        barEntryList = new ArrayList<>();
        lineChartList = new ArrayList<>();
        mapListLine = new LinkedHashMap<>();
        lineEntryList = new ArrayList<>();
        ((MainActivity) getActivity()).refreshAdChartData();
    }

    @Override
    protected void setRecycler() {

    }

    /**
     * The fragment listens to both labels, and onClick tells them apart by view id.
     */
    @Override
    protected void setOnClicks() {
        binding.txtWeight.setOnClickListener(this);
        binding.txtTemperature.setOnClickListener(this);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void fillData() {

    }

    @Override
    protected void callApi() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txtWeight:
                // The model flag picks the queried column and the unit conversion when
                // setupLineChart rebuilds the chart.
                model.setWeightChart(true);
                setupLineChart();
                break;
            case R.id.txtTemperature:
                model.setWeightChart(false);
                setupLineChart();
                break;
        }
    }

    @Override
    protected void initMethods() {
        setupPeriodChart();
        setupLineChart();
    }

    /**
     * With rows, this builds one stacked bar per row. With none, it clears any data drawn earlier,
     * so stale bars do not remain.
     */
    public void setupPeriodChart() {
        if (model.getArrayList() != null && model.getArrayList().size() > 0) {
            binding.chartPeriod.setDrawGridBackground(false);
            final Description description = binding.chartPeriod.getDescription();
            description.setEnabled(false);

            binding.chartPeriod.setPinchZoom(false);
            binding.chartPeriod.setDrawBarShadow(false);
            binding.chartPeriod.setDrawValueAboveBar(false);
            binding.chartPeriod.setExtraBottomOffset(25f);
            binding.chartPeriod.setDragEnabled(true);
            binding.chartPeriod.setFitBars(true);
            binding.chartPeriod.getAxisRight().setEnabled(true);
            YAxis leftAxis = binding.chartPeriod.getAxisLeft();
            leftAxis.setLabelCount(8);
            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
            leftAxis.setSpaceTop(0.15f);
            // Both axes start at zero, so stacked totals rise from the baseline.
            leftAxis.setAxisMinimum(0f);

            YAxis rightAxis = binding.chartPeriod.getAxisRight();
            rightAxis.setEnabled(true);
            rightAxis.setLabelCount(8);
            rightAxis.setSpaceTop(0.15f);
            rightAxis.setAxisMinimum(0f);


            mapList.clear();
            for (int i = 0; i < model.getArrayList().size(); i++) {
                mapList.put(i, model.getArrayList().get(i));
            }

            barEntryList.clear();
            for (Integer key : mapList.keySet()) {

                // The lower segment is the period length and the upper segment is the rest of the
                // cycle, so the whole bar equals getDayDiff. Example: periodDays 5 and dayDiff 28
                // give segments 5 and 23, which stack to 28.
                barEntryList.add(new BarEntry(key, new float[]{mapList.get(key).getPeriodDays(),
                        mapList.get(key).getDayDiff() - mapList.get(key).getPeriodDays()}));
            }

            BarDataSet set = new BarDataSet(barEntryList, "");
            set.setDrawIcons(false);
            // For stacked entries the library takes the data set's colours per segment, so period
            // days and the remainder are drawn in different colours.
            set.setColors(Constants.CUSTOM_PERIOD_CHART_COLORS);
            set.setDrawValues(true);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // Each segment gets its own label rather than one for the stack total, with zero
            // decimals and the " Days" suffix, such as "5 Days" and "23 Days".
            data.setValueFormatter(new StackedValueFormatter(false, " Days", 0));
            data.setValueTextColor(Color.WHITE);
            binding.chartPeriod.setData(data);
            XAxis xAxis = binding.chartPeriod.getXAxis();
            xAxis.setMultiLineLabel(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setGranularity(1f);
            xAxis.setLabelCount(7);
            xAxis.setValueFormatter(new CustomXAxisPeriodFormatter(mapList));

            binding.chartPeriod.setHighlightFullBarEnabled(false);
            binding.chartPeriod.setDrawValueAboveBar(false);
            binding.chartPeriod.getLegend().setEnabled(false);
            // Equal minimum and maximum fix the viewport at five bars; other bars are reached by
            // dragging.
            binding.chartPeriod.setVisibleXRangeMinimum(5f);
            binding.chartPeriod.setVisibleXRangeMaximum(5f);
            binding.chartPeriod.setScaleXEnabled(true);
            binding.chartPeriod.setScaleYEnabled(false);
            binding.chartPeriod.notifyDataSetChanged();
            binding.chartPeriod.invalidate();
        } else {
            if (binding.chartPeriod.getData() != null) {
                binding.chartPeriod.getData().clearValues();
                binding.chartPeriod.clearValues();
                binding.chartPeriod.notifyDataSetChanged();
                binding.chartPeriod.invalidate();
            }
        }
    }

    private ArrayList<Entry> lineEntryList;
    private LinkedHashMap<Integer, LineChartDBModel> mapListLine;

    /**
     * Does nothing before the binding exists. It reloads readings for the current choice, then
     * either draws them or clears the chart when there are none.
     */
    public void setupLineChart() {
        if (binding != null) {
            getChartData(model.isWeightChart());
            if (lineChartList.size() > 0) {
                binding.lineChart.setDrawGridBackground(false);
                final Description description = binding.lineChart.getDescription();
                description.setEnabled(false);
                binding.lineChart.setPinchZoom(false);
                binding.lineChart.setDragEnabled(true);
                binding.lineChart.setExtraOffsets(0f, 20f, 0f, 20f);
                XAxis xAxis = binding.lineChart.getXAxis();
                xAxis.setAxisLineWidth(4f);
                xAxis.setAxisLineDashedLine(new DashPathEffect(new float[]{10, 10, 0}, 0));
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                binding.lineChart.getAxisRight().setEnabled(true);
                xAxis = binding.lineChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                // mapListLine is cleared and refilled in place below rather than replaced, so the
                // map handed to this formatter is the one that ends up holding the current rows.
                xAxis.setValueFormatter(new CustomXAxisLineFormatter(mapListLine));
                xAxis.setGranularity(1f);
                xAxis.setGranularityEnabled(true);
                xAxis.setLabelCount(lineChartList.size());
                mapListLine.clear();
                for (int i = 0; i < lineChartList.size(); i++) {
                    mapListLine.put(i, lineChartList.get(i));
                }

                lineEntryList.clear();
                // x is the row's position, not its date, so points are evenly spaced whatever the
                // gap between readings. Values are read as kilograms or Celsius and converted to
                // pounds or Fahrenheit when the matching unit pref is off.
                for (Integer key : mapListLine.keySet()) {
                    if (model.isWeightChart()) {
                        if (AppPref.isKgMeasurement(context)) {
                            lineEntryList.add(new Entry(key, (float) mapListLine.get(key).getValue()));
                        } else {
                            lineEntryList.add(new Entry(key, (float) AppConstants.getKgToLb(mapListLine.get(key).getValue())));
                        }
                    } else {
                        if (AppPref.isCelsMeasurement(context)) {
                            lineEntryList.add(new Entry(key, (float) mapListLine.get(key).getValue()));
                        } else {
                            lineEntryList.add(new Entry(key, (float) AppConstants.getCelsiusToFahrenheit(mapListLine.get(key).getValue())));
                        }
                    }
                }

                LineDataSet set1 = new LineDataSet(lineEntryList, "");
                set1.setDrawIcons(false);
                set1.setDrawValues(true);

                // dashed line
                set1.enableDashedLine(5f, 5f, 0f);
                set1.setColor(getResources().getColor(R.color.actionbar));
                set1.setCircleColor(getResources().getColor(R.color.actionbar));
                set1.setLineWidth(1f);
                set1.setCircleRadius(3f);
                set1.setDrawCircleHole(false);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{5f, 2.5f}, 0f));
                set1.setFormLineWidth(1f);
                set1.setFormSize(15.f);

                set1.setFillColor(getResources().getColor(R.color.actionbarLight));
                set1.setDrawFilled(true);
                ArrayList<ILineDataSet> dataSets = new ArrayList<>();
                dataSets.add(set1);
                LineData cData = new LineData(dataSets);
                cData.setValueTextSize(12f);

                binding.lineChart.setData(cData);
                // Of the visible-range limits set here, the maximum of 10 applied after drawing is
                // the one left in force. moveViewToX then shifts the view so that x = 5 is its
                // left edge.
                binding.lineChart.setVisibleXRangeMaximum(7f);
                if(lineChartList.size()>0){
                    binding.lineChart.setVisibleXRangeMinimum(2f);
                }else {
                    binding.lineChart.setVisibleXRangeMinimum(1f);
                }
                binding.lineChart.getLegend().setEnabled(false);
                binding.lineChart.notifyDataSetChanged();
                binding.lineChart.invalidate();
                binding.lineChart.setVisibleXRangeMaximum(10f);
                binding.lineChart.moveViewToX(5f);
            } else {
                // Each clearing step has its own try, so an exception in one still lets the others
                // run.
                try {
                    if (binding.lineChart.getData() != null) {

                        binding.lineChart.getData().clearValues();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    binding.lineChart.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    binding.lineChart.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Replaces lineChartList with readings from periodDateList for the chosen column, which is
     * aliased as value, and leaves out rows whose value is 0. The column name is one of two fixed
     * strings. The cast orders the text dates numerically; compared as text, "1000" would sort
     * before "999".
     */
    private void getChartData(boolean weightChart) {
        lineChartList.clear();
        String field;
        if (weightChart) {
            field = "weight";
        } else {
            field = "temprature";
        }
        lineChartList.addAll(db.periodDateDao().getLineChartData(new SimpleSQLiteQuery("SELECT dateInMillis, " + field + " as value FROM periodDateList WHERE " + field + " != 0 order by cast(dateInMillis as int)")));
    }

}
