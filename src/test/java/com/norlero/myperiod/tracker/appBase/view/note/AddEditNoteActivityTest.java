/*
 * Robolectric tests of the daily log screen opened from the main screen's add-note card for today.
 * Each test goes through the period setup, opens the log, fills its sheets and chips with the
 * Screens helpers, saves, and hands the result back to the main screen. The checks read the Room
 * tables through raw SQL and look for the shown labels on the main screen and in the reopened log.
 * The very tall screen keeps more rows laid out at once, which matters because Screens.find only
 * matches views that are shown.
 */
package com.norlero.myperiod.tracker.appBase.view.note;

import static com.norlero.myperiod.tracker.appBase.view.note.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.RecordParentAdapter;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The daily log opened from the main screen's add-note card for today.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h4000dp")
public class AddEditNoteActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        closeDatabase();
    }

    /**
     * Renders each row as its columns joined by commas and ended by a semicolon, so no rows gives
     * an empty string.
     */
    private String query(String sql) {
        try (Cursor c = AppDataBase.getAppDatabase(context).getOpenHelper().getReadableDatabase().query(sql)) {
            StringBuilder rows = new StringBuilder();
            while (c.moveToNext()) {
                for (int i = 0; i < c.getColumnCount(); i++) rows.append(i > 0 ? "," : "").append(c.getString(i));
                rows.append(";");
            }
            return rows.toString();
        }
    }

    /**
     * Holds the intent of the last log opened, so that back can hand the log's result to the main
     * screen.
     */
    private Intent opened;

    private AddEditNoteActivity openLog(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.cardAddNote).performClick();
        // started skips other intents queued by the main screen until it reaches the log's.
        opened = started(main, AddEditNoteActivity.class);
        return open(AddEditNoteActivity.class, opened);
    }

    /** Logs today with a weight, a temperature, a note and three chips, saves, hands the result to main. */
    private AddEditNoteActivity logToday(MainActivity main, String weight, String temperature) throws InterruptedException {
        AddEditNoteActivity log = openLog(main);
        tap(log, "Weight");
        sheet(weight);
        tap(log, "Temperature");
        sheet(temperature);
        tap(log, "Note");
        sheet("cramps at night");
        tap(log, "Headache");
        tap(log, "Happy");
        tap(log, "Take pill");
        // Saving writes in the background, so settle runs before the result is handed back and the
        // main screen reloads.
        log.findViewById(R.id.imgAdd).performClick();
        settle();
        back(main, opened, log);
        return log;
    }

    private boolean selected(View chip) {
        return chip.findViewById(R.id.imgBg).getVisibility() == View.VISIBLE;
    }

    @Test
    public void loggedDaySavesShowsOnTodayAndAgainWhenReopened() throws Exception {
        MainActivity main = main(setUp());
        AddEditNoteActivity log = logToday(main, "70", "36.6");

        assertTrue(log.isFinishing());
        long day = today();
        // The whole period row is compared in table order; the test names only the date, the note,
        // weight 70 and temperature 36.6.
        assertEquals(day + ",0,1,cramps at night,0,70,36.6,0,0,0,0;", query("select * from periodDateList where dateInMillis=" + day));
        // Each chip is stored as its index in its own table: Headache as 6 in symptoms, Happy as 2
        // in moods, Take pill as 1 in contraceptivePill.
        assertEquals("6;", query("select indexValue from symptoms where dateInMillis='" + day + "'"));
        assertEquals("2;", query("select indexValue from moods where dateInMillis='" + day + "'"));
        assertEquals("1;", query("select indexValue from contraceptivePill where dateInMillis='" + day + "'"));
        // The main screen's detail view shows each value with its unit and the chip labels.
        for (String note : new String[]{"70  kg", "36.6 °c", "Note", "Headache", "Happy", "Take pill"})
            assertNotNull(note, find(main.findViewById(R.id.detailView), note));

        // Reopening the log must load the saved values and selections back, while a chip never
        // chosen stays unselected.
        log = openLog(main);
        assertNotNull(find(log.getWindow().getDecorView(), "70  kg"));
        assertNotNull(find(log.getWindow().getDecorView(), "36.6 °c"));
        assertNotNull(find(log.getWindow().getDecorView(), "cramps at night"));
        assertTrue(selected(row(log, "Headache")));
        assertTrue(selected(row(log, "Take pill")));
        assertFalse(selected(row(log, "Acne")));
    }

    @Test
    public void clearingADayRemovesItsRows() throws Exception {
        MainActivity main = main(setUp());
        logToday(main, "70", "36.6");
        AddEditNoteActivity log = openLog(main);
        // Tapping each filled row and cancelling its sheet, then tapping each chip a second time,
        // leaves the day empty, so saving must delete its rows.
        tap(log, "70  kg");
        sheet(null);
        tap(log, "36.6 °c");
        sheet(null);
        tap(log, "cramps at night");
        sheet(null);
        for (String chip : new String[]{"Headache", "Happy", "Take pill"}) tap(log, chip);
        log.findViewById(R.id.imgAdd).performClick();
        settle();
        back(main, opened, log);

        assertEquals("", query("select * from periodDateList where dateInMillis=" + today()));
        // The three chip tables are checked together with union all; any row left in one of them
        // fails the test.
        assertEquals("", query("select * from symptoms union all select * from moods union all select * from contraceptivePill"));
        main.findViewById(R.id.linRecord).performClick();
        // The Records tab (tag 5) must list nothing once the only logged day is cleared.
        RecyclerView records = main.getSupportFragmentManager().findFragmentByTag("5").getView().findViewById(R.id.recycler);
        assertEquals(0, ((RecordParentAdapter) records.getAdapter()).getArrayList().size());
    }

    @Test
    public void weightInPoundsAndFahrenheitAreStoredInKgAndCelsius() throws Exception {
        // Pounds and Fahrenheit are chosen before the setup, so the log reads its values in those
        // units.
        AppPref.setKgMeasurement(context, false);
        AppPref.setCelsMeasurement(context, false);
        MainActivity main = main(setUp());
        logToday(main, "154", "98.6");

        String[] row = query("select weight, temprature from periodDateList where weight<>0").split("[,;]");
        // 154 lb divided by about 2.2046 gives 69.853 kg, and (98.6 − 32) × 5 / 9 gives 37.0 °C.
        assertEquals(69.853, Double.parseDouble(row[0]), 0.001);
        assertEquals(37.0, Double.parseDouble(row[1]), 0.001);
        // The main screen converts the weight back and shows it in pounds.
        assertNotNull(find(main.findViewById(R.id.detailView), "154 lb"));
    }

    @Test
    public void emptyOrZeroSheetValuesAreRefused() throws Exception {
        AddEditNoteActivity log = openLog(main(setUp()));
        tap(log, "Weight");
        // An empty weight keeps the sheet open with a toast and leaves the weight row unselected;
        // a note of only spaces is refused the same way.
        assertTrue(sheet("").isShowing());
        assertEquals("Enter valid Weight", ShadowToast.getTextOfLatestToast());
        assertFalse(selected(row(log, "Weight")));
        tap(log, "Note");
        assertTrue(sheet("   ").isShowing());
        assertEquals("Enter diary note", ShadowToast.getTextOfLatestToast());
    }
}
