/*
 * start parses the click ids, loads the launcher by name and hands an Intent to follow. follow
 * builds each activity, settles it, prints its visible texts, performs the requested clicks, and
 * then takes the next started Intent from Robolectric's queues. The field last carries the most
 * recent activity out of follow so start can draw it, and clicks is filled once and reused on
 * every screen.
 */
package com.norlero.myperiod.tracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not part of the test run): starts the launcher activity under
 * Robolectric, lets its timers and background work run, follows the activities it starts and
 * prints each screen it reaches. -Dstart.click=id1,id2 clicks those views when a screen shows
 * them; -Dstart.relaunch=true starts the launcher once more at the end, as a returning user.
 * The last screen is written to target/start-screen.png where Robolectric draws natively.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Kept as a name and loaded with Class.forName, so this class compiles even when the launcher
     * is not built; in that case start prints a note and returns.
     */
    private static final String LAUNCHER = "com.norlero.myperiod.tracker.appBase.view.SplashActivity";
    private final List<String> clicks = new ArrayList<>();
    private Activity last;

    @Test
    public void start() throws Exception {
        // An unset property gives one empty string, which the isEmpty check drops, and ids are
        // trimmed, so "a, b" gives a and b.
        for (String id : System.getProperty("start.click", "").split(",")) {
            if (!id.isEmpty()) clicks.add(id.trim());
        }
        Class<?> launcher;
        try {
            launcher = Class.forName(LAUNCHER);
        } catch (ClassNotFoundException e) {
            System.out.println("START: the launcher " + LAUNCHER + " is not built yet (see the exclude list in pom.xml)");
            return;
        }
        follow(new Intent(RuntimeEnvironment.getApplication(), launcher));
        // Boolean.getBoolean is true only when the system property holds the text true, in any
        // letter case.
        if (Boolean.getBoolean("start.relaunch")) {
            System.out.println("START: relaunching as a returning user");
            follow(new Intent(RuntimeEnvironment.getApplication(), launcher));
        }
        if (last != null && "NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = last.getWindow().getDecorView();
            // Math.max keeps both sizes at least 1, because createBitmap rejects a zero width or
            // height, as a window that was never laid out would have.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("START: last screen drawn to target/start-screen.png");
        }
    }

    @SuppressWarnings("unchecked")
    private void follow(Intent intent) {
        // Each run is capped at 12 screens, so two activities that keep starting each other still
        // come to an end.
        for (int screen = 0; screen < 12 && intent != null; screen++) {
            // An intent with no component, such as an implicit action, is only reported, and the
            // next queued intent is taken instead.
            if (intent.getComponent() == null) {
                System.out.println("START: not followed (outside the app): " + intent.getAction());
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                continue;
            }
            Class<? extends Activity> cls;
            try {
                cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            } catch (Exception e) {
                System.out.println("START: stops at an intent this host can't open: " + intent);
                return;
            }
            try {
                // setup drives the activity through create, start and resume and into view. Any
                // failure from here through the clicks ends this run, but start still goes on to
                // the relaunch and the drawing.
                last = Robolectric.buildActivity(cls, intent).setup().get();
                settle();
                print(last);
                for (String id : clicks) {
                    // getIdentifier returns 0 for an unknown name, so ids that are not on this
                    // screen are skipped, as are views that are not shown.
                    int res = last.getResources().getIdentifier(id, "id", last.getPackageName());
                    View view = res == 0 ? null : last.findViewById(res);
                    if (view != null && view.isShown()) {
                        System.out.println("START: clicking " + id);
                        view.performClick();
                        settle();
                    }
                }
            } catch (Throwable t) {
                System.out.println("START: " + cls.getSimpleName() + " failed: " + t);
                return;
            }
            // getNextStartedActivity removes the intent it returns; the application's queue is
            // checked first, then the activity's own.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) intent = shadowOf(last).getNextStartedActivity();
        }
    }

    /** Runs posted work, timers (up to 15 s of clock) and background threads until quiet. */
    private void settle() throws InterruptedException {
        // 30 rounds of 500 ms advance the main looper's clock by 15 s in all, and the 50 ms real
        // sleeps, 1.5 s in total, let background threads finish and post their results.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
        }
        // A final idle runs whatever those last threads posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("SCREEN: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.println("  texts: " + Arrays.toString(texts.toArray()));
    }

    private void collect(View view, List<String> texts) {
        // isShown is false when the view or any parent is hidden, so returning here skips whole
        // hidden subtrees.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
