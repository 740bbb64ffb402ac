package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shell of the stand-in for the horizontal date strip library devs.mulham.horizontalcalendar (not served by any registry), so that layouts and bindings
 * can name it; its members are being written.
 */
public class HorizontalCalendarView extends FrameLayout {
    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
