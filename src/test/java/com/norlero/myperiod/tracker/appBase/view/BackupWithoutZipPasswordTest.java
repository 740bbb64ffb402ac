/*
 * Starts a Drive backup from the settings screen with no zip password in the environment. It
 * expects the import-failure toast and no drive folder under the files directory.
 */
package com.norlero.myperiod.tracker.appBase.view;

import static com.norlero.myperiod.tracker.backupRestore.BackupTestData.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeTrue;

import android.app.Application;

import com.google.android.gms.auth.api.signin.SignInActivity;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.backupRestore.BackupTestData;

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

/**
 * Runs in its own surefire execution, without MYPERIOD_ZIP_PASSWORD (see pom.xml).
 */
@RunWith(RobolectricTestRunner.class)
public class BackupWithoutZipPasswordTest {

    /**
     * Running this both before and after each test means each one starts with an empty database
     * and leaves one behind.
     */
    @Before
    @After
    public void dropDatabase() throws Exception {
        BackupTestData.dropDatabase();
    }

    @Test
    public void driveBackupReportsFailure() throws Exception {
        // assumeTrue skips the test, rather than failing it, whenever the password variable is
        // set.
        assumeTrue(System.getenv("MYPERIOD_ZIP_PASSWORD") == null);
        Application app = RuntimeEnvironment.getApplication();
        BackupTestData.logDays(1000L);
        Robolectric.buildActivity(SignInActivity.class).setup();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.llBackupRestore).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llBackup).performClick();
        // waitFor polls because the backup reports its failure asynchronously, not during the
        // click.
        waitFor(() -> app.getString(R.string.failed_to_import).equals(ShadowToast.getTextOfLatestToast()));
        // A missing drive folder shows that nothing was uploaded.
        assertFalse(new File(app.getFilesDir(), "drive").exists());
    }
}
