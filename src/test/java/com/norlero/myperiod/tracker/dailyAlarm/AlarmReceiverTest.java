/*
 * Schedules the daily alarm through AlarmUtil, takes the intent held by the scheduled
 * PendingIntent and passes it straight to AlarmReceiver.onReceive. The posted notification is then
 * read through Robolectric's notification manager shadow. One test checks the reminder's channel,
 * text and tap target; the other checks that nothing is posted when the daily reminder preference
 * is off.
 */
package com.norlero.myperiod.tracker.dailyAlarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.view.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shadow of the app's notification manager, read after the receiver has run.
     */
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    /** Schedules the daily alarm and hands the receiver the intent the alarm carries. */
    private void deliverDailyAlarm() {
        AlarmUtil.setAlarm(app);
        // The next scheduled alarm's PendingIntent holds the intent; delivering it by hand stands
        // in for the alarm firing.
        PendingIntent alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation;
        new AlarmReceiver().onReceive(app, shadowOf(alarm).getSavedIntent());
    }

    @Test
    public void dailyAlarmPostsTheReminderThatOpensTheApp() {
        deliverDailyAlarm();
        // 11104 is the id the reminder notification is expected to be posted under.
        Notification notification = notifications.getNotification(11104);
        assertEquals(AlarmReceiver.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
        assertEquals("Its time to record your Period Logs.", shadowOf(notification).getContentText());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Tapping the notification opens SplashActivity.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // Exactly one notification channel exists after delivery.
        assertEquals(1, notifications.getNotificationChannels().size());
    }

    @Test
    public void noReminderIsPostedWhenTheReminderIsOff() {
        // Turned off before delivery, so the receiver runs with the reminder disabled.
        AppPref.setDailyReminder(app, false);
        deliverDailyAlarm();
        assertTrue(notifications.getAllNotifications().isEmpty());
    }
}
