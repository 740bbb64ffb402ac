package jutt.com.zcalenderview;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

/**
 * Stand-in for the month calendar library jutt.com.zcalenderview (a fork no registry serves),
 * written from its callers: told of taps on a ZCalenderView's days.
 */
public interface DatePickerController {

    /** A tapped day was selected; dayDetails is the events map's model, or a plain one. */
    void onDayOfMonthSelected(CalendarDay calendarDay, DayDetailModel dayDetails);

    /** A tapped selected day was unselected; isClear tells that no day is selected any more. */
    void onDayOfMonthClear(boolean isClear);

    /** In edit mode, the days from the tapped day to the last one its tap selected. */
    void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<CalendarDay> selectedDays);
}
