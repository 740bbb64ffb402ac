package jutt.com.zcalenderview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shell of the stand-in for the month calendar library jutt.com.zcalenderview (not served by any registry), so that layouts and bindings
 * can name it; its members are being written.
 */
public class ZCalenderView extends FrameLayout {
    public ZCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
