/*
 * Each test starts from a fresh app state, sets only the AppPref flags that pick a branch, and
 * follows the screen the splash starts. next polls the shadow for a started intent while moving
 * the main looper forward in 100 ms steps, with a short real sleep so background threads can post
 * back. fromSplash builds a splash and returns the first screen it opens. The database is dropped
 * after each test, so the next first launch finds no tables.
 */
package com.norlero.myperiod.tracker.appBase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.appBase.view.main.MainScreen;
import com.norlero.myperiod.tracker.appBase.view.user.AddEditUserActivity;
import com.norlero.myperiod.tracker.backupRestore.BackupTestData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * The start path from the launcher: splash, disclosure, period setup, app lock, main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() throws Exception {
        BackupTestData.dropDatabase();
    }

    /** Runs the activity's background work and timers (up to 13 s) until it starts a screen. */
    private Intent next(Activity activity) throws InterruptedException {
        // 130 steps of 100 ms cover 13 s of looper time. If no screen starts in that time, the
        // method returns null.
        for (int i = 0; i < 130; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) return intent;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives worker threads, which the looper does not drive, time to finish
            // and post.
            Thread.sleep(5);
        }
        return null;
    }

    private Intent fromSplash() throws InterruptedException {
        return next(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    @Test
    public void freshInstallShowsVersionThenDisclosureOnce() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(AppConstants.getVersion(context), ((TextView) splash.findViewById(R.id.versionApp)).getText().toString());
        assertEquals(DisclosureActivity.class.getName(), next(splash).getComponent().getClassName());
        // The splash records the database version before it moves on.
        assertTrue(AppPref.IsDbVersionInserted(context));
        // Idling another 15 s with nothing started shows that the disclosure is opened only once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void acceptingTheDisclosureOpensThePeriodSetup() throws Exception {
        DisclosureActivity disclosure = Robolectric.buildActivity(DisclosureActivity.class, fromSplash()).setup().get();
        // Accepting stores the terms flag and opens the period setup.
        disclosure.findViewById(R.id.btnAccept).performClick();
        assertTrue(AppPref.IsTermsAccept(context));
        assertEquals(AddEditUserActivity.class.getName(), shadowOf(disclosure).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savingThePeriodSetupOpensTheMainScreen() throws Exception {
        AppPref.setIsTermsAccept(context, true);
        // The last period start is set to ten days before today through MainScreen.day.
        AppPref.setLastPeriodStart(context, "" + MainScreen.day(-10));
        AddEditUserActivity setup = Robolectric.buildActivity(AddEditUserActivity.class, fromSplash()).setup().get();
        ((Spinner) setup.findViewById(R.id.spinnerPeriodLength)).setSelection(3);
        ((Spinner) setup.findViewById(R.id.spinnerCycleLength)).setSelection(15);
        setup.findViewById(R.id.linNext).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppPref.isFirstLaunch(context));
        assertEquals(4, AppPref.getPeriodLength(context));
        assertEquals(30, AppPref.getCycleLength(context));
        List<PeriodDatesEntityModel> rows = AppDataBase.getAppDatabase(context).periodDateDao().getAll();
        // Saving writes one period row for each of the 4 period days.
        assertEquals(4, rows.size());
        for (PeriodDatesEntityModel row : rows) assertTrue(row.isPeriod());
    }

    @Test
    public void returningUserOpensTheMainScreenAndSetsTheDailyAlarm() throws Exception {
        AppPref.setIsTermsAccept(context, true);
        AppPref.setFirstLaunch(context, false);
        assertEquals(MainActivity.class.getName(), fromSplash().getComponent().getClassName());
        // A returning user's launch schedules the daily alarm.
        assertNotNull(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    }

    /**
     * Both keyguard flags are set to secure, so the lock branch asks for the device credential
     * instead of refusing.
     */
    private SplashActivity lockedSplash() throws InterruptedException {
        AppPref.setIsTermsAccept(context, true);
        AppPref.setFirstLaunch(context, false);
        AppPref.setSystemLock(context, true);
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(true);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void cancelledCredentialPromptClosesTheApp() throws Exception {
        SplashActivity splash = lockedSplash();
        Intent prompt = next(splash);
        // The screen started is the system prompt to confirm the device credential.
        assertEquals("android.app.action.CONFIRM_DEVICE_CREDENTIAL", prompt.getAction());
        shadowOf(splash).receiveResult(prompt, Activity.RESULT_CANCELED, null);
        // A cancelled prompt finishes the splash and starts nothing after it.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void confirmedCredentialOpensTheMainScreen() throws Exception {
        SplashActivity splash = lockedSplash();
        shadowOf(splash).receiveResult(next(splash), Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /** A first launch cut off after a side table was made goes on past it the next time. */
    @Test
    public void interruptedFirstSetupIsFinishedOnTheNextLaunch() throws Exception {
        // Creating this side table ahead of time copies a first launch that stopped after the
        // table was made. The next launch must still set both the version flag and the defaults
        // flag.
        AppDataBase.getAppDatabase(context).noteDao().executeQuery(new SimpleSQLiteQuery("CREATE TABLE intercourse(dateInMillis TEXT, indexValue NUMBER, PRIMARY KEY ( dateInMillis, indexValue))"));
        assertEquals(DisclosureActivity.class.getName(), fromSplash().getComponent().getClassName());
        assertTrue(AppPref.IsDbVersionInserted(context));
        assertTrue(AppPref.isDefaultInserted(context));
    }
}
