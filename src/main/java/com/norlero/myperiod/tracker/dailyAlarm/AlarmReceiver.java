/*
 * Handles alarm broadcasts for a daily period-logging reminder. Each broadcast carries a request
 * code extra. Nothing happens unless the daily reminder preference is on; then the code either
 * posts the reminder notification or reschedules through AlarmUtil. The notification opens
 * SplashActivity with an extra that marks the launch source. On Android 8 and later it uses a
 * low-importance channel; on older versions it uses a low-priority builder with default vibration.
 */
package com.norlero.myperiod.tracker.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.view.SplashActivity;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Rebuilt on every setNotification call, so it only ever holds the most recent builder.
     */
    Notification.Builder nBuilder;
    /**
     * Used only on API 26 and later, where the channel is created with this id before each
     * notification is built.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.norlero.myperiod.tracker";
    public static final String NOTIFICATION_CHANNEL_NAME = "MyPeriod";
    /**
     * Overwritten from every incoming intent; a missing extra reads as 0.
     */
    int requestCode = 0;

    String notificationMsg = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        requestCode = intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0);
        // With the preference off, no branch runs, so no notification is posted and no follow-up
        // alarm is armed.
        if(!AppPref.isDailyReminder(context)){
           return;
        }

        // The daily alarm posts the notification; each one-shot reminder arms the other one.
        if(requestCode == Constants.REQUEST_CODE_SET_ALARM){
            if(AppPref.isDailyReminder(context))
                setNotification(context);
        }else if(requestCode == Constants.REQUEST_CODE_REMIND_3){
            AlarmUtil.remind24(context);
        }else if(requestCode == Constants.REQUEST_CODE_REMIND_24){
            // This path also calls setAlarm after the 3-hour reminder, while the other does not.
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarm(context);
        }
    }

    /**
     * Builds the reminder notification with a tap action into SplashActivity and posts it under a
     * fixed id.
     */
    private void setNotification(Context context) {
        // The same fixed text serves as the collapsed content text and as the expanded big-text
        // body.
        notificationMsg="Its time to record your Period Logs.";
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            Intent resultIntentDashBoard = new Intent(context, SplashActivity.class);
            // Tags the launch as opened from this reminder.
            resultIntentDashBoard.putExtra(Constants.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);
            // If SplashActivity is already in the task, the activities above it are cleared rather
            // than another copy being stacked on top.
            resultIntentDashBoard.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


            PendingIntent resultPendingIntentDashBoard;
            // FLAG_IMMUTABLE exists only from API 23, so older versions get the update flag alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Request code 0 with FLAG_UPDATE_CURRENT means repeated reminders reuse one
                // PendingIntent and refresh its extras.
                resultPendingIntentDashBoard = PendingIntent.getActivity(context, 0, resultIntentDashBoard, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                resultPendingIntentDashBoard = PendingIntent.getActivity(context, 0, resultIntentDashBoard, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            // Notification channels exist only from API 26; IMPORTANCE_LOW shows the notification
            // without making a sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setLightColor(Color.BLUE);
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationManager.createNotificationChannel(notificationChannel);

                nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setAutoCancel(true)
                        .setContentIntent(resultPendingIntentDashBoard)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            } else {
                // Without channels, priority and vibration have to be set on the builder itself.
                nBuilder = new Notification.Builder(context)
                        .setSmallIcon(R.drawable.notification)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText(notificationMsg)
                        .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                        .setPriority(Notification.PRIORITY_LOW)
                        .setDefaults(Notification.DEFAULT_VIBRATE)
                        .setAutoCancel(true)
                        .setContentIntent(resultPendingIntentDashBoard)
                        .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
            }

            // The fixed id makes each new reminder replace the previous one instead of
            // stacking.
            notificationManager.notify(Constants.REQUEST_CODE_ALARM_ID, nBuilder.build());

        } catch (Exception e) {
            // Any failure, such as a null NotificationManager, is only logged; the broadcast ends
            // without a notification and nothing is rethrown.
            e.printStackTrace();
        }

    }
}
