/*
 * Drives the settings screen's backup and clear-all actions through Robolectric against a Room
 * database seeded by BackupTestData. The backup test taps the backup tile, picks the backup
 * option, plays the sign-in screen and returns its result, then opens the encrypted zip written
 * under the drive folder. The clear-all test confirms the dialog, then checks the tables, the
 * first-launch flag and the next screen. The database is dropped around each test, so logged rows
 * never carry over.
 */
package com.norlero.myperiod.tracker.appBase.view;

import static com.norlero.myperiod.tracker.backupRestore.BackupTestData.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.auth.api.signin.SignInActivity;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.view.user.AddEditUserActivity;
import com.norlero.myperiod.tracker.backupRestore.BackupTestData;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityBackupTest {

    @Before
    @After
    public void dropDatabase() throws Exception {
        BackupTestData.dropDatabase();
    }

    @Test
    public void firstDriveBackupSignsInAndUploadsTheEncryptedDatabaseAndPreferences() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Two logged days here lead to the row count of 2 checked inside the backup.
        BackupTestData.logDays(1000L, 2000L);
        // A cycle length of 31 must show up in the backed-up preferences XML.
        AppPref.setCycleLength(app, 31);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llBackupRestore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llBackup).performClick();
        // The backup asks for sign-in through startActivityForResult. The test builds that screen
        // from the same intent and hands its result back to settings so the upload goes on.
        Intent signIn = shadowOf(settings).getNextStartedActivityForResult().intent;
        Activity signInScreen = Robolectric.buildActivity(SignInActivity.class, signIn).setup().get();
        shadowOf(settings).receiveResult(signIn, Activity.RESULT_OK, shadowOf(signInScreen).getResultIntent());
        // The upload counts as done once the temp folder under the app root path is gone.
        waitFor(() -> !new File(AppConstants.getRootPath(app), "temp").exists());

        // This takes the first file found anywhere under drive, so the test expects a single
        // backup file there.
        File zipFile = FileUtils.listFiles(new File(app.getFilesDir(), "drive"), null, true).iterator().next();
        ZipFile zip = new ZipFile(zipFile);
        assertTrue(zip.isEncrypted());
        List<String> names = new ArrayList<>();
        for (Object header : zip.getFileHeaders())
            names.add(((FileHeader) header).getFileName());
        // The list must hold exactly these two entries, in this order.
        assertEquals(List.of("myperiod.db", "userPref.xml"), names);
        // Extraction only works if this password matches the one the zip was encrypted with.
        zip.setPassword("test-password");
        File out = new File(app.getCacheDir(), "out");
        zip.extractAll(out.getPath());
        // Try-with-resources closes the cursor and then the read-only database, even when an
        // assertion fails.
        try (SQLiteDatabase backup = SQLiteDatabase.openDatabase(new File(out, "myperiod.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = backup.rawQuery("select count(*) from periodDateList", null)) {
            cursor.moveToFirst();
            assertEquals(2, cursor.getInt(0));
        }
        // The check runs on the raw SharedPreferences XML, so the exact attribute form matters.
        assertTrue(FileUtils.readFileToString(new File(out, "userPref.xml"), "UTF-8").contains("<int name=\"CYCLE_LENGTH\" value=\"31\" />"));
    }

    @Test
    public void clearAllDataEmptiesTheLogAndOpensThePeriodSetup() throws Exception {
        AppDataBase db = BackupTestData.logDays(1000L);
        // A raw mood row keyed to the same logged day proves that clear-all also empties this side
        // table, not only the period log.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO moods VALUES ('1000', 3)");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.cardViewClearAllData).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        Application app = RuntimeEnvironment.getApplication();
        waitFor(() -> app.getString(R.string.clearedAllDataSuccessfully).equals(ShadowToast.getTextOfLatestToast()));
        // An exist count of 0 for 1000 means the logged period row is gone.
        assertEquals(0, db.periodDateDao().getExistCount(1000L));
        try (Cursor cursor = db.query("select count(*) from moods", null)) {
            cursor.moveToFirst();
            assertEquals(0, cursor.getInt(0));
        }
        // Clearing resets the first-launch flag and sends the user to the period setup screen.
        assertTrue(AppPref.isFirstLaunch(app));
        assertEquals(AddEditUserActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
