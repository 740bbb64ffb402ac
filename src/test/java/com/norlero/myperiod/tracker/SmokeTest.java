/*
 * Checks that the application starts under Robolectric with its app name, and that MyApp's static
 * instance is the application object itself.
 */
package com.norlero.myperiod.tracker;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;
import com.norlero.myperiod.tracker.appBase.MyApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void appStarts() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        assertEquals("My Period", app.getString(R.string.app_name));
        assertEquals(app, MyApp.getInstance());
    }
}
