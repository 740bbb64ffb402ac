/*
 * Drives the Today tab of the main screen after a period is stored at day -30, which puts the next
 * predicted start at -2. One test swipes the day strip and checks the selected date, cycle day and
 * toolbar title. The other follows the Log period button into the Calendar tab's edit mode and
 * back out. tearDown closes the database after each test.
 */
package com.norlero.myperiod.tracker.appBase.view.period;

import static com.norlero.myperiod.tracker.appBase.view.main.MainScreen.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.mycalcommon.CalendarDay;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import jutt.com.zcalenderview.ZCalenderView;

/** The Today tab after the README start with a period stored 30 days ago. */
@RunWith(RobolectricTestRunner.class)
public class TodayFragmentTest {

    @After
    public void tearDown() throws Exception {
        closeDatabase();
    }

    @Test
    public void swipesMoveTheSelectedDayWithItsCycleStateAndTitle() throws Exception {
        MainActivity main = start(-30);
        View today = tab(main, "1");
        // A swipe of -300 moves one day ahead, to day 1. Counting from the predicted start at -2
        // (-2, -1, 0, 1), day 1 is day 4 of the cycle.
        swipe(today.findViewById(R.id.swipeView), -300);
        assertEquals(AppConstants.getFormattedDate(day(1), Constants.DISPLAY_DATE_YEAR), text(today, R.id.dateSelected));
        assertEquals("Day 4 of cycle", text(today, R.id.cycleDay));
        // Away from today, the toolbar shows the selected day's month and year instead of "Today".
        assertEquals(AppConstants.getFormattedDate(day(1), Constants.DISPLAY_MONTH_YEAR), main.textTitle.getText().toString());

        swipe(today.findViewById(R.id.swipeView), 300);
        assertEquals("Today", main.textTitle.getText().toString());
        // A second +300 swipe goes to the day before today, -1, which is day 2 of the cycle.
        swipe(today.findViewById(R.id.swipeView), 300);
        assertEquals("Day 2 of cycle", text(today, R.id.cycleDay));
    }

    @Test
    public void logPeriodOpensTheCalendarInEditModeWhichBackLeaves() throws Exception {
        MainActivity main = start(-30);
        assertEquals(main.getString(R.string.logPeriod), text(tab(main, "1"), R.id.editLogText));
        tab(main, "1").findViewById(R.id.linEditPeriod).performClick();
        settle(2);
        assertEquals("Calendar", main.textTitle.getText().toString());
        // Edit mode shows the editing calendar in the Calendar tab and hides the bottom tab bar.
        assertEquals(View.VISIBLE, tab(main, "2").findViewById(R.id.calViewEdit).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.linBottomTab).getVisibility());
        // The edit calendar opens with days already selected, among them the stored start -30,
        // today and day 4.
        List<CalendarDay> selected = ((ZCalenderView) tab(main, "2").findViewById(R.id.calendarViewEdit)).getSelectedDaysList();
        assertTrue(selected.contains(new CalendarDay(day(-30))));
        assertTrue(selected.contains(new CalendarDay(day(0))));
        assertTrue(selected.contains(new CalendarDay(day(4))));

        // In edit mode, back closes edit mode rather than the activity, and the bottom tabs
        // return.
        main.onBackPressed();
        assertEquals(View.GONE, tab(main, "2").findViewById(R.id.calViewEdit).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.linBottomTab).getVisibility());
    }
}
