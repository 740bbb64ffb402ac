package com.norlero.myperiod.tracker.appBase.utils;

import static com.norlero.myperiod.tracker.appBase.view.main.MainScreen.day;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.mycalcommon.DayDetailModel;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * The cycle rules as MainActivity.addAllPeriodDates joins them: getFirstDayOfList, then getDays
 * on the same rows, with the lengths from AppPref. Days are counted from today (day 0).
 */
@RunWith(RobolectricTestRunner.class)
public class AppConstantsCycleTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Stored period days -70; -48, -47; -20 to -17 (22 and 27 days apart), a note on day -6. */
    private List<PeriodDatesEntityModel> rows() {
        List<PeriodDatesEntityModel> rows = new ArrayList<>();
        for (int d : new int[]{-70, -48, -47, -20, -19, -18, -17})
            rows.add(new PeriodDatesEntityModel(day(d), true));
        PeriodDatesEntityModel note = new PeriodDatesEntityModel(day(-6), false);
        note.setNote(true);
        rows.add(note);
        return rows;
    }

    @Test
    public void runStartsPredictionOvulationAndFertileDays() {
        AppPref.setPeriodLength(context, 3);
        AppPref.setCycleLength(context, 30);
        AppPref.setOvulationLength(context, 14);
        List<PeriodDatesEntityModel> rows = rows();

        // The short runs before a gap are kept as cycle starts.
        ArrayList<Long> firstDates = AppConstants.getFirstDayOfList(context, rows);
        assertEquals(Arrays.asList(day(-70), day(-48), day(-20)), firstDates);

        List<DayDetailModel> days = AppConstants.getDays(context, rows, firstDates);
        // Types from day -70 to day 12 ('.' no entry): 1 period, 2 fertile, 3 ovulation.
        // Ovulation 14 days before each start but the first; 5 fertile days before it (never
        // reaching the previous period), 4 after; prediction 30 days after the last start.
        assertEquals("1..2222232222........." + "11.......2222232222........." + "1111.......2222232222........." + "111",
                types(days, -70, 12));
        // Predicted days and the marks of a predicted cycle are not from the database.
        assertFalse(days.get(days.indexOf(new DayDetailModel(day(10)))).isFromDB());
        assertFalse(days.get(days.indexOf(new DayDetailModel(day(-4)))).isFromDB());
        assertTrue(days.get(days.indexOf(new DayDetailModel(day(-34)))).isFromDB());
        assertTrue(days.get(days.indexOf(new DayDetailModel(day(-6)))).isNote());
    }

    /**
     * getMatchedDate and the Today screen's GetMainInfo give the same day of the cycle: counted
     * from the start of the run on or before the day, nothing before the first or after the last
     * period day.
     */
    @Test
    public void cycleDayMatchesTodayScreen() {
        List<PeriodDatesEntityModel> rows = rows();
        ArrayList<Long> firstDates = AppConstants.getFirstDayOfList(context, rows);
        List<DayDetailModel> days = AppConstants.getDays(context, rows, firstDates);
        long afterLast = days.get(days.size() - 1).getDateInMillis() + 86400000L * 2;
        long[] expected = {0, 1, 2, 19, 4, 21, 1, 0};
        long[] at = {day(-71), day(-70), day(-47), day(-30), day(-17), day(0), day(8), afterLast};
        for (int i = 0; i < at.length; i++) {
            assertEquals(expected[i], AppConstants.getMatchedDate(at[i], days));
            DayDetailModel detail = days.contains(new DayDetailModel(at[i])) ? days.get(days.indexOf(new DayDetailModel(at[i]))) : new DayDetailModel(at[i]);
            assertEquals(expected[i] == 0 ? "" : "Day " + expected[i] + " of cycle",
                    GetMainInfo.getSelectedDateStatus(at[i], days, detail, firstDates).getDayStatus());
        }
    }

    /** A day shortened by the change to summer time is still a whole day. */
    @Test
    public void diffDaysAcrossSpringClockChange() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            Calendar start = Calendar.getInstance();
            start.set(2024, Calendar.MARCH, 1, 0, 0, 0);
            Calendar end = Calendar.getInstance();
            end.set(2024, Calendar.APRIL, 1, 0, 0, 0);
            assertEquals(32, AppConstants.getDiffDays(start.getTimeInMillis(), end.getTimeInMillis()));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    private static String types(List<DayDetailModel> days, int from, int to) {
        StringBuilder types = new StringBuilder();
        for (int d = from; d <= to; d++) {
            int index = days.indexOf(new DayDetailModel(day(d)));
            types.append(index == -1 ? "." : String.valueOf(days.get(index).getType()));
        }
        return types.toString();
    }
}
