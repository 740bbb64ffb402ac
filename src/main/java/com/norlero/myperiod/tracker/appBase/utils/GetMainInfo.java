package com.norlero.myperiod.tracker.appBase.utils;

import com.example.mycalcommon.DayDetailModel;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.MainInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Builds what the Today screen shows for a selected day: the day of its cycle, whether it is a
 * period, fertile or ovulation day, and the days left to the next period.
 */
public class GetMainInfo {

    /**
     * Cycles start on the first day of each run of period days in daysList, stored or predicted;
     * a run ends where the next period day is ten or more days later, the gap rule of
     * AppConstants.getCheckDiff. The stored starts in firstDates are among these, and daysList also
     * holds the predicted ones, so only daysList is read. dayDetail gives the selected day's type.
     * As in AppConstants.getMatchedDate, a day after the last period day is in no known cycle.
     */
    public static MainInfo getSelectedDateStatus(long selectedMillis, List<DayDetailModel> daysList, DayDetailModel dayDetail, ArrayList<Long> firstDates) {
        MainInfo mainInfo = new MainInfo();
        // Nothing is known until MainActivity has loaded the day list.
        if (daysList.isEmpty())
            return mainInfo;

        long cycleStart = 0, nextStart = 0, lastPeriodDay = 0;
        for (int i = 0; i < daysList.size(); i++) {
            if (daysList.get(i).getType() != 1)
                continue;
            long day = daysList.get(i).getDateInMillis();
            if (lastPeriodDay == 0 || getDaysBetween(lastPeriodDay, day) >= 10) {
                if (getDaysBetween(day, selectedMillis) >= 0)
                    cycleStart = day;
                else if (nextStart == 0)
                    nextStart = day;
            }
            lastPeriodDay = day;
        }

        if (cycleStart != 0 && getDaysBetween(selectedMillis, lastPeriodDay) >= 0)
            mainInfo.setDayStatus("Day " + (getDaysBetween(cycleStart, selectedMillis) + 1) + " of cycle");
        if (dayDetail.getType() == 1) {
            mainInfo.setTopText("Period");
        } else if (nextStart != 0) {
            long days = getDaysBetween(selectedMillis, nextStart);
            mainInfo.setTopText("Period in " + days + (days == 1 ? " day" : " days"));
        }

        mainInfo.setIconVisible(dayDetail.getType() >= 1 && dayDetail.getType() <= 3);
        if (dayDetail.getType() == 3) {
            mainInfo.setCommentStatus("Ovulation day, high chance of getting pregnant");
            mainInfo.setIcon(R.drawable.fertile_peak);
        } else if (dayDetail.getType() == 2) {
            mainInfo.setCommentStatus("High chance of getting pregnant");
            mainInfo.setIcon(R.drawable.fertile_high);
        } else {
            mainInfo.setCommentStatus("Low chance of getting pregnant");
            if (dayDetail.getType() == 1)
                mainInfo.setIcon(R.drawable.flow_medium);
        }
        return mainInfo;
    }

    /**
     * Whole calendar days from one day to another, times of day ignored; rounded, so a day
     * shortened by a change to summer time still counts.
     */
    private static long getDaysBetween(long startMillis, long endMillis) {
        return Math.round((getDayStart(endMillis) - getDayStart(startMillis)) / (24 * 60 * 60 * 1000d));
    }

    private static long getDayStart(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
