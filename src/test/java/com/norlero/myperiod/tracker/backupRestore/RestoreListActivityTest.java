/*
 * Makes a local backup, changes the data, restores it from RestoreListActivity, and then deletes
 * the backup file from the same list. The restore must replace, not merge, the period rows and
 * bring back the backed-up cycle length. Deleting must empty both the local backup folder and the
 * list. BackupTestData supplies the logged day, the waits and the database reset before and after
 * the test.
 */
package com.norlero.myperiod.tracker.backupRestore;

import static com.norlero.myperiod.tracker.backupRestore.BackupTestData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDateDao;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RestoreListActivityTest {

    @Before
    @After
    public void dropDatabase() throws Exception {
        BackupTestData.dropDatabase();
    }

    @Test
    public void aLocalBackupRestoresAndIsDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The row at 1000L millis is the only period row in the backup.
        PeriodDateDao dao = BackupTestData.logDays(1000L).periodDateDao();
        AppPref.setCycleLength(app, 31);
        // A local backup as SettingActivity.backupData(true) makes it.
        Activity maker = Robolectric.buildActivity(RestoreListActivity.class).setup().get();
        boolean[] made = {false};
        new BackupRestore(maker).backupRestore(new BackupRestoreProgress(maker), true, true, null, false, new OnBackupRestore() {
            public void onSuccess(boolean success) {
                made[0] = success;
            }

            public void getList(ArrayList<RestoreRowModel> list) {
            }
        });
        waitFor(() -> made[0]);

        // Added after the backup, so the restore is expected to remove it.
        dao.insert(new PeriodDatesEntityModel(2000L, true));
        AppPref.setCycleLength(app, 25);
        ActivityController<RestoreListActivity> controller = Robolectric.buildActivity(RestoreListActivity.class).setup();
        RecyclerView recycler = controller.get().findViewById(R.id.recycler);
        waitFor(() -> recycler.getChildCount() == 1);
        recycler.getChildAt(0).performClick();
        // The confirm dialog's text must be the restore_msg string carrying exactly one style
        // span.
        Spanned message = (Spanned) ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtDec)).getText();
        assertEquals(app.getString(R.string.restore_msg), message.toString());
        assertEquals(1, message.getSpans(0, message.length(), StyleSpan.class).length);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        waitFor(() -> app.getString(R.string.import_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // Day 1000 is back and day 2000 is gone, so the restore replaced the table rather than
        // merging into it.
        assertEquals(1, dao.getExistCount(1000L));
        assertEquals(0, dao.getExistCount(2000L));
        assertEquals(31, AppPref.getCycleLength(app));

        // The row's own delete icon, confirmed with OK, removes the backup file and its row.
        recycler.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        // The local backup folder ends up empty, so this backup was the only file in it.
        assertEquals(0, new File(AppConstants.getLocalFileDir()).list().length);
        assertEquals(0, recycler.getAdapter().getItemCount());
        controller.get().onBackPressed();
        // Back after a successful restore puts backupScuccess true in the result for the caller.
        assertTrue(shadowOf(controller.get()).getResultIntent().getBooleanExtra("backupScuccess", false));
    }
}
