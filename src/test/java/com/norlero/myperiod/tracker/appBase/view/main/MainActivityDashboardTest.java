/*
 * Robolectric tests that build the dashboard and drawer activities directly, tap each row of their
 * RecyclerView by adapter position, and check what the tap started or changed. Every check goes
 * through tap, which returns the next started activity's intent, or null when the row only shows a
 * dialog or changes the screen in place. checkCommonEntries holds the assertions for the five rows
 * that both screens list one after another from position 3.
 */
package com.norlero.myperiod.tracker.appBase.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.view.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The dashboard and drawer screens, which nothing starts: each entry does what its code says.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityDashboardTest {

    /** Taps the row at pos and returns the screen the tap started, if any. */
    private Intent tap(Activity activity, int recyclerId, int pos) {
        RecyclerView recycler = activity.findViewById(recyclerId);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled to and the looper idled to run layout before the lookup.
        recycler.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        recycler.findViewHolderForAdapterPosition(pos).itemView.performClick();
        // Advancing the main looper by a second lets delayed work posted by the click run before
        // the started activities are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Rate, feedback, share, privacy and terms at positions first..first+4. */
    private void checkCommonEntries(Activity activity, int recyclerId, int first) {
        // The rate row starts nothing; instead the most recent dialog shown must be a
        // RatingDialog.
        assertNull(tap(activity, recyclerId, first));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        // Feedback goes out as a SENDTO intent, and share is wrapped in a chooser; privacy and
        // terms are told apart only by their data Uri.
        assertEquals(Intent.ACTION_SENDTO, tap(activity, recyclerId, first + 1).getAction());
        assertEquals(Intent.ACTION_CHOOSER, tap(activity, recyclerId, first + 2).getAction());
        assertEquals(Uri.parse(Constants.PRIVACY_POLICY_URL), tap(activity, recyclerId, first + 3).getData());
        assertEquals(Uri.parse(Constants.TERMS_OF_SERVICE_URL), tap(activity, recyclerId, first + 4).getData());
    }

    @Test
    public void dashboardEntriesOpenWhatTheySay() {
        MainActivityDashboard dashboard = Robolectric.buildActivity(MainActivityDashboard.class).setup().get();
        // Rows 0 and 1 start no activity on the dashboard; row 2 opens the settings screen.
        assertNull(tap(dashboard, R.id.recycler, 0));
        assertNull(tap(dashboard, R.id.recycler, 1));
        assertEquals(SettingActivity.class.getName(), tap(dashboard, R.id.recycler, 2).getComponent().getClassName());
        checkCommonEntries(dashboard, R.id.recycler, 3);
    }

    @Test
    public void drawerEntriesOpenWhatTheySay() {
        MainActivityDrawer drawer = Robolectric.buildActivity(MainActivityDrawer.class).setup().get();
        // Row 1 renames the toolbar to "Demo list" and row 0 puts back the app name; tapping row 2
        // after row 1 also leaves the app name as the title.
        tap(drawer, R.id.recyclerDrawer, 1);
        assertEquals("Demo list", drawer.toolbarModel.getTitle());
        tap(drawer, R.id.recyclerDrawer, 0);
        assertEquals(drawer.getString(R.string.app_name), drawer.toolbarModel.getTitle());
        tap(drawer, R.id.recyclerDrawer, 1);
        tap(drawer, R.id.recyclerDrawer, 2);
        assertEquals(drawer.getString(R.string.app_name), drawer.toolbarModel.getTitle());
        checkCommonEntries(drawer, R.id.recyclerDrawer, 3);
    }
}
