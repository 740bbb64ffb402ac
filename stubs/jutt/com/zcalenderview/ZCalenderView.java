package jutt.com.zcalenderview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Stand-in for the month calendar library jutt.com.zcalenderview (a fork no registry serves),
 * written from its callers: a vertical list of month grids over a range, days marked from an
 * events map. A tap selects one day (a tap on it again clears it); in edit mode taps toggle days
 * of a multi-selection, and a tapped day that starts a period (the day before it unselected)
 * selects the period length's days from it.
 */
public class ZCalenderView extends RecyclerView {
    int monthCount;
    boolean isForEdit;
    boolean enableHeightResize = true;
    HashMap<CalendarDay, DayDetailModel> eventsHashMap;
    ArrayList<CalendarDay> selectedDaysList = new ArrayList<>();
    private int startYear, startMonth;
    private int periodLength = 1;
    private DatePickerController controller;
    private final SimpleMonthAdapter adapter;

    public ZCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new SimpleMonthAdapter(this);
        setAdapter(adapter);
    }

    /** Shows the months from start's to end's, opening on the current month. */
    public void setStartEnd(Calendar start, Calendar end) {
        startYear = start.get(Calendar.YEAR);
        startMonth = start.get(Calendar.MONTH);
        monthCount = monthPosition(end.get(Calendar.YEAR), end.get(Calendar.MONTH)) + 1;
        adapter.notifyDataSetChanged();
        scrollToToday();
    }

    public void setForEdit(boolean isForEdit) {
        this.isForEdit = isForEdit;
        adapter.notifyDataSetChanged();
    }

    public void setController(DatePickerController controller) {
        this.controller = controller;
    }

    /** When enabled a month takes only the week rows it needs, else always six. */
    public void setEnableHeightResize(boolean enableHeightResize) {
        this.enableHeightResize = enableHeightResize;
        adapter.notifyDataSetChanged();
    }

    /** The days to mark, kept by reference. */
    public void setEventsHashMap(HashMap<CalendarDay, DayDetailModel> eventsHashMap) {
        this.eventsHashMap = eventsHashMap;
        adapter.notifyDataSetChanged();
    }

    /** How many days a tap on a period's first day selects in edit mode. */
    public void setGetPeriodLength(int periodLength) {
        this.periodLength = periodLength;
    }

    public void scrollToToday() {
        scrollToMonth(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH));
    }

    public void scrollToSelectedDate(CalendarDay calendarDay) {
        scrollToMonth(calendarDay.getYear(), calendarDay.getMonth());
    }

    /** Selects a copy of the given days. */
    public void setSelectedDaysList(ArrayList<CalendarDay> selectedDaysList) {
        this.selectedDaysList = new ArrayList<>(selectedDaysList);
        adapter.notifyDataSetChanged();
    }

    /** The selected days (this view's own list). */
    public ArrayList<CalendarDay> getSelectedDaysList() {
        return selectedDaysList;
    }

    /** Selects the day as a tap would, without telling the controller; a selected day stays. */
    public void setSelectedDay(CalendarDay calendarDay) {
        if (!selectedDaysList.contains(calendarDay)) selectDay(calendarDay);
    }

    void onDayClicked(CalendarDay day) {
        if (selectedDaysList.contains(day)) {
            if (isForEdit) selectedDaysList.remove(day);
            else selectedDaysList.clear();
            adapter.notifyDataSetChanged();
            if (controller != null) controller.onDayOfMonthClear(selectedDaysList.isEmpty());
            return;
        }
        CalendarDay last = selectDay(day);
        if (controller == null) return;
        if (isForEdit) controller.onDateRangeSelected(new SimpleMonthAdapter.SelectedDays<>(day, last));
        DayDetailModel model = eventsHashMap == null ? null : eventsHashMap.get(day);
        controller.onDayOfMonthSelected(day, model != null ? model : new DayDetailModel(day.getTimeInMillis()));
    }

    /** Selects the day, or in edit mode the days it selects; returns the last of them. */
    private CalendarDay selectDay(CalendarDay day) {
        CalendarDay last = day;
        if (!isForEdit) {
            selectedDaysList.clear();
            selectedDaysList.add(day);
        } else {
            boolean startsPeriod = !selectedDaysList.contains(new CalendarDay(day.getYear(), day.getMonth(), day.getDay() - 1));
            int length = startsPeriod ? Math.max(periodLength, 1) : 1;
            for (int i = 0; i < length; i++) {
                last = new CalendarDay(day.getYear(), day.getMonth(), day.getDay() + i);
                if (!selectedDaysList.contains(last)) selectedDaysList.add(last);
            }
        }
        adapter.notifyDataSetChanged();
        return last;
    }

    /** The first day of the month at position. */
    Calendar getMonth(int position) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startYear, startMonth + position, 1);
        return month;
    }

    private int monthPosition(int year, int month) {
        return (year - startYear) * 12 + month - startMonth;
    }

    private void scrollToMonth(int year, int month) {
        int position = monthPosition(year, month);
        if (position >= 0 && position < monthCount)
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
    }
}
