/*
 * Opens the period settings screen from SettingActivity, changes the luteal phase spinner and
 * saves. It then checks both the stored preference and that SettingActivity reports
 * isPeriodSettingChange when it closes after receiving the result. Results pass between the two
 * activities by hand through receiveResult.
 */
package com.norlero.myperiod.tracker.appBase.view.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.view.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AddEditUserActivityTest {

    @Test
    public void periodSettingFromSettingsReportsTheChange() {
        Context context = RuntimeEnvironment.getApplication();
        AppPref.setFirstLaunch(context, false);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.cardPeriodSetting).performClick();
        // The intent SettingActivity started; AddEditUserActivity is built from it, and the result
        // is later handed back under it.
        Intent open = shadowOf(settings).getNextStartedActivity();
        AddEditUserActivity setup = Robolectric.buildActivity(AddEditUserActivity.class, open).setup().get();
        ((Spinner) setup.findViewById(R.id.spinnerLutealPhase)).setSelection(6);
        setup.findViewById(R.id.btnSave).performClick();
        // Spinner position 6 is expected to be saved as an ovulation length of 14.
        assertEquals(14, AppPref.getOvulationLength(context));

        shadowOf(settings).receiveResult(open, shadowOf(setup).getResultCode(), shadowOf(setup).getResultIntent());
        settings.onBackPressed();
        // Runs posted work so the back press can set SettingActivity's result intent before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(settings).getResultIntent().getBooleanExtra("isPeriodSettingChange", false));
    }
}
