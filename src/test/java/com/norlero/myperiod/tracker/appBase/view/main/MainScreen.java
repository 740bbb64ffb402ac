package com.norlero.myperiod.tracker.appBase.view.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.mycalcommon.CalendarDay;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.view.SplashActivity;
import com.norlero.myperiod.tracker.appBase.view.user.AddEditUserActivity;
import com.norlero.myperiod.tracker.backupRestore.BackupTestData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;

import jutt.com.zcalenderview.ZCalenderView;

/** Test set-up for the main screen: the README start with a stored period, and the user's gestures. */
public class MainScreen {
    /** The application of the running test (each test has its own). */
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }
    private static ActivityController<MainActivity> controller;

    /** Local midnight, offset days from today. */
    public static long day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return calendar.getTimeInMillis();
    }

    public static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
    }

    /** Splash, disclosure accepted, period setup saved (5 days from lastStart, cycle 28): the main screen created, its load started. */
    public static MainActivity open(int lastStart) throws InterruptedException {
        controller = Robolectric.buildActivity(MainActivity.class, mainIntent(lastStart));
        return controller.create().get();
    }

    /** Fresh install through splash and the period setup (last period started lastStart days from today); returns the main screen's intent. */
    public static Intent mainIntent(int lastStart) throws InterruptedException {
        AppPref.setIsTermsAccept(context(), true);
        AppPref.setLastPeriodStart(context(), "" + day(lastStart));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 150 && next == null; i++) {
            settle(1);
            next = shadowOf(splash).getNextStartedActivity();
        }
        AddEditUserActivity setup = Robolectric.buildActivity(AddEditUserActivity.class, next).setup().get();
        setup.findViewById(R.id.linNext).performClick();
        return shadowOf(setup).getNextStartedActivity();
    }

    /** The main screen of open() started and shown, once its period rows are loaded, with the permission request it makes put aside. */
    public static MainActivity loaded(MainActivity main) throws InterruptedException {
        controller.start().postCreate(null).resume().visible();
        for (int i = 0; i < 100 && main.findViewById(R.id.linLoading).getVisibility() == View.VISIBLE; i++) settle(1);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        return main;
    }

    public static MainActivity start(int lastStart) throws InterruptedException {
        return loaded(open(lastStart));
    }

    /** Ends the main screen (its pending loads with it) and closes the database. */
    public static void closeDatabase() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
        BackupTestData.dropDatabase();
    }

    /** The root view of the tab's fragment ("1" Today, "2" Calendar, "4" Chart, "5" Record). */
    public static View tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A horizontal fling across the view: dx < 0 to the left. */
    public static void swipe(View view, float dx) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + dx, y, 0));
        settle(5);
    }

    /** The view showing the day, or null when none is on screen. */
    public static View find(View view, CalendarDay day) {
        if (day.equals(view.getTag())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), day);
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the month calendar to the day and taps it. */
    public static void tap(ZCalenderView calendar, long day) throws InterruptedException {
        calendar.scrollToSelectedDate(new CalendarDay(day));
        settle(2);
        find(calendar, new CalendarDay(day)).performClick();
        settle(2);
    }
}
