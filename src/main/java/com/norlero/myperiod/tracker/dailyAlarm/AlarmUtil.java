/*
 * Builds the AlarmReceiver broadcasts keyed by request code. The code is used both as the
 * PendingIntent request code and as an extra, so each alarm has its own PendingIntent and the
 * receiver can tell which one fired. setAlarm schedules a daily repeating wake-up at
 * REMINDER_HOUR, remind24 and remind3hour set one-shot wake-ups counted from now, and cancelAlarm
 * cancels all three by rebuilding the same PendingIntents.
 */
package com.norlero.myperiod.tracker.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.norlero.myperiod.tracker.appBase.utils.Constants;

import java.util.Calendar;

/**
 * Schedules the AlarmReceiver broadcasts: the daily reminder (REQUEST_CODE_SET_ALARM) at
 * REMINDER_HOUR, and the one-shot REQUEST_CODE_REMIND_24 / REQUEST_CODE_REMIND_3 alarms, 24 and
 * 3 hours ahead, that AlarmReceiver chains into each other to re-arm the daily one.
 */
public class AlarmUtil {
    /**
     * Hour of day on the 24-hour clock, so 20 is 8 p.m. local time.
     */
    public static final int REMINDER_HOUR = 20;

    public static void setAllAlarm(Context context) {
        setAlarm(context);
        remind24(context);
    }

    public static void setAlarm(Context context) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, REMINDER_HOUR);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // A time that has already passed today moves to tomorrow. Called at 21:30, the first alarm
        // is 20:00 tomorrow; called at 19:00, it is 20:00 today.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        getAlarmManager(context).setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, getPendingIntent(context, Constants.REQUEST_CODE_SET_ALARM));
    }

    public static void remind24(Context context) {
        remindAfter(context, Constants.REQUEST_CODE_REMIND_24, AlarmManager.INTERVAL_DAY);
    }

    public static void remind3hour(Context context) {
        remindAfter(context, Constants.REQUEST_CODE_REMIND_3, 3 * AlarmManager.INTERVAL_HOUR);
    }

    public static void cancelAlarm(Context context) {
        AlarmManager alarmManager = getAlarmManager(context);
        alarmManager.cancel(getPendingIntent(context, Constants.REQUEST_CODE_SET_ALARM));
        alarmManager.cancel(getPendingIntent(context, Constants.REQUEST_CODE_REMIND_24));
        alarmManager.cancel(getPendingIntent(context, Constants.REQUEST_CODE_REMIND_3));
    }

    /**
     * set replaces any pending alarm with an equal PendingIntent, so calling remind24 again moves
     * the one-shot instead of adding a second one.
     */
    private static void remindAfter(Context context, int requestCode, long delayMillis) {
        getAlarmManager(context).set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delayMillis,
                getPendingIntent(context, requestCode));
    }

    private static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }

    private static PendingIntent getPendingIntent(Context context, int requestCode) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME, requestCode);
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per request code and refreshes its extra;
        // cancel matches only when the intent and request code equal the ones used here.
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
