/*
 * Runs the app's main screen, which keeps four tab fragments (today, calendar, chart, record) in
 * one container and shows one at a time. On each load it reads every period-date row from the Room
 * database on an io thread, builds a day list and a map keyed by CalendarDay in local collections,
 * and copies them into the public fields on the main thread; the fragments read those fields. The
 * fragments are created only in the first load's subscribe block, so any method that touches them
 * must run after it. Tab clicks set the model's tab type and then call showFragment. Settings and
 * note screens open through activityLauncher, and their results trigger a full reload or a note
 * refresh. The class also handles a banner ad, a static interstitial shared by all instances, and
 * native ads for the two chart pages.
 */
package com.norlero.myperiod.tracker.appBase.view.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlero.myperiod.tracker.BetterActivityResult;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.MyApp;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseActivityBinding;
import com.norlero.myperiod.tracker.appBase.models.main.MainActivityModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.utils.AdConstants;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.adBackScreenListener;
import com.norlero.myperiod.tracker.appBase.view.ProVersionPurchaseActivity;
import com.norlero.myperiod.tracker.appBase.view.SettingActivity;
import com.norlero.myperiod.tracker.appBase.view.SplashActivity;
import com.norlero.myperiod.tracker.appBase.view.chart.ChartDataFragment;
import com.norlero.myperiod.tracker.appBase.view.chart.ChartPagerFragment;
import com.norlero.myperiod.tracker.appBase.view.chart.ChartReportFragment;
import com.norlero.myperiod.tracker.appBase.view.note.AddEditNoteActivity;
import com.norlero.myperiod.tracker.appBase.view.period.CalendarFragment;
import com.norlero.myperiod.tracker.appBase.view.period.TodayFragment;
import com.norlero.myperiod.tracker.appBase.view.record.RecordFragment;
import com.norlero.myperiod.tracker.databinding.ActivityMainBinding;
import com.norlero.myperiod.tracker.databinding.BottomsheetDialogInfoBinding;
import com.norlero.myperiod.tracker.databinding.BottomsheetDialogInfoDescriptionBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks {

    /**
     * Holds the first dates from AppConstants.getFirstDayOfList. Each load replaces the reference
     * instead of adding to the list.
     */
    public ArrayList<Long> arrayFistDates = new ArrayList<>();
    public TextView textTitle;
    public LinearLayout linMain;
    /**
     * Set when notes or weight/temperature units change while the chart tab is not showing. The
     * chart case of showFragment reads it to redraw the weight/temperature graph.
     */
    public boolean eventNoteUpdated = false;
    /**
     * False after the first load and true after a reload started from settings. The chart case of
     * showFragment sets it back to false.
     */
    public boolean periodDateUpdated = false;
    /**
     * Shared with the fragments. Each load clears this list and refills it later on the main
     * thread, so between those two steps readers see it empty.
     */
    public List<DayDetailModel> daysList;
    public List<PeriodDatesEntityModel> periodDateList;
    /**
     * Maps each day to its detail. A day added here by addNote also drives the calendar and today
     * views.
     */
    public HashMap<CalendarDay, DayDetailModel> daysListMap;
    /**
     * Holds only days of type 1 that came from the database, as chosen in the load loop.
     */
    public ArrayList<CalendarDay> periodDateListSelected;
    /**
     * Tracks full data loads. disposable1 tracks per-day note queries from fillData. onDestroy
     * disposes both, so results that arrive later never reach views.
     */
    public CompositeDisposable disposable = new CompositeDisposable();
    public CompositeDisposable disposable1 = new CompositeDisposable();
    private TodayFragment todayFragment;
    private ChartPagerFragment chartPagerFragment;
    public BetterActivityResult<Intent, ActivityResult> activityLauncher;

    private ActivityMainBinding binding;
    public ChartDataFragment chartDataFragment;
    public ChartReportFragment chartReportFragment;
    private RecordFragment recordFragment;
    private MainActivityModel model;
    private CalendarFragment calendarFragment;
    /**
     * Holds the time of the latest load, taken as "now". addNote rejects a selected date later
     * than this.
     */
    private Calendar calendarDay;
    private FragmentManager fm;
    /**
     * Holds the fragment last passed to showFragment. onBackPressed compares it with
     * calendarFragment.
     */
    private Fragment activeFragment;
    private AppDataBase db;
    /**
     * Time in milliseconds that the date alert in addNote stays visible before runnable hides it,
     * so 3000 ms is three seconds.
     */
    private long timeForAlert = 3000;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * activity. The alert timeout and the loading-overlay delay both run through it.
     */
    Handler handler = new Handler();
    //run this code after specified time
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            hideAlert();
        }
    };

    /**
     * Registers the result launcher at construction, so it already exists before any click calls
     * launch.
     */
    public MainActivity() {
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
    }

    @Override
    protected void setBinding() {

        // Inflates the layout through data binding and binds a new MainActivityModel. Every later
        // call on model and binding needs this to have run.
        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        model = new MainActivityModel();
        binding.setModel(model);

        linMain = binding.linMain;
        textTitle = binding.textTitle;
        db = AppDataBase.getAppDatabase(context);
        // These collections are created once here. Later loads only clear and refill them, so
        // fragments that hold references to them keep seeing the same objects.
        daysList = new ArrayList<>();
        periodDateList = new ArrayList<>();
        daysListMap = new HashMap<>();
        periodDateListSelected = new ArrayList<>();


        // Starts the banner and preloads the static interstitial that BackPressedAd shows after a
        // reload.
        AdConstants.loadBanner(MainActivity.this, binding.adView, binding.frmShimmer, binding.bannerView);
        LoadAd();

        // Asks for notification permission only when the daily reminder is on.
        if (AppPref.isDailyReminder(context)) {
            // From Android 13, POST_NOTIFICATIONS is a runtime permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                CheckNotificationPermission();
            }
        }
    }

    /**
     * Uses request code 100. The answer comes back through onRequestPermissionsResult, which hands
     * it to EasyPermissions, and that calls onPermissionsGranted or onPermissionsDenied.
     */
    private void CheckNotificationPermission() {

        if (!EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
            EasyPermissions.requestPermissions(this,
                    "Allow " + getString(R.string.app_name) + " to send you notifications?",
                    100,
                    Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void setOnClicks() {
        // All seven views send clicks to this activity's onClick, which picks the action by view
        // id.
        binding.linToday.setOnClickListener(this);
        binding.linCalendar.setOnClickListener(this);
        binding.linChart.setOnClickListener(this);
        binding.linRecord.setOnClickListener(this);
        binding.cardAddNote.setOnClickListener(this);
        binding.imgSetting.setOnClickListener(this);
        binding.pro.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Runs on every click, so a pending date alert closes and its timed hide is cancelled
        // first.
        hideAlert();
        switch (v.getId()) {
            case R.id.imgSetting:

                Intent settingIntent = new Intent(context, SettingActivity.class);
                settingIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The settings screen can report three independent flags. Each one is handled on
                // its own, and a missing extra counts as false.
                activityLauncher.launch(settingIntent, result -> {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent data1 = result.getData();
                        if (data1 != null) {
                            boolean isPeriodSettingChange = data1.getBooleanExtra("isPeriodSettingChange", false);
                            boolean isWeightTempChange = data1.getBooleanExtra("isWeightTempChange", false);
                            boolean isBackUp = data1.getBooleanExtra("isBackUp", false);

                            // updateCalendar only starts an async reload. fillDataAsync and
                            // clearSelectedDate therefore run before the new lists arrive.
                            if (isPeriodSettingChange) {
                                updateCalendar();
                                recordFragment.fillDataAsync();
                                clearSelectedDate();
                            }

                            if (isWeightTempChange) {
                                // If the chart is showing, its graph is redrawn now. Otherwise
                                // eventNoteUpdated defers the redraw until the chart tab is next
                                // shown.
                                if (activeFragment instanceof ChartPagerFragment) {
                                    ((ChartPagerFragment) activeFragment).updateWeightTempGraph();
                                } else {
                                    eventNoteUpdated = true;
                                }
                                // Passing false refreshes only the note list in the calendar and
                                // today fragments; the day map is not pushed to them again.
                                notifyAdapter(false);
                                if (recordFragment instanceof RecordFragment) {
                                    recordFragment.notifyAdapter();
                                }
                            }

                            if (isBackUp) {
                                // A restore also reports isPeriodSettingChange, which reloaded
                                // above; a second reload at once would fill the lists twice.
                                if (!isPeriodSettingChange)
                                    updateCalendar();
                                // After a backup action the screen returns to Today. The tab type
                                // is set first because showFragment chooses what to hide from it.
                                model.setSelectedTabType(Constants.MAIN_TAB_TYPE_TODAY);
                                showFragment(todayFragment);
                            }

                        }
                    }
                });

                break;
            case R.id.cardAddNote:
                // addNote checks that the selected date is valid before it opens the note screen.
                addNote();
                break;
            case R.id.imgBack:
                onBackPressed();
                break;

            case R.id.linToday:
                // Sets the tab type before showFragment, then moves the today view to the current
                // day.
                model.setSelectedTabType(Constants.MAIN_TAB_TYPE_TODAY);
                showFragment(todayFragment);
                if (todayFragment instanceof TodayFragment) {
                    todayFragment.goToday();
                }

                break;
            case R.id.linCalendar:
                // Logs how many days are in the map when the calendar tab opens.
                Log.i("onClick", "onClick: " + daysListMap.size());
                model.setSelectedTabType(Constants.MAIN_TAB_TYPE_CALENDAR);
                showFragment(calendarFragment);
                break;
            case R.id.linChart:
                model.setSelectedTabType(Constants.MAIN_TAB_TYPE_CHART);
                showFragment(chartPagerFragment);
                break;
            case R.id.linRecord:
                model.setSelectedTabType(Constants.MAIN_TAB_TYPE_RECORD);
                showFragment(recordFragment);
                break;
            case R.id.linEditPeriod:
                openEdit();
                break;
            case R.id.pro:
                // Opens the purchase screen directly, without a result callback.
                Intent p = new Intent(context, ProVersionPurchaseActivity.class);
                startActivity(p);
                break;

        }
    }

    /**
     * A note opens only when a date is selected (value above 0) and that date is not after
     * calendarDay. For example, a value of 0 shows the "select date" alert, and tomorrow's date
     * shows the future-date alert. When the note screen returns "selectedList", the model's list
     * is replaced, the day map is updated, the record fragment gets a copy, and
     * notifyAdapter(true) pushes the map to the fragments again.
     */
    private void addNote() {
        if (model.getDateInMillis().getTimeInMillisLong() > 0 && calendarDay.getTimeInMillis() >= model.getDateInMillis().getTimeInMillisLong()) {

            Intent intent = new Intent(context, AddEditNoteActivity.class);
            intent.putExtra(AddEditNoteActivity.EXTRA_DATE, model.getDateInMillis().getTimeInMillisLong());
            intent.putExtra(AddEditNoteActivity.EXTRA_IS_PERIODS, model.isPeriodDays());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activityLauncher.launch(intent, result -> {
                if (result.getResultCode() == RESULT_OK) {
                    Intent resultData = result.getData();
                    if (resultData != null) {
                        if (resultData.hasExtra("selectedList")) {

                            model.setArrayList(resultData.getParcelableArrayListExtra("selectedList"));

                            // A day already in the map only has its note flag set from whether the
                            // returned list is empty. A day not yet in the map gets a new entry
                            // only when notes were added, so clearing notes on such a day adds
                            // nothing.
                            if (daysListMap.containsKey(model.getDateInMillis())) {
                                if (model.getArrayList().size() > 0) {
                                    daysListMap.get(model.getDateInMillis()).setNote(true);
                                } else {
                                    daysListMap.get(model.getDateInMillis()).setNote(false);
                                }
                            } else {
                                if (model.getArrayList().size() > 0) {

                                    CalendarDay calendarDay1 = new CalendarDay(model.getDateInMillis().getTimeInMillisLong());
                                    daysListMap.put(calendarDay1, new DayDetailModel(calendarDay1.getTimeInMillis(), true));
                                }
                            }
                            if (recordFragment instanceof RecordFragment) {
                                // Passes a new ArrayList, so later changes to the model's list do
                                // not change the list given to the record fragment.
                                recordFragment.upDateListFromMain(model.getDateInMillis().getTimeInMillisLong(), new ArrayList<>(model.getArrayList()));
                            }
                            eventNoteUpdated = true;
                            notifyAdapter(true);
                        }
                    }

                }
            });

        } else {
            // 0 means no date is selected; clearSelectedDate sets this value.
            if (model.getDateInMillis().getTimeInMillisLong() == 0) {
                binding.alertText.setText(getString(R.string.selecteDate));
            } else {
                binding.alertText.setText(getString(R.string.futureDateAlert));
            }
            binding.futureDateAlert.setVisibility(View.VISIBLE);
            // The alert hides itself after timeForAlert. hideAlert also removes every pending post
            // of runnable, so repeated taps do not stack up hides.
            handler.postDelayed(runnable, timeForAlert);
        }
    }


    /**
     * Touches that reach the activity, meaning no child view consumed them, also close the date
     * alert.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideAlert();
        return super.onTouchEvent(event);
    }

    public void hideAlert() {
        binding.futureDateAlert.setVisibility(View.GONE);
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void initMethods() {
        // Starts the first load. Its subscribe block creates the fragments and shows Today.
        setCalendarData(true);
    }


    /**
     * isforInit is true for the first load and false for reloads from updateCalendar. The flag
     * also picks the loading text and what the subscribe block does.
     */
    private void setCalendarData(boolean isforInit) {
        if (isforInit) {
            periodDateUpdated = false;
        } else {
            periodDateUpdated = true;
        }
        addAllPeriodDates(isforInit);
    }

    private void addAllPeriodDates(boolean isforInit) {

        // Resets "now" and selects today's date with no period flag before the shared collections
        // are cleared.
        calendarDay = Calendar.getInstance();
        model.setDateInMillis(new CalendarDay(Calendar.getInstance()));
        model.setPeriodDays(false);

        // The loading overlay stays visible until 500 ms after the results are handed to the
        // shared fields.
        binding.linLoading.setVisibility(View.VISIBLE);
        binding.progress.smoothToShow();
        if (isforInit)
            binding.syncingText.setText(getString(R.string.syncing));
        else
            binding.syncingText.setText(getString(R.string.improveCycle));

        periodDateList.clear();
        daysList.clear();
        daysListMap.clear();
        periodDateListSelected.clear();

        // Filled on the io thread and handed to the shared lists and map on the main thread.
        List<PeriodDatesEntityModel> periodDates = new ArrayList<>();
        ArrayList<Long> firstDates = new ArrayList<>();
        List<DayDetailModel> days = new ArrayList<>();
        HashMap<CalendarDay, DayDetailModel> daysMap = new HashMap<>();
        ArrayList<CalendarDay> selectedDays = new ArrayList<>();
        disposable.add(Observable.fromCallable(() ->
                {
                    // Each row gives dateInMillis, isPeriod and isNote. isNote is 1 when any of
                    // the listed columns is non-empty or non-zero, or when the date has rows in
                    // any of the five side tables; otherwise it is 0.
                    periodDates.addAll(db.periodDateDao().getAllPeriodDates(new SimpleSQLiteQuery("select dateInMillis,isPeriod, \n" +
                            "ifnull(case when (note <> '' or flow <> 0 or weight <> 0 or temprature <> 0 or lochia <> 0 or ovulation <> 0 or pregnancy<>0 or fertile <> 0) \n" +
                            "or periodDateList.dateInMillis in  ( select dateInMillis from contraceptivePill)\n" +
                            "or periodDateList.dateInMillis in  ( select dateInMillis from intercourse)\n" +
                            "or periodDateList.dateInMillis in  ( select dateInMillis from moods)\n" +
                            "or periodDateList.dateInMillis in  ( select dateInMillis from symptoms)\n" +
                            "or periodDateList.dateInMillis in  ( select dateInMillis from vaginalDischarge)\n" +
                            "THEN 1 ELSE 0 END,0) isNote\n" +
                            "from periodDateList\n")));


                    // This runs on the io thread into lists no fragment holds; the subscribe
                    // block hands them on, on the main thread.
                    firstDates.addAll(AppConstants.getFirstDayOfList(context, periodDates));
                    days.addAll(AppConstants.getDays(context, periodDates, firstDates));

                    // The map is keyed by CalendarDay, so a later entry for the same day replaces
                    // an earlier one. selectedDays collects only type 1 days that came from the
                    // database.
                    for (int i = 0; i < days.size(); i++) {
                        // This local hides the calendarDay field inside the loop. The field still
                        // holds the load time that addNote compares against.
                        CalendarDay calendarDay = new CalendarDay(days.get(i).getDateInMillis());

                        if (days.get(i).getType() == 1) {

                            if (days.get(i).isFromDB()) {
                                selectedDays.add(calendarDay);
                            }
                        }
                        daysMap.put(calendarDay, days.get(i));
                    }

                    // RxJava's fromCallable cannot emit null, so a dummy value is returned.
                    // subscribe ignores it.
                    return false;
                }
        ).subscribeOn(Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(b ->
        {
            // These steps run on the main thread. They copy the io results into the cleared shared
            // collections, and arrayFistDates takes the new list by reference.
            periodDateList.addAll(periodDates);
            arrayFistDates = firstDates;
            daysList.addAll(days);
            daysListMap.putAll(daysMap);
            periodDateListSelected.addAll(selectedDays);
            if (isforInit) {
                // On the first load the fragments are created here, then Today is shown. The tab
                // type at that point is whatever MainActivityModel starts with, and showFragment
                // hides fragments based on it.
                initFragments();
            }
            if (isforInit) {
                showFragment(todayFragment);
            } else {
                // A reload sets isRated, which onBackPressed reads. It then pushes the new map to
                // the calendar and today fragments and refills and redraws the chart.
                SplashActivity.isRated = true;
                calendarFragment.setCycleViewForCalendar(daysListMap);
                chartPagerFragment.fillListData(true);
                chartPagerFragment.updateList();
                chartPagerFragment.UpdateChart();
                todayFragment.setDaysDetailMap(daysListMap);
                todayFragment.goToday();
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.progress.smoothToHide();
                    binding.linLoading.setVisibility(View.GONE);

                }
            }, 500);

            if (!isforInit) {
                if (!SplashActivity.isFullAdShown) {
                    // Offered only after a reload. isFullAdShown becomes true when the listener's
                    // BackScreen runs, and BackPressedAd calls it even when no ad is shown, so
                    // after the first reload no later reload offers an ad in this process.
                    BackPressedAd(this, new adBackScreenListener() {
                        @Override
                        public void BackScreen() {
                            SplashActivity.isFullAdShown = true;
                        }
                    });
                }
            }


        }));

    }


    /**
     * Each case hides the other three fragments by field and shows the argument, then sets the
     * toolbar color and title. The Today case keeps the toolbar transparent and does not change
     * the status bar.
     */
    private void showFragment(Fragment fragment) {
        // Which fragments are hidden depends on the selected tab type, not on the argument.
        // setSelectedTabType must be called with the matching value first. Today leaves the status
        // bar color unchanged.
        switch (model.getSelectedTabType()) {
            case Constants.MAIN_TAB_TYPE_TODAY:
                fm.beginTransaction().hide(calendarFragment).hide(chartPagerFragment).hide(recordFragment).show(fragment).commit();
                binding.toolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

                binding.textTitle.setText("Today");

                break;
            case Constants.MAIN_TAB_TYPE_CALENDAR:
                fm.beginTransaction().hide(todayFragment).hide(chartPagerFragment).hide(recordFragment).show(fragment).commit();

                changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.textTitle.setText("Calendar");


                break;
            case Constants.MAIN_TAB_TYPE_CHART:
                // This only clears the flag; nothing else reads it here.
                if (periodDateUpdated) {
                    periodDateUpdated = false;
                }

                fm.beginTransaction().hide(calendarFragment).hide(todayFragment).hide(recordFragment).show(fragment).commit();

                // The casts in this case need the argument to be a ChartPagerFragment. The graph
                // is redrawn only when a change was recorded through eventNoteUpdated.
                if (eventNoteUpdated) {
                    ((ChartPagerFragment) fragment).updateWeightTempGraph();
                }
                // These fields are set in initFragments, so after the first load both checks pass.
                // Before the list and chart are refreshed, the report and data pages get the
                // pager's model.
                if (chartReportFragment != null) {
                    setModelChartData();
                    ((ChartPagerFragment) fragment).updateList();
                }
                if (chartDataFragment != null) {
                    ((ChartPagerFragment) fragment).UpdateChart();
                }
                changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.textTitle.setText("Chart");
                break;
            case Constants.MAIN_TAB_TYPE_RECORD:

                fm.beginTransaction().hide(calendarFragment).hide(chartPagerFragment).hide(todayFragment).show(fragment).commit();

                changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
                binding.toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.textTitle.setText("Record");

                break;
        }
        // Recorded after the transaction, whatever tab type was used.
        activeFragment = fragment;
    }

    public void changeStatusBarColor(int color) {
        // Sets the status bar color only on API 21 and higher; older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /**
     * chartDataFragment and chartReportFragment are created but not added to the container.
     * setModelChartData and the native-ad methods use them. The other four are added hidden under
     * tags "1", "2", "4" and "5". Fragment transactions run in commit order, so the showFragment
     * call that follows in the subscribe block runs after these adds.
     */
    private void initFragments() {
        chartDataFragment = new ChartDataFragment();
        chartReportFragment = new ChartReportFragment();
        todayFragment = new TodayFragment();
        calendarFragment = new CalendarFragment();
        chartPagerFragment = new ChartPagerFragment();
        recordFragment = new RecordFragment();
        fm = getSupportFragmentManager();
        activeFragment = todayFragment;
        fm.beginTransaction().add(R.id.frameContainer, todayFragment, "1").hide(todayFragment).commit();
        fm.beginTransaction().add(R.id.frameContainer, calendarFragment, "2").hide(calendarFragment).commit();
        fm.beginTransaction().add(R.id.frameContainer, chartPagerFragment, "4").hide(chartPagerFragment).commit();
        fm.beginTransaction().add(R.id.frameContainer, recordFragment, "5").hide(recordFragment).commit();
    }

    public void openEdit() {
        // Hides the bottom tabs while a period is being edited. cancelEdit and updateCalendar show
        // them again.
        binding.linBottomTab.setVisibility(View.GONE);

    }

    public void cancelEdit() {
        binding.linBottomTab.setVisibility(View.VISIBLE);

    }

    /**
     * Switches to the calendar tab and puts the calendar in edit mode for the given day.
     * onBackPressed leaves this mode before doing anything else.
     */
    public void openForEdit(CalendarDay calendarDay, boolean isForSelected) {
        model.setSelectedTabType(Constants.MAIN_TAB_TYPE_CALENDAR);
        showFragment(calendarFragment);
        if (calendarFragment instanceof CalendarFragment) {
            calendarFragment.setCalenderView(true, calendarDay, isForSelected);
        }
    }

    public void updateCalendar() {
        binding.linBottomTab.setVisibility(View.VISIBLE);

        setCalendarData(false);
    }

    public void clearSelectedDate() {
        // A date of 0 means nothing is selected. Both fragments get the new empty list.
        model.getDateInMillis().setTimeInMillisLong(0L);
        model.setPeriodDays(false);
        model.setArrayList(new ArrayList<>());
        calendarFragment.clearNote(model.getArrayList());
        todayFragment.refreshNote(model.getArrayList());


    }

    /**
     * Selects a tapped day, and a type of 1 marks it as a period day. If the day has notes, the
     * row is queried on the io thread and the note list is refilled on the main thread. If it has
     * none, an existing list is cleared and both fragments are told only when something was
     * showing.
     */
    public void fillData(CalendarDay day, DayDetailModel dayDetailModel) {
        model.getDateInMillis().setTimeInMillisLong(day.getTimeInMillis());
        model.setPeriodDays(dayDetailModel.getType() == 1);
        if (dayDetailModel.isNote()) {
            disposable1.add(Observable.fromCallable(() -> {
                        getDataFromDB();
                        return false;
                    }
            ).subscribeOn(Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread()
            ).subscribe(b -> {
                // The shown note list is refilled here, on the main thread.
                fillDataFromDB();
                notifyAdapter(false);
            })
            );
        } else {
            if (model.getArrayList().size() > 0) {
                model.getArrayList().clear();
                if (calendarFragment instanceof CalendarFragment) {
                    calendarFragment.clearNote(model.getArrayList());
                }
                if (todayFragment instanceof TodayFragment) {
                    todayFragment.clearNote(model.getArrayList());
                }
            }
        }
    }

    /**
     * Passing true pushes the whole day map to the calendar and today fragments before their notes
     * are refreshed. Passing false refreshes only the notes.
     */
    private void notifyAdapter(boolean isDayMapChanged) {
        if (calendarFragment instanceof CalendarFragment) {
            if (isDayMapChanged) {
                calendarFragment.setCycleViewForCalendar(daysListMap);
            }
            calendarFragment.refreshNote(model.getArrayList());
        }
        if (todayFragment instanceof TodayFragment) {
            if (isDayMapChanged) {
                todayFragment.setDaysDetailMap(daysListMap);
            }
            todayFragment.refreshNote(model.getArrayList());
        }
    }

    /**
     * Runs on the io thread from fillData. The query returns the periodDateList row for the
     * selected date plus five columns, each a comma list of indexValue from one side table, or ''
     * when that table has no rows for the date. The result is stored in the model for
     * fillDataFromDB.
     */
    private void getDataFromDB() {
        long dateInMillis = model.getDateInMillis().getTimeInMillisLong();
        model.setDatesRowModel(db.noteDao().getAllNoteData(new SimpleSQLiteQuery("select *, ifnull((select group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill where contraceptivePill.dateInMillis='" + dateInMillis + "'),'') contraceptivePill, " +
                "ifnull((select group_concat(intercourse.indexValue) intercourse from intercourse where intercourse.dateInMillis='" + dateInMillis + "'),'') intercourse, " +
                "ifnull((select group_concat(moods.indexValue) moods from moods where moods.dateInMillis='" + dateInMillis + "'),'') moods, " +
                "ifnull((select group_concat(symptoms.indexValue) symptoms from symptoms where symptoms.dateInMillis='" + dateInMillis + "'),'') symptoms, " +
                "ifnull((select group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge where vaginalDischarge.dateInMillis='" + dateInMillis + "'),'') vaginalDischarge " +
                "from periodDateList as p where p.dateInMillis = '" + dateInMillis + "'")));
    }

    private void fillDataFromDB() {
        // Clears and refills the list in place, so the model keeps the same list object.
        model.getArrayList().clear();
        model.getArrayList().addAll(AppConstants.getNoteDataAll(model.getDatesRowModel(), true));
    }

    /**
     * Pops the whole back stack and replaces everything in frameContainer with the given fragment.
     * That removes the four tab fragments that initFragments added there.
     */
    public void makeFragmentVisible(Fragment fragment) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        ft.replace(R.id.frameContainer, fragment);
        ft.commit();

    }

    @Override
    protected void onDestroy() {
        // Native ads are destroyed, and both subscription sets are disposed before
        // super.onDestroy.
        if (nativeAdChartData != null) {
            nativeAdChartData.destroy();
        }
        if (nativeAdChartReport != null) {
            nativeAdChartReport.destroy();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        if (disposable1 != null) {
            disposable1.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // On the calendar tab, back only leaves edit mode; outside edit mode nothing happens here.
        // On other tabs, the first back ever shows the rating dialog and records it. After that,
        // the action dialog is shown when no rate action is stored and a reload has set isRated.
        // Otherwise the activity handles back normally.
        if (activeFragment == calendarFragment) {
            if (calendarFragment instanceof CalendarFragment && calendarFragment.isForEdit) {
                calendarFragment.setCalenderView(false, null, false);
                return;
            }
        } else {

            if (!AppPref.IsRateUs(MainActivity.this)) {
                SplashActivity.isRated = false;
                AppConstants.showRattingDialog(context);
                AppPref.setIsRateUs(MainActivity.this, true);
            } else {
                if (!AppPref.getIsRateUsAction(context) && SplashActivity.isRated) {
                    SplashActivity.isRated = false;
                    AppConstants.showDialogAction(MainActivity.this);
                } else {
                    super.onBackPressed();
                }
            }


        }
    }


    //region Bottomsheet Dialog info
    private void showBottomSheetInfoDialog() {
        // Builds a bottom sheet whose three info views send their clicks to this activity's
        // onClick.
        BottomsheetDialogInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_info, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(binding.getRoot());

        binding.infoFertile.setOnClickListener(this::onClick);
        binding.infoO.setOnClickListener(this::onClick);
        binding.infoPO.setOnClickListener(this::onClick);

        dialog.show();

    }

    /**
     * With title3Needed false, the third section is hidden and the first two sections get the
     * title4 and title5 texts instead.
     */
    private void showBottomSheetInfoDesDialog(boolean title3Needed, String title) {
        BottomsheetDialogInfoDescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_info_description, null, false);
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(binding.getRoot());
        binding.title.setText(title);
        if (!title3Needed) {
            binding.title3View.setVisibility(View.GONE);
            binding.title1.setText(getString(R.string.title4));
            binding.title1Des.setText(getString(R.string.title4Des));
            binding.title2.setText(getString(R.string.title5));
            binding.title2Des.setText(getString(R.string.title5Des));
        }
        dialog.show();

    }
    //endregion

    //region AdMob Full Screen Ad
    private static InterstitialAd admob_interstitial;
    private static adBackScreenListener mAdBackScreenListener;

    /**
     * Returns at once for ad-free users. Otherwise it loads an interstitial with the application
     * context and attaches the callback when the load succeeds. When the ad is dismissed or fails
     * to show, BackScreen runs and may load the next one.
     */
    public static void LoadAd() {
        try {

            if (AppPref.getIsAdfree(MyApp.getInstance().getApplicationContext()))
                return;

            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    BackScreen();
                    admob_interstitial = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    admob_interstitial = null;

                }
            };

            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(MyApp.getInstance().getApplicationContext(), AdConstants.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    admob_interstitial = null;
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also loads another ad when fewer than adLimit have been shown and none is ready.
     */
    private static void BackScreen() {
        // The listener runs once and is let go first, so the static field keeps no closed screen.
        adBackScreenListener listener = mAdBackScreenListener;
        mAdBackScreenListener = null;
        if (listener != null)
            listener.BackScreen();
        if ((AdConstants.adCount < AdConstants.adLimit) && (admob_interstitial == null)) {
            LoadAd();
        }
    }

    /**
     * Shows an ad only when one is ready and adShown is even, so at most every other call shows
     * one. For example, adShown 0 with an ad ready shows it and moves to 1; the next call sees 1,
     * skips, moves to 2 and calls the listener at once. A shown ad calls the listener on
     * dismissal. If show throws, the listener runs at once and both counters still rise.
     */
    public static void BackPressedAd(Activity mAct, adBackScreenListener pAdBackScreenListener) {
        mAdBackScreenListener = pAdBackScreenListener;

        if ((admob_interstitial != null) && (AdConstants.adShown % 2 == 0)) {
            try {
                admob_interstitial.show(mAct);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstants.adCount++;
            AdConstants.adShown++;
        } else {
            AdConstants.adShown++;
            BackScreen();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the result to EasyPermissions, which calls back one of the two methods below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        // If the permission is still missing, the user is sent to the app settings dialog, because
        // another runtime request may not appear.
        if (!EasyPermissions.hasPermissions(this, Manifest.permission.POST_NOTIFICATIONS)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    //endregion


    //region ad loader
    private NativeAd nativeAdChartReport = null;

    /**
     * Ad-free users get the ad card hidden. Otherwise a native ad loads with muted video; a
     * successful load replaces and destroys the previous ad, hides the shimmer, and puts the
     * filled view into the placeholder, and a failed load hides the card. chartReportFragment and
     * its binding must exist before this is called.
     */
    public void refreshAdChartReport() {
        try {
            if (AppPref.getIsAdfree(MyApp.getContext())) {
                chartReportFragment.binding.cardAdView.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            // If this callback occurs after the activity is destroyed, you must call
                            // destroy and return or you may get a memory leak.
                            if (isDestroyed()) {
                                unifiedNativeAd.destroy();
                                return;
                            }
                            // You must call destroy on old ads when you are done with them,
                            // otherwise you will have a memory leak.
                            if (nativeAdChartReport != null) {
                                nativeAdChartReport.destroy();
                            }
                            nativeAdChartReport = unifiedNativeAd;

                            if (nativeAdChartReport != null) {
                                try {
                                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);

                                    AdConstants.populateMedium(nativeAdChartReport, adView);
                                    chartReportFragment.binding.shimmerView.setVisibility(View.GONE);
                                    chartReportFragment.binding.flAdPlaceHolder.removeAllViews();
                                    chartReportFragment.binding.flAdPlaceHolder.addView(adView);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

            VideoOptions videoOptions =
                    new VideoOptions.Builder()
                            .setStartMuted(true)
                            .build();

            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader =
                    builder.withAdListener(
                            new AdListener() {
                                @Override

                                public void onAdFailedToLoad(LoadAdError errorCode) {
                                    chartReportFragment.binding.cardAdView.setVisibility(View.GONE);
                                }
                            })
                            .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private NativeAd nativeAdChartData = null;

    /**
     * Works like refreshAdChartReport but targets chartDataFragment and keeps its ad in
     * nativeAdChartData.
     */
    public void refreshAdChartData() {
        try {
            if (AppPref.getIsAdfree(MyApp.getContext())) {
                chartDataFragment.binding.cardAdView.setVisibility(View.GONE);
                return;
            }

            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstants.AD_Native);
            builder.forNativeAd(
                    new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                            // If this callback occurs after the activity is destroyed, you must call
                            // destroy and return or you may get a memory leak.
                            if (isDestroyed()) {
                                unifiedNativeAd.destroy();
                                return;
                            }
                            // You must call destroy on old ads when you are done with them,
                            // otherwise you will have a memory leak.
                            if (nativeAdChartData != null) {
                                nativeAdChartData.destroy();
                            }
                            nativeAdChartData = unifiedNativeAd;

                            if (nativeAdChartData != null) {
                                try {
                                    NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_admob_native_medium, null);

                                    AdConstants.populateMedium(nativeAdChartData, adView);
                                    chartDataFragment.binding.shimmerView.setVisibility(View.GONE);
                                    chartDataFragment.binding.flAdPlaceHolder.removeAllViews();
                                    chartDataFragment.binding.flAdPlaceHolder.addView(adView);


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });

            VideoOptions videoOptions =
                    new VideoOptions.Builder()
                            .setStartMuted(true)
                            .build();

            NativeAdOptions adOptions =
                    new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader =
                    builder.withAdListener(
                            new AdListener() {
                                @Override

                                public void onAdFailedToLoad(LoadAdError errorCode) {
                                    chartDataFragment.binding.cardAdView.setVisibility(View.GONE);
                                }
                            })
                            .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //endregion

    public void setModelChartData() {
        // Gives both chart pages the same model object as the pager, so changes made through the
        // pager are seen by both.
        chartDataFragment.model = chartPagerFragment.model;
        chartReportFragment.model = chartPagerFragment.model;
    }


}
