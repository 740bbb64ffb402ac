package devs.mulham.horizontalcalendar;

import android.graphics.Color;
import android.view.View;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.TimeZone;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

/**
 * Stand-in for the horizontal date strip library devs.mulham.horizontalcalendar (a fork no
 * registry serves), written from its callers: a strip of days over a range, shown in a
 * HorizontalCalendarView, with one selected day. Selecting a day centres it and tells the
 * listener; day details come from the events map.
 */
public class HorizontalCalendar {
    public HorizontalCalendarAdapter mCalendarAdapter;

    final HorizontalCalendarView calendarView;
    final Calendar startDate;
    final int numberOfDates;
    final int datesNumberOnScreen;
    final String formatTopText, formatMiddleText, formatBottomText;
    final boolean showTopText, showBottomText;
    final int textColorNormal, textColorSelected, middleColorNormal, middleColorSelected;
    private HorizontalCalendarListener calendarListener;
    private int selectedPosition;

    private HorizontalCalendar(Builder builder) {
        ConfigBuilder config = builder.configBuilder;
        calendarView = builder.rootView.findViewById(builder.viewId);
        startDate = (Calendar) builder.startDate.clone();
        datesNumberOnScreen = builder.datesNumberOnScreen;
        formatTopText = config.formatTopText;
        formatMiddleText = config.formatMiddleText;
        formatBottomText = config.formatBottomText;
        showTopText = config.showTopText;
        showBottomText = config.showBottomText;
        textColorNormal = config.textColorNormal;
        textColorSelected = config.textColorSelected;
        middleColorNormal = config.middleColorNormal;
        middleColorSelected = config.middleColorSelected;
        numberOfDates = positionOf(builder.endDate) + 1;
        mCalendarAdapter = new HorizontalCalendarAdapter(this, builder.eventsMap);
        calendarView.setAdapter(mCalendarAdapter);
        Calendar selected = builder.defaultSelectedDate != null ? builder.defaultSelectedDate : Calendar.getInstance();
        select(positionOf(selected), false, false);
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    public Calendar getSelectedDate() {
        return getDateAt(selectedPosition);
    }

    public int getSelectedDatePosition() {
        return selectedPosition;
    }

    /** Selects the day at position (ignored outside the range), centres it and tells the listener. */
    public void centerCalendarToPosition(int position) {
        select(position, true, true);
    }

    /** Selects today and tells the listener; immediate jumps to it, else the strip scrolls. */
    public void goToday(boolean immediate) {
        select(positionOf(Calendar.getInstance()), !immediate, true);
    }

    /** Scrolls smoothly to today and selects it; the listener is told when notify is set. */
    public void goTodaySmooth(boolean notify) {
        select(positionOf(Calendar.getInstance()), true, notify);
    }

    /** Marks the days from this map from now on. */
    public void setDaysDetailMap(HashMap<CalendarDay, DayDetailModel> daysDetailMap) {
        mCalendarAdapter.setDaysDetailMap(daysDetailMap);
    }

    void select(int position, boolean smooth, boolean notify) {
        if (position < 0 || position >= numberOfDates) return;
        int old = selectedPosition;
        selectedPosition = position;
        mCalendarAdapter.notifyItemChanged(old);
        mCalendarAdapter.notifyItemChanged(position);
        calendarView.center(position, getCellWidth(), smooth);
        if (notify && calendarListener != null)
            calendarListener.onDateSelected(getDateAt(position), position);
    }

    int getCellWidth() {
        return calendarView.getStripWidth() / datesNumberOnScreen;
    }

    /** The day at position: the range start plus position days, at the start's time of day. */
    Calendar getDateAt(int position) {
        Calendar date = (Calendar) startDate.clone();
        date.add(Calendar.DAY_OF_MONTH, position);
        return date;
    }

    int positionOf(Calendar date) {
        return (int) (dayNumber(date) - dayNumber(startDate));
    }

    /** Days since 1970-01-01 of the date's local calendar day. */
    private static long dayNumber(Calendar date) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis() / (24L * 60 * 60 * 1000);
    }

    public static class Builder {
        final View rootView;
        final int viewId;
        Calendar startDate, endDate, defaultSelectedDate;
        int datesNumberOnScreen = 5;
        HashMap<CalendarDay, DayDetailModel> eventsMap;
        final ConfigBuilder configBuilder = new ConfigBuilder(this);

        /** rootView holds the HorizontalCalendarView with the id viewId. */
        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int datesNumberOnScreen) {
            this.datesNumberOnScreen = datesNumberOnScreen;
            return this;
        }

        public ConfigBuilder configure() {
            return configBuilder;
        }

        public Builder defaultSelectedDate(Calendar defaultSelectedDate) {
            this.defaultSelectedDate = defaultSelectedDate;
            return this;
        }

        public Builder addEventsMap(HashMap<CalendarDay, DayDetailModel> eventsMap) {
            this.eventsMap = eventsMap;
            return this;
        }

        public HorizontalCalendar build() {
            return new HorizontalCalendar(this);
        }
    }

    /** Texts and colours of the day cells. */
    public static class ConfigBuilder {
        private final Builder builder;
        String formatTopText = "MMM", formatMiddleText = "dd", formatBottomText = "EEE";
        boolean showTopText = true, showBottomText = true;
        int textColorNormal = Color.LTGRAY, textColorSelected = Color.WHITE;
        int middleColorNormal = Color.LTGRAY, middleColorSelected = Color.WHITE;

        ConfigBuilder(Builder builder) {
            this.builder = builder;
        }

        /** The formats are SimpleDateFormat patterns. */
        public ConfigBuilder formatTopText(String format) {
            formatTopText = format;
            return this;
        }

        public ConfigBuilder formatMiddleText(String format) {
            formatMiddleText = format;
            return this;
        }

        public ConfigBuilder formatBottomText(String format) {
            formatBottomText = format;
            return this;
        }

        public ConfigBuilder showTopText(boolean show) {
            showTopText = show;
            return this;
        }

        public ConfigBuilder showBottomText(boolean show) {
            showBottomText = show;
            return this;
        }

        /** Colours of the top and bottom texts. */
        public ConfigBuilder textColor(int normal, int selected) {
            textColorNormal = normal;
            textColorSelected = selected;
            return this;
        }

        public ConfigBuilder colorTextMiddle(int normal, int selected) {
            middleColorNormal = normal;
            middleColorSelected = selected;
            return this;
        }

        public Builder end() {
            return builder;
        }
    }
}
