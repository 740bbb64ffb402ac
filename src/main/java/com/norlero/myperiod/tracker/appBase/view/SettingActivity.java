/*
 * Runs a settings screen that loads stored preferences into a SettingModel bound to the layout. It
 * then writes each user choice straight back to AppPref as it is made, whether it comes from a
 * unit tap, one of the three format spinners, the reminder switch or the system-lock switch. Other
 * actions branch off from onClick: a backup/restore bottom sheet, the user edit screen, a
 * confirmed wipe of all tables, and rows for rating, feedback, sharing and the policy pages. The
 * other hooks reach views through the binding created in setBinding, so that hook has to run
 * before them. The change flags gathered along the way (isResultOk, isPeriodSettingChange,
 * isWeightTempChange and isBackUp) are read once in onBackPressed to decide whether the caller
 * gets RESULT_OK and which extras it carries.
 */
package com.norlero.myperiod.tracker.appBase.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlero.myperiod.tracker.BetterActivityResult;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.CustomSpinnerAdapter;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseActivityBinding;
import com.norlero.myperiod.tracker.appBase.models.setting.SettingModel;
import com.norlero.myperiod.tracker.appBase.models.spinner.SpinnerRowModel;
import com.norlero.myperiod.tracker.appBase.models.toolbar.ToolbarModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.utils.AdConstants;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.OnTwoButtonDialogClick;
import com.norlero.myperiod.tracker.appBase.utils.adBackScreenListener;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.appBase.view.user.AddEditUserActivity;
import com.norlero.myperiod.tracker.backupRestore.BackupRestore;
import com.norlero.myperiod.tracker.backupRestore.BackupRestoreProgress;
import com.norlero.myperiod.tracker.backupRestore.OnBackupRestore;
import com.norlero.myperiod.tracker.backupRestore.RestoreDriveListActivity;
import com.norlero.myperiod.tracker.backupRestore.RestoreRowModel;
import com.norlero.myperiod.tracker.dailyAlarm.AlarmUtil;
import com.norlero.myperiod.tracker.databinding.ActivitySettingBinding;
import com.norlero.myperiod.tracker.databinding.BottomsheetBackupRestoreBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Besides the click handler it overrides, the class receives EasyPermissions results and rationale
 * answers. It is the checked-change listener for the system-lock switch only; the reminder switch
 * uses its own lambda.
 */
