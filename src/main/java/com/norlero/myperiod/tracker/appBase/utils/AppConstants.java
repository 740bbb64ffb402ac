/*
 * Static helpers for a period-tracking Android app: logging and toasts, intents for sharing,
 * email, dialing, maps and web pages, input checks, dialogs, file paths for backup and temp data,
 * number and date formatting, and the option rows for one day's log. The calendar helpers work on
 * period dates in date order. getDiffDays counts days inclusively, and getCheckDiff treats a count
 * of 11 or more as a break between two runs of period days. The first-day helpers walk backwards
 * through those dates to find where each run starts. getDays copies the stored rows, adds
 * predicted periods, then marks ovulation and fertile days before each cycle start. It reads the
 * period, cycle and ovulation lengths from AppPref, and some private helpers change the lists and
 * Calendar objects they are given.
 */
package com.norlero.myperiod.tracker.appBase.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.codemybrainsout.ratingdialog.RatingDialog;
import com.example.mycalcommon.DayDetailModel;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.MyApp;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.models.DaysModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesRowModel;
import com.norlero.myperiod.tracker.databinding.AlertDialogRestoreBinding;
import com.norlero.myperiod.tracker.databinding.AlertDialogTwoButtonBinding;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Holds only static methods and the ValidationType enum, with no fields, so each result depends
 * only on the arguments, AppPref settings, the device and the clock.
 */
public class AppConstants {

    /**
     * Converts a density-independent size to pixels using the display metrics of the given
     * context, then truncates the float toward zero. For example, 16 dp at density 2.0 gives 32,
     * and 10 dp at density 1.5 gives 15.
     */
    public static int  getDPToPixel(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    /**
     * Picks one output per call, checked in order. When the debug-toast preference is on, the
     * message is shown as a short toast and nothing is logged. Otherwise, when the debug-log
     * preference is on, it is logged with the caller's simple class name added. Otherwise it is
     * logged as given. The class name comes from the runtime class of context, so an activity
     * reports its own name.
     */
    public static void logDebug(Context context, String key, String msg) {
        if (AppPref.isEnableDebugToast(context)) {
            String cls = context.getClass().getSimpleName();
            toastShort(context, "toastDebug ->> " + key + " : \nmsg ->> " + msg + " : \ncontext ->> " + cls);
        } else if (AppPref.isEnableDebugLog(context)) {
            String cls = context.getClass().getSimpleName();
            logDebug(key, "context -->> " + cls + " msg -->> " + msg);
        } else {
            logDebug(key, msg);
        }
    }

    /**
     * Writes at debug level with the key folded into the tag, so each key gets its own tag for
     * filtering. The message goes out unchanged.
     */
    public static void logDebug(String key, String msg) {
        Log.d("logDebug -->> " + key, msg);
    }

    /**
     * Shows a short toast. requestFocusAndError and the debug path of logDebug send their
     * user-visible messages through here.
     */
    public static void toastShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads versionName of the running package from PackageManager and puts "Version " in front of
     * it. If the package lookup fails, the stack trace is printed and the result is the prefix
     * followed by an empty string.
     */
    public static String getVersion(Context context) {
        String version;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "";
        }
        return "Version " + version;
    }

