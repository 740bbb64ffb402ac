package devs.mulham.horizontalcalendar;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Stand-in for the horizontal date strip library devs.mulham.horizontalcalendar (a fork no
 * registry serves), written from its callers: the day cells of the strip (top, middle and bottom
 * texts and a bar in the colour of the day's type) and the look-up of a day's details.
 */
public class HorizontalCalendarAdapter extends RecyclerView.Adapter<HorizontalCalendarAdapter.DayHolder> {
    static final int COLOR_PERIOD = 0xFFE53935, COLOR_PREDICTED = 0xFFF48FB1,
            COLOR_FERTILE = 0xFF81C784, COLOR_OVULATION = 0xFF1B5E20, COLOR_SELECTED = 0x33FFFFFF;

    private final HorizontalCalendar calendar;
    private HashMap<CalendarDay, DayDetailModel> daysDetailMap;
    private final SimpleDateFormat topFormat, middleFormat, bottomFormat;

    HorizontalCalendarAdapter(HorizontalCalendar calendar, HashMap<CalendarDay, DayDetailModel> daysDetailMap) {
        this.calendar = calendar;
        this.daysDetailMap = daysDetailMap;
        topFormat = new SimpleDateFormat(calendar.formatTopText, Locale.getDefault());
        middleFormat = new SimpleDateFormat(calendar.formatMiddleText, Locale.getDefault());
        bottomFormat = new SimpleDateFormat(calendar.formatBottomText, Locale.getDefault());
    }

    /** The map's model for the day, or a plain model of that day when the map has none. */
    public DayDetailModel getDayDetails(CalendarDay calendarDay, HashMap<CalendarDay, DayDetailModel> daysDetailMap) {
        DayDetailModel model = daysDetailMap == null ? null : daysDetailMap.get(calendarDay);
        return model != null ? model : new DayDetailModel(calendarDay.getTimeInMillis());
    }

    void setDaysDetailMap(HashMap<CalendarDay, DayDetailModel> daysDetailMap) {
        this.daysDetailMap = daysDetailMap;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return calendar.numberOfDates;
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(calendar.getCellWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        float density = parent.getResources().getDisplayMetrics().density;
        DayHolder holder = new DayHolder(cell);
        holder.top = addText(cell, 12);
        holder.middle = addText(cell, 20);
        holder.middle.setTypeface(Typeface.DEFAULT_BOLD);
        holder.bottom = addText(cell, 12);
        holder.mark = new View(parent.getContext());
        LinearLayout.LayoutParams markParams = new LinearLayout.LayoutParams((int) (24 * density), (int) (4 * density));
        markParams.topMargin = markParams.bottomMargin = (int) (2 * density);
        cell.addView(holder.mark, markParams);
        cell.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) calendar.select(position, true, true);
        });
        return holder;
    }

    private TextView addText(LinearLayout cell, int sizeSp) {
        TextView text = new TextView(cell.getContext());
        text.setTextSize(sizeSp);
        text.setGravity(Gravity.CENTER);
        cell.addView(text);
        return text;
    }

    @Override
    public void onBindViewHolder(DayHolder holder, int position) {
        Calendar date = calendar.getDateAt(position);
        boolean selected = position == calendar.getSelectedDatePosition();
        holder.top.setText(topFormat.format(date.getTime()));
        holder.middle.setText(middleFormat.format(date.getTime()));
        holder.bottom.setText(bottomFormat.format(date.getTime()));
        holder.top.setVisibility(calendar.showTopText ? View.VISIBLE : View.GONE);
        holder.bottom.setVisibility(calendar.showBottomText ? View.VISIBLE : View.GONE);
        int textColor = selected ? calendar.textColorSelected : calendar.textColorNormal;
        holder.top.setTextColor(textColor);
        holder.bottom.setTextColor(textColor);
        holder.middle.setTextColor(selected ? calendar.middleColorSelected : calendar.middleColorNormal);
        holder.itemView.setBackgroundColor(selected ? COLOR_SELECTED : Color.TRANSPARENT);
        DayDetailModel model = getDayDetails(new CalendarDay(date), daysDetailMap);
        holder.mark.setBackgroundColor(markColor(model));
    }

    private static int markColor(DayDetailModel model) {
        switch (model.getType()) {
            case 1:
                return model.isFromDB() ? COLOR_PERIOD : COLOR_PREDICTED;
            case 2:
                return COLOR_FERTILE;
            case 3:
                return COLOR_OVULATION;
            default:
                return Color.TRANSPARENT;
        }
    }

    static class DayHolder extends RecyclerView.ViewHolder {
        TextView top, middle, bottom;
        View mark;

        DayHolder(View itemView) {
            super(itemView);
        }
    }
}
