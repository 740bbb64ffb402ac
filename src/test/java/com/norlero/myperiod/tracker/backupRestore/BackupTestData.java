/*
 * Static helpers the backup tests call in order: logDays before a backup is made, waitFor around
 * each asynchronous step, and dropDatabase before and after each test.
 */
package com.norlero.myperiod.tracker.backupRestore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the backup tests: a few logged days with the side tables SplashActivity makes,
 * waiting for io work, and dropping the one database instance (it outlives a test's data folder).
 */
public class BackupTestData {

    public static AppDataBase logDays(long... days) {
        AppDataBase db = AppDataBase.getAppDatabase(RuntimeEnvironment.getApplication());
        // Each side table is keyed on the pair of date text and index. IF NOT EXISTS lets a second
        // call against the same database go through.
        for (String table : new String[]{"intercourse", "symptoms", "moods", "vaginalDischarge", "contraceptivePill"})
            db.noteDao().executeQuery(new SimpleSQLiteQuery("CREATE TABLE IF NOT EXISTS " + table + "(dateInMillis TEXT, indexValue NUMBER, PRIMARY KEY ( dateInMillis, indexValue))"));
        for (long day : days)
            db.periodDateDao().insert(new PeriodDatesEntityModel(day, true));
        return db;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to ten seconds, idling the main looper between checks so callbacks posted
        // from background work get to run. The final assert fails the test on timeout.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    public static void dropDatabase() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("appDataBase");
        field.setAccessible(true);
        // Closes the static instance when one exists and clears the field, so the next
        // getAppDatabase call builds a new one.
        if (field.get(null) != null) ((AppDataBase) field.get(null)).close();
        field.set(null, null);
    }
}
