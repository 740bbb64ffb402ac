package jutt.com.zcalenderview;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for the month calendar library jutt.com.zcalenderview (a fork no registry serves),
 * written from its callers: the month grids of a ZCalenderView, one item per month. A day's
 * circle shows its type from the events map (stored period red, predicted period pink, fertile
 * light green, ovulation dark green), a blue dot a note, a ring (or, in edit mode, red) a
 * selected day; today's number is bold.
 */
public class SimpleMonthAdapter extends RecyclerView.Adapter<SimpleMonthAdapter.MonthHolder> {
    static final int COLOR_PERIOD = 0xFFE53935, COLOR_PREDICTED = 0xFFF8BBD0, COLOR_FERTILE = 0xFFC8E6C9,
            COLOR_OVULATION = 0xFF2E7D32, COLOR_NOTE = 0xFF1E88E5, COLOR_RING = 0xFF3949AB,
            COLOR_TEXT = 0xFF424242, COLOR_TEXT_PREDICTED = 0xFF880E4F, COLOR_TEXT_FERTILE = 0xFF1B5E20;

    private final ZCalenderView calenderView;
    private final SimpleDateFormat titleFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

    SimpleMonthAdapter(ZCalenderView calenderView) {
        this.calenderView = calenderView;
    }

    @Override
    public int getItemCount() {
        return calenderView.monthCount;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout month = new LinearLayout(parent.getContext());
        month.setOrientation(LinearLayout.VERTICAL);
        month.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MonthHolder holder = new MonthHolder(month);
        holder.title = new TextView(parent.getContext());
        holder.title.setTextSize(16);
        holder.title.setTypeface(Typeface.DEFAULT_BOLD);
        holder.title.setTextColor(COLOR_TEXT);
        holder.title.setGravity(Gravity.CENTER);
        holder.title.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        month.addView(holder.title);
        for (int row = 0; row < 6; row++) {
            holder.rows[row] = new LinearLayout(parent.getContext());
            month.addView(holder.rows[row], new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
            for (int column = 0; column < 7; column++) {
                int index = row * 7 + column;
                FrameLayout cell = new FrameLayout(parent.getContext());
                holder.rows[row].addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                TextView day = new TextView(parent.getContext());
                day.setGravity(Gravity.CENTER);
                day.setTextSize(14);
                cell.addView(day, new FrameLayout.LayoutParams((int) (36 * density), (int) (36 * density), Gravity.CENTER_HORIZONTAL));
                View dot = new View(parent.getContext());
                GradientDrawable dotShape = new GradientDrawable();
                dotShape.setShape(GradientDrawable.OVAL);
                dotShape.setColor(COLOR_NOTE);
                dot.setBackground(dotShape);
                cell.addView(dot, new FrameLayout.LayoutParams((int) (6 * density), (int) (6 * density), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
                day.setOnClickListener(v -> {
                    if (v.getTag() != null) calenderView.onDayClicked((CalendarDay) v.getTag());
                });
                holder.days[index] = day;
                holder.dots[index] = dot;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        float density = holder.itemView.getResources().getDisplayMetrics().density;
        Calendar month = calenderView.getMonth(position);
        holder.title.setText(titleFormat.format(month.getTime()));
        int offset = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        int daysInMonth = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        CalendarDay today = new CalendarDay(Calendar.getInstance());
        for (int index = 0; index < 42; index++) {
            TextView text = holder.days[index];
            int dayOfMonth = index - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                text.setTag(null);
                text.setText("");
                text.setBackground(null);
                holder.dots[index].setVisibility(View.INVISIBLE);
                continue;
            }
            CalendarDay day = new CalendarDay(month.get(Calendar.YEAR), month.get(Calendar.MONTH), dayOfMonth);
            DayDetailModel model = calenderView.eventsHashMap == null ? null : calenderView.eventsHashMap.get(day);
            boolean selected = calenderView.selectedDaysList.contains(day);
            int fill = Color.TRANSPARENT, textColor = COLOR_TEXT;
            if (model != null && model.getType() == 1) {
                fill = model.isFromDB() ? COLOR_PERIOD : COLOR_PREDICTED;
                textColor = model.isFromDB() ? Color.WHITE : COLOR_TEXT_PREDICTED;
            } else if (model != null && model.getType() == 2) {
                fill = COLOR_FERTILE;
                textColor = COLOR_TEXT_FERTILE;
            } else if (model != null && model.getType() == 3) {
                fill = COLOR_OVULATION;
                textColor = Color.WHITE;
            }
            if (selected && calenderView.isForEdit) {
                fill = COLOR_PERIOD;
                textColor = Color.WHITE;
            }
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(fill);
            if (selected && !calenderView.isForEdit) circle.setStroke((int) (2 * density), COLOR_RING);
            text.setTag(day);
            text.setText(String.valueOf(dayOfMonth));
            text.setTextColor(textColor);
            text.setTypeface(day.equals(today) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            text.setBackground(circle);
            holder.dots[index].setVisibility(model != null && model.isNote() ? View.VISIBLE : View.INVISIBLE);
        }
        int rowsUsed = (offset + daysInMonth + 6) / 7;
        for (int row = 0; row < 6; row++)
            holder.rows[row].setVisibility(row < rowsUsed || !calenderView.enableHeightResize ? View.VISIBLE : View.GONE);
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        TextView title;
        final LinearLayout[] rows = new LinearLayout[6];
        final TextView[] days = new TextView[42];
        final View[] dots = new View[42];

        MonthHolder(View itemView) {
            super(itemView);
        }
    }

    /** The first and the last day of a range of days. */
    public static class SelectedDays<K> {
        private final K first, last;

        public SelectedDays(K first, K last) {
            this.first = first;
            this.last = last;
        }

        public K getFirst() {
            return first;
        }

        public K getLast() {
            return last;
        }
    }
}
