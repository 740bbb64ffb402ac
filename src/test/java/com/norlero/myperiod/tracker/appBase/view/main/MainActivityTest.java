package com.norlero.myperiod.tracker.appBase.view.main;

import static com.norlero.myperiod.tracker.appBase.view.main.MainScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.view.ProVersionPurchaseActivity;
import com.norlero.myperiod.tracker.appBase.view.SettingActivity;
import com.norlero.myperiod.tracker.appBase.view.note.AddEditNoteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen from the README start: a period stored 30 days ago, so today is a predicted period day. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() throws Exception {
        closeDatabase();
    }

    @Test
    public void loadsBehindTheOverlayThenShowsTodaysCycleDay() throws Exception {
        MainActivity main = open(-30);
        assertEquals(View.VISIBLE, main.findViewById(R.id.linLoading).getVisibility());
        assertEquals(main.getString(R.string.syncing), text(main.findViewById(R.id.linMain), R.id.syncingText));
        loaded(main);
        assertEquals(View.GONE, main.findViewById(R.id.linLoading).getVisibility());
        assertEquals(5, main.periodDateListSelected.size());
        assertEquals("Today", text(main.findViewById(R.id.linMain), R.id.textTitle));
        assertEquals("Day 3 of cycle", text(tab(main, "1"), R.id.cycleDay));
        assertEquals("Period", text(tab(main, "1"), R.id.topText));
    }

    @Test
    public void tabsSwitchTheFragmentShownInTheFrame() throws Exception {
        MainActivity main = start(-30);
        int[] tabs = {R.id.linCalendar, R.id.linChart, R.id.linRecord, R.id.linToday};
        String[] tags = {"2", "4", "5", "1"}, titles = {"Calendar", "Chart", "Record", "Today"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle(2);
            assertEquals(titles[i], text(main.findViewById(R.id.linMain), R.id.textTitle));
            for (String tag : tags)
                assertEquals(tag, tag.equals(tags[i]), main.getSupportFragmentManager().findFragmentByTag(tag).isVisible());
        }
    }

    @Test
    public void addLogCardOpensTheNoteOfAPastDayAndWarnsOtherwise() throws Exception {
        MainActivity main = start(-30);
        View swipeView = tab(main, "1").findViewById(R.id.swipeView);
        swipe(swipeView, -300);
        main.findViewById(R.id.cardAddNote).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.futureDateAlert).getVisibility());
        assertEquals(main.getString(R.string.futureDateAlert), text(main.findViewById(R.id.linMain), R.id.alertText));
        settle(35);
        assertEquals(View.GONE, main.findViewById(R.id.futureDateAlert).getVisibility());

        swipe(swipeView, 300);
        swipe(swipeView, 300);
        main.findViewById(R.id.cardAddNote).performClick();
        Intent note = shadowOf(main).getNextStartedActivity();
        assertEquals(AddEditNoteActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(day(-1), note.getLongExtra(AddEditNoteActivity.EXTRA_DATE, 0));
        assertTrue(note.getBooleanExtra(AddEditNoteActivity.EXTRA_IS_PERIODS, false));

        main.findViewById(R.id.linCalendar).performClick();
        settle(2);
        main.findViewById(R.id.cardAddNote).performClick();
        assertEquals(main.getString(R.string.selecteDate), text(main.findViewById(R.id.linMain), R.id.alertText));
    }

    @Test
    public void settingsResultReloadsThePredictionsAndProOpensThePurchase() throws Exception {
        MainActivity main = start(-30);
        main.findViewById(R.id.pro).performClick();
        assertEquals(ProVersionPurchaseActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.linCalendar).performClick();
        main.findViewById(R.id.imgSetting).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());

        AppPref.setCycleLength(context(), 30);
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, new Intent().putExtra("isPeriodSettingChange", true)
                .putExtra("isWeightTempChange", true).putExtra("isBackUp", true));
        settle(20);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("1").isVisible());
        assertEquals("Today", text(main.findViewById(R.id.linMain), R.id.textTitle));
        assertEquals("Day 1 of cycle", text(tab(main, "1"), R.id.cycleDay));
    }

    @Test
    public void backShowsTheRatingPromptOnceThenExits() throws Exception {
        MainActivity main = start(-30);
        main.onBackPressed();
        assertTrue(AppPref.IsRateUs(context()));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