public class SettingActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks,
        EasyPermissions.RationaleCallbacks, CompoundButton.OnCheckedChangeListener {

    /**
     * Each unit has a value read when the screen opens (PreSelected) and a live value updated by
     * taps, and onBackPressed compares the pairs. For example, opening with kg, tapping lb and
     * then kg again leaves both kg values true, so no weight/temperature change is reported.
     */
    boolean isKgPreSelected = false, isKgSelected = false, isCelsPreSelected = false, isCelsSelected = false;
    /**
     * Holds the subscription of the clear-data job so that onDestroy can dispose it and its
     * main-thread toast cannot run after the screen is torn down.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Registered in a field initializer, which runs while the activity is constructed and so
     * before onCreate. addUser and both restore options launch through it and receive their
     * results in the callbacks they pass to launch.
     */
    public BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    public ToolbarModel toolbarModel;
    private ActivitySettingBinding binding;
    /**
     * Created in setBinding; backupData and handleSignIn both use this one instance together with
     * progressDialog.
     */
    private BackupRestore backupRestore;
    /**
     * Set by any of the three spinners when the user picks a row other than the current one. It is
     * never cleared, so one real change anywhere keeps it true until the screen closes.
     */
    private boolean isResultOk;

    private BackupRestoreProgress progressDialog;

    //spinner
    private ArrayList<SpinnerRowModel> currencyList, dateFormatList, timeFormatList;
    /**
     * Indices into currencyList, dateFormatList and timeFormatList. Each picker setup replaces its
     * index with the row matching the stored preference, or 0 when no row matches.
     */
    private int selectedCurrencyPos = 0, selectedDateFormatPos = 0, selectedTimeFormatPos = 0;
    private SettingModel model;
    /**
     * isPeriodSettingChange comes from the user edit screen's result and isBackUp from the restore
     * screen's result. isWeightTempChange is set in onBackPressed from the unit comparisons.
     */
    boolean isPeriodSettingChange = false, isWeightTempChange = false, isBackUp = false;

    @Override
    protected void setBinding() {
        // The binding field is assigned here and every later hook reaches views through it; the
        // banner loader on the next line already needs its ad views.
        binding = DataBindingUtil.setContentView(SettingActivity.this, R.layout.activity_setting);
        AdConstants.loadBanner(this, binding.adView, binding.frmShimmer, binding.bannerView);

        backupRestore = new BackupRestore(this);
        progressDialog = new BackupRestoreProgress(this);

        model = new SettingModel();

        // Stored units are copied into both the opening flag and the live flag, so each pair
        // starts equal and only taps can make them differ.
        isKgPreSelected = AppPref.isKgMeasurement(context);
        isKgSelected = isKgPreSelected;
        model.setKg(isKgPreSelected);
        isCelsPreSelected = AppPref.isCelsMeasurement(context);
        isCelsSelected = isCelsPreSelected;
        model.setCels(isCelsPreSelected);

        // Only the model is seeded here; the reminder switch's own listener is attached afterwards
        // in setOnClicks.
        model.setReminder(AppPref.isDailyReminder(context));
        // The layout reads the kg, Celsius and reminder state from this model instance, which the
        // click handlers and the reminder listener keep updating.
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        // The toolbar has its own model, bound to the included toolbar layout and separate from
        // the settings model.
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle(getString(R.string.drawerTitleSetting));
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        // Every view registered here is routed to onClick, which dispatches on the view id. A new
        // row needs both a registration here and a case there.
        binding.includedToolbar.imgBack.setOnClickListener(SettingActivity.this);
        binding.cardViewClearAllData.setOnClickListener(SettingActivity.this);
        binding.txtKg.setOnClickListener(SettingActivity.this);
        binding.txtLb.setOnClickListener(SettingActivity.this);
        binding.txtCels.setOnClickListener(SettingActivity.this);
        binding.txtFer.setOnClickListener(SettingActivity.this);
        binding.cardPeriodSetting.setOnClickListener(SettingActivity.this);
        binding.llBackupRestore.setOnClickListener(SettingActivity.this);
        binding.llRateUs.setOnClickListener(SettingActivity.this);
        binding.llFeedback.setOnClickListener(SettingActivity.this);
        binding.llShareFriend.setOnClickListener(SettingActivity.this);
        binding.llPrivacy.setOnClickListener(SettingActivity.this);
        binding.llTerms.setOnClickListener(SettingActivity.this);

        // Turning the switch on schedules all alarms through AlarmUtil and turning it off cancels
        // them. In both cases the stored flag and the model are updated afterwards, so the
        // preference always ends equal to the switch state b.
        binding.reminder.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                AlarmUtil.setAllAlarm(context);
            } else {
                AlarmUtil.cancelAlarm(context);
            }
            AppPref.setDailyReminder(context, b);
            model.setReminder(b);
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatch is on the view id only; an id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;

            // Each unit tap writes the preference first and then reads it back into the model, so
            // the displayed choice is whatever was actually stored. The live flag set beside it
            // feeds the change check in onBackPressed.
            case R.id.txtKg:
                isKgSelected = true;
                AppPref.setKgMeasurement(context, true);
                model.setKg(AppPref.isKgMeasurement(context));
                break;

            case R.id.txtLb:
                isKgSelected = false;
                AppPref.setKgMeasurement(context, false);
                model.setKg(AppPref.isKgMeasurement(context));
                break;

            case R.id.txtCels:
                isCelsSelected = true;
                AppPref.setCelsMeasurement(context, true);
                model.setCels(AppPref.isCelsMeasurement(context));
                break;

            case R.id.txtFer:
                isCelsSelected = false;
                AppPref.setCelsMeasurement(context, false);
                model.setCels(AppPref.isCelsMeasurement(context));
                break;

            // Opens the user edit screen, whose result may set isPeriodSettingChange.
            case R.id.cardPeriodSetting:
                addUser();
                break;
            // Nothing is deleted here; clearAllData only leads to a confirmation dialog.
            case R.id.cardViewClearAllData:
                clearAllData();
                break;
            case R.id.llBackupRestore:
                openBackupRestoreBottomSheet();
                break;
            case R.id.llRateUs:
                // The rating, feedback, sharing and two URL rows are handed to AppConstants
                // helpers and change no state on this screen.
                AppConstants.showRattingDialog(context);
                break;
            case R.id.llFeedback:
                AppConstants.emailUs(context);
                break;
            case R.id.llShareFriend:
                AppConstants.shareApp(context);
                break;
            case R.id.llPrivacy:
                AppConstants.openUrl(context, Constants.PRIVACY_POLICY_URL);
                break;
            case R.id.llTerms:
                AppConstants.openUrl(context, Constants.TERMS_OF_SERVICE_URL);
                break;
        }
    }

    /**
     * The local binding declared here shadows the activity's binding field, so inside this method
     * and its lambdas binding means the bottom-sheet layout. A new sheet and layout are built on
     * every call, and each option closes the sheet after starting its work.
     */
    private void openBackupRestoreBottomSheet() {
        BottomSheetDialog bottomSheetBackUpDialog = new BottomSheetDialog(SettingActivity.this);
        BottomsheetBackupRestoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(SettingActivity.this),
                R.layout.bottomsheet_backup_restore, null, false);
        bottomSheetBackUpDialog.setContentView(binding.getRoot());
        bottomSheetBackUpDialog.setCancelable(true);
        bottomSheetBackUpDialog.show();
        // The main row and the plain row for backup do the same thing: both call backupData with
        // isLocal false. Progress is reported through the activity-level progressDialog passed in
        // there, not through the sheet.
        binding.llBackupMain.setOnClickListener(v -> {
            backupData(false);
            bottomSheetBackUpDialog.dismiss();
        });
        binding.llBackup.setOnClickListener(v -> {
            backupData(false);
            bottomSheetBackUpDialog.dismiss();
        });

        binding.llRestoreMain.setOnClickListener(v -> {
            // The restore screen's result is read only for the "backupScuccess" extra, spelled as
            // here, and that spelling must match the key the restore screen writes. Missing data
            // or a false extra leaves isBackUp untouched, so the flag can only become true.
            activityLauncher.launch(new Intent(this, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                Intent data = result.getData();
                if (data == null)
                    return;

                if (data.getBooleanExtra("backupScuccess", false)) {
                    isBackUp = true;
                }
            });
            // The sheet is closed straight after launching. The result callback belongs to
            // activityLauncher, so it still runs after the sheet is gone.
            bottomSheetBackUpDialog.dismiss();
        });
        // Repeats the restore handling of llRestoreMain, so any change to the result handling has
        // to be made in both places.
        binding.llRestore.setOnClickListener(v -> {
            activityLauncher.launch(new Intent(this, RestoreDriveListActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP), result -> {
                Intent data = result.getData();
                if (data == null)
                    return;

                if (data.getBooleanExtra("backupScuccess", false)) {
                    isBackUp = true;
                }
            });
            bottomSheetBackUpDialog.dismiss();
        });
    }

    @Override
    protected void initMethods() {
        // Each picker fills its list before looking up the stored position, because the lookup and
        // the setSelected call index into that list.
        setDateFormatPicker();
        setTimeFormatPicker();
        setCurrencyPicker();

        // The listener is detached while the stored state is applied, because onCheckedChanged
        // toggles the stored flag instead of copying isChecked. Without this, with the flag stored
        // as true, setChecked(true) on an unchecked switch would fire the listener and flip the
        // stored flag to false on every open.
        binding.imgSysLock.setOnCheckedChangeListener(null);
        setupSysLock();
        binding.imgSysLock.setOnCheckedChangeListener(SettingActivity.this);
    }

    private void setupSysLock() {
        // Shows the stored system-lock flag on the switch.
        binding.imgSysLock.setChecked(AppPref.isSystemLock(context));
    }

    private void setupSwitchImg(ImageView imageView, boolean isEnable) {
        // Picks the on or off switch drawable for the ImageView from the boolean.
        imageView.setImageResource(isEnable ? R.drawable.switch_on : R.drawable.switch_off);
    }

    /*--------------------------- Currency Picker ---------------------------*/

    private void setCurrencyPicker() {

        // The list is rebuilt on each call, so all selected flags start cleared before the stored
        // row is marked.
        fillCurrencyList();

        // The stored currency name is matched against the row labels. A row's symbol could not be
        // used for the lookup because many rows share one, such as "$" or "£". An unmatched or
        // missing name falls back to position 0, the first row.
        selectedCurrencyPos = getSelectedPositionByCurrencyLabel(currencyList, AppPref.getCurrencyName(context));
        // Marks the stored row in the list the adapter receives, before the adapter is created.
        currencyList.get(selectedCurrencyPos).setSelected(true);

        binding.spinnerCurrency.setAdapter(new CustomSpinnerAdapter(this, currencyList, false, false));
        // Setting the selection before attaching the listener does not stop the spinner from later
        // calling onItemSelected for the initial position on layout; that call changes nothing.
        binding.spinnerCurrency.setSelection(selectedCurrencyPos);
        binding.spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // All rows are cleared first, so that after this handler only the picked row
                // carries the selected flag.
                setSelectionAllCurrency(currencyList, false);

                // Only a pick of another row marks the settings as changed for the result
                // returned on back.
                isResultOk = isResultOk || selectedCurrencyPos != position;
                // The new position is recorded before the prefs are written, so the writes and the
                // final setSelected all use the picked row.
                selectedCurrencyPos = position;

                // Name and symbol are stored as a pair from the same row. For example, picking the
                // "USD" row stores the name "USD" and the symbol "$", and picking "EUR" stores
                // "EUR" and "€".
                AppPref.setCurrencyName(context, currencyList.get(selectedCurrencyPos).getLabel());
                AppPref.setCurrencySymbol(context, currencyList.get(selectedCurrencyPos).getValue());

                currencyList.get(selectedCurrencyPos).setSelected(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Builds the currency rows in spinner order, each with a code as its label and a display
     * symbol as its value; where no symbol is given, the value repeats the code. The stored
     * preference is the label, not the index, so reordering or adding rows does not change which
     * currency a user already has.
     */
    private void fillCurrencyList() {
        currencyList = new ArrayList<>();
        // This local variable shadows the SettingModel field of the same name for the rest of the
        // method. Each block creates a new row before filling and adding it, so no two entries
        // share an object.
        SpinnerRowModel model = new SpinnerRowModel();
        model.setLabel("AED");
        model.setValue("AED");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AFN");
        model.setValue("AFN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ALL");
        model.setValue("Lek");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AMD");
        model.setValue("AMD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ANG");
        model.setValue("ƒ");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AOA");
        model.setValue("AOA");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ARS");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AUD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AWG");
        model.setValue("ƒ");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("AZN");
        model.setValue("AZN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BAM");
        model.setValue("KM");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BBD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BDT");
        model.setValue("BDT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BGN");
        model.setValue("BGN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BHD");
        model.setValue("BHD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BIF");
        model.setValue("BIF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BMD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BND");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BOB");
        model.setValue("$b");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BOV");
        model.setValue("BOV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BRL");
        model.setValue("R$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BSD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BTC");
        model.setValue("BTC");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BTN");
        model.setValue("BTN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BWP");
        model.setValue("P");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("BYR");
        model.setValue("p.");

        currencyList.add(model);
        model = new SpinnerRowModel();
        model.setLabel("BZD");
        model.setValue("BZ$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CAD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CDF");
        model.setValue("CDF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHE");
        model.setValue("CHE");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHF");
        model.setValue("CHF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CHW");
        model.setValue("CHW");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CLF");
        model.setValue("CLF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CLP");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CNY");
        model.setValue("CNY");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("COP");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("COU");
        model.setValue("COU");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CRC");
        model.setValue("CRC");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CUC");
        model.setValue("UC$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CUP");
        model.setValue("CUP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CVE");
        model.setValue("CVE");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CYP");
        model.setValue("CYP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("CZK");
        model.setValue("CZK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DJF");
        model.setValue("DJF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DKK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DOP");
        model.setValue("RD$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("DZD");
        model.setValue("DZD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EEK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EGP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ERN");
        model.setValue("ERN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ETB");
        model.setValue("ETB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("EUR");
        model.setValue("€");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("FJD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("FKP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GBP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GEL");
        model.setValue("GEL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GGP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GHS");
        model.setValue("¢");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GIP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GMD");
        model.setValue("GMD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GNF");
        model.setValue("GNF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GTQ");
        model.setValue("Q");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GWP");
        model.setValue("GWP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("GYD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HKD");
        model.setValue("元");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HNL");
        model.setValue("L");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HRK");
        model.setValue("kn");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HTG");
        model.setValue("HTG");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("HUF");
        model.setValue("Ft");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IDR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ILS");
        model.setValue("ILS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IMP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("INR");
        model.setValue("Rs.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IQD");
        model.setValue("IQD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("IRR");
        model.setValue("IRR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ISK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JEP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JMD");
        model.setValue("J$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JOD");
        model.setValue("JOD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("JPY");
        model.setValue("¥");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KES");
        model.setValue("KES");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KGS");
        model.setValue("KGS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KHR");
        model.setValue("KHR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KMF");
        model.setValue("KMF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KPW");
        model.setValue("₩");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KRW");
        model.setValue("₩");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KWD");
        model.setValue("KWD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KYD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("KZT");
        model.setValue("KZT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LAK");
        model.setValue("LAK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LBP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LKR");
        model.setValue("Rs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LRD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LSL");
        model.setValue("LSL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LTL");
        model.setValue("Lt");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LVL");
        model.setValue("Ls");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("LYD");
        model.setValue("LYD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MAD");
        model.setValue("MAD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MDL");
        model.setValue("MDL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MGA");
        model.setValue("MGA");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MKD");
        model.setValue("MKD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MMK");
        model.setValue("MMK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MNT");
        model.setValue("MNT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MOP");
        model.setValue("MOP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MRO");
        model.setValue("MRO");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MTL");
        model.setValue("MTL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MUR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MVR");
        model.setValue("MVR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MWK");
        model.setValue("MWK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MXN");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MXV");
        model.setValue("MXV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MYR");
        model.setValue("RM");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("MZN");
        model.setValue("MT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NAD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NGN");
        model.setValue("NGN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NIO");
        model.setValue("C$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NOK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NPR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("NZD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("OMR");
        model.setValue("OMR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PAB");
        model.setValue("B/.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PEN");
        model.setValue("S/.");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PGK");
        model.setValue("PGK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PHP");
        model.setValue("Php");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PKR");
        model.setValue("Rs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PLN");
        model.setValue("PLN");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("PYG");
        model.setValue("Gs");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("QAR");
        model.setValue("QAR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ROL");
        model.setValue("ROL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RON");
        model.setValue("lei");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RSD");
        model.setValue("RSD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RUB");
        model.setValue("RUB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("RWF");
        model.setValue("RWF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SAR");
        model.setValue("SAR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SBD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SCR");
        model.setValue("Rp");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SDD");
        model.setValue("SDD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SDG");
        model.setValue("SDG");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SEK");
        model.setValue("kr");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SGD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SHP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SIT");
        model.setValue("SIT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SKK");
        model.setValue("SKK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SLL");
        model.setValue("SLL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SOS");
        model.setValue("S");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SRD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("STD");
        model.setValue("STD");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SVC");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SYP");
        model.setValue("£");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("SZL");
        model.setValue("SZL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("THB");
        model.setValue("THB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TJS");
        model.setValue("TJS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TMT");
        model.setValue("TMT");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TND");
        model.setValue("TND");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TOP");
        model.setValue("TOP");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TRL");
        model.setValue("TL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TRY");
        model.setValue("YTL");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TTD");
        model.setValue("TT$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TVD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TWD");
        model.setValue("NT$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("TZS");
        model.setValue("TZS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UAH");
        model.setValue("UAH");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UGX");
        model.setValue("UGX");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("USD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UYI");
        model.setValue("UYI");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UYU");
        model.setValue("$U");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("UZS");
        model.setValue("UZS");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VEB");
        model.setValue("VEB");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VEF");
        model.setValue("VEF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VND");
        model.setValue("VND");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("VUV");
        model.setValue("VUV");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("WST");
        model.setValue("WST");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XAF");
        model.setValue("XAF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XCD");
        model.setValue("$");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XDR");
        model.setValue("XDR");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XOF");
        model.setValue("XOF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("XPF");
        model.setValue("XPF");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("YER");
        model.setValue("YER");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZAR");
        model.setValue("R");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZMK");
        model.setValue("ZMK");
        currencyList.add(model);

        model = new SpinnerRowModel();
        model.setLabel("ZWD");
        model.setValue("Z$");
        currencyList.add(model);
    }

    /**
     * Returns the index of the first row whose label equals the given text ignoring case, or 0
     * when none does. A null name also gives 0, since equalsIgnoreCase returns false for null.
     */
    private int getSelectedPositionByCurrencyLabel(ArrayList<SpinnerRowModel> currencyList, String label) {
        for (int i = 0; i < currencyList.size(); i++) {
            if (currencyList.get(i).getLabel().equalsIgnoreCase(label)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Sets the selected flag of every row to b; it is called with false to clear the list before
     * one row is marked.
     */
    private void setSelectionAllCurrency(ArrayList<SpinnerRowModel> currencyList, boolean b) {
        for (int i = 0; i < currencyList.size(); i++) {
            currencyList.get(i).setSelected(b);
        }
    }

    /*--------------------------- Date Format Picker ---------------------------*/
    private void setDateFormatPicker() {

        // Follows the same flow as the currency picker, except that rows are matched and stored by
        // their value, the date pattern; the label is only display text.
        fillDateFormatList();

        // When no row matches the stored pattern, the first row, "MM.dd.yy", is selected.
        selectedDateFormatPos = getSelectedPositionByDateFormatValue(dateFormatList, AppPref.getDateFormat(context));
        dateFormatList.get(selectedDateFormatPos).setSelected(true);

        binding.spinnerDateFormat.setAdapter(new CustomSpinnerAdapter(this, dateFormatList, false, false));
        binding.spinnerDateFormat.setSelection(selectedDateFormatPos);
        binding.spinnerDateFormat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setSelectionAllDateFormat(dateFormatList, false);

                // As with currency, only a pick of a different row sets isResultOk.
                isResultOk = isResultOk || selectedDateFormatPos != position;
                selectedDateFormatPos = position;
                // Only the pattern is stored, such as "dd/MM/yyyy" for the row shown as
                // "28/10/2015".
                AppPref.setDateFormat(context, dateFormatList.get(selectedDateFormatPos).getValue());

                dateFormatList.get(selectedDateFormatPos).setSelected(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Rows are grouped by style. The dot, dash and slash separators each come in month-day-year,
     * day-month-year and year-month-day order, with two- and four-digit years, followed by forms
     * with month names. Each value uses date pattern letters (MM month number, dd day, yy or yyyy
     * year, MMM or MMMM short or full month name, EEE short weekday). Each label is the same
     * pattern written out by hand for 28 October 2015, so labels are fixed English text and are
     * not formatted at run time.
     */
    private void fillDateFormatList() {
        dateFormatList = new ArrayList<>();
        SpinnerRowModel model;
        model = new SpinnerRowModel();
        model.setValue("MM" + "." + "dd" + "." + "yy");
        model.setLabel("10" + "." + "28" + "." + "15");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("dd" + "." + "MM" + "." + "yy");
        model.setLabel("28" + "." + "10" + "." + "15");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("yy" + "." + "MM" + "." + "dd");
        model.setLabel("15" + "." + "10" + "." + "28");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("MM" + "." + "dd" + "." + "yyyy");
        model.setLabel("10" + "." + "28" + "." + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("dd" + "." + "MM" + "." + "yyyy");
        model.setLabel("28" + "." + "10" + "." + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("yyyy" + "." + "MM" + "." + "dd");
        model.setLabel("2015" + "." + "10" + "." + "28");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("MM" + "-" + "dd" + "-" + "yy");
        model.setLabel("10" + "-" + "28" + "-" + "15");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("dd" + "-" + "MM" + "-" + "yy");
        model.setLabel("28" + "-" + "10" + "-" + "15");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("yy" + "-" + "MM" + "-" + "dd");
        model.setLabel("15" + "-" + "10" + "-" + "28");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("MM" + "-" + "dd" + "-" + "yyyy");
        model.setLabel("10" + "-" + "28" + "-" + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("dd" + "-" + "MM" + "-" + "yyyy");
        model.setLabel("28" + "-" + "10" + "-" + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("yyyy" + "-" + "MM" + "-" + "dd");
        model.setLabel("2015" + "-" + "10" + "-" + "28");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("MM" + "/" + "dd" + "/" + "yy");
        model.setLabel("10" + "/" + "28" + "/" + "15");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("dd" + "/" + "MM" + "/" + "yy");
        model.setLabel("28" + "/" + "10" + "/" + "15");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("yy" + "/" + "MM" + "/" + "dd");
        model.setLabel("15" + "/" + "10" + "/" + "28");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("MM" + "/" + "dd" + "/" + "yyyy");
        model.setLabel("10" + "/" + "28" + "/" + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("dd" + "/" + "MM" + "/" + "yyyy");
        model.setLabel("28" + "/" + "10" + "/" + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("yyyy" + "/" + "MM" + "/" + "dd");
        model.setLabel("2015" + "/" + "10" + "/" + "28");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        // The month-name rows use spaces as separators; MMM appears as the short name (Oct) and
        // MMMM as the full name (October) in the labels.
        model.setValue("MMM" + " " + "dd" + " " + "yyyy");
        model.setLabel("Oct" + " " + "28" + " " + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("dd" + " " + "MMM" + " " + "yyyy");
        model.setLabel("28" + " " + "Oct" + " " + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("yyyy" + " " + "MMM" + " " + "dd");
        model.setLabel("2015" + " " + "Oct" + " " + "28");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("MMMM" + " " + "dd" + " " + "yyyy");
        model.setLabel("October" + " " + "28" + " " + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("dd" + " " + "MMMM" + " " + "yyyy");
        model.setLabel("28" + " " + "October" + " " + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("yyyy" + " " + "MMMM" + " " + "dd");
        model.setLabel("2015" + " " + "October" + " " + "28");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        // "EEE" gives the abbreviated weekday; the sample date, 28 October 2015, was a Wednesday.
        model.setValue("EEE" + " " + "MMMM" + " " + "dd" + " " + "yyyy");
        model.setLabel("Wed" + " " + "October" + " " + "28" + " " + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        // The comma is part of the pattern piece, so "MMM dd, yyyy" shows as "Oct 28, 2015".
        model.setValue("MMM" + " " + "dd," + " " + "yyyy");
        model.setLabel("Oct" + " " + "28," + " " + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("dd" + " " + "MMM," + " " + "yyyy");
        model.setLabel("28" + " " + "Oct," + " " + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("MMMM" + " " + "dd," + " " + "yyyy");
        model.setLabel("October" + " " + "28," + " " + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("dd" + " " + "MMMM," + " " + "yyyy");
        model.setLabel("28" + " " + "October," + " " + "2015");
        dateFormatList.add(model);

        model = new SpinnerRowModel();
        // The last row combines the weekday with a comma after it and another after the day: "EEE,
        // MMMM dd, yyyy" reads "Wed, October 28, 2015".
        model.setValue("EEE," + " " + "MMMM" + " " + "dd," + " " + "yyyy");
        model.setLabel("Wed," + " " + "October" + " " + "28," + " " + "2015");
        dateFormatList.add(model);
    }

    /**
     * Matches the stored pattern against the row values ignoring case and returns the first hit,
     * or 0. Because case is ignored, a stored pattern that differs from a row only in letter case
     * still selects that row.
     */
    private int getSelectedPositionByDateFormatValue(ArrayList<SpinnerRowModel> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equalsIgnoreCase(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Sets the selected flag on every date-format row to b, as the currency helper does for its
     * list.
     */
    private void setSelectionAllDateFormat(ArrayList<SpinnerRowModel> list, boolean b) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(b);
        }
    }

    /*--------------------------- Time Format Picker ---------------------------*/
    private void setTimeFormatPicker() {

        // Follows the same flow as the date picker, with a two-row list.
        fillTimeFormatList();

        // An unmatched stored value selects row 0, the 12-hour format.
        selectedTimeFormatPos = getSelectedPositionByTimeFormatValue(timeFormatList, AppPref.getTimeFormat(context));
        timeFormatList.get(selectedTimeFormatPos).setSelected(true);

        binding.spinnerTimeFormat.setAdapter(new CustomSpinnerAdapter(this, timeFormatList, false, false));
        binding.spinnerTimeFormat.setSelection(selectedTimeFormatPos);
        binding.spinnerTimeFormat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setSelectionAllTimeFormat(timeFormatList, false);

                // Again, only a change of row marks the result.
                isResultOk = isResultOk || selectedTimeFormatPos != position;
                selectedTimeFormatPos = position;

                // Stores the pattern, either "hh:mm a" or "HH:mm".
                AppPref.setTimeFormat(context, timeFormatList.get(selectedTimeFormatPos).getValue());

                timeFormatList.get(selectedTimeFormatPos).setSelected(true);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void fillTimeFormatList() {
        timeFormatList = new ArrayList<>();
        SpinnerRowModel model;
        model = new SpinnerRowModel();
        // "hh:mm a" is the 12-hour clock with an AM/PM marker and "HH:mm" is the 24-hour clock.
        // Both labels show the same time, 2:30 in the afternoon, as "02:30 PM" and "14:30".
        model.setValue("hh" + ":" + "mm a");
        model.setLabel("02" + ":" + "30 PM");
        timeFormatList.add(model);

        model = new SpinnerRowModel();
        model.setValue("HH" + ":" + "mm");
        model.setLabel("14" + ":" + "30");
        timeFormatList.add(model);
    }

    /**
     * Works like the date-format lookup: the first case-insensitive match on the value wins,
     * otherwise 0.
     */
    private int getSelectedPositionByTimeFormatValue(ArrayList<SpinnerRowModel> list, String value) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getValue().equalsIgnoreCase(value)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Sets the selected flag of every time-format row to b.
     */
    private void setSelectionAllTimeFormat(ArrayList<SpinnerRowModel> list, boolean b) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(b);
        }
    }

    /**
     * The wipe always goes through the confirmation dialog first.
     */
    private void clearAllData() {
        showClearAllDataDialog();
    }

    private void showClearAllDataDialog() {
        // The fixed tail adds an HTML line break and bold text to the localized message.
        String dialogMsg = getString(R.string.clear_msg) + "<br /> <b>All Data</b>";
        // Only the confirm button starts the wipe; cancel does nothing and leaves all data in
        // place.
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), dialogMsg, true, true, getString(R.string.clear), getString(R.string.cancel), new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                deleteAllData();
            }

            @Override
            public void onCancel() {

            }
        }, Constants.CLEAR_DATA);
    }

    private void deleteAllData() {
        // The callable runs clearDataAndImages on an IO-scheduler thread and returns false
        // whatever happens. The emitted value is ignored, and the success toast is posted on the
        // main thread after the callable returns.
        disposable.add(Observable.fromCallable(() -> {
                    clearDataAndImages();
                    return false;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success ->
                        AppConstants.toastShort(context, getString(R.string.clearedAllDataSuccessfully))));
    }

    private void clearDataAndImages() {
        // Gets the database through AppDataBase and passes its writable SQLite database to
        // BackupRestore.deleteAllTableData.
        AppDataBase appDatabase = AppDataBase.getAppDatabase(this);
        BackupRestore.deleteAllTableData(appDatabase.getOpenHelper().getWritableDatabase());
        // The stored first-launch flag is set back to true only after the tables have been
        // emptied.
        AppPref.setFirstLaunch(context, true);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, before the user edit screen is started. These calls run on the callable's
        // thread, not the main thread.
        finishAffinity();
        Intent addUserIntent = new Intent(getApplicationContext(), AddEditUserActivity.class);
        addUserIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(addUserIntent);
    }


    /**
     * Opens the user edit screen through activityLauncher. Only a RESULT_OK result updates
     * isPeriodSettingChange, and it is overwritten with the returned extra each time, so a later
     * OK result carrying false clears an earlier true. Other result codes leave the flag as it
     * was.
     */
    private void addUser() {
        Intent intent = new Intent(context, AddEditUserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                isPeriodSettingChange = result.getData().getBooleanExtra("isPeriodSettingChange", false);
            }
        });
    }

    /**
     * Runs a backup through the shared BackupRestore with the activity's progress dialog. The
     * callback only shows a toast chosen by the success flag, and its getList does nothing here.
     */
    private void backupData(boolean isLocal) {
        backupRestore.backupRestore(progressDialog, isLocal, true, null, false, new OnBackupRestore() {
            @Override
            public void onSuccess(boolean isSuccessfulBUR) {
                if (isSuccessfulBUR) {
                    AppConstants.toastShort(context, context.getString(R.string.export_successfully));
                } else
                    AppConstants.toastShort(context, context.getString(R.string.failed_to_import));
            }

            @Override
            public void getList(ArrayList<RestoreRowModel> restoreList) {
            }
        });

    }

    /**
     * Thin wrapper over EasyPermissions.hasPermissions for the given context and permissions.
     */
    private boolean isHasPermissions(Context currentContext, String... permissions) {
        return EasyPermissions.hasPermissions(currentContext, permissions);
    }

    @SuppressWarnings("SameParameterValue")
    private void requestPermissions(Context currentContext, String rationale, int requiredRequest, String... permissions) {
        EasyPermissions.requestPermissions((Activity) currentContext, rationale, requiredRequest, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The platform result is passed to EasyPermissions, which in turn calls
        // onPermissionsGranted or onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, SettingActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // When any denied permission was denied permanently, the system prompt will not appear
        // again, so the app-settings dialog is shown instead. An ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Accepting or declining the rationale triggers nothing on this screen.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {
    }

    @Override
    public void onRationaleDenied(int requestCode) {
    }

    /**
     * Hands the sign-in result to BackupRestore along with the shared progress dialog. Both
     * callbacks are empty, so the outcome changes no flag or view here.
     */
    public void handleSignIn(Intent data) {
        backupRestore.handleSignInResult(data, true, false, null, progressDialog, new OnBackupRestore() {
            @Override
            public void getList(ArrayList<RestoreRowModel> restoreList) {

            }

            @Override
            public void onSuccess(boolean isSuccessfulBUR) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the sign-in request code is handled here; results launched through activityLauncher
        // arrive in their own callbacks instead.
        if (requestCode == Constants.REQUEST_CODE_SIGN_IN) {
            handleSignIn(data);
        }
    }

    @Override
    public void onBackPressed() {
        // The unit comparison runs before the ad step, so the flag is ready when BackScreen reads
        // it.
        if (isKgPreSelected != isKgSelected || isCelsPreSelected != isCelsSelected) {
            isWeightTempChange = true;
        }
        // setResult and finish happen only inside the BackScreen callback given to
        // MainActivity.BackPressedAd, not directly in this method.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                // A result is set only when something changed; otherwise none is set and the
                // caller receives the platform default, RESULT_CANCELED. A restore forces both
                // change extras to true. For example, after only a currency change the caller gets
                // RESULT_OK with isPeriodSettingChange, isWeightTempChange and isBackUp all false.
                if (isResultOk || isPeriodSettingChange || isWeightTempChange || isBackUp) {
                    // The launching intent is reused as the result intent, so it carries any
                    // extras it was started with alongside the three added here.
                    Intent intent = getIntent();
                    intent.putExtra("isPeriodSettingChange", isPeriodSettingChange || isBackUp);
                    intent.putExtra("isWeightTempChange", isWeightTempChange || isBackUp);
                    intent.putExtra("isBackUp", isBackUp);

                    setResult(RESULT_OK, intent);
                }
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels a clear-data job that is still waiting for its toast, and it happens
        // before super.onDestroy.
        if (disposable != null)
            disposable.dispose();
        super.onDestroy();
    }

    /**
     * Toggles the stored system-lock flag rather than writing isChecked, so the stored value
     * follows the switch only if every change event matches one user tap. A change is saved only
     * when the device has a secure lock screen; otherwise a toast is shown and the switch is set
     * back to the stored value.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (AppConstants.isDeviceSecure(context)) {
            // A change on a secure device flips the stored flag: with the flag stored as false, a
            // tap to on stores true.
            AppPref.setSystemLock(context, !AppPref.isSystemLock(context));
        } else {
            AppConstants.toastShort(context, getString(R.string.setupSystemlockFirst));
            // The listener is detached while the switch is set back, so this method is not
            // re-entered and no second toast appears.
            buttonView.setOnCheckedChangeListener(null);
            buttonView.setChecked(AppPref.isSystemLock(context));
            buttonView.setOnCheckedChangeListener(this);
        }
    }
}
