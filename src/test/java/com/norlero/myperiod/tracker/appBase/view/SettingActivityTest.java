/*
 * Exercises the settings screen's own controls: unit toggles, daily reminder, lock switch,
 * time-format spinner, rating, and the feedback, share and legal links. Results are read back from
 * AppPref, the shadow AlarmManager, the latest dialog and the started intents. open builds the
 * activity and idles the main looper, so any posted setup work is finished before a test taps
 * anything.
 */
package com.norlero.myperiod.tracker.appBase.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.Spinner;

import com.codemybrainsout.ratingdialog.RatingDialog;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Without this idle, work the activity posts during setup could run after the first click
        // and overwrite the preference under test.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void lbAndFahrenheitPersistAndAreReturned() {
        SettingActivity activity = open();
        activity.findViewById(R.id.txtLb).performClick();
        activity.findViewById(R.id.txtFer).performClick();
        // Pressing back must set RESULT_OK with the isWeightTempChange flag and finish the
        // activity. Idling lets that finish go through before the checks.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(AppPref.isKgMeasurement(activity));
        assertFalse(AppPref.isCelsMeasurement(activity));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isWeightTempChange", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reminderSchedulesAndCancelsAndStaysOffAfterAUnitTap() {
        SettingActivity activity = open();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        // After two taps the reminder is on and two alarms are scheduled.
        activity.findViewById(R.id.reminder).performClick();
        activity.findViewById(R.id.reminder).performClick();
        assertTrue(AppPref.isDailyReminder(activity));
        assertEquals(2, alarms.getScheduledAlarms().size());

        // A third tap turns the reminder off. The unit tap that follows must neither turn it back
        // on nor schedule alarms again.
        activity.findViewById(R.id.reminder).performClick();
        activity.findViewById(R.id.txtLb).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppPref.isDailyReminder(activity));
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    @Test
    public void lockSwitchOnAnInsecureDeviceShowsTheToastAndStaysOff() {
        SettingActivity activity = open();
        activity.findViewById(R.id.imgSysLock).performClick();
        assertEquals(activity.getString(R.string.setupSystemlockFirst), ShadowToast.getTextOfLatestToast());
        assertFalse(AppPref.isSystemLock(activity));
    }

    @Test
    public void timeFormatChoiceIsStored() {
        SettingActivity activity = open();
        ((Spinner) activity.findViewById(R.id.spinnerTimeFormat)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HH:mm", AppPref.getTimeFormat(activity));
    }

    @Test
    public void rateShowsTheRatingDialog() {
        SettingActivity activity = open();
        activity.findViewById(R.id.llRateUs).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void feedbackSharePrivacyAndTermsFireTheirIntents() {
        SettingActivity activity = open();
        activity.findViewById(R.id.llFeedback).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mailto: selector limits the chooser to apps that handle email.
        assertEquals(Uri.parse("mailto:"), mail.getSelector().getData());

        activity.findViewById(R.id.llShareFriend).performClick();
        // The share action starts a chooser whose EXTRA_INTENT wraps the ACTION_SEND intent.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        activity.findViewById(R.id.llPrivacy).performClick();
        // The privacy and terms rows open the URLs from Constants as view data.
        assertEquals(Uri.parse(Constants.PRIVACY_POLICY_URL), shadowOf(activity).getNextStartedActivity().getData());
        activity.findViewById(R.id.llTerms).performClick();
        assertEquals(Uri.parse(Constants.TERMS_OF_SERVICE_URL), shadowOf(activity).getNextStartedActivity().getData());
    }
}
