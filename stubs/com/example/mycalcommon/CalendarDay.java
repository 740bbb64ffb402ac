package com.example.mycalcommon;

import java.util.Calendar;

/**
 * Stand-in for the calendar libraries' shared day model (com.example.mycalcommon, not served by
 * any registry): one calendar day in the local time zone. It keeps the millis it was given, and
 * is equal to any other CalendarDay of the same year, month and day.
 */
public class CalendarDay {
    private long timeInMillisLong;
    private int year, month, day;

    public CalendarDay(long timeInMillis) {
        setTimeInMillisLong(timeInMillis);
    }

    public CalendarDay(Calendar calendar) {
        this(calendar.getTimeInMillis());
    }

    public CalendarDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        setTimeInMillisLong(calendar.getTimeInMillis());
    }

    /** The millis given last, as they were given (0 when cleared). */
    public long getTimeInMillisLong() {
        return timeInMillisLong;
    }

    public void setTimeInMillisLong(long timeInMillis) {
        timeInMillisLong = timeInMillis;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    /** Local midnight of this day. */
    public long getTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTimeInMillis();
    }

    public int getYear() {
        return year;
    }

    /** 0-based, as Calendar.MONTH. */
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
