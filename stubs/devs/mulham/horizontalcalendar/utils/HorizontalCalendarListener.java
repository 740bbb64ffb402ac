package devs.mulham.horizontalcalendar.utils;

import java.util.Calendar;

/**
 * Stand-in for the horizontal date strip library devs.mulham.horizontalcalendar (a fork no
 * registry serves), written from its callers: told each time a day of the strip is selected.
 */
public abstract class HorizontalCalendarListener {

    /** date: the selected day (the range start's time of day); position: its index in the strip. */
    public abstract void onDateSelected(Calendar date, int position);
}
