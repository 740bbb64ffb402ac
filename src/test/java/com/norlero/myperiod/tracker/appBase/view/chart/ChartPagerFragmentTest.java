/*
 * Each test runs a first launch through the splash and writes the logged rows straight into Room.
 * It then opens MainActivity, taps the Chart tab and reads the report texts, bar stacks and line
 * values from the fragments' bindings. settle alternates idling the looper with short sleeps.
 * chartTab calls it until the defaults flag is set and after each screen step. The database is
 * dropped after each test, so rows do not leak between them.
 */
package com.norlero.myperiod.tracker.appBase.view.chart;

import static com.norlero.myperiod.tracker.appBase.view.main.MainScreen.day;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartReportRowModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.view.SplashActivity;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.backupRestore.BackupTestData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Chart tab of the main screen: the cycle report, the stacked cycle bars and the weight or
 * temperature line. Three cycles are logged: 2 period days 75 days ago, 4 days 45 days ago and 5
 * days 14 days ago (cycle length 28), with three weights and two temperatures.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartPagerFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() throws Exception {
        BackupTestData.dropDatabase();
    }

    /** Lets the background loads (io to main) finish. */
    private static void settle() throws InterruptedException {
        // 40 rounds of 25 ms give background loads about a second of real time to post their
        // results.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private void log(int offset, boolean period, double weight, double temperature) {
        PeriodDatesEntityModel row = new PeriodDatesEntityModel(day(offset), period);
        row.setWeight(weight);
        row.setTemprature(temperature);
        AppDataBase.getAppDatabase(context).periodDateDao().insert(row);
    }

    /** First launch through SplashActivity (side tables), the logged rows, then the Chart tab. */
    private MainActivity chartTab(boolean logged) throws InterruptedException {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Logging before the defaults flag is set could race the first-launch table setup, so this
        // waits, up to 200 settle rounds.
        for (int i = 0; i < 200 && !AppPref.isDefaultInserted(context); i++) settle();
        if (logged) {
            // Each pair is a start offset and a number of period days: 2 days from -75, 4 from -45
            // and 5 from -14.
            for (int[] run : new int[][]{{-75, 2}, {-45, 4}, {-14, 5}}) {
                for (int i = 0; i < run[1]; i++) log(run[0] + i, true, 0, 0);
            }
            // These rows are not period days and carry only readings. The 0 temperature at -30 is
            // left off the temperature line, which later shows just two values.
            log(-30, false, 60, 0);
            log(-25, false, 61.5, 36.5);
            log(-20, false, 62, 36.9);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.linChart).performClick();
        settle();
        return main;
    }

    /** The texts of the visible text views, in layout order. */
    private static List<String> texts(View view, List<String> out) {
        // A view that is not visible is skipped with all its children, so hidden labels never
        // appear in the list.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static List<String> stacks(BarChart chart) {
        List<String> stacks = new ArrayList<>();
        // Each entry is written as "x=[period, rest]" from its stacked y values.
        for (BarEntry entry : chart.getData().getDataSets().get(0).getEntries()) stacks.add(entry.getX() + "=" + Arrays.toString(entry.getYVals()));
        return stacks;
    }

    private static float[] values(BarLineChartBase<?> chart) {
        List<? extends Entry> entries = ((DataSet<?>) chart.getData().getDataSets().get(0)).getEntries();
        float[] values = new float[entries.size()];
        for (int i = 0; i < values.length; i++) values[i] = entries.get(i).getY();
        return values;
    }

    private String date(int offset) {
        return AppConstants.getFormattedDate(day(offset), AppPref.getDateFormat(context));
    }

    @Test
    public void reportListsEachCycleNewestFirstWithAverages() throws Exception {
        MainActivity main = chartTab(true);
        // Each cycle runs from its start to the day before the next start, and the newest one runs
        // 28 days to 13. The averages fit (28+31+30)/3 = 29.67 and (5+4+2)/3 = 3.67, cut to 29 and
        // 3.
        assertEquals(Arrays.asList("Average cycle", "29 Days", "Average period", "3 Days",
                date(-14), date(13), "Cycle", "28 Days", "Period", "5 Days",
                date(-45), date(-15), "Cycle", "31 Days", "Period", "4 Days",
                date(-75), date(-46), "Cycle", "30 Days", "Period", "2 Days"),
                texts(main.chartReportFragment.binding.getRoot(), new ArrayList<>()));
    }

    @Test
    public void barChartStacksPeriodAndRestOfEachCycle() throws Exception {
        MainActivity main = chartTab(true);
        main.findViewById(R.id.txtChart).performClick();
        BarChart chart = main.chartDataFragment.binding.chartPeriod;
        // Index 0 is the newest cycle. Each stack adds up to its cycle length: 5+23 = 28, 4+27 =
        // 31 and 2+28 = 30.
        assertEquals(Arrays.asList("0.0=[5.0, 23.0]", "1.0=[4.0, 27.0]", "2.0=[2.0, 28.0]"), stacks(chart));
        // At x = 2, the oldest cycle, the axis label is its start and end date on two lines.
        assertEquals(AppConstants.getFormattedDate(day(-75), Constants.SIMPLE_DATE_FORMAT_DDMMMM) + "\n" + AppConstants.getFormattedDate(day(-46), Constants.SIMPLE_DATE_FORMAT_DDMMMM),
                chart.getXAxis().getValueFormatter().getFormattedValue(2f, chart.getXAxis()));
    }

    @Test
    public void lineChartShowsWeightsInTheSetUnitThenTemperatures() throws Exception {
        MainActivity main = chartTab(true);
        main.findViewById(R.id.txtChart).performClick();
        assertArrayEquals(new float[]{60f, 61.5f, 62f}, values(main.chartDataFragment.binding.lineChart), 0.001f);

        main.findViewById(R.id.imgSetting).performClick();
        AppPref.setKgMeasurement(context, false);
        // Returning the flag as the settings result makes the main screen rebuild the line in the
        // new unit.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("isWeightTempChange", true));
        // The pound values are the kilograms times 2.2046, for example 60 × 2.2046 = 132.276.
        assertArrayEquals(new float[]{132.276f, 135.5829f, 136.6852f}, values(main.chartDataFragment.binding.lineChart), 0.001f);

        main.findViewById(R.id.txtTemperature).performClick();
        assertArrayEquals(new float[]{36.5f, 36.9f}, values(main.chartDataFragment.binding.lineChart), 0.001f);
    }

    @Test
    public void withNothingLoggedTheReportShowsItsNoDataText() throws Exception {
        MainActivity main = chartTab(false);
        assertEquals(View.VISIBLE, main.chartReportFragment.binding.txtNoData.getVisibility());
        assertEquals(0, main.chartReportFragment.binding.recycler.getAdapter().getItemCount());
        // With nothing logged, the bar chart gets no data set at all.
        assertNull(main.chartDataFragment.binding.chartPeriod.getData());
    }

    /** A period-setting change made from the Chart tab reloads the data and refreshes the open tab. */
    @Test
    public void reloadWhileTheChartTabShowsRefreshesReportAndBars() throws Exception {
        MainActivity main = chartTab(true);
        main.findViewById(R.id.imgSetting).performClick();
        AppPref.setCycleLength(context, 35);
        // With a cycle length of 35, the newest cycle ends on -14 + 35 - 1 = 20, and its bar
        // becomes 5 + 30.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("isPeriodSettingChange", true));
        settle();
        assertEquals(Arrays.asList(date(-14), date(20), "Cycle", "35 Days", "Period", "5 Days"),
                texts(main.chartReportFragment.binding.recycler, new ArrayList<>()).subList(0, 6));
        assertEquals("0.0=[5.0, 30.0]", stacks(main.chartDataFragment.binding.chartPeriod).get(0));
    }

    /** The Chart page whose view is destroyed and made again shows its report again. */
    @Test
    public void chartPageWithItsViewMadeAgainShowsItsReport() throws Exception {
        MainActivity main = chartTab(true);
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment pager = fm.findFragmentByTag("4");
        // Detaching destroys the pager's view and attaching creates it again, which is the case
        // under test.
        fm.beginTransaction().detach(pager).commit();
        settle();
        fm.beginTransaction().attach(pager).commit();
        settle();
        assertEquals(Arrays.asList(date(-14), date(13)), texts(main.chartReportFragment.binding.recycler, new ArrayList<>()).subList(0, 2));
    }

    /** A report made by newInstance shows its model's rows; notifyAdapter keeps the no-data text in step. */
    @Test
    public void reportFromNewInstanceShowsTheGivenRows() throws Exception {
        MainActivity main = chartTab(false);
        ChartPagerListModel model = new ChartPagerListModel();
        model.getArrayList().add(new ChartReportRowModel(day(-28), day(-1), 28, 5));
        ChartReportFragment report = ChartReportFragment.newInstance(model);
        // commitNow attaches the report at once, so settle only has to wait for its load.
        main.getSupportFragmentManager().beginTransaction().add(R.id.frameContainer, report).commitNow();
        settle();
        assertEquals(1, report.binding.recycler.getAdapter().getItemCount());
        assertEquals(View.GONE, report.binding.txtNoData.getVisibility());
        // An empty list must switch the no-data text back on.
        report.notifyAdapter(new ArrayList<>());
        assertEquals(View.VISIBLE, report.binding.txtNoData.getVisibility());
    }
}
