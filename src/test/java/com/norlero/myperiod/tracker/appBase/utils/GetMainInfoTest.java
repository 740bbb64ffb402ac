/*
 * Checks the cycle-day text, the top text and the icon that GetMainInfo.getSelectedDateStatus
 * gives for chosen moments in March 2024. It works from one list of day records and one list of
 * cycle start dates. Each query goes through info, which picks the stored record for that instant
 * or, failing that, a bare record carrying only the instant.
 */
package com.norlero.myperiod.tracker.appBase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.mycalcommon.DayDetailModel;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.MainInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class GetMainInfoTest {

    /**
     * March: stored period 1-3, fertile 12-13, ovulation 14, predicted period 29-31.
     */
    @Test
    public void cycleDayStateAndDaysToNextPeriod() {
        // Matching these rows against the Javadoc, type 1 is a period day, 2 a fertile day and 3
        // ovulation. The last flag is true only for the stored days 1-3 and false for the
        // predicted 29-31.
        List<DayDetailModel> days = new ArrayList<>();
        for (int d : new int[]{1, 2, 3})
            days.add(new DayDetailModel(day(d, 0), 1, false, true));
        days.add(new DayDetailModel(day(12, 0), 2, false, false));
        days.add(new DayDetailModel(day(13, 0), 2, false, false));
        days.add(new DayDetailModel(day(14, 0), 3, false, false));
        for (int d : new int[]{29, 30, 31})
            days.add(new DayDetailModel(day(d, 0), 1, false, false));
        // March 1 is the only cycle start, so every day number before the predicted period counts
        // from it.
        ArrayList<Long> firstDates = new ArrayList<>();
        firstDates.add(day(1, 0));

        // The selected time is 15:30 on the 2nd, yet the result is still day 2, so the time of day
        // does not shift the count.
        MainInfo period = info(day(2, 15), days, firstDates);
        assertEquals("Day 2 of cycle", period.getDayStatus());
        assertEquals("Period", period.getTopText());
        assertEquals(R.drawable.flow_medium, period.getIcon());

        MainInfo ovulation = info(day(14, 9), days, firstDates);
        assertEquals("Day 14 of cycle", ovulation.getDayStatus());
        // From the 14th to the predicted start on the 29th is 15 days.
        assertEquals("Period in 15 days", ovulation.getTopText());
        assertTrue(ovulation.isIconVisible());
        assertEquals(R.drawable.fertile_peak, ovulation.getIcon());

        assertEquals(R.drawable.fertile_high, info(day(12, 0), days, firstDates).getIcon());

        // At 23:30 on the 28th the predicted start is one day off, which gives the singular "day".
        // No record exists for the 28th, so no icon is shown.
        MainInfo plain = info(day(28, 23), days, firstDates);
        assertEquals("Day 28 of cycle", plain.getDayStatus());
        assertEquals("Period in 1 day", plain.getTopText());
        assertFalse(plain.isIconVisible());

        // On the predicted 30th the count starts again from the predicted start on the 29th,
        // giving day 2 instead of day 30.
        assertEquals("Day 2 of cycle", info(day(30, 0), days, firstDates).getDayStatus());
        // Day 0 rolls back to February 29, which is before the first start date, so the status is
        // empty.
        assertEquals("", info(day(0, 12), days, firstDates).getDayStatus());
    }

    private static MainInfo info(long millis, List<DayDetailModel> days, ArrayList<Long> firstDates) {
        int index = days.indexOf(new DayDetailModel(millis));
        // When indexOf finds no equal record, a bare record for the instant is used, as a caller
        // would pass for an unlogged day.
        DayDetailModel dayDetail = index == -1 ? new DayDetailModel(millis) : days.get(index);
        return GetMainInfo.getSelectedDateStatus(millis, days, dayDetail, firstDates);
    }

    private static long day(int dayOfMonth, int hour) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the seconds and milliseconds, so the same arguments always give the same
        // millis in the default time zone.
        calendar.clear();
        calendar.set(2024, Calendar.MARCH, dayOfMonth, hour, 30);
        return calendar.getTimeInMillis();
    }
}
