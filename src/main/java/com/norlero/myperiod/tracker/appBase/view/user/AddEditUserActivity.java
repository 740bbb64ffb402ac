/*
 * initMethods loads the stored lengths and last period start from AppPref into three spinners and
 * lastPeriodCal; saveData reads them back from the same lists, writes them to AppPref, and then
 * either stores the period in Room or returns a result. The lists built in initMethods are shared
 * with the spinner listeners and with saveData, so all of them depend on the row order.
 */
package com.norlero.myperiod.tracker.appBase.view.user;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.CustomSpinnerAdapter;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseActivityBinding;
import com.norlero.myperiod.tracker.appBase.models.spinner.SpinnerRowModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.dailyAlarm.AlarmUtil;
import com.norlero.myperiod.tracker.databinding.ActivityUserAddEditBinding;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Period setup. On a first launch (from the splash, the disclosure or after clearing all data)
 * it asks for the period and cycle lengths and the last period date, records that period's days
 * and opens the main screen. Later, from the settings, it edits the lengths and the luteal phase
 * and returns RESULT_OK with "isPeriodSettingChange".
 */
public class AddEditUserActivity extends BaseActivityBinding {
    private ActivityUserAddEditBinding binding;
    /**
     * Row i of each list holds the value min + i, so a stored length maps to position length −
     * min.
     */
    private ArrayList<SpinnerRowModel> periodLengthList, cycleLengthList, lutealPhaseList;
    /**
     * Read once here; saveData uses this copy because the preference is cleared during saving.
     */
    private boolean isFirstLaunch;
    /**
     * Local midnight of the chosen last period start.
     */
    private Calendar lastPeriodCal;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(AddEditUserActivity.this, R.layout.activity_user_add_edit);
    }

    @Override
    protected void setToolbar() {
    }

    @Override
    protected void setOnClicks() {
        binding.linLastPeriodDate.setOnClickListener(AddEditUserActivity.this);
        binding.linNext.setOnClickListener(AddEditUserActivity.this);
        binding.btnSave.setOnClickListener(AddEditUserActivity.this);
        binding.btnCancel.setOnClickListener(AddEditUserActivity.this);
        binding.btnBack.setOnClickListener(AddEditUserActivity.this);
    }

    @Override
    protected void initMethods() {
        isFirstLaunch = AppPref.isFirstLaunch(context);
        // Exactly one of the two sections shows, chosen by the first-launch flag.
        binding.linFirstTime.setVisibility(isFirstLaunch ? View.VISIBLE : View.GONE);
        binding.linEveryTime.setVisibility(isFirstLaunch ? View.GONE : View.VISIBLE);

        // Inclusive ranges: 15 period lengths (1–15), 46 cycle lengths (15–60) and 13 luteal
        // phases (8–20).
        periodLengthList = fillLengthList(1, 15, R.string.periodLengthLabel);
        cycleLengthList = fillLengthList(15, 60, R.string.cycleLengthLabel);
        lutealPhaseList = fillLengthList(8, 20, R.string.lutealPhaseLabel);
        // The position is the stored value minus the list's minimum; a stored cycle of 28 gives 28
        // − 15 = 13, the row for 28.
        setSpinner(binding.spinnerPeriodLength, periodLengthList, AppPref.getPeriodLength(context) - 1);
        setSpinner(binding.spinnerCycleLength, cycleLengthList, AppPref.getCycleLength(context) - 15);
        setSpinner(binding.spinnerLutealPhase, lutealPhaseList, AppPref.getOvulationLength(context) - 8);

        lastPeriodCal = Calendar.getInstance();
        // The stored start must be a millisecond count in decimal text, as saveData writes it.
        lastPeriodCal.setTimeInMillis(Long.parseLong(AppPref.getLastPeriodStart(context)));
        setLastPeriodText();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linLastPeriodDate:
                showDatePicker();
                break;
            // The first-launch next button and the save button share one path.
            case R.id.linNext:
            case R.id.btnSave:
                saveData();
                break;
            // Leaving this way sets no result, so a caller gets RESULT_CANCELED.
            case R.id.btnCancel:
            case R.id.btnBack:
                onBackPressed();
                break;
        }
    }

    /**
     * Rows for the lengths min..max; the label shows in the closed spinner, the value in its list.
     */
    private ArrayList<SpinnerRowModel> fillLengthList(int min, int max, int labelRes) {
        ArrayList<SpinnerRowModel> list = new ArrayList<>();
        for (int i = min; i <= max; i++) {
            SpinnerRowModel model = new SpinnerRowModel();
            // The length fills the label's format argument, while the value keeps the bare number
            // for saving.
            model.setLabel(getString(labelRes, i));
            model.setValue(String.valueOf(i));
            list.add(model);
        }
        return list;
    }

    private void setSpinner(Spinner spinner, ArrayList<SpinnerRowModel> list, int position) {
        // A stored value outside the list shows its nearest end.
        position = Math.max(0, Math.min(list.size() - 1, position));
        // Marks the starting row before the adapter is built from the list.
        list.get(position).setSelected(true);
        spinner.setAdapter(new CustomSpinnerAdapter(this, list, true, false));
        spinner.setSelection(position);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps exactly one row flagged, the picked one; each setSelected notifies its
                // bindings.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private int getSelectedLength(Spinner spinner, ArrayList<SpinnerRowModel> list) {
        // Reads the spinner's position, not the flags, and parses that row's value: position 13 in
        // the cycle list gives 28.
        return Integer.parseInt(list.get(spinner.getSelectedItemPosition()).getValue());
    }

    private void setLastPeriodText() {
        binding.textLastPeriodDate.setText(getString(R.string.lastPeriodDateLabel,
                AppConstants.getFormattedDate(lastPeriodCal.getTimeInMillis(), AppPref.getDateFormat(context))));
    }

    private void showDatePicker() {
        DatePickerDialog dialog = new DatePickerDialog(context, (datePicker, year, month, day) -> {
            // Month is zero-based in both the picker and Calendar; the time is zeroed so the field
            // stays a local midnight.
            lastPeriodCal.set(year, month, day, 0, 0, 0);
            lastPeriodCal.set(Calendar.MILLISECOND, 0);
            setLastPeriodText();
        }, lastPeriodCal.get(Calendar.YEAR), lastPeriodCal.get(Calendar.MONTH), lastPeriodCal.get(Calendar.DAY_OF_MONTH));
        // A last period can't start in the future.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    private void saveData() {
        int periodLength = getSelectedLength(binding.spinnerPeriodLength, periodLengthList);
        int cycleLength = getSelectedLength(binding.spinnerCycleLength, cycleLengthList);
        int lutealPhase = getSelectedLength(binding.spinnerLutealPhase, lutealPhaseList);
        // Compared with the stored values before they are overwritten below; the start date is not
        // part of this check.
        boolean isPeriodSettingChange = periodLength != AppPref.getPeriodLength(context)
                || cycleLength != AppPref.getCycleLength(context)
                || lutealPhase != AppPref.getOvulationLength(context);

        AppPref.setPeriodLength(context, periodLength);
        AppPref.setCycleLength(context, cycleLength);
        AppPref.setOvulationLength(context, lutealPhase);
        // Saved as decimal text, the form that initMethods parses.
        AppPref.setLastPeriodStart(context, "" + lastPeriodCal.getTimeInMillis());

        if (isFirstLaunch) {
            // The days go in before the flag is cleared, so the main screen opens with them
            // stored.
            insertLastPeriod(periodLength);
            AppPref.setFirstLaunch(context, false);
            // Opened with no result expected: go on to the main screen as the splash does.
            AlarmUtil.setAlarm(context);
            startActivity(new Intent(context, MainActivity.class));
        } else {
            Intent intent = new Intent();
            intent.putExtra("isPeriodSettingChange", isPeriodSettingChange);
            // The flag tells the settings caller whether a length changed.
            setResult(RESULT_OK, intent);
        }
        // Both branches close this screen.
        finish();
    }

    /**
     * Records the days of the last period, up to today, as period rows, so the predictions start
     * from it.
     */
    private void insertLastPeriod(int periodLength) {
        AppDataBase db = AppDataBase.getAppDatabase(context);
        // A clone, so stepping through the days leaves the already saved lastPeriodCal unchanged.
        Calendar dayCal = (Calendar) lastPeriodCal.clone();
        // Stops after periodLength days or at the first day after now: a start two days ago with
        // length 5 stores today−2, today−1 and today, three rows.
        for (int i = 0; i < periodLength && dayCal.getTimeInMillis() <= System.currentTimeMillis(); i++) {
            long date = dayCal.getTimeInMillis();
            // A day that already has a row is updated instead of inserted, since the date is its
            // key.
            if (db.periodDateDao().getExistCount(date) > 0)
                db.periodDateDao().updatePeriod(date, true);
            else
                db.periodDateDao().insert(new PeriodDatesEntityModel(date, true));
            // Adding a calendar day keeps the wall-clock time, so each date stays a local midnight
            // across summer-time changes.
            dayCal.add(Calendar.DAY_OF_MONTH, 1);
        }
    }
}
