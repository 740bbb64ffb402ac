/*
 * Tests the Records tab, which lists each day with logged notes as a row of chips, together with
 * its filter screen. Each test seeds data through Screens.setUp and direct inserts before
 * MainActivity opens, then switches to the Records tab. Rows are read straight from the
 * RecordParentAdapter. Filtering runs through AddEditRecordFilterActivity: the tab starts it, the
 * test builds it from the captured intent, taps chips by their text and hands the result back to
 * main. tearDown closes the database after each test.
 */
package com.norlero.myperiod.tracker.appBase.view.record;

import static com.norlero.myperiod.tracker.appBase.view.note.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.RecordParentAdapter;
import com.norlero.myperiod.tracker.appBase.models.note.RecordRowModelParent;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.appBase.view.note.AddEditNoteActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The Records tab and its filter screen, on days logged before the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp-h4000dp")
public class RecordFragmentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One day in milliseconds (24 × 60 × 60 × 1000); rows() divides by it to get whole days ago.
     */
    private final long day = 86400000L;
    /**
     * Set by showRecords; every other helper reaches the Records fragment through it.
     */
    private MainActivity main;

    @After
    public void tearDown() throws Exception {
        closeDatabase();
    }

    /** Four days: a headache, a positive ovulation test, a pill, a weight only. */
    private void recordsOfFourDays() throws Exception {
        // setUp returns the intent MainActivity is built with later, so the rows go in after it
        // and before the screen opens.
        Intent intent = setUp();
        AppDataBase db = AppDataBase.getAppDatabase(context);
        for (int i = 1; i <= 4; i++) {
            // Non-period rows at 1 to 4 days ago, each flagged as having a note. Day 2 gets the
            // ovulation value that lists as Positive, and day 4 only a weight of 60.
            PeriodDatesEntityModel row = new PeriodDatesEntityModel(today() - i * day, false);
            row.setNote(true);
            if (i == 2) row.setOvulation(1);
            if (i == 4) row.setWeight(60);
            db.periodDateDao().insert(row);
        }
        // The side tables key by date text, so the millis are passed as a string. Symptom index 6
        // on day 1 lists as Headache, and pill index 1 on day 3 as Take pill.
        db.noteDao().executeQuery(new SimpleSQLiteQuery("insert into symptoms values(?,6)", new Object[]{"" + (today() - day)}));
        db.noteDao().executeQuery(new SimpleSQLiteQuery("insert into contraceptivePill values(?,1)", new Object[]{"" + (today() - 3 * day)}));
        showRecords(intent);
    }

    private void showRecords(Intent intent) throws Exception {
        main = main(intent);
        main.findViewById(R.id.linRecord).performClick();
        // Runs the posted work of the tab switch, so the fragment's view and adapter exist before
        // record() and rows() read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View record() {
        return main.getSupportFragmentManager().findFragmentByTag("5").getView();
    }

    /** Each row as "days ago: chip, chip". */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (RecordRowModelParent row : ((RecordParentAdapter) ((RecyclerView) record().findViewById(R.id.recycler)).getAdapter()).getArrayList()) {
            // Days ago comes from integer division: a row dated two days before today() starts
            // with "2:".
            StringBuilder text = new StringBuilder((today() - row.getDateInMillis()) / day + ":");
            // The first chip follows a space and later ones a comma and space, giving "1:
            // Headache" for a single chip.
            for (int i = 0; i < row.getArrayList().size(); i++) text.append(i > 0 ? ", " : " ").append(row.getArrayList().get(i).getTitleWithExtratext(context));
            rows.add(text.toString());
        }
        return rows;
    }

    /** Opens the filter from the FAB, taps the chips, then taps save (or reset and yes) and returns. */
    private void filter(boolean reset, String... chips) throws Exception {
        record().findViewById(R.id.imgFilter).performClick();
        Intent intent = started(main, AddEditRecordFilterActivity.class);
        AddEditRecordFilterActivity filter = open(AddEditRecordFilterActivity.class, intent);
        // The filter screen keeps the last saved selection, so each tap toggles a chip. Passing
        // "Headache" again after a Headache filter deselects it.
        for (String chip : chips) tap(filter, chip);
        if (reset) {
            filter.findViewById(R.id.imgShare).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        } else {
            filter.findViewById(R.id.imgAdd).performClick();
        }
        back(main, intent, filter);
    }

    private int filterIcon() {
        // The resource id the filter icon's drawable was loaded from, which tells filter_filled
        // apart from filter_empty.
        return shadowOf(((ImageView) record().findViewById(R.id.imgFilter)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void emptyStateShowsWhenNothingIsLogged() throws Exception {
        showRecords(setUp());
        assertEquals(View.VISIBLE, record().findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, record().findViewById(R.id.linData).getVisibility());
        assertTrue(find(record(), context.getString(R.string.noDataTitleRecord)).isShown());
        assertTrue(find(record(), context.getString(R.string.noDataDescRecord)).isShown());
        // With nothing logged, the filter button only shows the no-data toast, and no filter
        // screen is started.
        record().findViewById(R.id.imgFilter).performClick();
        assertEquals(context.getString(R.string.noDataTitleRecord), ShadowToast.getTextOfLatestToast());
        assertNull(started(main, AddEditRecordFilterActivity.class));
    }

    @Test
    public void filterBySymptomOvulationOrPillKeepsOnlyTheMatchingDays() throws Exception {
        recordsOfFourDays();
        assertEquals(List.of("1: Headache", "2: Positive", "3: Take pill", "4: 60  kg"), rows());
        filter(false, "Headache");
        assertEquals(List.of("1: Headache"), rows());
        assertEquals(R.drawable.filter_filled, filterIcon());
        // Tapping Headache again clears it, leaving only Positive. The next call likewise swaps
        // Positive for Take pill.
        filter(false, "Headache", "Positive");
        assertEquals(List.of("2: Positive"), rows());
        filter(false, "Positive", "Take pill");
        assertEquals(List.of("3: Take pill"), rows());
    }

    @Test
    public void resetClearsTheFilter() throws Exception {
        recordsOfFourDays();
        filter(false, "Take pill");
        // Reset with no chips tapped confirms the dialog and clears the filter. All four days
        // return and the icon goes back to empty.
        filter(true);
        assertEquals(4, rows().size());
        assertEquals(R.drawable.filter_empty, filterIcon());
    }

    /** A day logged under a filter stays in the full list that comes back when the tab is left. */
    @Test
    public void dayLoggedUnderAFilterJoinsTheFullListOnLeavingTheTab() throws Exception {
        recordsOfFourDays();
        filter(false, "Headache");
        // Logs a headache for today from the main screen while the Headache filter is on.
        main.findViewById(R.id.cardAddNote).performClick();
        Intent opened = started(main, AddEditNoteActivity.class);
        AddEditNoteActivity log = open(AddEditNoteActivity.class, opened);
        tap(log, "Headache");
        log.findViewById(R.id.imgAdd).performClick();
        settle();
        back(main, opened, log);
        // The filtered list takes the new day straight away, listed ahead of yesterday's row.
        assertEquals(List.of("0: Headache", "1: Headache"), rows());
        // rows() still finds the Records fragment by its tag after the switch, so it reads the
        // list as it stands once the tab is left.
        main.findViewById(R.id.linToday).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("0: Headache", "1: Headache", "2: Positive", "3: Take pill", "4: 60  kg"), rows());
    }
}
