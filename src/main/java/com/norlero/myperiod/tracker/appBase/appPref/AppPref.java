/*
 * Stores and reads app flags, display settings and per-user cycle values in one private
 * SharedPreferences file named by MyPref. Each setting has a paired static setter and getter, and
 * both open the same file through the Context passed in. A getter returns a hard-coded default
 * until its setter has written the key, so a fresh install behaves as if every default had been
 * saved. Setters write with apply(), so the in-memory value changes at once and a getter called
 * right after already sees it, while the disk write happens in the background.
 */
package com.norlero.myperiod.tracker.appBase.appPref;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class AppPref {
    /**
     * Public so other code can open the same preferences file, and every method here passes it
     * with MODE_PRIVATE. Changing this string points every getter at an empty file, so all of them
     * fall back to their defaults.
     */
    public static final String MyPref = "userPref";
    /**
     * The key constants are package-private, so code outside this package reads and writes only
     * through the methods below. A key's stored string, not the constant's name, is what
     * identifies the value on disk. Several keys differ from their names, such as "isFirstLaunch",
     * so renaming a string loses values that were already saved.
     */
    static final String IS_FIRST_LAUNCH = "isFirstLaunch";
    static final String IS_DEFAULT_INSERTED = "IS_DEFAULT_INSERTED";
    static final String IS_DB_VERSION_INSERTED = "IS_DB_VERSION_INSERTED";
    static final String IS_TERMS_ACCEPT = "IS_TERMS_ACCEPT";
    static final String IS_RATE_US = "IS_RATE_US";
    static final String IS_RATE_US_ACTION = "IS_RATE_US_ACTION";
    /**
     * The stored key is "isNeverShowRatting", not the constant's name, and it must stay spelled
     * that way to keep values written earlier.
     */
    static final String NEVER_SHOW_RATTING_DIALOG = "isNeverShowRatting";
    static final String IS_ENABLE_CUSTOM_DEBUG_TOAST = "isEnableDebugToast";
    static final String IS_ENABLE_CUSTOM_DEBUG_LOGS = "isEnableDebugLog";
    static final String IS_DAILY_REMINDER = "IS_DAILY_REMINDER";
    static final String IS_SYSTEM_LOCK = "IS_SYSTEM_LOCK";
    static final String IS_ADFREE = "IS_ADFREE";
    static final String DATE_FORMAT = "DATE_FORMAT";
    static final String TIME_FORMAT = "TIME_FORMAT";
    static final String CURRENCY_SYMBOL = "CURRENCY_SYMBOL";
    static final String CURRENCY_NAME = "CURRENCY_NAME";
    static final String CURRENT_USER_ID = "CURRENT_USER_ID";
    static final String PERIOD_LENGTH = "PERIOD_LENGTH";
    static final String CYCLE_LENGTH = "CYCLE_LENGTH";
    static final String LAST_PERIOD_START = "LAST_PERIOD_START";
    static final String OVUL_LENGTH = "OVUL_LENGTH";
    static final String IS_KG_MEASUREMENT = "IS_KG_MEASUREMENT";
    static final String IS_CELS_MEASUREMENT = "IS_CELS_MEASUREMENT";

    /**
     * Opens the file through the given Context rather than getApplicationContext() as most other
     * methods do. Preferences opened by name are shared across the whole app, so both routes read
     * the same file. Returns false until setIsAdfree stores true.
     */
    public static boolean getIsAdfree(Context current) {
        SharedPreferences sharedpreferences = current.getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context current, boolean isaddfree) {
        SharedPreferences.Editor sharedpreferences = current.getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putBoolean(IS_ADFREE, isaddfree);
        // apply() does not report failure and does not block. Use commit() on the editor instead
        // if a caller needs the write on disk before it continues.
        sharedpreferences.apply();
    }

    /**
     * Reads IS_RATE_US, which is a separate key from IS_RATE_US_ACTION and
     * NEVER_SHOW_RATTING_DIALOG; setting one of these does not change the others. Defaults to
     * false.
     */
    public static boolean IsRateUs(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_RATE_US, false);
    }

    public static void setIsRateUs(Context current, boolean IsRateUs) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putBoolean(IS_RATE_US, IsRateUs);
        sharedpreferences.apply();
    }

    /**
     * Only stores the flag; this class schedules nothing itself.
     */
    public static void setDailyReminder(Context current, boolean isDailyReminder) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences
                (MyPref, Context.MODE_PRIVATE).edit();
        sharedpreferences.putBoolean(IS_DAILY_REMINDER, isDailyReminder);
        sharedpreferences.apply();
    }

    /**
     * Defaults to true, so the reminder reads as on until setDailyReminder(false) is stored.
     */
    public static boolean isDailyReminder(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_DAILY_REMINDER, true);
    }

    public static void setEnableDebugLog(Context current, boolean isEnableDebugLog) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences
                (MyPref, Context.MODE_PRIVATE).edit();
        sharedpreferences.putBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, isEnableDebugLog);
        sharedpreferences.apply();
    }

    /**
     * Defaults to true, unlike isEnableDebugToast, which defaults to false; a fresh install reads
     * logging as on and toasts as off.
     */
    public static boolean isEnableDebugLog(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_ENABLE_CUSTOM_DEBUG_LOGS, true);
    }

    public static void setEnableDebugToast(Context current, boolean isEnableDebugToast) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences
                (MyPref, Context.MODE_PRIVATE).edit();
        sharedpreferences.putBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, isEnableDebugToast);
        sharedpreferences.apply();
    }

    public static boolean isEnableDebugToast(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_ENABLE_CUSTOM_DEBUG_TOAST, false);
    }

    public static void setNeverShowRatting(Context current, boolean isNeverShow) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences
                (MyPref, Context.MODE_PRIVATE).edit();
        sharedpreferences.putBoolean(NEVER_SHOW_RATTING_DIALOG, isNeverShow);
        sharedpreferences.apply();
    }

    /**
     * Returns false until setNeverShowRatting(true) is stored, so the rating prompt is not
     * suppressed by default.
     */
    public static boolean isNeverShowRatting(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(NEVER_SHOW_RATTING_DIALOG, false);
    }

    /**
     * Has its own key, IS_RATE_US_ACTION, and is separate from IsRateUs. Defaults to false.
     */
    public static boolean getIsRateUsAction(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_RATE_US_ACTION, false);
    }

    public static void setIsRateUsAction(Context current, boolean isRateAction) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        sharedpreferences.putBoolean(IS_RATE_US_ACTION, isRateAction);
        sharedpreferences.apply();
    }


    /**
     * Passing true restores first-launch behaviour, because isFirstLaunch reads the same key.
     */
    public static void setFirstLaunch(Context current, boolean isFirstLaunch) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE).edit();
        sharedpreferences.putBoolean(IS_FIRST_LAUNCH, isFirstLaunch);
        sharedpreferences.apply();
    }

    /**
     * Defaults to true when the key is absent, so every launch reads as the first until
     * setFirstLaunch(false) has been stored once.
     */
    public static boolean isFirstLaunch(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_FIRST_LAUNCH, true);
    }

    /**
     * Defaults to false, so terms read as not accepted until setIsTermsAccept(true) is stored.
     */
    public static boolean IsTermsAccept(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAccept(Context current, boolean isTermsAccept) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences
                (MyPref, Context.MODE_PRIVATE).edit();
        sharedpreferences.putBoolean(IS_TERMS_ACCEPT, isTermsAccept);
        sharedpreferences.apply();
    }

    public static void setDefaultInserted(Context current, boolean isDefaultInserted) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences
                (MyPref, Context.MODE_PRIVATE).edit();
        sharedpreferences.putBoolean(IS_DEFAULT_INSERTED, isDefaultInserted);
        sharedpreferences.apply();
    }

    /**
     * Returns false until setDefaultInserted(true) is written, so code checking it sees "not yet
     * done" on a fresh install.
     */
    public static boolean isDefaultInserted(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_DEFAULT_INSERTED, false);
    }

    public static void setIsDbVersionInserted(Context current, boolean isDbVersionInserted) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences
                (MyPref, Context.MODE_PRIVATE).edit();
        sharedpreferences.putBoolean(IS_DB_VERSION_INSERTED, isDbVersionInserted);
        sharedpreferences.apply();
    }

    /**
     * Reads the same key that setIsDbVersionInserted writes. Defaults to false.
     */
    public static boolean IsDbVersionInserted(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_DB_VERSION_INSERTED, false);
    }

    public static void setSystemLock(Context current, boolean isSystemLock) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences
                (MyPref, Context.MODE_PRIVATE).edit();
        sharedpreferences.putBoolean(IS_SYSTEM_LOCK, isSystemLock);
        sharedpreferences.apply();
    }

    /**
     * Defaults to false, so the lock flag reads as off until set.
     */
    public static boolean isSystemLock(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_SYSTEM_LOCK, false);
    }

    /**
     * The pattern string is stored as given and is not checked here. getDateFormat returns
     * whatever was saved, even an invalid pattern.
     */
    public static void setDateFormat(Context current, String dateFormat) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putString(DATE_FORMAT, dateFormat);
        sharedpreferences.apply();
    }

    public static String getDateFormat(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The default "dd MMM yyyy" is a date pattern of the kind SimpleDateFormat uses. It is
        // returned only while no format has been stored.
        return sharedpreferences.getString(DATE_FORMAT, "dd MMM yyyy");
    }

    public static void setTimeFormat(Context current, String timeFormat) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putString(TIME_FORMAT, timeFormat);
        sharedpreferences.apply();
    }

    public static String getTimeFormat(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // The default "hh:mm a" gives a 12-hour clock with an AM/PM marker. A stored value
        // replaces it.
        return sharedpreferences.getString(TIME_FORMAT, "hh:mm a");
    }

    public static void setCurrencySymbol(Context current, String currency) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putString(CURRENCY_SYMBOL, currency);
        sharedpreferences.apply();
    }

    public static String getCurrencySymbol(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Symbol and name are stored under separate keys and are not kept in step here. Setting
        // only the symbol leaves getCurrencyName on its own value or its "USD" default.
        return sharedpreferences.getString(CURRENCY_SYMBOL, "$");
    }

    public static void setCurrencyName(Context current, String currency) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putString(CURRENCY_NAME, currency);
        sharedpreferences.apply();
    }

    public static String getCurrencyName(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getString(CURRENCY_NAME, "USD");
    }

    /**
     * Storing null through putString removes the key, so getCurrentUserId then returns its null
     * default.
     */
    public static void setCurrentUserId(Context current, String currentUserId) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putString(CURRENT_USER_ID, currentUserId);
        sharedpreferences.apply();
    }

    public static String getCurrentUserId(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Returns null when no user id has been stored, so callers must handle a missing id.
        return sharedpreferences.getString(CURRENT_USER_ID, null);
    }

    public static void setPeriodLength(Context current, int PeriodLength) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putInt(PERIOD_LENGTH, PeriodLength);
        sharedpreferences.apply();
    }

    public static int getPeriodLength(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        // Defaults to 5 when no period length has been saved. The value is not range-checked on
        // write or read.
        return sharedpreferences.getInt(PERIOD_LENGTH, 5);
    }

    public static void setCycleLength(Context current, int CycleLength) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putInt(CYCLE_LENGTH, CycleLength);
        sharedpreferences.apply();
    }

    public static int getCycleLength(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);

        // Defaults to 28. Like the other lengths, any int passed to setCycleLength is stored as
        // is, including zero or negatives.
        return sharedpreferences.getInt(CYCLE_LENGTH, 28);
    }

    /**
     * The start time is kept as a String, not a long. getLastPeriodStart's default is decimal
     * milliseconds text, so storing that same form keeps callers parsing one format.
     */
    public static void setLastPeriodStart(Context current, String LastPeriodStart) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putString(LAST_PERIOD_START, LastPeriodStart);
        sharedpreferences.apply();
    }

    /**
     * When nothing is stored, builds a default of midnight today in the device's default time
     * zone. Calendar.getInstance() gives the current moment, and the four set calls below clear
     * the time of day.
     */
    public static String getLastPeriodStart(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0); // set hour to 0
        calendar.set(Calendar.MINUTE, 0); // set minutes to 0
        calendar.set(Calendar.SECOND, 0); // set seconds to 0
        calendar.set(Calendar.MILLISECOND, 0); // set milliseconds to 0
        // The default is recomputed on every call but only used while the key is absent. Once a
        // value is stored, that exact string comes back unchanged. Because the time fields were
        // cleared, calls at 09:00 and at 21:45 on the same day give the same text, which changes
        // only at the next midnight. "" + long yields plain decimal digits, which Long.parseLong
        // can read back.
        return sharedpreferences.getString(LAST_PERIOD_START, "" + calendar.getTimeInMillis());
    }

    /**
     * Stored under OVUL_LENGTH and not checked against the cycle or period length.
     */
    public static void setOvulationLength(Context current, int OvulationLength) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putInt(OVUL_LENGTH, OvulationLength);
        sharedpreferences.apply();
    }

    public static int getOvulationLength(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        // Defaults to 15 when the key is absent.
        return sharedpreferences.getInt(OVUL_LENGTH, 15);
    }

    public static void setKgMeasurement(Context current, boolean isKgMeasurement) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putBoolean(IS_KG_MEASUREMENT, isKgMeasurement);
        sharedpreferences.apply();
    }

    /**
     * Defaults to true, so weight reads as kilograms until setKgMeasurement(false) is stored.
     */
    public static boolean isKgMeasurement(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_KG_MEASUREMENT, true);
    }

    public static void setCelsMeasurement(Context current, boolean isCelsMeasurement) {
        SharedPreferences.Editor sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE)
                .edit();
        sharedpreferences.putBoolean(IS_CELS_MEASUREMENT, isCelsMeasurement);
        sharedpreferences.apply();
    }

    /**
     * Defaults to true, so temperature reads as Celsius until setCelsMeasurement(false) is stored.
     */
    public static boolean isCelsMeasurement(Context current) {
        SharedPreferences sharedpreferences = current.getApplicationContext().getSharedPreferences(MyPref, Context.MODE_PRIVATE);
        return sharedpreferences.getBoolean(IS_CELS_MEASUREMENT, true);
    }


}
