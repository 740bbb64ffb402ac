package com.norlero.myperiod.tracker.appBase.view.note;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.appBase.view.main.MainScreen;
import com.norlero.myperiod.tracker.backupRestore.BackupTestData;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Test steps shared by the daily log and Records tests: the start path and taps on screens. */
public class Screens {
    public static long today() {
        return MainScreen.day(0);
    }

    /** Fresh install through splash and the period setup (last period 10 days ago); returns the main screen's intent. */
    public static Intent setUp() throws InterruptedException {
        return MainScreen.mainIntent(-10);
    }

    public static MainActivity main(Intent intent) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return main;
    }

    public static void closeDatabase() throws Exception {
        BackupTestData.dropDatabase();
    }

    /** Lets io work finish and its results arrive on the main looper. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
        }
    }

    public static Intent started(Activity activity, Class<?> cls) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        return null;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) throws InterruptedException {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Hands the activity's result back to the screen that launched it. */
    public static void back(Activity launcher, Intent launched, Activity result) throws InterruptedException {
        shadowOf(launcher).receiveResult(launched, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        settle();
    }

    public static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown())
            return (TextView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The row (chip, sheet row or note row) whose label reads text. */
    public static View row(Activity activity, String text) {
        return (View) find(activity.getWindow().getDecorView(), text).getParent();
    }

    public static View tap(Activity activity, String text) {
        View row = row(activity, text);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return row;
    }

    /** Types value into the open sheet and taps btnSave (or btnCancel when value is null). */
    public static Dialog sheet(String value) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (value != null) edit(dialog.getWindow().getDecorView()).setText(value);
        dialog.findViewById(value != null ? R.id.btnSave : R.id.btnCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static EditText edit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = edit(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
