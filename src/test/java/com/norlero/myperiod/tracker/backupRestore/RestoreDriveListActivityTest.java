/*
 * Makes a Drive backup through BackupRestore, changes the data, then restores that backup by
 * walking the screens. The path runs from MainActivity through SettingActivity and its backup and
 * restore dialog to RestoreDriveListActivity. Each started intent and each result is passed on by
 * hand, and waitFor covers the asynchronous backup, list load and restore. The static database
 * instance is dropped before and after the test.
 */
package com.norlero.myperiod.tracker.backupRestore;

import static com.norlero.myperiod.tracker.appBase.view.main.MainScreen.day;
import static com.norlero.myperiod.tracker.backupRestore.BackupTestData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mycalcommon.CalendarDay;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDateDao;
import com.norlero.myperiod.tracker.appBase.view.SettingActivity;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class RestoreDriveListActivityTest {

    @Before
    @After
    public void dropDatabase() throws Exception {
        BackupTestData.dropDatabase();
    }

    @Test
    public void aDriveBackupRestoresFromTheListOntoTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two consecutive period days, nine and eight days ago.
        long day1 = day(-9), day2 = day(-8);
        PeriodDateDao dao = BackupTestData.logDays(day1, day2).periodDateDao();
        AppPref.setCycleLength(app, 31);
        Robolectric.buildActivity(SignInActivity.class).setup();
        // A Drive backup as SettingActivity.backupData(false) makes it.
        Activity maker = Robolectric.buildActivity(SettingActivity.class).setup().get();
        boolean[] made = {false};
        new BackupRestore(maker).backupRestore(new BackupRestoreProgress(maker), false, true, null, false, new OnBackupRestore() {
            public void onSuccess(boolean success) {
                made[0] = success;
            }

            public void getList(ArrayList<RestoreRowModel> list) {
            }
        });
        waitFor(() -> made[0]);
        // After the backup, one day is removed and the cycle length set to 25, so the restore has
        // changes to undo.
        dao.deleteDate(day1);
        AppPref.setCycleLength(app, 25);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen first loads the one day that remains.
        waitFor(() -> main.periodDateListSelected.size() == 1);
        CalendarDay restoredDay = new CalendarDay(day1);
        main.findViewById(R.id.imgSetting).performClick();
        Intent settingsIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, settingsIntent).setup().get();
        settings.findViewById(R.id.llBackupRestore).performClick();
        // Picks restore in the backup dialog, which starts the Drive list for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.llRestore).performClick();
        Intent listIntent = shadowOf(settings).getNextStartedActivityForResult().intent;
        RestoreDriveListActivity list = Robolectric.buildActivity(RestoreDriveListActivity.class, listIntent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Waits until the list shows the single backup row.
        waitFor(() -> recycler.getChildCount() == 1);
        recycler.getChildAt(0).performClick();
        // Confirms the restore in the dialog that the row opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete).performClick();
        waitFor(() -> app.getString(R.string.import_successfully).equals(ShadowToast.getTextOfLatestToast()));

        // Results flow back from the list to settings to main in this order, each receiveResult
        // standing in for the system delivery.
        list.onBackPressed();
        shadowOf(settings).receiveResult(listIntent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settings.onBackPressed();
        shadowOf(main).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        // A restore reloads the main screen's period days once: both days, no duplicates.
        waitFor(() -> main.periodDateListSelected.contains(restoredDay));
        // Idling one more second gives a second reload time to run before the size is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, main.periodDateListSelected.size());
        // The restored preferences bring back the cycle length of 31 saved with the backup.
        assertEquals(31, AppPref.getCycleLength(app));
    }
}
