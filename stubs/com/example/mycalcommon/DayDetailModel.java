package com.example.mycalcommon;

import java.util.Calendar;

/**
 * Stand-in for the calendar libraries' shared day detail (com.example.mycalcommon, not served by
 * any registry): a day and what it is in the cycle. type: 0 a stored day that is no period day,
 * 1 period (stored or predicted), 2 fertile, 3 ovulation. Equal to any other DayDetailModel of the
 * same local calendar day.
 */
public class DayDetailModel {
    private final long dateInMillis;
    private final int year, month, day;
    private int type;
    private boolean isNote;
    private boolean isFromDB;

    public DayDetailModel(long dateInMillis) {
        this(dateInMillis, 0, false, false);
    }

    public DayDetailModel(long dateInMillis, boolean isNote) {
        this(dateInMillis, 0, isNote, false);
    }

    public DayDetailModel(long dateInMillis, int type, boolean isNote, boolean isFromDB) {
        this.dateInMillis = dateInMillis;
        this.type = type;
        this.isNote = isNote;
        this.isFromDB = isFromDB;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateInMillis);
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    public long getDateInMillis() {
        return dateInMillis;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNote() {
        return isNote;
    }

    public void setNote(boolean note) {
        isNote = note;
    }

    public boolean isFromDB() {
        return isFromDB;
    }

    public void setFromDB(boolean fromDB) {
        isFromDB = fromDB;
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
        if (!(o instanceof DayDetailModel)) return false;
        DayDetailModel other = (DayDetailModel) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
