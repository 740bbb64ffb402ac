package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the horizontal date strip library devs.mulham.horizontalcalendar (a fork no
 * registry serves), written from its callers: the view of the strip, a horizontal list of day
 * cells that HorizontalCalendar fills.
 */
public class HorizontalCalendarView extends RecyclerView {
    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    /** The width the strip shares among its cells, the screen's before the first layout. */
    int getStripWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    /** Scrolls so that the cell at position sits in the middle of the strip. */
    void center(int position, int cellWidth, boolean smooth) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        if (!smooth) {
            layoutManager.scrollToPositionWithOffset(position, (getStripWidth() - cellWidth) / 2);
            return;
        }
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
    }
}