    /**
     * Offers the share text to any app that accepts plain text, through a chooser titled "Share
     * via". The package name is read from the context and appended to the store link, so the link
     * always follows the package that is running. Any failure while starting the chooser is caught
     * and passed to logDebug, so the caller never gets an exception.
     */
    public static void shareApp(Context context) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "MyPeriod : Period Tracker & Ovulation Calendar\n- Easy to set period length and cycle length\n- Keep track of your menstrual cycles with Period Calendar \n- Period tracker helps both women looking to conceive and those trying to birth control\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
        } catch (Exception e) {
            logDebug(context, "shareApp", e.toString());
        }

    }

    public static void showRattingDialog(Context context) {
        // The dialog is built before the preference check, so it is created even when it will not
        // be shown. On form submission the feedback goes to emailUsFeedback and the rate-us flag
        // is stored. Unlike showDialogAction, this path does not store the never-show flag.
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.colorPrimary)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=com.norlero.myperiod.tracker")
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        emailUsFeedback(context, feedback);

                        AppPref.setIsRateUsAction(context, true);
                    }
                }).build();

        // Once a form has been submitted through showDialogAction, the never-show flag is stored,
        // and this method shows a toast instead of the dialog.
        if (AppPref.isNeverShowRatting(context)) {
            toastShort(context, "Already Submitted");
        } else {
            ratingDialog.show();
        }
    }

    /**
     * Builds the same dialog as showRattingDialog but always shows it, with no preference check.
     * Submitting the form here also stores the never-show flag, and that flag is what later makes
     * showRattingDialog answer with a toast.
     */
    public static void showDialogAction(Activity context) {
        RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(context.getResources().getDrawable(R.mipmap.ic_launcher))
                .titleTextColor(R.color.colorPrimary)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl("https://play.google.com/store/apps/details?id=com.norlero.myperiod.tracker")
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        emailUsFeedback(context, feedback);
                        AppPref.setNeverShowRatting(context, true);
                        AppPref.setIsRateUsAction(context, true);
                    }
                }).build();
        ratingDialog.show();

    }


    /**
     * Opens an email compose screen pre-filled with the support address and a subject carrying the
     * package name. The body is the feedback text followed by the device manufacturer, the model
     * and the OS release. The main intent carries the extras, while the selector with a bare
     * mailto: URI limits the handlers to apps that handle email. Without the selector, any app
     * that accepts ACTION_SENDTO could be offered. Failures, such as having no email app, are
     * caught and only logged, with an empty tag.
     */
    public static void emailUsFeedback(Context context, String feedback) {
        try {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;

            Intent emailIntentSelector = new Intent(Intent.ACTION_SENDTO);
            emailIntentSelector.setData(Uri.parse("mailto:"));

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@apps.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MyPeriod : Period Tracker(" + context.getPackageName() + ")");
            // Device details are read from Build at call time and appended below the user's text,
            // so the receiving side gets them with every message.
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedback + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : 1.5");
            emailIntent.setSelector(emailIntentSelector);
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Uses the same compose flow as emailUsFeedback. The body starts with a fixed request for
     * feedback and names the app from the app_name string resource, instead of carrying text the
     * user typed.
     */
    public static void emailUs(Context context) {
        try {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;

            Intent emailIntentSelector = new Intent(Intent.ACTION_SENDTO);
            emailIntentSelector.setData(Uri.parse("mailto:"));

            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@apps.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "MyPeriod : Period Tracker(" + context.getPackageName() + ")");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "Kindly give us your precious feedback. \n If you have any query then let us know.\nTo : " + context.getString(R.string.app_name) + " \n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + model + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : 1.5");
            emailIntent.setSelector(emailIntentSelector);
            context.startActivity(emailIntent);
        } catch (Exception e) {
            Log.d("", e.toString());
        }
    }

    /**
     * Opens the URL in whichever app handles ACTION_VIEW for it. NO_HISTORY keeps the opened
     * screen out of the back stack once the user leaves it. NEW_DOCUMENT together with
     * MULTIPLE_TASK makes each call open its own task instead of reusing an earlier one.
     */
    public static void openUrl(Context context, String url) {
        Uri webpage = Uri.parse(url);
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, webpage);
        myAppLinkToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACY_POLICY_URL)));
        }
    }


    /**
     * Uses the current wall-clock millisecond as the id string. Two calls within the same
     * millisecond return the same value, and ids follow creation order only while the clock moves
     * forward.
     */
    public static String getUniqueId() {
        return String.valueOf(System.currentTimeMillis());
    }


    /**
     * Moves the cursor to the end of the text. The call is posted to the view's queue, so the
     * length is read when the runnable runs rather than when this method is called; a setText made
     * just before is then already applied. A null field is ignored.
     */
    public static void setEditTextSelection(EditText editText) {
        if (editText != null) {
            editText.post(new Runnable() {
                @Override
                public void run() {
                    editText.setSelection(editText.getText().length());
                }
            });
        }
    }

    /**
     * Returns January 1, 2018, keeping the current time of day from getInstance. This is the early
     * end of the range whose late end comes from setEndDate.
     */
    public static Calendar setStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.YEAR, 2018);
        return calendar;
    }

    /**
     * Returns December 31 of the following year, again keeping the current time of day. A call
     * made at any point in year Y yields December 31 of year Y+1.
     */
    public static Calendar setEndDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 31);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.add(Calendar.YEAR, 1);
        return calendar;
    }

    /**
     * Builds the path of the shared_prefs folder inside the folder from getRootPath.
     * getSharedPrefPath returns the same location as an absolute path string.
     */
    public static File getSharedPrefFolder(Activity activity) {
        return new File(getRootPath(activity) + File.separator + "shared_prefs");
    }

    /**
     * Sends the field to one check according to type. Each check returns true when the field
     * passes; on failure it focuses the field and shows errMsg. A null editText or errMsg makes
     * every check return false without showing anything.
     */
    public static boolean isValid(Context context, EditText editText, String errMsg, ValidationType type) {
        switch (type) {
            case IS_EMPTY:
                return isNotEmpty(context, editText, errMsg);
            case IS_ZERO_OR_LESS:
                return isGreaterThanZero(context, editText, errMsg);
            case IS_MOBILE_NO:
                return isPatternMatch(context, editText, errMsg, Patterns.PHONE);
            case IS_EMAIL_ID:
                return isPatternMatch(context, editText, errMsg, Patterns.EMAIL_ADDRESS);
            case IS_WEB_URL:
                return isPatternMatch(context, editText, errMsg, Patterns.WEB_URL);
            default:
                return false;
        }
    }

    /**
     * Wraps a result the caller has already computed. true passes through; false focuses the field
     * and shows errMsg as a toast. A null editText or errMsg returns false even when valid is
     * true, and then nothing is shown.
     */
    public static boolean isValid(Context context, EditText editText, String errMsg, boolean valid) {
        if (editText != null && errMsg != null) {
            if (!valid) {
                requestFocusAndError(context, editText, errMsg);
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the trimmed text is not empty, meaning the field passes.
     * Text made only of spaces counts as empty and fails.
     */
    private static boolean isNotEmpty(Context context, EditText editText, String errMsg) {
        if (editText != null && errMsg != null) {
            if (editText.getText().toString().trim().isEmpty()) {
                requestFocusAndError(context, editText, errMsg);
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches the whole trimmed text with matches(), so a partial match fails. For example, the
     * email pattern rejects a valid address followed by a space and another word.
     */
    private static boolean isPatternMatch(Context context, EditText editText, String errMsg, Pattern patternToMatch) {
        if (editText != null && errMsg != null) {
            if (!patternToMatch.matcher(editText.getText().toString().trim()).matches()) {
                requestFocusAndError(context, editText, errMsg);
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes only when the trimmed text parses as a number greater than zero. Text that fails to
     * parse leaves the value at 0.0, so it fails just as zero does: "abc" fails, "0" fails, "-3"
     * fails, "0.5" passes and "1e3" passes.
     */
    private static boolean isGreaterThanZero(Context context, EditText editText, String errMsg) {
        if (editText != null && errMsg != null) {
            double numberEntered = 0.0;
            try {
                numberEntered = Double.parseDouble(editText.getText().toString().trim());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            if (numberEntered > 0) {
                return true;
            } else {
                requestFocusAndError(context, editText, errMsg);
                return false;
            }
        }
        return false;
    }

    /**
     * Focuses the field and shows errMsg as a short toast; the EditText's own error indicator is
     * not set. editText must not be null, which the isValid paths check before calling here.
     */
    public static void requestFocusAndError(Context context, EditText editText, String errMsg) {
        editText.requestFocus();
        toastShort(context, errMsg);
    }

    /**
     * Method to hide the soft keyboard
     *
     * @param context Activity Context
     * @param view    View
     */

    public static void hideKeyboard(Context context, View view) {
        // Uses the window token of view to tell the input method which window's keyboard to hide.
        // Flags 0 hide it however it was opened.
        InputMethodManager inp = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inp.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Formats with US symbols, so the decimal separator is always a dot whatever the device
     * locale. There is no grouping and at most two decimals: 1234.567 gives "1234.57" and 5.0
     * gives "5". The output can be typed back and parsed as a plain number.
     */
    public static String getFormattedPriceEdit(double price) {
        DecimalFormatSymbols f = DecimalFormatSymbols.getInstance(Locale.US);
        String pattern = "#0.##";
        DecimalFormat decimalFormat = new DecimalFormat(pattern, f);
        return decimalFormat.format(price);
    }

    /**
     * Works like getFormattedPriceEdit but with comma grouping for display: 1234.567 gives
     * "1,234.57" and 0.5 gives "0.5". DecimalFormat rounds half-even by default, so 0.125 gives
     * "0.12".
     */
    public static String getFormattedPrice(double price) {
        DecimalFormatSymbols f = DecimalFormatSymbols.getInstance(Locale.US);
        String pattern = "#,##0.##";
        DecimalFormat decimalFormat = new DecimalFormat(pattern, f);
        return decimalFormat.format(price);
    }

    /**
     * Lowercases the query and wraps it in % wildcards for a SQL LIKE match, so "Tea" becomes
     * "%tea%". A % or _ typed by the user stays a wildcard, and a null query throws.
     */
    public static String getSearchableTextPattern(String query) {
        return "%" + query.toLowerCase() + "%";
    }

    /**
     * Returns the current time in milliseconds, not truncated to midnight. The calendar helpers
     * below truncate for themselves where they need to.
     */
    public static long getCurrentDateInMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Formats with the DateFormat passed in, so the caller controls its pattern, locale and time
     * zone.
     */
    public static String getFormattedDate(long timeInMillis, DateFormat dateFormat) {
        Date date = new Date(timeInMillis);
        return dateFormat.format(date);
    }

    /**
     * Builds a new SimpleDateFormat on each call, in the default locale and time zone, so the
     * output follows the device settings. For example, the pattern "dd/MM" gives day and month
     * with leading zeros.
     */
    public static String getFormattedDate(long timeInMillis, String pattern) {
        Date date = new Date(timeInMillis);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(date);
    }

    /**
     * Lists the kinds of field check that the first isValid overload chooses between. Each value
     * maps to one private check or to one platform Patterns matcher.
     */
    public enum ValidationType {
        IS_EMPTY,
        IS_ZERO_OR_LESS,
        IS_MOBILE_NO,
        IS_EMAIL_ID,
        IS_WEB_URL,
    }

    /**
     * Returns the add icon for the two known category names and 0 for any other name, so callers
     * must treat 0 as no icon. A null categoryType throws, because a switch on a String calls its
     * hashCode.
     */
    public static int getCategoryIconId(String categoryType) {
        switch (categoryType) {
            case "TRANSPORTATION":
            case "ACTIVITIES":
                return R.drawable.add;
            default:
                return 0;
        }
    }

    /**
     * Maps "TRANSPORTATION" to id "2" and every other name, including "ACTIVITIES", to "1". A null
     * name throws, as in getCategoryIconId.
     */
    public static String getDefaultCategoryId(String categoryType) {
        switch (categoryType) {
            case "TRANSPORTATION":
                return "2";
            default:
                return "1";
        }
    }

    /**
     * Shows a dialog from alert_dialog_two_button with a transparent window background, stretched
     * to the full screen width. desc is parsed as HTML, so tags such as <b> render, and a literal
     * < or & must be escaped. type chooses the image: CLEAR_DATA, FILTER, DELETE or LOCK; any
     * other value loads none.
     */
    public static void showTwoButtonDialog(final Context context, String title, String desc, boolean isCancelable, boolean isCancelButton, String okTxt, String cancelTxt, final OnTwoButtonDialogClick listener, int type) {
        LayoutInflater inflater = LayoutInflater.from(context);

        final AlertDialogTwoButtonBinding binding = DataBindingUtil.inflate(inflater, R.layout.alert_dialog_two_button, null, false);
        final Dialog dialog = new Dialog(context, R.style.dialogTheme);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        binding.txtTitle.setText(title);
        binding.txtDec.setText(Html.fromHtml(desc));
        if (type == Constants.CLEAR_DATA) {
            Glide.with(context).load(R.drawable.clear_data).into(binding.img);
        } else if (type == Constants.FILTER) {
            Glide.with(context).load(R.drawable.reset_filter).into(binding.img);
        } else if (type == Constants.DELETE) {
            Glide.with(context).load(R.drawable.delete_dialog).into(binding.img);
        } else if (type == Constants.LOCK) {
            Glide.with(context).load(R.drawable.lock).into(binding.img);
        }

        if (isCancelButton) {
            binding.btnCancel.setVisibility(View.VISIBLE);
        } else {
            binding.btnCancel.setVisibility(View.GONE);
        }

        // The button labels are set even when Cancel is hidden, so any text may be passed for it
        // then.
        binding.btnCancel.setText(cancelTxt);
        binding.btnOk.setText(okTxt);

        // listener must not be null. It runs before dismiss, so a listener that throws leaves the
        // dialog on screen.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onCancel();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // OK works the same way as Cancel: listener.onOk runs first, then the dialog closes. A
        // dismiss that throws is caught and printed.
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Dialog.show throws when the activity behind the context is finishing or gone. The catch
        // turns that into a printed trace, and nothing appears.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the restore confirmation from alert_dialog_restore with the default dialog theme. desc
     * is parsed as HTML, as in showTwoButtonDialog. Cancel only dismisses
     * and never calls the listener. The delete button calls listener.onOk and then dismisses.
     */
    public static void showRestoreDialog(final Context context, String title, String desc, boolean isCancelable, boolean isCancelButton, String okTxt, String cancelTxt, final OnTwoButtonDialogClick listener) {
        LayoutInflater inflater = LayoutInflater.from(context);

        final AlertDialogRestoreBinding binding = DataBindingUtil.inflate(inflater, R.layout.alert_dialog_restore, null, false);
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding.txtDec.setText(Html.fromHtml(desc));

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onOk();
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Deletes the entries directly inside folderPath and leaves the folder itself. File.delete
     * fails on a folder that is not empty, so nested content stays. A path that is not a directory
     * is ignored.
     */
    public static void deleteFolder(String folderPath) {
        File dir = new File(folderPath);
        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                new File(dir, children[i]).delete();
            }
        }
    }

    /**
     * Empties and removes the temp folder under getRootPath, the same folder getTempFileDir
     * creates. Files are deleted first because File.delete only removes an empty directory. Any
     * exception is caught and printed, so the caller never sees a failure.
     */
    public static void deleteTempFile(Context context) {
        try {
            File tempDir = new File(AppConstants.getRootPath(context) + "/temp");

            File[] tempList = tempDir.listFiles();
            if (tempList != null && tempList.length > 0) {
                for (int i = 0; i < tempList.length; i++) {
                    tempList[i].delete();
                }
            }

            if (tempDir.exists()) {
                tempDir.delete();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The database file's parent is the databases folder, and that folder's parent is the app's
     * private data folder, which also holds shared_prefs. getSharedPrefFolder, getTempFileDir and
     * deleteTempFile all build their paths on this one.
     */
    public static String getRootPath(Context context) {
        return new File(context.getDatabasePath("myperiod.db").getParent()).getParent();
    }

    /**
     * Returns the name of the folder that holds myperiod.db, not the name of the database file.
     */
    public static String getDBName(Context context) {
        return new File(context.getDatabasePath("myperiod.db").getParent()).getName();
    }

    /**
     * Returns the absolute path of the shared_prefs folder next to the databases
     * folder, the same place getSharedPrefFolder points to.
     */
    public static String getSharedPrefPath(Context context) {
        return new File((new File(context.getDatabasePath("myperiod.db").getParent()).getParent()) + File.separator + "shared_prefs").getAbsolutePath();
    }

    /**
     * Creates MyperiodBkp at the top of external storage when it is missing, one level only. The
     * path is returned whether or not mkdir succeeded, so code that writes there still depends on
     * the folder existing.
     */
    public static String getLocalFileDir() {
        File file = new File(Environment.getExternalStorageDirectory() + "/MyperiodBkp");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns the temp folder inside the app's data folder, creating it on demand. deleteTempFile
     * removes it again.
     */
    public static String getTempFileDir(Context context) {
        File file = new File(AppConstants.getRootPath(context) + "/temp");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * Each call builds a fresh file name from the current time, so two calls give different paths.
     * Keep the first result when the same file must be written and then read.
     */
    public static String getLocalZipFilePath() {
        return getLocalFileDir() + File.separator + getBackupName();
    }

    /**
     * Uses the same naming as getLocalZipFilePath but inside the temp folder. As a side effect it
     * creates the temp folder when missing.
     */
    public static String getRemoteZipFilePath(Context context) {
        return getTempFileDir(context) + File.separator + getBackupName();
    }

    /**
     * The timestamp starts with the day, so these names do not sort in time order across months or
     * years.
     */
    public static String getBackupName() {
        return "Backup_" + getFileNameCurrentDateTime() + ".zip";
    }

    /**
     * Picks the unit as the whole part of the size's log base 1024. 1536 bytes gives about 1.06,
     * so index 1, and 1536/1024 prints as "1.5 kb". 1000 bytes gives index 0 and "1,000 byte",
     * because the step is 1024, not 1000. Zero or negative sizes return "0 byte" before the log is
     * taken.
     */
    public static String getFileSize(long sizeInByte) {
        if (sizeInByte <= 0) return "0 byte";
        final String[] units = new String[]{"byte", "kb", "mb", "gb", "tb"};
        int digitGroups = (int) (Math.log10(sizeInByte) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(sizeInByte / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Builds the timestamp with a 12-hour hour, milliseconds and an AM/PM marker, in the default
     * locale. The marker keeps morning and evening times apart, and the milliseconds make names
     * from separate calls unlikely to collide.
     */
    public static String getFileNameCurrentDateTime() {
        java.util.Date date = new Date(Calendar.getInstance().getTimeInMillis());
        SimpleDateFormat formatter = new SimpleDateFormat("dd_MM_yyyy_hh_mm_ss_SSS_a");
        return formatter.format(date);
    }

    /**
     * Returns KeyguardManager.isKeyguardSecure on API 16 and later. Earlier releases lack that
     * call and always get false.
     */
    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return keyguardManager.isKeyguardSecure();
        } else return false;
    }


    /**
     * Multiplies by 2.2046 lb per kg, so 60 kg gives 132.276. A null argument throws when it is
     * unboxed.
     */
    public static double getKgToLb(Double KG) {
        return KG * 2.2046;
    }

    /**
     * Inverse of getKgToLb: 132.276 lb gives 60 kg, up to floating-point rounding.
     */
    public static double getLbToKg(Double LB) {
        return LB / 2.2046;
    }

    /**
     * Uses F = 1.8 × C + 32, so 37 °C gives 98.6 °F.
     */
    public static double getCelsiusToFahrenheit(Double celsius) {
        return ((1.8 * celsius) + 32);
    }

    /**
     * Inverse of getCelsiusToFahrenheit: 98.6 °F gives 37 °C, up to floating-point rounding.
     */
    public static double getFahrenheitToCelsius(Double fahrenheit) {
        return ((fahrenheit - 32) / 1.8);
    }

    /**
     * Builds the sections of one day's log as NoteRowModelParent rows in a fixed order, with ids 1
     * to 12. Each section holds NoteRowModelChild options numbered from 1, the same codes that are
     * stored for the day. With isSelected true, only options recorded for the day are kept, so a
     * section can come out empty. With isSelected false, every option is listed with its own
     * selected flag. isForMonth true leaves out the lifestyle and note sections, and isIncludeFlow
     * false leaves out flow.
     */
    public static ArrayList<NoteRowModelParent> getNoteDataList(PeriodDatesRowModel periodDatesRowModel, boolean isSelected, boolean isForMonth, boolean isIncludeFlow) {
        ArrayList<NoteRowModelParent> noteModelArrayList = new ArrayList<>();

        // Every child carries this day's millis as a string, which ties each option to the day it
        // was built for.
        long date = periodDatesRowModel.getEntityModel().getDateInMillis();
        if (!isForMonth) {

            //Life Styles
            int parentViewType = 4;
            ArrayList<NoteRowModelChild> lifeStylesList = new ArrayList<>();

            //Weight
            boolean isSelectedWeight = periodDatesRowModel.getEntityModel().getWeight() > 0;
            // Weight counts as recorded only when it is above zero, and its string form becomes
            // the option title. The unit suffix comes from the app-wide preference through
            // MyApp.getInstance, not from a context passed in.
            String weight = String.valueOf(periodDatesRowModel.getEntityModel().getWeight());

            NoteRowModelChild weightModelChild = new NoteRowModelChild(String.valueOf(date), 1, isSelectedWeight, parentViewType, R.drawable.life_style_weight, weight);
            weightModelChild.setViewTypeForWeight(1);
            if (isSelectedWeight) {
                weightModelChild.setTitleExtra(AppPref.isKgMeasurement(MyApp.getInstance()) ? "kg" : "lb");
            }

            // The same include rule is repeated for every option below. In selected-only mode an
            // option is added only when it is recorded; otherwise it is always added, and its flag
            // says whether it is chosen.
            if (isSelected) {
                if (isSelectedWeight) {
                    lifeStylesList.add(weightModelChild);
                }
            } else {
                lifeStylesList.add(weightModelChild);
            }

            //temperature
            boolean isSelectedTemp = periodDatesRowModel.getEntityModel().getTemprature() > 0;
            // Temperature follows the weight rules. It is recorded when above zero, and its suffix
            // is °c or °f from the Celsius preference.
            String temperature = String.valueOf(periodDatesRowModel.getEntityModel().getTemprature());

            NoteRowModelChild temperatureModelChild = new NoteRowModelChild(String.valueOf(date), 2, isSelectedTemp, parentViewType, R.drawable.life_style_temperature, temperature);
            temperatureModelChild.setViewTypeForWeight(1);
            if (isSelectedTemp) {
                temperatureModelChild.setTitleExtra(AppPref.isCelsMeasurement(MyApp.getInstance()) ? "°c" : "°f");
            }

            if (isSelected) {
                if (isSelectedTemp) {
                    lifeStylesList.add(temperatureModelChild);
                }
            } else {
                lifeStylesList.add(temperatureModelChild);
            }

            // The third argument is true only for flow, ovulation, pregnancy, fertile and lochia,
            // the sections whose value is a single integer field, so at most one of their options
            // is selected.
            noteModelArrayList.add(new NoteRowModelParent(lifeStylesList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_LIFE_STYLE));

            //Add note
            ArrayList<NoteRowModelChild> noteList = new ArrayList<>();

            // The note section carries the day's note text instead of child options, so its
            // child list stays empty.
            noteModelArrayList.add(new NoteRowModelParent(noteList, Constants.VIEW_TYPE_NOTE, false, Constants.VIEW_TYPE_NOTE_NOTES, periodDatesRowModel.getEntityModel().getNote()));
        }


        //Flow
        if (isIncludeFlow) {
            ArrayList<NoteRowModelChild> flowList = new ArrayList<>();

            // Flow is one stored code: 1 Light, 2 Medium, 3 Heavy, 4 Disaster. Any other value, 0
            // for example, selects none of them.
            boolean isSelectedFlow = periodDatesRowModel.getEntityModel().getFlow() == 1;
            int type = 1;
            NoteRowModelChild flowLight = new NoteRowModelChild(String.valueOf(date), type, isSelectedFlow, 4, R.drawable.flow_light, "Light");
            if (isSelected) {
                if (isSelectedFlow) {
                    flowList.add(flowLight);
                }
            } else {
                flowList.add(flowLight);
            }

            isSelectedFlow = periodDatesRowModel.getEntityModel().getFlow() == 2;
            type = 2;

            NoteRowModelChild flowMedium = new NoteRowModelChild(String.valueOf(date), type, isSelectedFlow, 4, R.drawable.flow_medium, "Medium");
            if (isSelected) {
                if (isSelectedFlow) {
                    flowList.add(flowMedium);
                }
            } else {
                flowList.add(flowMedium);
            }

            isSelectedFlow = periodDatesRowModel.getEntityModel().getFlow() == 3;
            type = 3;
            NoteRowModelChild flowHeavy = new NoteRowModelChild(String.valueOf(date), type, isSelectedFlow, 4, R.drawable.flow_heavy, "Heavy");
            if (isSelected) {
                if (isSelectedFlow) {
                    flowList.add(flowHeavy);
                }
            } else {
                flowList.add(flowHeavy);
            }


            isSelectedFlow = periodDatesRowModel.getEntityModel().getFlow() == 4;
            type = 4;
            NoteRowModelChild disaster = new NoteRowModelChild(String.valueOf(date), type, isSelectedFlow, 4, R.drawable.flow_disaster, "Disaster");
            if (isSelected) {
                if (isSelectedFlow) {
                    flowList.add(disaster);
                }
            } else {
                flowList.add(disaster);
            }
            noteModelArrayList.add(new NoteRowModelParent(flowList, Constants.VIEW_TYPE_LIST, true, Constants.VIEW_TYPE_NOTE_FLOW));
        }

        //Intercourse
        int type = 1;
        // parentViewType is 4 for every child built in this method. In getNoteDataAll the same
        // argument carries the section id instead.
        int parentViewType = 4;
        ArrayList<NoteRowModelChild> intercourseList = new ArrayList<>();

        // Categories that allow several choices test whether each code, as a string, is among the
        // day's codes. A day holding "2" and "3" marks both Unprotected Sex and Protected Sex.
        // Intercourse codes run from 1 to 5.
        boolean isSelectedInterCourse = periodDatesRowModel.getIntercourse().contains(1 + "");
        type = 1;
        NoteRowModelChild interCourseNoSex = new NoteRowModelChild(String.valueOf(date), type, isSelectedInterCourse, parentViewType, R.drawable.intercourse_no_sex, "No Sex");
        if (isSelected) {
            if (isSelectedInterCourse) {
                intercourseList.add(interCourseNoSex);
            }
        } else {
            intercourseList.add(interCourseNoSex);
        }

        isSelectedInterCourse = periodDatesRowModel.getIntercourse().contains(2 + "");
        type = 2;
        NoteRowModelChild unprotectedSex = new NoteRowModelChild(String.valueOf(date), type, isSelectedInterCourse, parentViewType, R.drawable.intercourse_unprotected, "Unprotected Sex");
        if (isSelected) {
            if (isSelectedInterCourse) {
                intercourseList.add(unprotectedSex);
            }
        } else {
            intercourseList.add(unprotectedSex);
        }

        isSelectedInterCourse = periodDatesRowModel.getIntercourse().contains(3 + "");
        type = 3;
        NoteRowModelChild protectedSex = new NoteRowModelChild(String.valueOf(date), type, isSelectedInterCourse, parentViewType, R.drawable.intercourse_protected, "Protected Sex");
        if (isSelected) {
            if (isSelectedInterCourse) {
                intercourseList.add(protectedSex);
            }
        } else {
            intercourseList.add(protectedSex);
        }

        isSelectedInterCourse = periodDatesRowModel.getIntercourse().contains(4 + "");
        type = 4;
        NoteRowModelChild highSexDrive = new NoteRowModelChild(String.valueOf(date), type, isSelectedInterCourse, parentViewType, R.drawable.intercourse_high_sex_drive, "High Sex Drive");
        if (isSelected) {
            if (isSelectedInterCourse) {
                intercourseList.add(highSexDrive);
            }
        } else {
            intercourseList.add(highSexDrive);
        }

        isSelectedInterCourse = periodDatesRowModel.getIntercourse().contains(5 + "");
        type = 5;
        NoteRowModelChild lowSexDrive = new NoteRowModelChild(String.valueOf(date), type, isSelectedInterCourse, parentViewType, R.drawable.intercourse_low_sex_drive, "Low Sex Drive");
        if (isSelected) {
            if (isSelectedInterCourse) {
                intercourseList.add(lowSexDrive);
            }
        } else {
            intercourseList.add(lowSexDrive);
        }
        noteModelArrayList.add(new NoteRowModelParent(intercourseList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_INTERCOURSE));


        //Symptoms
        ArrayList<NoteRowModelChild> symptomList = new ArrayList<>();
        // Symptom codes run from 1 to 13 and are checked the same way against the split symptom
        // codes, so several can be selected at once.
        boolean isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(1 + "");
        type = 1;
        NoteRowModelChild feelGood = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_feel_good, "Feel Good");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(feelGood);
            }
        } else {
            symptomList.add(feelGood);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(2 + "");
        type = 2;
        NoteRowModelChild abdominalCramps = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_abdominal_cramps, "Abdominal Cramps");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(abdominalCramps);
            }
        } else {
            symptomList.add(abdominalCramps);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(3 + "");
        type = 3;
        NoteRowModelChild tenderBreast = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_tender_breasts, "Tender Breasts");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(tenderBreast);
            }
        } else {
            symptomList.add(tenderBreast);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(4 + "");
        type = 4;
        NoteRowModelChild backPain = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_low_back_pain, "Low Back Pain");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(backPain);
            }
        } else {
            symptomList.add(backPain);
        }


        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(5 + "");
        type = 5;
        NoteRowModelChild bloating = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_bloating, "Bloating");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(bloating);
            }
        } else {
            symptomList.add(bloating);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(6 + "");
        type = 6;
        NoteRowModelChild headache = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_headache, "Headache");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(headache);
            }
        } else {
            symptomList.add(headache);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(7 + "");
        type = 7;
        NoteRowModelChild acne = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_acne, "Acne");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(acne);
            }
        } else {
            symptomList.add(acne);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(8 + "");
        type = 8;
        NoteRowModelChild nausea = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_nausea, "Nausea");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(nausea);
            }
        } else {
            symptomList.add(nausea);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(9 + "");
        type = 9;
        NoteRowModelChild fatigue = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_fatigue, "Fatigue");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(fatigue);
            }
        } else {
            symptomList.add(fatigue);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(10 + "");
        type = 10;
        NoteRowModelChild insomnia = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_insomnia, "Insomnia");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(insomnia);
            }
        } else {
            symptomList.add(insomnia);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(11 + "");
        type = 11;
        NoteRowModelChild constipation = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_constipation, "Constipation");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(constipation);
            }
        } else {
            symptomList.add(constipation);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(12 + "");
        type = 12;
        NoteRowModelChild diarrhea = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_diarrhea, "Diarrhea");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(diarrhea);
            }
        } else {
            symptomList.add(diarrhea);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(13 + "");
        type = 13;
        NoteRowModelChild gas = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, parentViewType, R.drawable.symptoms_gas, "Gas");
        if (isSelected) {
            if (isSelectedSymptom) {
                symptomList.add(gas);
            }
        } else {
            symptomList.add(gas);
        }

        noteModelArrayList.add(new NoteRowModelParent(symptomList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_SYMPTOMS));


        //Moods
        ArrayList<NoteRowModelChild> moodList = new ArrayList<>();
        // Mood codes run from 1 to 9, and several can be selected.
        boolean isSelectedMood = periodDatesRowModel.getMoods().contains(1 + "");
        type = 1;
        NoteRowModelChild normal = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, parentViewType, R.drawable.mood_normal, "Normal");
        if (isSelected) {
            if (isSelectedMood) {
                moodList.add(normal);
            }
        } else {
            moodList.add(normal);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(2 + "");
        type = 2;
        NoteRowModelChild happy = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, parentViewType, R.drawable.mood_happy, "Happy");
        if (isSelected) {
            if (isSelectedMood) {
                moodList.add(happy);
            }
        } else {
            moodList.add(happy);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(3 + "");
        type = 3;
        NoteRowModelChild angry = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, parentViewType, R.drawable.mood_angry, "Angry");
        if (isSelected) {
            if (isSelectedMood) {
                moodList.add(angry);
            }
        } else {
            moodList.add(angry);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(4 + "");
        type = 4;
        NoteRowModelChild inLove = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, parentViewType, R.drawable.mood_in_love, "In Love");
        if (isSelected) {
            if (isSelectedMood) {
                moodList.add(inLove);
            }
        } else {
            moodList.add(inLove);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(5 + "");
        type = 5;
        NoteRowModelChild exhausted = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, parentViewType, R.drawable.mood_exhausted, "Exhausted");
        if (isSelected) {
            if (isSelectedMood) {
                moodList.add(exhausted);
            }
        } else {
            moodList.add(exhausted);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(6 + "");
        type = 6;
        NoteRowModelChild sad = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, parentViewType, R.drawable.mood_sad, "Sad");
        if (isSelected) {
            if (isSelectedMood) {
                moodList.add(sad);
            }
        } else {
            moodList.add(sad);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(7 + "");
        type = 7;
        NoteRowModelChild depressed = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, parentViewType, R.drawable.mood_depressed, "Depressed");
        if (isSelected) {
            if (isSelectedMood) {
                moodList.add(depressed);
            }
        } else {
            moodList.add(depressed);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(8 + "");
        type = 8;
        NoteRowModelChild emotional = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, parentViewType, R.drawable.mood_emotional, "Emotional");
        if (isSelected) {
            if (isSelectedMood) {
                moodList.add(emotional);
            }
        } else {
            moodList.add(emotional);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(9 + "");
        type = 9;
        NoteRowModelChild anxious = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, parentViewType, R.drawable.mood_anxious, "Anxious");
        if (isSelected) {
            if (isSelectedMood) {
                moodList.add(anxious);
            }
        } else {
            moodList.add(anxious);
        }

        noteModelArrayList.add(new NoteRowModelParent(moodList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_MOODS));

        //Vaginal discharge
        ArrayList<NoteRowModelChild> vaginalDischargeList = new ArrayList<>();
        // Discharge codes run from 1 to 8, and several can be selected.
        boolean isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(1 + "");
        type = 1;
        NoteRowModelChild noDischarge = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, parentViewType, R.drawable.vaginal_discharge_no_discharge, "No Discharge");
        if (isSelected) {
            if (isSelectedDischage) {
                vaginalDischargeList.add(noDischarge);
            }
        } else {
            vaginalDischargeList.add(noDischarge);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(2 + "");
        type = 2;
        NoteRowModelChild dry = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, parentViewType, R.drawable.vaginal_discharge_dry, "Dry");
        if (isSelected) {
            if (isSelectedDischage) {
                vaginalDischargeList.add(dry);
            }
        } else {
            vaginalDischargeList.add(dry);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(3 + "");
        type = 3;
        NoteRowModelChild sticky = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, parentViewType, R.drawable.vaginal_discharge_sticky, "Sticky");
        if (isSelected) {
            if (isSelectedDischage) {
                vaginalDischargeList.add(sticky);
            }
        } else {
            vaginalDischargeList.add(sticky);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(4 + "");
        type = 4;
        NoteRowModelChild creamy = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, parentViewType, R.drawable.vaginal_discharge_creamy, "Creamy");
        if (isSelected) {
            if (isSelectedDischage) {
                vaginalDischargeList.add(creamy);
            }
        } else {
            vaginalDischargeList.add(creamy);
        }


        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(5 + "");
        type = 5;
        NoteRowModelChild watery = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, parentViewType, R.drawable.vaginal_discharge_watery, "Watery");
        if (isSelected) {
            if (isSelectedDischage) {
                vaginalDischargeList.add(watery);
            }
        } else {
            vaginalDischargeList.add(watery);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(6 + "");
        type = 6;
        NoteRowModelChild eggwhite = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, parentViewType, R.drawable.vaginal_discharge_egg_white, "Egg White");
        if (isSelected) {
            if (isSelectedDischage) {
                vaginalDischargeList.add(eggwhite);
            }
        } else {
            vaginalDischargeList.add(eggwhite);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(7 + "");
        type = 7;
        NoteRowModelChild spotting = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, parentViewType, R.drawable.vaginal_discharge_spotting, "Spotting");
        if (isSelected) {
            if (isSelectedDischage) {
                vaginalDischargeList.add(spotting);
            }
        } else {
            vaginalDischargeList.add(spotting);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(8 + "");
        type = 8;
        NoteRowModelChild unusual = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, parentViewType, R.drawable.vaginal_discharge_unusual, "Unusual");
        if (isSelected) {
            if (isSelectedDischage) {
                vaginalDischargeList.add(unusual);
            }
        } else {
            vaginalDischargeList.add(unusual);
        }

        noteModelArrayList.add(new NoteRowModelParent(vaginalDischargeList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_VAGINAL_DISCHARGE));

        //Ovulation
        ArrayList<NoteRowModelChild> ovulationList = new ArrayList<>();

        // The ovulation test is one code: 1 Positive, 2 Negative. Any other value leaves both
        // options unselected.
        boolean isSelectedOvulation = periodDatesRowModel.getEntityModel().getOvulation() == 1;
        type = 1;
        NoteRowModelChild positiveOvulation = new NoteRowModelChild(String.valueOf(date), type, isSelectedOvulation, 4, R.drawable.ovulation_positive, "Positive");
        if (isSelected) {
            if (isSelectedOvulation) {
                ovulationList.add(positiveOvulation);
            }
        } else {
            ovulationList.add(positiveOvulation);
        }

        isSelectedOvulation = periodDatesRowModel.getEntityModel().getOvulation() == 2;
        type = 2;
        NoteRowModelChild negativeOvulation = new NoteRowModelChild(String.valueOf(date), type, isSelectedOvulation, 4, R.drawable.ovulation_negative, "Negative");
        if (isSelected) {
            if (isSelectedOvulation) {
                ovulationList.add(negativeOvulation);
            }
        } else {
            ovulationList.add(negativeOvulation);
        }

        noteModelArrayList.add(new NoteRowModelParent(ovulationList, Constants.VIEW_TYPE_LIST, true, Constants.VIEW_TYPE_NOTE_OVULATION));


        //Pregnancy
        ArrayList<NoteRowModelChild> pregnancyList = new ArrayList<>();

        // The pregnancy test is one code: 1 Positive, 2 Negative. Any other value leaves both
        // options unselected.
        boolean isSelectedPregnancy = periodDatesRowModel.getEntityModel().getPregnancy() == 1;
        type = 1;
        NoteRowModelChild positivePregnancy = new NoteRowModelChild(String.valueOf(date), type, isSelectedPregnancy, 4, R.drawable.pregnancy_positive, "Positive");
        if (isSelected) {
            if (isSelectedPregnancy) {
                pregnancyList.add(positivePregnancy);
            }
        } else {
            pregnancyList.add(positivePregnancy);
        }

        isSelectedPregnancy = periodDatesRowModel.getEntityModel().getPregnancy() == 2;
        type = 2;
        NoteRowModelChild negativePregnancy = new NoteRowModelChild(String.valueOf(date), type, isSelectedPregnancy, 4, R.drawable.pregnancy_negative, "Negative");
        if (isSelected) {
            if (isSelectedPregnancy) {
                pregnancyList.add(negativePregnancy);
            }
        } else {
            pregnancyList.add(negativePregnancy);
        }

        noteModelArrayList.add(new NoteRowModelParent(pregnancyList, Constants.VIEW_TYPE_LIST, true, Constants.VIEW_TYPE_NOTE_PREGNANCY));


        //Fertile
        ArrayList<NoteRowModelChild> fertileList = new ArrayList<>();

        // Fertility is one code: 1 Low, 2 High, 3 Peak.
        boolean isSelectedFertile = periodDatesRowModel.getEntityModel().getFertile() == 1;
        type = 1;
        NoteRowModelChild low = new NoteRowModelChild(String.valueOf(date), type, isSelectedFertile, 4, R.drawable.fertile_low, "Low");
        if (isSelected) {
            if (isSelectedFertile) {
                fertileList.add(low);
            }
        } else {
            fertileList.add(low);
        }

        isSelectedFertile = periodDatesRowModel.getEntityModel().getFertile() == 2;
        type = 2;
        NoteRowModelChild high = new NoteRowModelChild(String.valueOf(date), type, isSelectedFertile, 4, R.drawable.fertile_high, "High");
        if (isSelected) {
            if (isSelectedFertile) {
                fertileList.add(high);
            }
        } else {
            fertileList.add(high);
        }

        isSelectedFertile = periodDatesRowModel.getEntityModel().getFertile() == 3;
        type = 3;
        NoteRowModelChild peak = new NoteRowModelChild(String.valueOf(date), type, isSelectedFertile, 4, R.drawable.fertile_peak, "Peak");
        if (isSelected) {
            if (isSelectedFertile) {
                fertileList.add(peak);
            }
        } else {
            fertileList.add(peak);
        }

        noteModelArrayList.add(new NoteRowModelParent(fertileList, Constants.VIEW_TYPE_LIST, true, Constants.VIEW_TYPE_NOTE_FERTILE));

        //Cotraceptive
        ArrayList<NoteRowModelChild> cotraceptiveList = new ArrayList<>();
        // The two contraceptive codes share the same pill icon. Code 2 is titled "Yesterday".
        // Both can be selected together.
        boolean isSelectedCotraceptive = periodDatesRowModel.getCotraceptivePill().contains(1 + "");
        type = 1;
        NoteRowModelChild takePill = new NoteRowModelChild(String.valueOf(date), type, isSelectedCotraceptive, 4, R.drawable.contraceptive_pill, "Take pill");
        if (isSelected) {
            if (isSelectedCotraceptive) {
                cotraceptiveList.add(takePill);
            }
        } else {
            cotraceptiveList.add(takePill);
        }


        isSelectedCotraceptive = periodDatesRowModel.getCotraceptivePill().contains(2 + "");
        type = 2;
        NoteRowModelChild yesterdayPill = new NoteRowModelChild(String.valueOf(date), type, isSelectedCotraceptive, 4, R.drawable.contraceptive_pill, "Yesterday");
        if (isSelected) {
            if (isSelectedCotraceptive) {
                cotraceptiveList.add(yesterdayPill);
            }
        } else {
            cotraceptiveList.add(yesterdayPill);
        }

        noteModelArrayList.add(new NoteRowModelParent(cotraceptiveList, Constants.VIEW_TYPE_LIST, false, Constants.VIEW_TYPE_NOTE_CONTRACEPTIVE_MEDICINE));

        //Lochia
        ArrayList<NoteRowModelChild> lochiaList = new ArrayList<>();

        // Lochia is one code: 1 Red, 2 Brownish/Pink, 3 Yellowish/Whitish, 4 None. "None" is a
        // choice the user makes with code 4, which is different from having no value stored.
        boolean isSelectedLochia = periodDatesRowModel.getEntityModel().getLochia() == 1;
        type = 1;
        NoteRowModelChild red = new NoteRowModelChild(String.valueOf(date), type, isSelectedLochia, 4, R.drawable.lochia_red, "Red");
        if (isSelected) {
            if (isSelectedLochia) {
                lochiaList.add(red);
            }
        } else {
            lochiaList.add(red);
        }

        isSelectedLochia = periodDatesRowModel.getEntityModel().getLochia() == 2;
        type = 2;
        NoteRowModelChild brownish = new NoteRowModelChild(String.valueOf(date), type, isSelectedLochia, 4, R.drawable.lochia_brownish_pink, "Brownish/Pink");
        if (isSelected) {
            if (isSelectedLochia) {
                lochiaList.add(brownish);
            }
        } else {
            lochiaList.add(brownish);
        }

        isSelectedLochia = periodDatesRowModel.getEntityModel().getLochia() == 3;
        type = 3;
        NoteRowModelChild yellowish = new NoteRowModelChild(String.valueOf(date), type, isSelectedLochia, 4, R.drawable.lochia_yellowish_whitish, "Yellowish/Whitish");
        if (isSelected) {
            if (isSelectedLochia) {
                lochiaList.add(yellowish);
            }
        } else {
            lochiaList.add(yellowish);
        }

        isSelectedLochia = periodDatesRowModel.getEntityModel().getLochia() == 4;
        type = 4;
        NoteRowModelChild none = new NoteRowModelChild(String.valueOf(date), type, isSelectedLochia, 4, R.drawable.lochia_none, "None");
        if (isSelected) {
            if (isSelectedLochia) {
                lochiaList.add(none);
            }
        } else {
            lochiaList.add(none);
        }
        noteModelArrayList.add(new NoteRowModelParent(lochiaList, Constants.VIEW_TYPE_LIST, true, Constants.VIEW_TYPE_NOTE_LOCHIA));


        // The list always holds every section that was included, in the order above, even when
        // selected-only mode left some of them empty.
        return noteModelArrayList;
    }

    /**
     * Returns every category as one flat list of children, with no section rows. Here the fourth
     * child argument carries the section id: 1 lifestyle, 2 note, 3 flow, 4 intercourse, 5
     * symptoms, 6 moods, 7 discharge, 8 ovulation, 9 pregnancy, 10 fertile, 11 contraceptive, 12
     * lochia. isSelected keeps only recorded options, as in getNoteDataList. Lifestyle, note and
     * flow are always part of the list.
     */
    public static ArrayList<NoteRowModelChild> getNoteDataAll(PeriodDatesRowModel periodDatesRowModel, boolean isSelected) {
        long date = periodDatesRowModel.getEntityModel().getDateInMillis();
        ArrayList<NoteRowModelChild> noteList = new ArrayList<>();
        //Weight
        boolean isSelectedWeight = periodDatesRowModel.getEntityModel().getWeight() > 0;
        String weight = String.valueOf(periodDatesRowModel.getEntityModel().getWeight());

        // Weight and temperature carry 1, the id of the lifestyle section in getNoteDataList.
        NoteRowModelChild weightModelChild = new NoteRowModelChild(String.valueOf(date), 1, isSelectedWeight, 1, R.drawable.life_style_weight, weight);
        weightModelChild.setViewTypeForWeight(1);
        if (isSelectedWeight) {
            weightModelChild.setTitleExtra(AppPref.isKgMeasurement(MyApp.getInstance()) ? "kg" : "lb");
        }

        if (isSelected) {
            if (isSelectedWeight) {
                noteList.add(weightModelChild);
            }
        } else {
            noteList.add(weightModelChild);
        }

        //temperature
        boolean isSelectedTemp = periodDatesRowModel.getEntityModel().getTemprature() > 0;
        String temperature = String.valueOf(periodDatesRowModel.getEntityModel().getTemprature());

        NoteRowModelChild temperatureModelChild = new NoteRowModelChild(String.valueOf(date), 2, isSelectedTemp, 1, R.drawable.life_style_temperature, temperature);
        temperatureModelChild.setViewTypeForWeight(1);
        if (isSelectedTemp) {
            temperatureModelChild.setTitleExtra(AppPref.isCelsMeasurement(MyApp.getInstance()) ? "°c" : "°f");
        }

        if (isSelected) {
            if (isSelectedTemp) {
                noteList.add(temperatureModelChild);
            }
        } else {
            noteList.add(temperatureModelChild);
        }


        //Add note
        boolean isSelectedNote = periodDatesRowModel.getEntityModel().getNote().trim().length() > 0;
        // The note counts as recorded when its trimmed text is not empty. Otherwise the title
        // falls back to "Note", so the placeholder row still has a label. getNote must not return
        // null, because trim is called on its result.
        String title = periodDatesRowModel.getEntityModel().getNote().trim();
        if (!isSelectedNote) {
            title = "Note";
        }
        // The note child has code 1 and section 2, and its title is the trimmed note text.
        NoteRowModelChild noteModelChild = new NoteRowModelChild(String.valueOf(date), 1, isSelectedNote, 2, R.drawable.round_note, title);
        if (isSelected) {
            if (isSelectedNote) {
                noteList.add(noteModelChild);
            }
        } else {
            noteList.add(noteModelChild);
        }


        //Flow

        boolean isSelectedFlow = periodDatesRowModel.getEntityModel().getFlow() == 1;
        int type = 1;
        // Flow children carry section 3 and use the same codes as in getNoteDataList.
        NoteRowModelChild flowLight = new NoteRowModelChild(String.valueOf(date), type, isSelectedFlow, 3, R.drawable.flow_light, "Light");
        if (isSelected) {
            if (isSelectedFlow) {
                noteList.add(flowLight);
            }
        } else {
            noteList.add(flowLight);
        }

        isSelectedFlow = periodDatesRowModel.getEntityModel().getFlow() == 2;
        type = 2;

        NoteRowModelChild flowMedium = new NoteRowModelChild(String.valueOf(date), type, isSelectedFlow, 3, R.drawable.flow_medium, "Medium");
        if (isSelected) {
            if (isSelectedFlow) {
                noteList.add(flowMedium);
            }
        } else {
            noteList.add(flowMedium);
        }

        isSelectedFlow = periodDatesRowModel.getEntityModel().getFlow() == 3;
        type = 3;
        NoteRowModelChild flowHeavy = new NoteRowModelChild(String.valueOf(date), type, isSelectedFlow, 3, R.drawable.flow_heavy, "Heavy");
        if (isSelected) {
            if (isSelectedFlow) {
                noteList.add(flowHeavy);
            }
        } else {
            noteList.add(flowHeavy);
        }


        isSelectedFlow = periodDatesRowModel.getEntityModel().getFlow() == 4;
        type = 4;
        NoteRowModelChild disaster = new NoteRowModelChild(String.valueOf(date), type, isSelectedFlow, 3, R.drawable.flow_disaster, "Disaster");
        if (isSelected) {
            if (isSelectedFlow) {
                noteList.add(disaster);
            }
        } else {
            noteList.add(disaster);
        }

        //Intercourse
        type = 1;
        // Intercourse keeps 4, which is also its section id.
        int parentViewType = 4;

        boolean isSelectedInterCourse = periodDatesRowModel.getIntercourse().contains(1 + "");
        type = 1;
        NoteRowModelChild interCourseNoSex = new NoteRowModelChild(String.valueOf(date), type, isSelectedInterCourse, parentViewType, R.drawable.intercourse_no_sex, "No Sex");
        if (isSelected) {
            if (isSelectedInterCourse) {
                noteList.add(interCourseNoSex);
            }
        } else {
            noteList.add(interCourseNoSex);
        }

        isSelectedInterCourse = periodDatesRowModel.getIntercourse().contains(2 + "");
        type = 2;
        NoteRowModelChild unprotectedSex = new NoteRowModelChild(String.valueOf(date), type, isSelectedInterCourse, parentViewType, R.drawable.intercourse_unprotected, "Unprotected Sex");
        if (isSelected) {
            if (isSelectedInterCourse) {
                noteList.add(unprotectedSex);
            }
        } else {
            noteList.add(unprotectedSex);
        }

        isSelectedInterCourse = periodDatesRowModel.getIntercourse().contains(3 + "");
        type = 3;
        NoteRowModelChild protectedSex = new NoteRowModelChild(String.valueOf(date), type, isSelectedInterCourse, parentViewType, R.drawable.intercourse_protected, "Protected Sex");
        if (isSelected) {
            if (isSelectedInterCourse) {
                noteList.add(protectedSex);
            }
        } else {
            noteList.add(protectedSex);
        }

        isSelectedInterCourse = periodDatesRowModel.getIntercourse().contains(4 + "");
        type = 4;
        NoteRowModelChild highSexDrive = new NoteRowModelChild(String.valueOf(date), type, isSelectedInterCourse, parentViewType, R.drawable.intercourse_high_sex_drive, "High Sex Drive");
        if (isSelected) {
            if (isSelectedInterCourse) {
                noteList.add(highSexDrive);
            }
        } else {
            noteList.add(highSexDrive);
        }

        isSelectedInterCourse = periodDatesRowModel.getIntercourse().contains(5 + "");
        type = 5;
        NoteRowModelChild lowSexDrive = new NoteRowModelChild(String.valueOf(date), type, isSelectedInterCourse, parentViewType, R.drawable.intercourse_low_sex_drive, "Low Sex Drive");
        if (isSelected) {
            if (isSelectedInterCourse) {
                noteList.add(lowSexDrive);
            }
        } else {
            noteList.add(lowSexDrive);
        }

        //Symptoms
        boolean isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(1 + "");
        type = 1;
        // Symptom children carry section 5 and use codes 1 to 13.
        NoteRowModelChild feelGood = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_feel_good, "Feel Good");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(feelGood);
            }
        } else {
            noteList.add(feelGood);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(2 + "");
        type = 2;
        NoteRowModelChild abdominalCramps = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_abdominal_cramps, "Abdominal Cramps");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(abdominalCramps);
            }
        } else {
            noteList.add(abdominalCramps);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(3 + "");
        type = 3;
        NoteRowModelChild tenderBreast = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_tender_breasts, "Tender Breasts");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(tenderBreast);
            }
        } else {
            noteList.add(tenderBreast);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(4 + "");
        type = 4;
        NoteRowModelChild backPain = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_low_back_pain, "Low Back Pain");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(backPain);
            }
        } else {
            noteList.add(backPain);
        }


        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(5 + "");
        type = 5;
        NoteRowModelChild bloating = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_bloating, "Bloating");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(bloating);
            }
        } else {
            noteList.add(bloating);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(6 + "");
        type = 6;
        NoteRowModelChild headache = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_headache, "Headache");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(headache);
            }
        } else {
            noteList.add(headache);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(7 + "");
        type = 7;
        NoteRowModelChild acne = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_acne, "Acne");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(acne);
            }
        } else {
            noteList.add(acne);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(8 + "");
        type = 8;
        NoteRowModelChild nausea = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_nausea, "Nausea");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(nausea);
            }
        } else {
            noteList.add(nausea);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(9 + "");
        type = 9;
        NoteRowModelChild fatigue = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_fatigue, "Fatigue");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(fatigue);
            }
        } else {
            noteList.add(fatigue);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(10 + "");
        type = 10;
        NoteRowModelChild insomnia = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_insomnia, "Insomnia");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(insomnia);
            }
        } else {
            noteList.add(insomnia);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(11 + "");
        type = 11;
        NoteRowModelChild constipation = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_constipation, "Constipation");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(constipation);
            }
        } else {
            noteList.add(constipation);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(12 + "");
        type = 12;
        NoteRowModelChild diarrhea = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_diarrhea, "Diarrhea");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(diarrhea);
            }
        } else {
            noteList.add(diarrhea);
        }

        isSelectedSymptom = periodDatesRowModel.getSymptomsSplitted().contains(13 + "");
        type = 13;
        NoteRowModelChild gas = new NoteRowModelChild(String.valueOf(date), type, isSelectedSymptom, 5, R.drawable.symptoms_gas, "Gas");
        if (isSelected) {
            if (isSelectedSymptom) {
                noteList.add(gas);
            }
        } else {
            noteList.add(gas);
        }


        //Moods
        boolean isSelectedMood = periodDatesRowModel.getMoods().contains(1 + "");
        type = 1;
        // Mood children carry section 6 and use codes 1 to 9.
        NoteRowModelChild normal = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, 6, R.drawable.mood_normal, "Normal");
        if (isSelected) {
            if (isSelectedMood) {
                noteList.add(normal);
            }
        } else {
            noteList.add(normal);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(2 + "");
        type = 2;
        NoteRowModelChild happy = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, 6, R.drawable.mood_happy, "Happy");
        if (isSelected) {
            if (isSelectedMood) {
                noteList.add(happy);
            }
        } else {
            noteList.add(happy);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(3 + "");
        type = 3;
        NoteRowModelChild angry = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, 6, R.drawable.mood_angry, "Angry");
        if (isSelected) {
            if (isSelectedMood) {
                noteList.add(angry);
            }
        } else {
            noteList.add(angry);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(4 + "");
        type = 4;
        NoteRowModelChild inLove = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, 6, R.drawable.mood_in_love, "In Love");
        if (isSelected) {
            if (isSelectedMood) {
                noteList.add(inLove);
            }
        } else {
            noteList.add(inLove);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(5 + "");
        type = 5;
        NoteRowModelChild exhausted = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, 6, R.drawable.mood_exhausted, "Exhausted");
        if (isSelected) {
            if (isSelectedMood) {
                noteList.add(exhausted);
            }
        } else {
            noteList.add(exhausted);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(6 + "");
        type = 6;
        NoteRowModelChild sad = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, 6, R.drawable.mood_sad, "Sad");
        if (isSelected) {
            if (isSelectedMood) {
                noteList.add(sad);
            }
        } else {
            noteList.add(sad);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(7 + "");
        type = 7;
        NoteRowModelChild depressed = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, 6, R.drawable.mood_depressed, "Depressed");
        if (isSelected) {
            if (isSelectedMood) {
                noteList.add(depressed);
            }
        } else {
            noteList.add(depressed);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(8 + "");
        type = 8;
        NoteRowModelChild emotional = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, 6, R.drawable.mood_emotional, "Emotional");
        if (isSelected) {
            if (isSelectedMood) {
                noteList.add(emotional);
            }
        } else {
            noteList.add(emotional);
        }

        isSelectedMood = periodDatesRowModel.getMoods().contains(9 + "");
        type = 9;
        NoteRowModelChild anxious = new NoteRowModelChild(String.valueOf(date), type, isSelectedMood, 6, R.drawable.mood_anxious, "Anxious");
        if (isSelected) {
            if (isSelectedMood) {
                noteList.add(anxious);
            }
        } else {
            noteList.add(anxious);
        }


        //Vaginal discharge

        boolean isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(1 + "");
        type = 1;
        // Discharge children carry section 7 and use codes 1 to 8.
        NoteRowModelChild noDischarge = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, 7, R.drawable.vaginal_discharge_no_discharge, "No Discharge");
        if (isSelected) {
            if (isSelectedDischage) {
                noteList.add(noDischarge);
            }
        } else {
            noteList.add(noDischarge);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(2 + "");
        type = 2;
        NoteRowModelChild dry = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, 7, R.drawable.vaginal_discharge_dry, "Dry");
        if (isSelected) {
            if (isSelectedDischage) {
                noteList.add(dry);
            }
        } else {
            noteList.add(dry);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(3 + "");
        type = 3;
        NoteRowModelChild sticky = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, 7, R.drawable.vaginal_discharge_sticky, "Sticky");
        if (isSelected) {
            if (isSelectedDischage) {
                noteList.add(sticky);
            }
        } else {
            noteList.add(sticky);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(4 + "");
        type = 4;
        NoteRowModelChild creamy = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, 7, R.drawable.vaginal_discharge_creamy, "Creamy");
        if (isSelected) {
            if (isSelectedDischage) {
                noteList.add(creamy);
            }
        } else {
            noteList.add(creamy);
        }


        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(5 + "");
        type = 5;
        NoteRowModelChild watery = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, 7, R.drawable.vaginal_discharge_watery, "Watery");
        if (isSelected) {
            if (isSelectedDischage) {
                noteList.add(watery);
            }
        } else {
            noteList.add(watery);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(6 + "");
        type = 6;
        NoteRowModelChild eggwhite = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, 7, R.drawable.vaginal_discharge_egg_white, "Egg White");
        if (isSelected) {
            if (isSelectedDischage) {
                noteList.add(eggwhite);
            }
        } else {
            noteList.add(eggwhite);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(7 + "");
        type = 7;
        NoteRowModelChild spotting = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, 7, R.drawable.vaginal_discharge_spotting, "Spotting");
        if (isSelected) {
            if (isSelectedDischage) {
                noteList.add(spotting);
            }
        } else {
            noteList.add(spotting);
        }

        isSelectedDischage = periodDatesRowModel.getVaginalDischarge().contains(8 + "");
        type = 8;
        NoteRowModelChild unusual = new NoteRowModelChild(String.valueOf(date), type, isSelectedDischage, 7, R.drawable.vaginal_discharge_unusual, "Unusual");
        if (isSelected) {
            if (isSelectedDischage) {
                noteList.add(unusual);
            }
        } else {
            noteList.add(unusual);
        }


        //Ovulation

        boolean isSelectedOvulation = periodDatesRowModel.getEntityModel().getOvulation() == 1;
        type = 1;
        // Ovulation children carry section 8. Only the one stored code can be selected.
        NoteRowModelChild positiveOvulation = new NoteRowModelChild(String.valueOf(date), type, isSelectedOvulation, 8, R.drawable.ovulation_positive, "Positive");
        if (isSelected) {
            if (isSelectedOvulation) {
                noteList.add(positiveOvulation);
            }
        } else {
            noteList.add(positiveOvulation);
        }

        isSelectedOvulation = periodDatesRowModel.getEntityModel().getOvulation() == 2;
        type = 2;
        NoteRowModelChild negativeOvulation = new NoteRowModelChild(String.valueOf(date), type, isSelectedOvulation, 8, R.drawable.ovulation_negative, "Negative");
        if (isSelected) {
            if (isSelectedOvulation) {
                noteList.add(negativeOvulation);
            }
        } else {
            noteList.add(negativeOvulation);
        }


        //Pregnancy


        boolean isSelectedPregnancy = periodDatesRowModel.getEntityModel().getPregnancy() == 1;
        type = 1;
        // Pregnancy children carry section 9.
        NoteRowModelChild positivePregnancy = new NoteRowModelChild(String.valueOf(date), type, isSelectedPregnancy, 9, R.drawable.pregnancy_positive, "Positive");
        if (isSelected) {
            if (isSelectedPregnancy) {
                noteList.add(positivePregnancy);
            }
        } else {
            noteList.add(positivePregnancy);
        }

        isSelectedPregnancy = periodDatesRowModel.getEntityModel().getPregnancy() == 2;
        type = 2;
        NoteRowModelChild negativePregnancy = new NoteRowModelChild(String.valueOf(date), type, isSelectedPregnancy, 9, R.drawable.pregnancy_negative, "Negative");
        if (isSelected) {
            if (isSelectedPregnancy) {
                noteList.add(negativePregnancy);
            }
        } else {
            noteList.add(negativePregnancy);
        }


        //Fertile


        boolean isSelectedFertile = periodDatesRowModel.getEntityModel().getFertile() == 1;
        type = 1;
        // Fertile children carry section 10 and use codes 1 to 3.
        NoteRowModelChild low = new NoteRowModelChild(String.valueOf(date), type, isSelectedFertile, 10, R.drawable.fertile_low, "Low");
        if (isSelected) {
            if (isSelectedFertile) {
                noteList.add(low);
            }
        } else {
            noteList.add(low);
        }

        isSelectedFertile = periodDatesRowModel.getEntityModel().getFertile() == 2;
        type = 2;
        NoteRowModelChild high = new NoteRowModelChild(String.valueOf(date), type, isSelectedFertile, 10, R.drawable.fertile_high, "High");
        if (isSelected) {
            if (isSelectedFertile) {
                noteList.add(high);
            }
        } else {
            noteList.add(high);
        }

        isSelectedFertile = periodDatesRowModel.getEntityModel().getFertile() == 3;
        type = 3;
        NoteRowModelChild peak = new NoteRowModelChild(String.valueOf(date), type, isSelectedFertile, 10, R.drawable.fertile_peak, "Peak");
        if (isSelected) {
            if (isSelectedFertile) {
                noteList.add(peak);
            }
        } else {
            noteList.add(peak);
        }

        //Cotraceptive
        boolean isSelectedCotraceptive = periodDatesRowModel.getCotraceptivePill().contains(1 + "");
        type = 1;
        // Contraceptive children carry section 11.
        NoteRowModelChild takePill = new NoteRowModelChild(String.valueOf(date), type, isSelectedCotraceptive, 11, R.drawable.contraceptive_pill, "Take pill");
        if (isSelected) {
            if (isSelectedCotraceptive) {
                noteList.add(takePill);
            }
        } else {
            noteList.add(takePill);
        }


        isSelectedCotraceptive = periodDatesRowModel.getCotraceptivePill().contains(2 + "");
        type = 2;
        NoteRowModelChild yesterdayPill = new NoteRowModelChild(String.valueOf(date), type, isSelectedCotraceptive, 11, R.drawable.contraceptive_pill, "Yesterday");
        if (isSelected) {
            if (isSelectedCotraceptive) {
                noteList.add(yesterdayPill);
            }
        } else {
            noteList.add(yesterdayPill);
        }


        //Lochia

        boolean isSelectedLochia = periodDatesRowModel.getEntityModel().getLochia() == 1;
        type = 1;
        // Lochia children carry section 12 and use codes 1 to 4.
        NoteRowModelChild red = new NoteRowModelChild(String.valueOf(date), type, isSelectedLochia, 12, R.drawable.lochia_red, "Red");
        if (isSelected) {
            if (isSelectedLochia) {
                noteList.add(red);
            }
        } else {
            noteList.add(red);
        }

        isSelectedLochia = periodDatesRowModel.getEntityModel().getLochia() == 2;
        type = 2;
        NoteRowModelChild brownish = new NoteRowModelChild(String.valueOf(date), type, isSelectedLochia, 12, R.drawable.lochia_brownish_pink, "Brownish/Pink");
        if (isSelected) {
            if (isSelectedLochia) {
                noteList.add(brownish);
            }
        } else {
            noteList.add(brownish);
        }

        isSelectedLochia = periodDatesRowModel.getEntityModel().getLochia() == 3;
        type = 3;
        NoteRowModelChild yellowish = new NoteRowModelChild(String.valueOf(date), type, isSelectedLochia, 12, R.drawable.lochia_yellowish_whitish, "Yellowish/Whitish");
        if (isSelected) {
            if (isSelectedLochia) {
                noteList.add(yellowish);
            }
        } else {
            noteList.add(yellowish);
        }

        isSelectedLochia = periodDatesRowModel.getEntityModel().getLochia() == 4;
        type = 4;
        NoteRowModelChild none = new NoteRowModelChild(String.valueOf(date), type, isSelectedLochia, 12, R.drawable.lochia_none, "None");
        if (isSelected) {
            if (isSelectedLochia) {
                noteList.add(none);
            }
        } else {
            noteList.add(none);
        }
        // Children come out grouped by category in the order above, and by code within each
        // category.
        return noteList;
    }


    /**
     * Opens the dialer with the number filled in. ACTION_DIAL does not place the call, so no call
     * permission is needed. A null or blank number shows a toast instead, and a failure to start
     * the dialer is printed.
     */
    public static void dialPhone(Context activity, String phone) {
        if (phone != null && phone.trim().length() > 0) {
            Intent intent = null;
            try {
                intent = new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phone));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toastShort(activity, "Phone number not found");
        }
    }


    /**
     * Opens a mailto: URI for the address with ACTION_VIEW. A null or blank address shows a toast,
     * and a failure to start is printed.
     */
    public static void sendEmail(Context activity, String email) {
        if (email != null && email.trim().length() > 0) {
            try {
                Intent gmail = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("mailto:" + email));
                activity.startActivity(gmail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toastShort(activity, "Email id not found");
        }
    }

    /**
     * Opens a map search web URL for the address in whichever app handles it. A null or blank
     * address shows a toast, and a failure to start is printed.
     */
    public static void openMap(Context activity, String address) {
        if (address != null && address.trim().length() > 0) {
            try {
                String uri = "http://maps.google.co.in/maps?q=" + address;

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toastShort(activity, "Address not found");
        }
    }

    /**
     * Returns the day of the cycle that timeInMillis falls on, with the first period day of its
     * run counted as 1, or 0 when no cycle covers it. Only type-1 entries are read, in listMain
     * order, and the range checks treat that order as ascending. A date on a period day counts
     * from the start of its own run. A date between period days counts from the start of the
     * latest run before it. A date after the last period day, or before the first, gives 0.
     */
    public static long getMatchedDate(long timeInMillis, List<DayDetailModel> listMain) {
        ArrayList<Long> firstDay = new ArrayList<>();

        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).getType() == 1) {
                firstDay.add(listMain.get(i).getDateInMillis());
            }
        }

        // No period days are recorded, so there is nothing to count from.
        if (firstDay.size() == 0) {
            Log.d("Days", getFormattedDate(timeInMillis, Constants.DATE_FORMAT_DATE_DB));
            return 0;
        }
        if (firstDay.contains(timeInMillis)) {
            int index = firstDay.indexOf(timeInMillis);
            // The earliest period day always counts as day 1, with no walk needed.
            if (index == 0) {
                Log.d("Days", 1 + "  Days of cycle");
                return 1;
            } else {

                long firstDate = firstDay.get(index);

                if (index == 0) {
                    firstDate = firstDay.get(index);

                    boolean isDone = true;

                    do {
                        if (!isDone) {
                            long day = getDiffDays(firstDay.get(index), timeInMillis);
                            if (getCheckDiff(day)) {
                                firstDate = timeInMillis;
                                isDone = true;
                            }
                        }
                        if (!isDone) {

                            long day = getDiffDays(firstDay.get(index), firstDay.get(index));
                            if (getCheckDiff(day)) {

                                if (index != 0) {
                                    firstDate = firstDay.get(index);
                                } else {
                                    firstDate = firstDay.get(index);
                                }
                                isDone = true;
                            }

                            if (!isDone)
                                index--;


                        }
                    } while (!isDone);
                } else {
                    // Walk back until a gap of at least 11 days marks the cycle start
                    long firstCompareWithDate = firstDay.get(index);
                    boolean isDone = false;
                    // The walk starts one entry earlier and compares each period day with the
                    // later one beside it. The first pair 11 or more counted days apart means the
                    // later day opens this run. Example: period days on the 1st, 2nd, 3rd, 29th,
                    // 30th and 31st, with timeInMillis on the 31st. The gap from the 3rd to the
                    // 29th counts 27, so the run starts on the 29th and the result is 3.
                    index = index -1;
                    do {
                        long dayDiff = getDiffDays(firstDay.get(index), firstCompareWithDate);

                        if (getCheckDiff(dayDiff)) {
                            isDone = true;
                            firstDate = firstCompareWithDate;
                        }
                        if (!isDone) {
                            if (index != 0) {
                                firstCompareWithDate = firstDay.get(index);

                                index = index - 1;
                            } else {
                                // Reaching index 0 with no gap means the run reaches back to the
                                // earliest period day, which becomes its start.
                                firstDate = firstDay.get(index);
                                isDone = true;

                            }
                        }
                    } while (!isDone);
                }

                // The count is inclusive, so timeInMillis on the start day itself gives 1.
                long days = getDiffDays(firstDate, timeInMillis);

                Log.d("Days", getDiffDays(firstDate, timeInMillis) + " Days of cycle");
                return days;
            }
        } else if (firstDay.get(firstDay.size() - 1) <= timeInMillis) {
            Log.d("Days", getFormattedDate(getLastPeriodDateOfDayDetails(listMain), Constants.DATE_FORMAT_DATE_DB) + "lastperiod");

            return 0;
        } else if (firstDay.get(0) <= timeInMillis) {

            // The date lies between the first and last period days but not on one. The scan stops
            // at the first later period day, so position ends on the last period day on or before
            // timeInMillis.
            int position = 0;
            for (int i = 0; i < firstDay.size(); i++) {
                if ((timeInMillis < firstDay.get(i))) {
                    break;
                }
                position = i;
            }

            long firstDate = firstDay.get(position);

            // When only the earliest period day comes before timeInMillis, that day is the start.
            if (position == 0) {
                firstDate = firstDay.get(position);

                boolean isDone = true;

                do {
                    if (!isDone) {
                        long day = getDiffDays(firstDay.get(position), timeInMillis);
                        if (getCheckDiff(day)) {
                            firstDate = timeInMillis;
                            isDone = true;
                        }
                    }
                    if (!isDone) {
                        long day = getDiffDays(firstDay.get(position), firstDay.get(position));
                        if (getCheckDiff(day)) {

                            if (position != 0) {
                                firstDate = firstDay.get(position);
                            } else {
                                firstDate = firstDay.get(position);
                            }
                            isDone = true;
                        }

                        if (!isDone)
                            position--;


                    }
                } while (!isDone);
            } else {
                // Walks back from position with the same gap rule. Example: period days on the 1st
                // to 5th of one month and of the next, with timeInMillis on the 20th of the first
                // month. position is the 5th, the walk reaches index 0 without a gap, the start is
                // the 1st, and the result is 20.
                firstDate = firstDay.get(position);
                long firstCompareWithDate = firstDay.get(position);
                boolean isDone = false;

                do {
                    position = position - 1;
                    long dayDiff = getDiffDays(firstDay.get(position), firstCompareWithDate);
                    if (getCheckDiff(dayDiff)) {
                        isDone = true;
                        firstDate = firstCompareWithDate;
                    }

                    if (!isDone) {
                        if (position != 0) {

                            firstCompareWithDate = firstDay.get(position);

                        } else {
                            firstDate = firstDay.get(position);
                            isDone = true;

                        }
                    }
                } while (!isDone);
            }

            long days = getDiffDays(firstDate, timeInMillis);

            Log.d("Days", getDiffDays(firstDate, timeInMillis) + " Days of cycle");
            return days;

        } else {

            // Before the first period day there is no cycle to count in.
            Log.d("Days", getFormattedDate(timeInMillis, Constants.DATE_FORMAT_DATE_DB) + " Days of cycle");
            return 0;
        }
    }

    /**
     * Returns the first day of the latest run of period days, found with the same 11-day gap rule
     * walked backwards from the last entry. Entries are read in list order, so the list must
     * already be sorted by date. It needs at least one entry with isPeriod true; with none,
     * get(-1) throws, which is why getDays checks isAnyPeriod before calling.
     */
    public static long getLastPeriodDate(List<PeriodDatesEntityModel> listMain) {
        ArrayList<Long> firstDay = new ArrayList<>();

        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).isPeriod()) {
                firstDay.add(listMain.get(i).getDateInMillis());
            }
        }

        int index = firstDay.size() - 1;
        long dateInMillis = 0;
        long firstDate = firstDay.get(index);

        boolean isDone = false;
        long firstCompareWithDate = dateInMillis;


        // A single period day is the start of its own run.
        if (index == 0) {
            firstDate = firstDay.get(index);

            isDone = true;

            do {
                if (!isDone) {
                    long day = getDiffDays(firstDay.get(index), dateInMillis);
                    if (getCheckDiff(day)) {
                        firstDate = dateInMillis;
                        isDone = true;
                    }
                }
                if (!isDone) {

                    long day = getDiffDays(firstDay.get(index), firstDay.get(index));
                    if (getCheckDiff(day)) {

                        if (index != 0) {
                            firstDate = firstDay.get(index);
                        } else {
                            firstDate = firstDay.get(index);
                        }
                        isDone = true;
                    }

                    if (!isDone)
                        index--;


                }
            } while (!isDone);
        } else {
            // Walks back from the last period day, as in getMatchedDate. For period days 1, 2, 3,
            // 29, 30 and 31 it stops between 3 and 29 and returns 29. Reaching index 0 without a
            // gap makes the earliest day the start.
            firstCompareWithDate = firstDay.get(index);

            do {
                index = index - 1;
                long dayDiff = getDiffDays(firstDay.get(index), firstCompareWithDate);
                if (getCheckDiff(dayDiff)) {
                    isDone = true;
                    firstDate = firstCompareWithDate;
                }

                if (!isDone) {
                    if (index != 0) {
                        firstCompareWithDate = firstDay.get(index);

                    } else {
                        firstDate = firstDay.get(index);
                        isDone = true;

                    }
                }
            } while (!isDone);
        }

        // Logs the chosen start date at info level under the tag firstDay.
        Log.i("firstDay", "getLastPeriodDate: " + getFormattedDate(firstDate, Constants.DATE_FORMAT_DATE_DB));
        return firstDate;
    }

    /**
     * Does the same as getLastPeriodDate, but reads the type-1 entries of DayDetailModel. In this
     * class it only feeds the log line in getMatchedDate.
     */
    private static long getLastPeriodDateOfDayDetails(List<DayDetailModel> listMain) {
        ArrayList<Long> firstDay = new ArrayList<>();

        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).getType() == 1) {
                firstDay.add(listMain.get(i).getDateInMillis());
            }
        }

        int index = firstDay.size() - 1;
        long dateInMillis = 0;
        long firstDate = firstDay.get(index);

        boolean isDone = false;
        long firstCompareWithDate = dateInMillis;


        if (index == 0) {
            firstDate = firstDay.get(index);

            isDone = true;

            do {
                if (!isDone) {
                    long day = getDiffDays(firstDay.get(index), dateInMillis);
                    if (getCheckDiff(day)) {
                        firstDate = dateInMillis;
                        isDone = true;
                    }
                }
                if (!isDone) {

                    long day = getDiffDays(firstDay.get(index), firstDay.get(index));
                    if (getCheckDiff(day)) {

                        if (index != 0) {
                            firstDate = firstDay.get(index);
                        } else {
                            firstDate = firstDay.get(index);
                        }
                        isDone = true;
                    }

                    if (!isDone)
                        index--;


                }
            } while (!isDone);
        } else {
            firstCompareWithDate = firstDay.get(index);

            do {
                index = index - 1;
                long dayDiff = getDiffDays(firstDay.get(index), firstCompareWithDate);
                if (getCheckDiff(dayDiff)) {
                    isDone = true;
                    firstDate = firstCompareWithDate;
                }

                if (!isDone) {
                    if (index != 0) {
                        firstCompareWithDate = firstDay.get(index);

                    } else {
                        firstDate = firstDay.get(index);
                        isDone = true;

                    }
                }
            } while (!isDone);
        }

        Log.i("firstDay", "getLastPeriodDate: " + getFormattedDate(firstDate, Constants.DATE_FORMAT_DATE_DB));
        return firstDate;
    }

    /**
     * Counts calendar days from start to end, both included. Both times are moved to midnight in
     * the default time zone, the millisecond difference is divided by the length of a day and
     * rounded, so a day shortened by a clock change still counts, and 1 is added. The same day
     * gives 1, the next day 2, and ten days apart gives 11, the threshold of getCheckDiff. One day
     * back gives 0.
     */
    public static long getDiffDays(long startDateInMillis, long endDateInMillis) {
        Calendar startTime = Calendar.getInstance();
        startTime.setTimeInMillis(startDateInMillis);
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        startTime.set(Calendar.MILLISECOND, 0);

        Calendar endTime = Calendar.getInstance();
        endTime.setTimeInMillis(endDateInMillis);
        endTime.set(Calendar.HOUR_OF_DAY, 0);
        endTime.set(Calendar.MINUTE, 0);
        endTime.set(Calendar.SECOND, 0);
        endTime.set(Calendar.MILLISECOND, 0);


        long diff = Math.round((endTime.getTimeInMillis() - startTime.getTimeInMillis()) / (24 * 60 * 60 * 1000d));

        diff = diff + 1;

        return diff;
    }

    /**
     * Returns the start date of every run of period days, oldest first. Runs are found from the
     * newest backwards: each pass walks back until two neighbouring dates are 11 or more counted
     * days apart, records the later one as a run start, then walks on from there. For period days
     * 1, 2, 3, 29, 30 and 31, the first pass records 29 and the next records 1, giving [1, 29]
     * after the final sort.
     */
    public static ArrayList<Long> getFirstDayOfList(Context context, List<PeriodDatesEntityModel> listMain) {
        ArrayList<Long> firstDay = new ArrayList<>();
        ArrayList<Long> firstTempDay = new ArrayList<>();

        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).isPeriod()) {
                firstTempDay.add(listMain.get(i).getDateInMillis());
            }
        }

        // Sorting first makes neighbours in the list neighbours in time, which the backward walk
        // depends on.
        Collections.sort(firstTempDay, new Comparator<Long>() {
            @Override
            public int compare(Long o1, Long o2) {
                return Long.compare(o1, o2);
            }
        });

        int index = firstTempDay.size() - 1;
        while (index >= 0) {
            long firstDate = 0;

            long dateInMillis = firstTempDay.get(index);
            firstDate = firstTempDay.get(index);

            boolean isDone = false;
            long firstCompareWithDate = dateInMillis;


            // At index 0, the earliest remaining day starts its own run.
            if (index == 0) {
                firstDate = firstTempDay.get(index);

                isDone = true;

                do {
                    if (!isDone) {
                        long day = getDiffDays(firstTempDay.get(index), dateInMillis);
                        if (getCheckDiff(day)) {
                            firstDate = dateInMillis;
                            isDone = true;
                        }
                    }
                    if (!isDone) {

                        long day = getDiffDays(firstTempDay.get(index), firstTempDay.get(index));
                        if (getCheckDiff(day)) {

                            if (index != 0) {
                                firstDate = firstTempDay.get(index);
                            } else {
                                firstDate = firstTempDay.get(index);
                            }
                            isDone = true;
                        }

                        if (!isDone)
                            index--;


                    }
                } while (!isDone);
            } else {
                // When the walk finds a gap, it leaves index on the last day of the previous run;
                // when it finds none, it leaves index at 0.
                firstCompareWithDate = firstTempDay.get(index);

                do {
                    index = index - 1;
                    long dayDiff = getDiffDays(firstTempDay.get(index), firstCompareWithDate);
                    if (getCheckDiff(dayDiff)) {
                        isDone = true;
                        firstDate = firstCompareWithDate;
                    }

                    if (!isDone) {
                        if (index != 0) {
                            firstCompareWithDate = firstTempDay.get(index);

                        } else {
                            firstDate = firstTempDay.get(index);
                            isDone = true;

                        }
                    }
                } while (!isDone);
            }
            firstDay.add(firstDate);
            // After a gap the next pass starts from the previous run's last day, where the walk
            // stopped. In the example this is index 2. Once a run starts on the earliest day, the
            // loop ends.
            index = firstDate == firstTempDay.get(0) ? -1 : index;
        }

        // The runs were collected newest first, so the list is put back in ascending order.
        Collections.sort(firstDay, new Comparator<Long>() {
            @Override
            public int compare(Long o1, Long o2) {
                return Long.compare(o1, o2);
            }
        });
        return firstDay;
    }


    /**
     * Finds run starts the same way as getFirstDayOfList, but over type-1 DayDetailModel entries.
     * When getDays passes its combined list, predicted period days count as well. Each start comes
     * back as a DaysModel carrying the isFromDB flag of its entry, which getDays passes on to the
     * ovulation and fertile marks for that cycle.
     */
    public static ArrayList<DaysModel> getFirstDayOfListTemp(Context context, List<DayDetailModel> listMain) {
        ArrayList<DaysModel> firstDay = new ArrayList<>();
        ArrayList<Long> firstTempDay = new ArrayList<>();

        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).getType() == 1) {
                firstTempDay.add(listMain.get(i).getDateInMillis());
            }
        }

        Collections.sort(firstTempDay, new Comparator<Long>() {
            @Override
            public int compare(Long o1, Long o2) {
                return Long.compare(o1, o2);
            }
        });

        int index = firstTempDay.size() - 1;
        while (index >= 0) {
            long firstDate = 0;

            long dateInMillis = firstTempDay.get(index);
            firstDate = firstTempDay.get(index);

            boolean isDone = false;
            long firstCompareWithDate = dateInMillis;


            if (index == 0) {
                firstDate = firstTempDay.get(index);

                isDone = true;

                do {
                    if (!isDone) {
                        long day = getDiffDays(firstTempDay.get(index), dateInMillis);
                        if (getCheckDiff(day)) {
                            firstDate = dateInMillis;
                            isDone = true;
                        }
                    }
                    if (!isDone) {

                        long day = getDiffDays(firstTempDay.get(index), firstTempDay.get(index));
                        if (getCheckDiff(day)) {

                            if (index != 0) {
                                firstDate = firstTempDay.get(index);
                            } else {
                                firstDate = firstTempDay.get(index);
                            }
                            isDone = true;
                        }

                        if (!isDone)
                            index--;


                    }
                } while (!isDone);
            } else {
                firstCompareWithDate = firstTempDay.get(index);

                do {
                    index = index - 1;
                    long dayDiff = getDiffDays(firstTempDay.get(index), firstCompareWithDate);
                    if (getCheckDiff(dayDiff)) {
                        isDone = true;
                        firstDate = firstCompareWithDate;
                    }

                    if (!isDone) {
                        if (index != 0) {
                            firstCompareWithDate = firstTempDay.get(index);

                        } else {
                            firstDate = firstTempDay.get(index);
                            isDone = true;

                        }
                    }
                } while (!isDone);
            }
            DayDetailModel model = new DayDetailModel(firstDate);
            // The entry is found with indexOf on a model built from the date alone, so this
            // lookup depends on how DayDetailModel defines equality. A miss gives -1, and get
            // then throws.
            int mainIndex = listMain.indexOf(model);
            DaysModel daysModel = new DaysModel(firstDate, listMain.get(mainIndex).isFromDB());
            firstDay.add(daysModel);
            index = firstDate == firstTempDay.get(0) ? -1 : index;
        }

        // Sorts the starts ascending by their millis.
        Collections.sort(firstDay, new Comparator<DaysModel>() {
            @Override
            public int compare(DaysModel o1, DaysModel o2) {
                return Long.compare(o1.getTimeInMill(), o2.getTimeInMill());
            }
        });
        return firstDay;
    }

    /**
     * Returns true when a count from getDiffDays is 11 or more, meaning the two dates are at least
     * ten calendar days apart and belong to separate runs. Days 3 and 13 count 11, so they split;
     * days 3 and 12 count 10 and stay in one run.
     */
    public static boolean getCheckDiff(long diff) {
        if (diff >= 11) {
            return true;
        }
        return false;
    }

    public static String prefFileName() {
        return "userPref.xml";
    }

    /**
     * Wraps each millis value, unchanged, as a type-1 period entry with the last flag true, the
     * same value getDays gives stored rows. The order of listMain is kept.
     */
    public static List<DayDetailModel> getDaysPeriod(Context context, List<Long> listMain) {
        List<DayDetailModel> listMainDay = new ArrayList<>();
        // New instance of Calendar Class
        Calendar dateCal = Calendar.getInstance();
        // Set milliseconds field to zero
        dateCal.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        dateCal.set(Calendar.SECOND, 0);
        // Set minutes field to zero
        dateCal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        dateCal.set(Calendar.HOUR_OF_DAY, 0);

        Calendar saveDateCal = Calendar.getInstance();

        for (int j = 0; j < listMain.size(); j++) {
            saveDateCal.setTimeInMillis(listMain.get(j));
            listMainDay.add(new DayDetailModel(saveDateCal.getTimeInMillis(), 1, false, true));
        }
        return listMainDay;
    }

    /**
     * Searches the list in order for the entry on the same calendar day as checkDateCal, comparing
     * both at midnight, and returns its index or -1. It also zeroes the time fields of
     * checkDateCal itself, but only when the list is not empty. The cost grows with the list, so
     * callers inside loops pay it once per day.
     */
    private static int getDaysDatePosition(List<DayDetailModel> listMainDay, Calendar checkDateCal) {
        Calendar dateCal = Calendar.getInstance();
        for (int l = 0; l < listMainDay.size(); l++) {
            dateCal.setTimeInMillis(listMainDay.get(l).getDateInMillis());
            // Set milliseconds field to zero
            dateCal.set(Calendar.MILLISECOND, 0);
            // Set seconds field to zero
            dateCal.set(Calendar.SECOND, 0);
            dateCal.set(Calendar.MINUTE, 0);
            // Set hour field to zero
            dateCal.set(Calendar.HOUR_OF_DAY, 0);

            checkDateCal.set(Calendar.MILLISECOND, 0);
            checkDateCal.set(Calendar.SECOND, 0);
            checkDateCal.set(Calendar.MINUTE, 0);
            checkDateCal.set(Calendar.HOUR_OF_DAY, 0);
            if (checkDateCal.getTimeInMillis() == dateCal.getTimeInMillis()) {
                return l;
            }
        }
        return -1;
    }


    /**
     * Returns false when some entry's day, month and year, set on a calendar at midnight, equal
     * ovulationFertile to the millisecond, and true when none does. ovulationFertile must itself
     * be at midnight for any entry to match.
     */
    private static boolean compareDaysDate(List<DayDetailModel> listMainDay, Calendar ovulationFertile) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.set(Calendar.MILLISECOND, 0);

        // Set seconds field to zero
        dateCal.set(Calendar.SECOND, 0);
        dateCal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        dateCal.set(Calendar.HOUR_OF_DAY, 0);

        for (int l = 0; l < listMainDay.size(); l++) {
            dateCal.set(Calendar.DAY_OF_MONTH, listMainDay.get(l).getDay());
            dateCal.set(Calendar.MONTH, listMainDay.get(l).getMonth());
            dateCal.set(Calendar.YEAR, listMainDay.get(l).getYear());
            if (ovulationFertile.getTimeInMillis() == dateCal.getTimeInMillis()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns true as soon as one row is a period day. getDays uses it to decide whether
     * getLastPeriodDate may be called.
     */
    private static boolean isAnyPeriod(List<PeriodDatesEntityModel> listMain) {
        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).isPeriod()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps stored rows to calendar entries. Period rows become type 1 and all others type 0; each
     * keeps its note flag, and the last flag is true for every entry.
     */
    private static List<DayDetailModel> setDBPeriod(List<PeriodDatesEntityModel> listMain) {
        List<DayDetailModel> listMainDay = new ArrayList<>();
        for (int i = 0; i < listMain.size(); i++) {
            if (listMain.get(i).isPeriod()) {
                listMainDay.add(new DayDetailModel(listMain.get(i).getDateInMillis(), 1, listMain.get(i).isNote(), true));
            } else {
                listMainDay.add(new DayDetailModel(listMain.get(i).getDateInMillis(), 0, listMain.get(i).isNote(), true));
            }
        }
        return listMainDay;
    }

    /**
     * Derives ovulation and fertile entries from the stored cycle starts that getFirstDayOfList
     * returns. For each start after the first, it steps back by the ovulation length from AppPref
     * and compares that day with the previous start. The list begins empty, so position lookups
     * here only find entries this method has added. All four Calendars begin at today's midnight.
     */
    private static List<DayDetailModel> setDBOvulation(Context context, List<PeriodDatesEntityModel> listMain) {
        List<DayDetailModel> listMainDay = new ArrayList<>();
        ArrayList<Long> firstDateList = getFirstDayOfList(context, listMain);

        Calendar firstDateCal = Calendar.getInstance();
        firstDateCal.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        firstDateCal.set(Calendar.SECOND, 0);
        firstDateCal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        firstDateCal.set(Calendar.HOUR_OF_DAY, 0);

        Calendar saveDateCal = Calendar.getInstance();
        saveDateCal.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        saveDateCal.set(Calendar.SECOND, 0);
        saveDateCal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        saveDateCal.set(Calendar.HOUR_OF_DAY, 0);


        Calendar ovvuCal = Calendar.getInstance();
        ovvuCal.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        ovvuCal.set(Calendar.SECOND, 0);
        ovvuCal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        ovvuCal.set(Calendar.HOUR_OF_DAY, 0);

        Calendar ovvuCalTemp = Calendar.getInstance();
        ovvuCalTemp.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        ovvuCalTemp.set(Calendar.SECOND, 0);
        ovvuCalTemp.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        ovvuCalTemp.set(Calendar.HOUR_OF_DAY, 0);


        for (int j = 0; j < firstDateList.size(); j++) {
            if (j != 0) {
                firstDateCal.setTimeInMillis(firstDateList.get(j));
                ovvuCalTemp.setTimeInMillis(firstDateList.get(j - 1));
                // The candidate is this cycle start minus the ovulation length. With a start on
                // day 29 and a length of 14, it is day 15.
                firstDateCal.add(Calendar.DAY_OF_MONTH, -(AppPref.getOvulationLength(context)));
                // An entry is written only when the previous cycle start is strictly earlier than
                // the candidate, so a cycle shorter than the ovulation length gets none.
                if (ovvuCalTemp.getTimeInMillis() < firstDateCal.getTimeInMillis()) {
                    // The entry is written on the candidate day.
                    int position = getDaysDatePosition(listMainDay, firstDateCal);
                    // A date with no entry, or with an entry of non-zero type, gets a new type-3
                    // entry appended. A type-0 entry on that date is changed to type 3 in place
                    // and marked as stored.
                    if (position == -1 || listMainDay.get(position).getType() != 0) {
                        listMainDay.add(new DayDetailModel(firstDateCal.getTimeInMillis(), 3, false, true));
                    } else {
                        listMainDay.get(position).setType(3);
                        listMainDay.get(position).setFromDB(true);
                    }
                }
                // Both Calendars are set to the candidate, and setFertileData then moves them in
                // place.
                ovvuCal.setTimeInMillis(firstDateCal.getTimeInMillis());
                saveDateCal.setTimeInMillis(firstDateCal.getTimeInMillis());
                setFertileData(listMainDay, ovvuCal, saveDateCal, true);


            }
        }
        return listMainDay;
    }

    /**
     * Moves firstFerCal back one day at a time for up to five days, turning type-0 entries into
     * fertile entries (type 2) or appending new fertile entries. It stops early at the first day
     * that already has another type, such as a period day. It then moves lastFerCal forward up to
     * four days and changes only type-0 entries to fertile. Both Calendars are changed in place,
     * so a caller that reuses them sees the shifted dates.
     */
    private static void setFertileData(List<DayDetailModel> listMainDay, Calendar firstFerCal, Calendar lastFerCal, boolean fromDB) {

        for (int l = 0; l < 5; l++) {
            firstFerCal.add(Calendar.DAY_OF_MONTH, -1);
            int fertileStartPosition = getDaysDatePosition(listMainDay, firstFerCal);

            if (fertileStartPosition != -1) {
                if (listMainDay.get(fertileStartPosition).getType() == 0) {
                    listMainDay.get(fertileStartPosition).setType(2);
                    listMainDay.get(fertileStartPosition).setFromDB(fromDB);
                } else {
                    break;
                }
            } else {
                listMainDay.add(new DayDetailModel(firstFerCal.getTimeInMillis(), 2, false, fromDB));
            }

        }


        for (int l = 0; l < 4; l++) {
            lastFerCal.add(Calendar.DAY_OF_MONTH, 1);

            int fertileEndPosition = getDaysDatePosition(listMainDay, lastFerCal);
            if (fertileEndPosition != -1) {
                if (listMainDay.get(fertileEndPosition).getType() == 0) {
                    listMainDay.get(fertileEndPosition).setType(2);
                    listMainDay.get(fertileEndPosition).setFromDB(fromDB);
                }
            } else {
                listMainDay.add(new DayDetailModel(lastFerCal.getTimeInMillis(), 2, false, fromDB));
            }
        }
    }

    /**
     * Marks the fertile window around ovulationCal while keeping it after timeInMillis, the last
     * period day before this cycle. It works on copies, so the caller's Calendar does not move.
     * The four days after ovulation are always handled. The five days before are handled only when
     * isDraw is true.
     */
    private static void setFertileData(List<DayDetailModel> listMainDay, long timeInMillis, Calendar ovulationCal, boolean fromDB, boolean isDraw) {
        Calendar firstFerCal = Calendar.getInstance();
        firstFerCal.setTimeInMillis(ovulationCal.getTimeInMillis());

        Calendar lastFerCal = Calendar.getInstance();
        lastFerCal.setTimeInMillis(ovulationCal.getTimeInMillis());
        if (isDraw) {
            for (int l = 0; l < 5; l++) {
                firstFerCal.add(Calendar.DAY_OF_MONTH, -1);
                // Example: ovulation on day 24 and the last period day on day 21. Days 23 and 22
                // are marked, and day 21 stops the walk, so the window never runs into the
                // previous period. An entry of another type on the way also stops it.
                if (firstFerCal.getTimeInMillis() <= timeInMillis) {
                    break;
                }
                // Finds the entry with indexOf on a date-only model, as elsewhere. The millis here
                // are midnight values derived from ovulationCal.
                int fertileStartPosition = listMainDay.indexOf(new DayDetailModel(firstFerCal.getTimeInMillis()));
                if (fertileStartPosition != -1) {
                    if (listMainDay.get(fertileStartPosition).getType() == 0) {
                        listMainDay.get(fertileStartPosition).setType(2);
                        listMainDay.get(fertileStartPosition).setFromDB(fromDB);
                    } else {
                        break;
                    }
                } else {
                    listMainDay.add(new DayDetailModel(firstFerCal.getTimeInMillis(), 2, false, fromDB));
                }

            }
        }

        for (int l = 0; l < 4; l++) {
            lastFerCal.add(Calendar.DAY_OF_MONTH, 1);

            // Days after ovulation are marked only when later than timeInMillis. An entry of
            // another type is left as it is, but unlike the walk before ovulation it does not stop
            // the loop.
            if (lastFerCal.getTimeInMillis() > timeInMillis) {
                int fertileEndPosition = listMainDay.indexOf(new DayDetailModel(lastFerCal.getTimeInMillis()));

                if (fertileEndPosition != -1) {
                    if (listMainDay.get(fertileEndPosition).getType() == 0) {
                        listMainDay.get(fertileEndPosition).setType(2);
                        listMainDay.get(fertileEndPosition).setFromDB(fromDB);
                    }
                } else {

                    listMainDay.add(new DayDetailModel(lastFerCal.getTimeInMillis(), 2, false, fromDB));
                }
            }
        }
    }

    /**
     * Builds predicted entries from startCal up to three months after today. For each cycle it
     * marks period-length days as period (type 1), marks the day the ovulation length before the
     * cycle start as ovulation (type 3), and marks fertile days around it. startCal then moves
     * forward by the cycle length, in place. The cycle length from AppPref must be positive, or
     * the loop never gets past lastCal. Entries with a non-zero type are never replaced, so an
     * earlier mark keeps its type.
     */
    private static List<DayDetailModel> setPredictPeriod(Context context, List<PeriodDatesEntityModel> listMain, Calendar startCal) {
        List<DayDetailModel> listMainDay = new ArrayList<>();
        Calendar lastCal = Calendar.getInstance();
        lastCal.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        lastCal.set(Calendar.SECOND, 0);
        lastCal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        lastCal.set(Calendar.HOUR_OF_DAY, 0);
        // The prediction ends three months after today's midnight.
        lastCal.add(Calendar.MONTH, 3);

        Calendar dateCal = Calendar.getInstance();
        dateCal.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        dateCal.set(Calendar.SECOND, 0);
        dateCal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        dateCal.set(Calendar.HOUR_OF_DAY, 0);

        Calendar ovvuCal = Calendar.getInstance();
        ovvuCal.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        ovvuCal.set(Calendar.SECOND, 0);
        ovvuCal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        ovvuCal.set(Calendar.HOUR_OF_DAY, 0);

        while (startCal.getTimeInMillis() <= lastCal.getTimeInMillis()) {
            // Example: with period length 5 and cycle length 28, a start on day 1 marks days 1 to
            // 5. With ovulation length 14, ovulation falls 14 days before day 1. The next pass
            // starts on day 29.
            for (int l = 0; l < AppPref.getPeriodLength(context); l++) {
                dateCal.setTimeInMillis(startCal.getTimeInMillis());
                dateCal.add(Calendar.DAY_OF_MONTH, l);
                int period = getDaysDatePosition(listMainDay, dateCal);

                if (period != -1) {
                    if (listMainDay.get(period).getType() == 0) {
                        listMainDay.get(period).setType(1);
                        listMainDay.get(period).setFromDB(false);
                    }
                } else {
                    listMainDay.add(new DayDetailModel(dateCal.getTimeInMillis(), 1, false, false));
                }
            }

            if (startCal.getTimeInMillis() <= lastCal.getTimeInMillis()) {
                dateCal.setTimeInMillis(startCal.getTimeInMillis());
                dateCal.add(Calendar.DAY_OF_MONTH, -AppPref.getOvulationLength(context));


                ovvuCal.setTimeInMillis(dateCal.getTimeInMillis());
                int ovulation = getDaysDatePosition(listMainDay, ovvuCal);
                if (ovulation != -1) {
                    if (listMainDay.get(ovulation).getType() == 0) {
                        listMainDay.get(ovulation).setType(3);
                        listMainDay.get(ovulation).setFromDB(false);
                    }
                } else {
                    listMainDay.add(new DayDetailModel(ovvuCal.getTimeInMillis(), 3, false, false));
                }

                setFertileData(listMainDay, ovvuCal, ovvuCal, false);

            }

            startCal.add(Calendar.DAY_OF_MONTH, AppPref.getCycleLength(context));
        }
        return listMainDay;
    }

    /**
     * Builds the list the calendar draws from, in four passes. It copies the stored rows, predicts
     * future periods, finds every cycle start in the combined list, then marks ovulation and
     * fertile days before each start. The result is sorted by date, and every entry's flag tells
     * stored data from predicted data. The period length counts days of bleeding, the cycle length
     * days between starts, and the ovulation length days before a start.
     */
    public static List<DayDetailModel> getDays(Context context, List<PeriodDatesEntityModel> periodDataListTemp, ArrayList<Long> firstDateList) {
        List<DayDetailModel> listMainDay = new ArrayList<>();


        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        cal.set(Calendar.HOUR_OF_DAY, 0);

        // With stored periods, prediction begins one cycle length after the start of the last run;
        // with none it begins today. The isAnyPeriod check comes first because getLastPeriodDate
        // throws when there are no period days. Example: a last run starting on day 3 with a cycle
        // of 28 gives a first predicted start on day 31.
        if (isAnyPeriod(periodDataListTemp)) {
            cal.setTimeInMillis(getLastPeriodDate(periodDataListTemp));
            cal.add(Calendar.DAY_OF_MONTH, AppPref.getCycleLength(context));
        }

        // Stored rows are copied before prediction, so prediction only fills the gaps. A predicted
        // period day changes type-0 entries and never replaces a stored period or another marked
        // day.
        for (int i = 0; i < periodDataListTemp.size(); i++) {
            if (periodDataListTemp.get(i).isPeriod()) {
                listMainDay.add(new DayDetailModel(periodDataListTemp.get(i).getDateInMillis(), 1, periodDataListTemp.get(i).isNote(), true));
            } else {
                listMainDay.add(new DayDetailModel(periodDataListTemp.get(i).getDateInMillis(), 0, periodDataListTemp.get(i).isNote(), true));
            }
        }
        // New instance of Calendar Class
        Calendar dateCal = Calendar.getInstance();
        // Set milliseconds field to zero
        dateCal.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        dateCal.set(Calendar.SECOND, 0);
        // Set minutes field to zero
        dateCal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        dateCal.set(Calendar.HOUR_OF_DAY, 0);

        Calendar ovvuCal = Calendar.getInstance();
        // Set milliseconds field to zero
        ovvuCal.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        ovvuCal.set(Calendar.SECOND, 0);
        // Set minutes field to zero
        ovvuCal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        ovvuCal.set(Calendar.HOUR_OF_DAY, 0);

        Calendar maxCal = Calendar.getInstance();
        // Set milliseconds field to zero
        maxCal.set(Calendar.MILLISECOND, 0);
        // Set seconds field to zero
        maxCal.set(Calendar.SECOND, 0);
        // Set minutes field to zero
        maxCal.set(Calendar.MINUTE, 0);
        // Set hour field to zero
        maxCal.set(Calendar.HOUR_OF_DAY, 0);
        // The horizon is the last day of the third month after the current one: go to day 1, add
        // four months, then subtract a day. In March this gives June 30.
        maxCal.set(Calendar.DAY_OF_MONTH, 1);
        maxCal.add(Calendar.MONTH, 4);
        maxCal.add(Calendar.DAY_OF_MONTH, -1);
        // Loop until next date will not greater than last date
        while (cal.getTimeInMillis() <= maxCal.getTimeInMillis()) {
            // Each pass marks period-length days from cal as predicted. getDaysDatePosition
            // compares by calendar day, so stored entries at other times of day still match even
            // though the list is not yet sorted.
            for (int l = 0; l < AppPref.getPeriodLength(context); l++) {
                dateCal.setTimeInMillis(cal.getTimeInMillis());
                dateCal.add(Calendar.DAY_OF_MONTH, l);

                int period = getDaysDatePosition(listMainDay, dateCal);
                if (period != -1) {
                    if (listMainDay.get(period).getType() == 0) {
                        listMainDay.get(period).setType(1);
                        listMainDay.get(period).setFromDB(false);
                    }
                } else {
                    listMainDay.add(new DayDetailModel(dateCal.getTimeInMillis(), 1, false, false));
                }
            }

            // The cycle length must be positive, or this loop never ends.
            cal.add(Calendar.DAY_OF_MONTH, AppPref.getCycleLength(context));
        }

        // Cycle starts are taken from the combined list, so predicted cycles get ovulation marks
        // too. Each start carries whether its own entry came from stored data.
        List<DaysModel> firstDay = getFirstDayOfListTemp(context, listMainDay);

        // Last period date found so far; kept across cycles
        long lastPeriodDate = 0;

        // Reused for each cycle start: it is set to the start date, then moved back by the
        // ovulation length.
        Calendar toCal = Calendar.getInstance();

        // The list is sorted before the loop because the walk below steps back through
        // neighbouring indices to find the previous period day. Entries added inside the loop are
        // appended at the end, so the sorted part and its indices stay valid until the final sort.
        Collections.sort(listMainDay, new Comparator<DayDetailModel>() {
            @Override
            public int compare(DayDetailModel o1, DayDetailModel o2) {
                return Long.compare(o1.getDateInMillis(), o2.getDateInMillis());
            }
        });

        for (int j = 0; j < firstDay.size(); j++) {
            // Starts not found in the list are skipped. The lookup uses a date-only model, so it
            // depends on DayDetailModel equality.
            if (listMainDay.contains(new DayDetailModel(firstDay.get(j).getTimeInMill()))) {
                // position starts just before the cycle start and walks back to the nearest period
                // day. In a sorted list that is the last day of the previous run.
                int position = listMainDay.indexOf(new DayDetailModel(firstDay.get(j).getTimeInMill())) - 1;

                // A start at index 0 has nothing before it and is skipped, so the earliest entry
                // never gets an ovulation mark.
                if (position >= 0) {
                    while (position >= 0) {
                        if (listMainDay.get(position).getType() == 1) {
                            break;
                        }
                        position--;
                    }


                } else
                    continue;

                toCal.setTimeInMillis(firstDay.get(j).getTimeInMill());
                boolean isFromDB = firstDay.get(j).isDB();
                // If no earlier period day exists, lastPeriodDate keeps its value from the
                // previous start, or 0 before any, and that value becomes the bound for this
                // start.
                if (position >= 0) {
                    lastPeriodDate = listMainDay.get(position).getDateInMillis();
                }
                // Ovulation is the ovulation length before the start: with a length of 14 and a
                // start on day 29, it is day 15.
                toCal.add(Calendar.DAY_OF_MONTH, -AppPref.getOvulationLength(context));
                // Ovulation is written only when the previous period ended before that day.
                // Example: a previous period ending on day 5 and ovulation on day 15 give type 3
                // on day 15 and fertile days 10 to 14 and 16 to 19.
                if (lastPeriodDate < toCal.getTimeInMillis()) {
                    if (listMainDay.contains(new DayDetailModel(toCal.getTimeInMillis()))) {
                        int ovu = listMainDay.indexOf(new DayDetailModel(toCal.getTimeInMillis()));

                        ovvuCal.setTimeInMillis(toCal.getTimeInMillis());

                        // A type-0 day becomes ovulation, with the start's stored flag, and gets
                        // both sides of the fertile window. A day that already has another type,
                        // such as a period day, keeps it, and only the days after are marked.
                        if (listMainDay.get(ovu).getType() == 0) {

                            listMainDay.get(ovu).setType(3);
                            listMainDay.get(ovu).setFromDB(isFromDB);

                            setFertileData(listMainDay, lastPeriodDate, toCal, isFromDB, true);
                        } else {
                            setFertileData(listMainDay, lastPeriodDate, toCal, isFromDB, false);

                        }

                    } else {

                        // No entry exists on that date yet, so a new ovulation entry is appended
                        // and both sides of the window are marked.
                        listMainDay.add(new DayDetailModel((toCal.getTimeInMillis()), 3, false, isFromDB));
                        setFertileData(listMainDay, lastPeriodDate, toCal, isFromDB, true);
                    }
                } else {
                    // Ovulation would fall on or before the last day of the previous period, so
                    // none is written. The days after it are marked only when they are later than
                    // that period day. For example, with ovulation on day 16 and the period ending
                    // on day 20, days 17 to 20 are all too early, and nothing is marked.
                    setFertileData(listMainDay, lastPeriodDate, toCal, isFromDB, false);

                }

            }

        }
        // The final sort puts the entries appended during ovulation and fertile marking into date
        // order.
        Collections.sort(listMainDay, new Comparator<DayDetailModel>() {
            @Override
            public int compare(DayDetailModel o1, DayDetailModel o2) {
                return Long.compare(o1.getDateInMillis(), o2.getDateInMillis());
            }
        });
        return listMainDay;
    }

}
