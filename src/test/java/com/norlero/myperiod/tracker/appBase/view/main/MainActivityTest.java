/*
 * Robolectric tests that run MainActivity through a real launch (splash, period setup, settings,
 * pro screen) against the Room database and AppPref. startMain builds the splash, waits for it to
 * flag its default rows as inserted, then builds the main screen; the MainScreen helpers open,
 * loaded and start take the path through the period setup instead. Results from the child screens
 * are handed back with receiveResult, passed through each launcher in turn. After each test,
 * closeDatabase destroys any main screen left by MainScreen's controller and calls
 * BackupTestData.dropDatabase.
 */
package com.norlero.myperiod.tracker.appBase.view.main;

import static com.norlero.myperiod.tracker.appBase.view.main.MainScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.mycalcommon.DayDetailModel;
import com.github.mikephil.charting.data.LineDataSet;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.view.ProVersionPurchaseActivity;
import com.norlero.myperiod.tracker.appBase.view.SettingActivity;
import com.norlero.myperiod.tracker.appBase.view.SplashActivity;
import com.norlero.myperiod.tracker.appBase.view.note.AddEditNoteActivity;
import com.norlero.myperiod.tracker.appBase.view.user.AddEditUserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * The main screen from the README start (MainScreen: a period stored 30 days ago, so today is a
 * predicted period day), and the settings and pro screens as it opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        closeDatabase();
    }

    /**
     * Polls up to 300 times, idling the main looper and sleeping 20 ms so background threads can
     * post their results, which is roughly six seconds at worst; the final assert makes a timeout
     * fail the test instead of letting it go on.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A first launch through the splash (it creates the note tables), then the main screen. */
    private MainActivity startMain() throws InterruptedException {
        AppPref.setIsTermsAccept(context, true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash's work sets this flag once it has inserted its defaults, so waiting on it
        // keeps the main screen from starting before those rows exist.
        waitFor(() -> AppPref.isDefaultInserted(context));
        AppPref.setFirstLaunch(context, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // chartDataFragment is assigned only later in the main screen's own load, so the test
        // waits until it is set.
        waitFor(() -> main.chartDataFragment != null);
        return main;
    }

    private float shownWeight(MainActivity main) {
        // Reads the y value of the first entry in the first data set of the line chart, i.e. the
        // earliest weight the chart plots.
        return ((LineDataSet) main.chartDataFragment.binding.lineChart.getData().getDataSets().get(0)).getEntries().get(0).getY();
    }

    @Test
    public void poundsChosenInSettingsShowInTheWeightChart() throws Exception {
        // Dividing by 86400000 truncates to whole UTC days; minus 3 and multiplied back, this
        // gives UTC midnight three days ago, stored as a period day with weight 60.
        PeriodDatesEntityModel day = new PeriodDatesEntityModel((System.currentTimeMillis() / 86400000L - 3) * 86400000L, true);
        day.setWeight(60);
        AppDataBase.getAppDatabase(context).periodDateDao().insert(day);
        MainActivity main = startMain();
        // The chart tab fills its line data asynchronously, so the test waits for both the binding
        // and the data before reading the weight.
        main.findViewById(R.id.linChart).performClick();
        waitFor(() -> main.chartDataFragment.binding != null && main.chartDataFragment.binding.lineChart.getData() != null);
        assertEquals(60f, shownWeight(main), 0.01f);

        // Settings is opened from the main screen, pounds are chosen, back sets the settings
        // result, and that result goes to the main screen, which must redraw the chart.
        main.findViewById(R.id.imgSetting).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        settings.findViewById(R.id.txtLb).performClick();
        settings.onBackPressed();
        shadowOf(main).receiveResult(started, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // The stored 60 kg now shows as 132.28 lb, about 2.2046 lb per kg.
        assertEquals(132.28f, shownWeight(main), 0.01f);
    }

    /** The first day of the next predicted (not logged) period. */
    private long nextPredictedPeriod(MainActivity main) {
        // Starting at Long.MAX_VALUE means the method returns that value when no predicted period
        // day is in the list.
        long first = Long.MAX_VALUE;
        // A copy of daysList is iterated, so changes the screen makes to the list while waitFor
        // polls cannot disturb the loop.
        for (DayDetailModel day : new ArrayList<>(main.daysList)) {
            // Type 1 marks a period day; days not from the database are the predicted ones.
            if (day.getType() == 1 && !day.isFromDB()) first = Math.min(first, day.getDateInMillis());
        }
        return first;
    }

    @Test
    public void cycleLengthChangedInSettingsMovesThePredictedPeriod() throws Exception {
        // Five consecutive period days are stored, starting ten UTC days ago.
        long lastStart = (System.currentTimeMillis() / 86400000L - 10) * 86400000L;
        for (int i = 0; i < 5; i++) AppDataBase.getAppDatabase(context).periodDateDao().insert(new PeriodDatesEntityModel(lastStart + i * 86400000L, true));
        MainActivity main = startMain();
        long before = nextPredictedPeriod(main);

        main.findViewById(R.id.imgSetting).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, started).setup().get();
        settings.findViewById(R.id.cardPeriodSetting).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        // Just after this, the cycle-length spinner is set to the current length minus 15 plus 7;
        // positions run from a length of 15, so with 28 that is position 20, a 35-day cycle, 7
        // days longer.
        AddEditUserActivity setup = Robolectric.buildActivity(AddEditUserActivity.class, open).setup().get();
        ((Spinner) setup.findViewById(R.id.spinnerCycleLength)).setSelection(AppPref.getCycleLength(context) - 15 + 7);
        setup.findViewById(R.id.btnSave).performClick();
        // The setup result goes to settings and the settings result to the main screen, in the
        // order the screens were opened.
        shadowOf(settings).receiveResult(open, shadowOf(setup).getResultCode(), shadowOf(setup).getResultIntent());
        settings.onBackPressed();
        shadowOf(main).receiveResult(started, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // A cycle 7 days longer must move the next predicted period exactly 7 days later.
        waitFor(() -> nextPredictedPeriod(main) == before + 7 * 86400000L);
    }

    @Test
    public void proButtonOpensTheProScreenWhereAPurchaseStaysUnpaid() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.pro).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ProVersionPurchaseActivity.class.getName(), started.getComponent().getClassName());

        ProVersionPurchaseActivity pro = Robolectric.buildActivity(ProVersionPurchaseActivity.class, started).setup().get();
        // Tapping buy in the test leaves the app not ad-free and shows the not-completed status
        // text.
        pro.findViewById(R.id.btnBuy).performClick();
        assertFalse(AppPref.getIsAdfree(pro));
        assertEquals(pro.getString(R.string.proNotCompleted), ((TextView) pro.findViewById(R.id.txtStatus)).getText().toString());
    }

    @Test
    public void loadsBehindTheOverlayThenShowsTodaysCycleDay() throws Exception {
        // open only creates the main screen, so the loading overlay with its syncing text is still
        // up.
        MainActivity main = open(-30);
        assertEquals(View.VISIBLE, main.findViewById(R.id.linLoading).getVisibility());
        assertEquals(main.getString(R.string.syncing), text(main.findViewById(R.id.linMain), R.id.syncingText));
        loaded(main);
        assertEquals(View.GONE, main.findViewById(R.id.linLoading).getVisibility());
        // The period setup stored five days from the last period start.
        assertEquals(5, main.periodDateListSelected.size());
        assertEquals("Today", text(main.findViewById(R.id.linMain), R.id.textTitle));
        // The period started 30 days ago; with a 28-day cycle the next predicted start is 2 days
        // ago, so today is day 3 and falls inside that predicted period.
        assertEquals("Day 3 of cycle", text(tab(main, "1"), R.id.cycleDay));
        assertEquals("Period", text(tab(main, "1"), R.id.topText));
    }

    @Test
    public void tabsSwitchTheFragmentShownInTheFrame() throws Exception {
        MainActivity main = start(-30);
        // The three arrays line up by index: tab view, fragment tag and the title it shows.
        int[] tabs = {R.id.linCalendar, R.id.linChart, R.id.linRecord, R.id.linToday};
        String[] tags = {"2", "4", "5", "1"}, titles = {"Calendar", "Chart", "Record", "Today"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle(2);
            assertEquals(titles[i], text(main.findViewById(R.id.linMain), R.id.textTitle));
            // Only the fragment of the tapped tab may be visible; the tag is the failure message.
            for (String tag : tags)
                assertEquals(tag, tag.equals(tags[i]), main.getSupportFragmentManager().findFragmentByTag(tag).isVisible());
        }
    }

    @Test
    public void addLogCardOpensTheNoteOfAPastDayAndWarnsOtherwise() throws Exception {
        MainActivity main = start(-30);
        View swipeView = tab(main, "1").findViewById(R.id.swipeView);
        // A left swipe moves the Today tab to tomorrow, where the add-note card only shows the
        // future-date alert, which is gone after 35 steps of 100 ms.
        swipe(swipeView, -300);
        main.findViewById(R.id.cardAddNote).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.futureDateAlert).getVisibility());
        assertEquals(main.getString(R.string.futureDateAlert), text(main.findViewById(R.id.linMain), R.id.alertText));
        settle(35);
        assertEquals(View.GONE, main.findViewById(R.id.futureDateAlert).getVisibility());

        // Two right swipes move from tomorrow to yesterday, whose note opens with that date;
        // yesterday is day 2 of the predicted period, so the periods flag is true.
        swipe(swipeView, 300);
        swipe(swipeView, 300);
        main.findViewById(R.id.cardAddNote).performClick();
        Intent note = shadowOf(main).getNextStartedActivity();
        assertEquals(AddEditNoteActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(day(-1), note.getLongExtra(AddEditNoteActivity.EXTRA_DATE, 0));
        assertTrue(note.getBooleanExtra(AddEditNoteActivity.EXTRA_IS_PERIODS, false));

        // On the calendar tab with no date chosen, the card asks for a date instead.
        main.findViewById(R.id.linCalendar).performClick();
        settle(2);
        main.findViewById(R.id.cardAddNote).performClick();
        assertEquals(main.getString(R.string.selecteDate), text(main.findViewById(R.id.linMain), R.id.alertText));
    }

    @Test
    public void backShowsTheRatingPromptOnceThenExits() throws Exception {
        MainActivity main = start(-30);
        // The first back records that the rating prompt was shown and keeps the screen open; the
        // second back finishes it.
        main.onBackPressed();
        assertTrue(AppPref.IsRateUs(context()));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
