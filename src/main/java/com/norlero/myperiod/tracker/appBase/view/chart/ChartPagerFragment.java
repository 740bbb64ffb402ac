/*
 * Hosts a two-page ViewPager2 with a report page and a chart page, both taken from MainActivity,
 * and builds the per-cycle report rows those pages show. fillListData turns the activity's cycle
 * start dates and period day records into rows, plus average cycle and period lengths, on the
 * ChartPagerListModel created in setBinding. Taps on txtReport and txtChart change pages, and the
 * update methods later push fresh rows to the report page or redraw the charts on the chart page.
 */
package com.norlero.myperiod.tracker.appBase.view.chart;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseFragmentBinding;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartReportRowModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.databinding.FragmentChartPagerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChartPagerFragment extends BaseFragmentBinding {
    private FragmentChartPagerBinding binding;
    public ChartPagerListModel model;


    /**
     * Holds the report page at index 0 and the chart page at index 1; the adapter reads this same
     * list by reference, so it must hold at least PAGE_COUNT entries.
     */
    List<Fragment> listFragment = new ArrayList<>();

    public FragmentPagerAdapterClass pagerAdapter;

    /**
     * Copy of the activity's period day records, refilled by each fillListData call and scanned by
     * getDaysBetweenDates.
     */
    public List<PeriodDatesEntityModel> periodDateList;


    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chart_pager, container, false);
        model = new ChartPagerListModel();
        binding.setModel(model);
        periodDateList = new ArrayList<>();

        ((MainActivity) getActivity()).setModelChartData();

        // Page order matters: index 0 must be the report fragment and index 1 the chart fragment,
        // because onClick, updateWeightTempGraph and updatePeriodDataGraph address pages by these
        // indexes.
        listFragment.add(((MainActivity) getActivity()).chartReportFragment);

        listFragment.add(((MainActivity) getActivity()).chartDataFragment);

        setupPager();

    }
    @Override
    protected void setOnClicks() {

        binding.txtReport.setOnClickListener(this);
        binding.txtChart.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtReport:
                // Taps are the only way to change page, because setupPager turns off swiping.
                scrollToPos(0);

                break;

            case R.id.txtChart:

                scrollToPos(1);

                break;

        }
    }


    @Override
    protected void initMethods() {
        fillListData(false);

    }

    /**
     * Rebuilds the rows and averages from scratch on each call, replacing the model's list rather
     * than appending to it.
     */
    public void fillListData(boolean b) {
        model.setArrayList(new ArrayList<>());
        periodDateList = new ArrayList<>();
        long totalCycle = 0;
        long totalPeriod = 0;

        ArrayList<Long> firstDates = new ArrayList<>();
        // When hosted by any other activity both lists stay empty, which gives no rows and zero
        // averages.
        if (getActivity() instanceof MainActivity) {
            periodDateList.addAll(((MainActivity) getActivity()).periodDateList);
            firstDates.addAll(((MainActivity) getActivity()).arrayFistDates);
        }
        for (int i = 0; i < firstDates.size(); i++) {
            long start,end;
            start = firstDates.get(i);
            // Each start date but the last ends the day before the next start; for start days 1
            // and 29, the first row ends at midnight on day 28.
            if (i!= firstDates.size()-1){
                // a cycle ends the day before the next one starts
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(firstDates.get(i+1));
                calendar2.add(Calendar.DATE, -1);

                calendar2.set(Calendar.MILLISECOND, 0);

                calendar2.set(Calendar.SECOND, 0);

                calendar2.set(Calendar.MINUTE, 0);

                calendar2.set(Calendar.HOUR_OF_DAY, 0);

                end = calendar2.getTimeInMillis();

            }else {
                // the last cycle runs for the configured cycle length, but at least until today
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(start);
                // With a cycle length of 28, the end lands 27 days after start, so the start and
                // end days together span 28 days.
                calendar2.add(Calendar.DATE, AppPref.getCycleLength(context) - 1);

                calendar2.set(Calendar.MILLISECOND, 0);

                calendar2.set(Calendar.SECOND, 0);

                calendar2.set(Calendar.MINUTE, 0);

                calendar2.set(Calendar.HOUR_OF_DAY, 0);

                end = calendar2.getTimeInMillis();


                Calendar calendar3 = Calendar.getInstance();

                calendar3.set(Calendar.MILLISECOND, 0);

                calendar3.set(Calendar.SECOND, 0);

                calendar3.set(Calendar.MINUTE, 0);

                calendar3.set(Calendar.HOUR_OF_DAY, 0);
                // If that predicted end is before today's midnight, the row is stretched to today,
                // so an overdue last cycle keeps growing.
                if (end<calendar3.getTimeInMillis()){
                    end = calendar3.getTimeInMillis();
                }

            }

            long cycle =   AppConstants.getDiffDays(start,end);
            // Period length is counted from the stored day records, not worked out from the two
            // dates.
            long period = getDaysBetweenDates(start, end);
            totalCycle = totalCycle + cycle;
            totalPeriod = totalPeriod + period;


            model.getArrayList().add(new ChartReportRowModel(start, end, cycle, period));
        }

        long avgCycle = 0, avgPeriod = 0;
        // With no start dates the integer division throws ArithmeticException, which is caught, so
        // both averages stay 0; averages truncate, so cycles of 28 and 31 days give 29.
        try {
            avgCycle = totalCycle/firstDates.size();
            avgPeriod = totalPeriod/firstDates.size();
        } catch (Exception e) {
            e.printStackTrace();
        }
        model.setAvgCycle(avgCycle);
        model.setAvgPeriod(avgPeriod);

        // Sorting after the totals puts the newest cycle first without changing the averages.
        Collections.sort(model.getArrayList(), new Comparator<ChartReportRowModel>() {
            @Override
            public int compare(ChartReportRowModel v1, ChartReportRowModel v2) {
                return Long.compare(v2.getStartDate(), v1.getStartDate());
            }


        });

    }


    /**
     * Counts records flagged as period whose time lies between start and end, both bounds
     * inclusive; each row scans every record.
     */
    private long getDaysBetweenDates(long groupStart, long groupEnd) {
        long period = 0;
        for (int i = 0; i < periodDateList.size(); i++) {
            if (periodDateList.get(i).getDateInMillis() >= groupStart && periodDateList.get(i).getDateInMillis() <= groupEnd && (periodDateList.get(i).isPeriod() )) {
                period = period + 1;
            }
        }
        return period;
    }

    /**
     * Page count the adapter reports, whatever the size of the fragment list.
     */
    public static final int PAGE_COUNT = 2;

    private void setupPager() {

        // The pages live in this fragment's own manager, so they go when it goes and can be added
        // again with it.
        pagerAdapter = new FragmentPagerAdapterClass(getChildFragmentManager(),getLifecycle(),listFragment);

        binding.viewPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps the hidden page alive next to the visible one.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the model's position in step with the pager, including changes made
                // through setCurrentItem.
                model.setPagerPos(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
    }


    private void scrollToPos(int pos) {
        // The model is updated first, so the tab state changes even before the pager's callback
        // fires.
        model.setPagerPos(pos);
        binding.viewPager.setCurrentItem (pos);

    }

    /**
     * Redraws the line chart on page 1 when the adapter's list has pages; with an empty list it
     * builds the pager again instead.
     */
    public void updateWeightTempGraph() {
        if (pagerAdapter.fragmentsList.size()>0) {

            Fragment fragment = pagerAdapter.fragmentsList.get(1);
            if (fragment instanceof ChartDataFragment) {
                ChartDataFragment chartDataFragment = (ChartDataFragment) fragment;
                chartDataFragment.setupLineChart();
            }
        }else {
            setupPager();
        }
    }


    /**
     * Does nothing until the report fragment has built its adapter; then hands it these rows and
     * refreshes its no-data text.
     */
    public void updateList() {
        if (((MainActivity) getActivity()).chartReportFragment.adapter != null) {
            ((MainActivity) getActivity()).chartReportFragment.adapter.setArrayList(model.getArrayList());
            ((MainActivity) getActivity()).chartReportFragment.SetNoData();
        }
    }

    /**
     * Both charts are redrawn only once the chart fragment has both its model and its binding.
     */
    public void UpdateChart() {
        if (((MainActivity) getActivity()).chartDataFragment.model!=null &&   ((MainActivity) getActivity()).chartDataFragment.binding!=null){
            ((MainActivity) getActivity()).chartDataFragment.setupPeriodChart();
            ((MainActivity) getActivity()).chartDataFragment.setupLineChart();
        }
    }

    /**
     * Calls get(1) and get(0) without a size check, so the adapter's list must hold two pages;
     * refreshes the period chart, then the report rows.
     */
    public void updatePeriodDataGraph() {


        Fragment fragment = pagerAdapter.fragmentsList.get(1);
        if (fragment instanceof ChartDataFragment) {
            ChartDataFragment chartDataFragment = (ChartDataFragment) fragment;
            chartDataFragment.setupPeriodChart();
        }


            Fragment fragmentRepo = pagerAdapter.fragmentsList.get(0);
            if (fragmentRepo instanceof ChartReportFragment) {
                ChartReportFragment reportFragment = (ChartReportFragment) fragmentRepo;

                reportFragment.notifyAdapter(model.getArrayList());
                reportFragment.SetNoData();


            }
    }


    /**
     * Serves the existing fragment instances from the shared list rather than building new ones.
     */
    public class FragmentPagerAdapterClass extends FragmentStateAdapter {
        List<Fragment> fragmentsList ;
        public FragmentPagerAdapterClass(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> listFragment) {
            super(fragmentManager,lifecycle);
            fragmentsList = listFragment;
        }


        /**
         * Asks the activity to set its chart data each time a page is handed out.
         */
        @Override
        public Fragment createFragment(int position) {
            ((MainActivity) getActivity()).setModelChartData();

            return fragmentsList.get(position);
        }

        @Override
        public int getItemCount() {
            return PAGE_COUNT;
        }
    }
}
