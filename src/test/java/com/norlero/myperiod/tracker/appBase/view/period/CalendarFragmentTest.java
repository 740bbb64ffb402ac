/*
 * Drives the Calendar tab of the main screen under Robolectric after MainScreen.start(-30) stores
 * a period that began 30 days ago. The tests read day marks straight out of the month calendar's
 * private events map. They also tap days in the normal view and in edit mode, open the legend and
 * info sheets, and compare the saved period rows in the Room database. Each test builds its own
 * activity through calendarTab, and tearDown closes the database after every test.
 */
package com.norlero.myperiod.tracker.appBase.view.period;

import static com.norlero.myperiod.tracker.appBase.view.main.MainScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TreeSet;

import jutt.com.zcalenderview.ZCalenderView;

/** The Calendar tab after the README start with a period stored 30 days ago (cycle 28, period 5, luteal 15). */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

    @After
    public void tearDown() throws Exception {
        // Runs after every test, passed or failed, so a later test does not inherit this one's
        // open database.
        closeDatabase();
    }

    /**
     * Starts the main screen with the period stored at day -30, then clicks the Calendar tab
     * button. It calls settle(2) before tests look up the tab's views.
     */
    private static MainActivity calendarTab() throws Exception {
        MainActivity main = start(-30);
        main.findViewById(R.id.linCalendar).performClick();
        settle(2);
        return main;
    }

    /** The day's model in the events map the month calendar marks its days from. */
    @SuppressWarnings("unchecked")
    private static DayDetailModel mark(MainActivity main, int offset) throws Exception {
        // eventsHashMap is private in ZCalenderView, so it is read by reflection. A day with no
        // entry gives null, which is how the tests see an unmarked day.
        Field events = ZCalenderView.class.getDeclaredField("eventsHashMap");
        events.setAccessible(true);
        return ((HashMap<CalendarDay, DayDetailModel>) events.get(tab(main, "2").findViewById(R.id.calendarView))).get(new CalendarDay(day(offset)));
    }

    /** Whether the month calendar's first visible month (its title) is the current month. */
    private static boolean opensOnThisMonth(ZCalenderView calendar) {
        // Assumes the title TextView is the first child of the calendar's first child. A layout
        // change there breaks the cast or lookup rather than the month compare.
        TextView title = (TextView) ((ViewGroup) calendar.getChildAt(0)).getChildAt(0);
        // Formats the current time with the same default locale and "MMMM yyyy" pattern, so the
        // check holds on whatever date the test runs.
        return new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date()).equals(title.getText().toString());
    }

    @Test
    public void marksStoredAndPredictedPeriodFertileAndOvulationDays() throws Exception {
        MainActivity main = calendarTab();
        // Day -30 is the stored period start, so it is a period mark (type 1) read from the
        // database. -30 + 28 = -2 is the predicted next start: the same type, but not from the
        // database.
        assertTrue(mark(main, -30).getType() == 1 && mark(main, -30).isFromDB());
        assertTrue(mark(main, -2).getType() == 1 && !mark(main, -2).isFromDB());
        // -17 is 15 days (the luteal length) before the predicted start at -2, and -22 is five
        // days earlier still. -10 lies after both and before the prediction, so it carries no
        // mark.
        assertEquals(3, mark(main, -17).getType());
        assertEquals(2, mark(main, -22).getType());
        assertNull(mark(main, -10));
    }

    @Test
    public void tappingADayShowsItsDetailsAndGoTodayScrollsBack() throws Exception {
        View calendar = tab(calendarTab(), "2");
        ZCalenderView days = calendar.findViewById(R.id.calendarView);
        assertTrue(opensOnThisMonth(days));
        // Day -29 is the second day of the stored period, which gives "2 Days of cycle" in the
        // detail text.
        tap(days, day(-29));
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.detailView).getVisibility());
        assertEquals(AppConstants.getFormattedDate(day(-29), Constants.DISPLAY_DATE) + ",2 Days of cycle", text(calendar, R.id.texDateDetail));

        // Clicking the already selected day a second time hides the detail panel again.
        find(days, new CalendarDay(day(-29))).performClick();
        assertEquals(View.GONE, calendar.findViewById(R.id.detailView).getVisibility());
        // Scrolls away to the first month first. The final check therefore shows that goToday
        // moved the list back to where today's cell can be found.
        days.scrollToPosition(0);
        settle(2);
        calendar.findViewById(R.id.goToday).performClick();
        settle(2);
        assertNotNull(find(days, new CalendarDay(day(0))));
    }

    @Test
    public void infoSheetsOpen() throws Exception {
        tab(calendarTab(), "2").findViewById(R.id.imgInfo).performClick();
        // The legend is the newest dialog, and each info tap opens a sheet that becomes the
        // newest. So getLatestDialog is read again after every tap, while legend keeps the first
        // reference.
        Dialog legend = ShadowDialog.getLatestDialog();
        assertTrue(legend.isShowing());
        legend.findViewById(R.id.infoFertile).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Fertile details", text(sheet, R.id.title));
        assertEquals(context().getString(R.string.title4), text(sheet, R.id.title1));
        legend.findViewById(R.id.infoO).performClick();
        assertEquals("Ovulation details", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.title));
    }

    @Test
    public void editingPeriodDaysSavesThemAndMovesThePredictions() throws Exception {
        MainActivity main = calendarTab();
        View calendar = tab(main, "2");
        calendar.findViewById(R.id.linEditPeriod).performClick();
        ZCalenderView edit = calendar.findViewById(R.id.calendarViewEdit);
        settle(2);
        assertTrue(opensOnThisMonth(edit));
        // In edit mode, tapping a stored day removes it and tapping a free day adds a period. -26
        // drops out of the stored run -30..-26, and -1 starts the five-day run -1..3 that the
        // expected set below holds.
        tap(edit, day(-1));
        tap(edit, day(-26));
        calendar.findViewById(R.id.linUpdate).performClick();
        // Saving writes to the database and recomputes the predictions, so it gets much more
        // settling than the view steps.
        settle(20);

        TreeSet<Long> stored = new TreeSet<>();
        // Only rows flagged as period are compared. The TreeSet sorts the millis, so the compare
        // ignores row order and duplicates.
        for (PeriodDatesEntityModel row : AppDataBase.getAppDatabase(context()).periodDateDao().getAll())
            if (row.isPeriod()) stored.add(row.getDateInMillis());
        TreeSet<Long> expected = new TreeSet<>();
        for (int offset : new int[]{-30, -29, -28, -27, -1, 0, 1, 2, 3}) expected.add(day(offset));
        assertEquals(expected, stored);
        assertEquals(View.GONE, calendar.findViewById(R.id.calViewEdit).getVisibility());
        // After saving, edit mode is closed and the toolbar title stays on Calendar.
        assertEquals("Calendar", main.textTitle.getText().toString());
        assertTrue(mark(main, 0).isFromDB());
        // The latest start is now -1, so the next prediction moves to -1 + 28 = 27 and day 26 must
        // no longer be a period mark. The Today tab, on day 0, reads day 2 of the new cycle.
        assertTrue(mark(main, 27).getType() == 1 && !mark(main, 27).isFromDB());
        assertFalse(mark(main, 26) != null && mark(main, 26).getType() == 1);
        assertEquals("Day 2 of cycle", text(tab(main, "1"), R.id.cycleDay));
    }
}
