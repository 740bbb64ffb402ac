/*
 * Central store of app-wide constants: database name and version, shared date formatters, chart
 * colors, file and directory names, request codes, and integer codes for drawer items, tabs, list
 * view types and note values. Most fields are public static final and read directly by other
 * classes, while a few strings are only public static and can be reassigned at runtime. Integer
 * codes are only unique within their own group, so values from different groups often coincide.
 */
package com.norlero.myperiod.tracker.appBase.utils;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Constants {
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.norlero.myperiod.tracker";

    public static final String APP_DB_NAME = "myperiod.db";
    public static final int APP_DB_VERSION = 1;
    /**
     * Each formatter uses the default locale, so month and weekday names follow the device
     * language. SimpleDateFormat keeps internal state between calls, so one shared instance must
     * not be used from several threads at once.
     */
    public static final DateFormat DISPLAY_MONTH_YEAR = new SimpleDateFormat("MMMM, yyyy");
    public static final DateFormat DISPLAY_DATE = new SimpleDateFormat("dd MMMM");
    /**
     * The pattern ends with a space, so every string it formats carries a trailing space.
     */
    public static final DateFormat DISPLAY_DATE_YEAR = new SimpleDateFormat("MMMM dd, yyyy ");

    /**
     * Uses the 12-hour clock with an AM/PM marker, for example 02:05 PM.
     */
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    /**
     * Puts the year first and zero-pads the month and day, so stored strings sort as text in the
     * same order as the dates they hold.
     */
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");
    public static final DateFormat DATE_FORMAT_DATE = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * EEE gives the abbreviated weekday and LLL gives the standalone abbreviated month name.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");
    /**
     * Formats down to milliseconds through the SSS field, for example 14:05:09.042.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");

    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DDMMMM = new SimpleDateFormat("dd MMM");

    /**
     * ColorTemplate.rgb parses each hex string into an int color; both arrays hold two entries and
     * share the same first color.
     */
    public static final int[] CUSTOM_PERIOD_CHART_COLORS = {ColorTemplate.rgb("#E74067"), ColorTemplate.rgb("#EE7593")};
    public static final int[] CUSTOM_LINE_CHART_COLORS = {ColorTemplate.rgb("#E74067"), ColorTemplate.rgb("#0000ff")};

    public static final String REPORT_DIRECTORY = "MyperiodReport";
    public static final String REPORT_FILE_NAME_PRE = "Report";
    public static final String DB_BACKUP_DIRECTORY = "MyperiodBkp";

    public static final String PATH_IMAGE = "/Images";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";

    public static final String EXTRA_MODEL = "selectedList";

    /**
     * Android hands the same request number back to the result or permission callback, and that
     * number is the only thing the callback has to tell requests apart.
     */
    public static final int REQUEST_PERM_CONTACT = 1051;
    public static final int REQUEST_PERM_CONTACT_PARTNER = 1052;
    public static final int REQUEST_PERM_FILE = 1053;
    public static final int REQUEST_CODE_NOTE_ADD = 1056;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_ADD_EDIT = 1003;
    public static final int REQUEST_CODE_SETTING = 1004;
    public static final int REQUEST_CODE_SIGN_IN = 1005;
    public static final int REQUEST_CODE_LIST = 1001;
    public static final int REQUEST_PERIOD_SETTING = 203;
    public static final int REQUEST_CODE_FILTER = 1004;

    /**
     * The embedded newline splits the title across two lines.
     */
    public static final String RATTING_BAR_TITLE = "Support us by giving rate and your precious review !!\n" +
            "It will take few seconds only.";

    /**
     * Drawer item codes run from 1 to 9 with no gaps.
     */
    public static final int DRAWER_ITEM_HOME = 1;
    public static final int DRAWER_ITEM_RATTING = 2;
    public static final int DRAWER_ITEM_FEEDBACK = 3;
    public static final int DRAWER_ITEM_SHARE = 4;
    public static final int DRAWER_ITEM_ABOUT = 5;
    public static final int DRAWER_ITEM_SETTING = 6;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 7;
    public static final int DRAWER_ITEM_TERMS_OF_SERVICE = 8;
    public static final int DRAWER_ITEM_DEMO_LIST = 9;
    /**
     * These two URLs and the disclosure text below are not final, so they can be reassigned at
     * runtime, and because they are static every reader sees the change.
     */
    public static String TERMS_OF_SERVICE_URL = "https://policies.example/terms-of-service";
    public static String PRIVACY_POLICY_URL = "https://policies.example/privacy-policy";
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\n" +
            "To backup and restore period data into local phone, allow access to storage permission.\n\n" +
            "We store your data on your device only, we don’t store them on our server.";

    // sort and filter
    public static final String ORDER_TYPE_DATE_DESC = "Date descending";
    /**
     * Sort options come in ascending and descending pairs for date, companion, name and amount;
     * each value is a readable phrase rather than a short code.
     */
    public static final String ORDER_TYPE_DATE_ASC = "Date ascending";

    public static final String ORDER_TYPE_COMPANION_DESC = "Companion descending";
    public static final String ORDER_TYPE_COMPANION_ASC = "Companion ascending";

    public static final String ORDER_TYPE_NAME_DESC = "Name descending";
    public static final String ORDER_TYPE_NAME_ASC = "Name ascending";

    public static final String ORDER_TYPE_AMOUNT_ASC = "Amount ascending";
    public static final String ORDER_TYPE_AMOUNT_DESC = "Amount descending";

    /**
     * Each filter value is the same text as its own constant name.
     */
    public static final String FILTER_TYPE_PENDING = "FILTER_TYPE_PENDING";
    public static final String FILTER_TYPE_COMPLETED = "FILTER_TYPE_COMPLETED";
    public static final String FILTER_TYPE_ALL_LIST = "FILTER_TYPE_ALL_LIST";

    // Activity types.
    public static final String CAT_TYPE_TRANSPORTATION = "TRANSPORTATION";
    public static final String CAT_TYPE_ACTIVITIES = "ACTIVITIES";

    // Background music type

    public static final String BACKGROUND_MUSIC_FROM_FILE = "BACKGROUND_MUSIC_FROM_FILE";

    // Days Fragments

    public static final int MAIN_TAB_TYPE_TODAY = 1;
    /**
     * The tab codes run from 1 for MAIN_TAB_TYPE_TODAY on the line above to 4 for records.
     */
    public static final int MAIN_TAB_TYPE_CALENDAR = 2;
    public static final int MAIN_TAB_TYPE_CHART = 3;
    public static final int MAIN_TAB_TYPE_RECORD = 4;


    /**
     * Row-type codes 1 to 5 are declared out of order: HEADER is 1, ROW is 2, BOTTOM is 3, LIST is
     * 4 and NOTE is 5.
     */
    public static final int VIEW_TYPE_ROW = 2;
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_BOTTOM = 3;
    public static final int VIEW_TYPE_LIST = 4;
    public static final int VIEW_TYPE_NOTE = 5;
    /**
     * Note section codes restart at 1 and run to 12, so they overlap the row-type codes above and
     * are only distinct among themselves; for example VIEW_TYPE_NOTE_LIFE_STYLE equals
     * VIEW_TYPE_HEADER.
     */
    public static final int VIEW_TYPE_NOTE_LIFE_STYLE = 1;
    public static final int VIEW_TYPE_NOTE_NOTES = 2;
    public static final int VIEW_TYPE_NOTE_FLOW = 3;
    public static final int VIEW_TYPE_NOTE_INTERCOURSE = 4;
    public static final int VIEW_TYPE_NOTE_SYMPTOMS = 5;
    public static final int VIEW_TYPE_NOTE_MOODS = 6;
    public static final int VIEW_TYPE_NOTE_VAGINAL_DISCHARGE = 7;
    public static final int VIEW_TYPE_NOTE_OVULATION = 8;
    public static final int VIEW_TYPE_NOTE_PREGNANCY = 9;
    public static final int VIEW_TYPE_NOTE_FERTILE = 10;
    public static final int VIEW_TYPE_NOTE_CONTRACEPTIVE_MEDICINE = 11;
    public static final int VIEW_TYPE_NOTE_LOCHIA = 12;


    /**
     * List-type codes 1 to 5 share their name suffixes with the five TABLE_ strings below.
     */
    public static final int LIST_TYPE_INTERCOURSE = 1;
    public static final int LIST_TYPE_SYMPTOMS = 2;
    public static final int LIST_TYPE_MOODS = 3;
    public static final int LIST_TYPE_VAGINAL_DISCHARGE = 4;
    public static final int LIST_TYPE_CONTRACEPTIVE_PILL = 5;

    public static final String TABLE_INTERCOURSE = "intercourse";
    public static final String TABLE_SYMPTOMS = "symptoms";
    public static final String TABLE_MOODS = "moods";
    public static final String TABLE_VAGINAL_DISCHARGE = "vaginalDischarge";
    public static final String TABLE_CONTRACEPTIVE_PILL = "contraceptivePill";

    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    // Note Fragment

    public static final int INDEX_VALUE_NOTE_LIFE_STYLE_WEIGHT = 1;
    /**
     * Index values restart at 1 in every note group below, so an index only has meaning together
     * with its group: flow runs 1 to 4, intercourse 1 to 5, symptoms 1 to 13, moods 1 to 9 and
     * discharge 1 to 8.
     */
    public static final int INDEX_VALUE_NOTE_LIFE_STYLE_TEMPERATURE = 2;

    // Flow Fragment
    public static final int INDEX_VALUE_NOTE_FLOW_LIGHT = 1;
    public static final int INDEX_VALUE_NOTE_FLOW_MEDIUM = 2;
    public static final int INDEX_VALUE_NOTE_FLOW_HEAVY = 3;
    public static final int INDEX_VALUE_NOTE_FLOW_DISASTER = 4;

    // Intercourse Fragment
    public static final int INDEX_VALUE_NOTE_INTERCOURSE_NO_SEX = 1;
    public static final int INDEX_VALUE_NOTE_INTERCOURSE_UNPROTECTECTED = 2;
    public static final int INDEX_VALUE_NOTE_INTERCOURSE_PROTECTECTED = 3;
    public static final int INDEX_VALUE_NOTE_INTERCOURSE_HIGH_SEX = 4;
    public static final int INDEX_VALUE_NOTE_INTERCOURSE_LOW_SEX = 5;

    // Symptoms Fragment
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_FEEL_GOOD = 1;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_ABDOMINAL = 2;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_TENDER = 3;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_LOW_BACK_PAIN = 4;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_BLOATING = 5;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_HEADACHE = 6;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_ACNE = 7;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_NUASEA = 8;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_FATIGUE = 9;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_INSOMIA = 10;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_CONSTIPATION = 11;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_DIARRHEA = 12;
    public static final int INDEX_VALUE_NOTE_SYMPTOMS_GAS = 13;

    // Mood Fragment
    public static final int INDEX_VALUE_NOTE_MOOD_NORMAL = 1;
    public static final int INDEX_VALUE_NOTE_MOOD_HAPPY = 2;
    public static final int INDEX_VALUE_NOTE_MOOD_ANGRY = 3;
    public static final int INDEX_VALUE_NOTE_MOOD_IN_LOVE = 4;
    public static final int INDEX_VALUE_NOTE_MOOD_EXHAUSTED = 5;
    public static final int INDEX_VALUE_NOTE_MOOD_SAD = 6;
    public static final int INDEX_VALUE_NOTE_MOOD_DEPRESSED = 7;
    public static final int INDEX_VALUE_NOTE_MOOD_EMOTIONAL = 8;
    public static final int INDEX_VALUE_NOTE_MOOD_ANXIOUS = 9;

    // Vaginal Discharge Fragment
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_NO_DISCHARGE = 1;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_DRY = 2;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_STICKY = 3;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_CREAMY = 4;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_WATER = 5;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_EGG_WHITE = 6;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_SPOTTING = 7;
    public static final int INDEX_VALUE_NOTE_VAGINAL_DISCHARGE_UNUSUAL = 8;

    // Ovulation Fragment
    public static final int INDEX_VALUE_NOTE_OVULATION_POSITIVE = 1;
    public static final int INDEX_VALUE_NOTE_OVULATION_NEGETIVE = 2;

    // Pregnancy Fragment
    public static final int INDEX_VALUE_NOTE_PREGNANCY_POSITIVE = 1;
    public static final int INDEX_VALUE_NOTE_PREGNANCY_NEGETIVE = 2;

    // Fertile Fragment
    public static final int INDEX_VALUE_NOTE_FERTILE_LOW = 1;
    public static final int INDEX_VALUE_NOTE_FERTILE_HIGH = 2;
    public static final int INDEX_VALUE_NOTE_FERTILE_PEAK = 3;


    // Contraceptive Pill Fragment
    public static final int INDEX_VALUE_NOTE_CONTRACEPTIVE_MEDICINE_TAKE_PILL = 1;
    public static final int INDEX_VALUE_NOTE_CONTRACEPTIVE_MEDICINE_YESTERDAYS = 2;

    // Notes Fragment
    public static final int INDEX_VALUE_NOTE_NOTES = 1;

    // Lochia Fragment
    public static final int INDEX_VALUE_NOTE_LOCHIA_RED = 1;
    public static final int INDEX_VALUE_NOTE_LOCHIA_BROWNISH = 2;
    public static final int INDEX_VALUE_NOTE_LOCHIA_YELLOWISH = 3;
    /**
     * Lochia options run from 1 to 4, with NON as the last value.
     */
    public static final int INDEX_VALUE_NOTE_LOCHIA_NON = 4;


    public static final String APP_EMAIL_ID = "support@apps.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - MyPeriod : Period Tracker & Ovulation Calendar";

    /**
     * Both degree symbols are followed by a lowercase letter.
     */
    public static final String SYMBOL_CELSIUS_DEGREE = "°c";
    public static final String SYMBOL_FAHRENHEIT_DEGREE = "°f";


    public static final int REQUEST_PICK_CONTACT = 1101;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    /**
     * REQUEST_CODE_REMIND_3 is 1111 - 8 = 1103 and REQUEST_CODE_REMIND_24 is 1111 + 13 = 1124, so
     * both values move if REQUEST_CODE_SET_ALARM changes.
     */
    public static final int REQUEST_CODE_REMIND_3 = REQUEST_CODE_SET_ALARM - 8;
    public static final int REQUEST_CODE_REMIND_24 = REQUEST_CODE_SET_ALARM + 13;
    /**
     * Both string keys are equal to their own constant names.
     */
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";

    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";


    /**
     * Action codes run 1 to 4 but are declared out of order, with DELETE at 3 and LOCK at 4;
     * because 3 is not a power of two, these codes cannot be combined as bit flags.
     */
    public static final int CLEAR_DATA = 1;
    public static final int FILTER = 2;
    public static final int LOCK = 4;
    public static final int DELETE = 3;

}
