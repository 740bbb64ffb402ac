/*
 * Edits one day's tracking entries: weight, temperature, flow, a diary note, single-choice
 * sections and multi-select sections. setBinding fixes the day from the intent or today's
 * midnight, and setToolbar reads that date, so it depends on setBinding having run. fillData loads
 * the day's row on the io scheduler, builds the section list and refreshes the adapter that
 * setRecycler attached to that same list. Taps on the life style and notes sections open dialogs
 * that change the list's items in place. Saving collects the selections into fields on the io
 * scheduler, writes them on the main thread, and finishes with the chosen items as the result.
 */
package com.norlero.myperiod.tracker.appBase.view.note;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.NoteAdapterParent;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseActivityRecyclerBinding;
import com.norlero.myperiod.tracker.appBase.models.dialog.BottomSheetEditTextModel;
import com.norlero.myperiod.tracker.appBase.models.note.NoteListModel;
import com.norlero.myperiod.tracker.appBase.models.toolbar.ToolbarModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.appBase.utils.adBackScreenListener;
import com.norlero.myperiod.tracker.appBase.view.SplashActivity;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.databinding.ActivityNoteAddEditBinding;
import com.norlero.myperiod.tracker.databinding.BottomsheetDialogEdittextBinding;
import com.norlero.myperiod.tracker.databinding.BottomsheetDialogEdittextLongBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;

public class AddEditNoteActivity extends BaseActivityRecyclerBinding {

    /**
     * Layout binding for the screen. Each dialog method declares a local variable with the same
     * name, which is why those methods reach this one through AddEditNoteActivity.this.binding.
     */
    private ActivityNoteAddEditBinding binding;
    public ToolbarModel toolbarModel;
    private NoteListModel model;
    private AppDataBase db;
    /**
     * Set from EXTRA_IS_PERIODS only when EXTRA_DATE is present, and false otherwise; it is passed
     * as the last argument when the section list is built.
     */
    private boolean isFlowData;
    /**
     * Key for a millisecond timestamp. The load query matches periodDateList.dateInMillis exactly,
     * so the caller must pass the same value that is stored for the day.
     */
    public static String EXTRA_DATE = "EXTRA_DATE";
    public static String EXTRA_IS_PERIODS = "EXTRA_IS_PERIODS";

    /**
     * Lets the body of insUpdateDB run once. It is cleared on entry and never set back, so later
     * save taps write nothing and do not reopen the main screen.
     */
    boolean isClicked = true;
    /**
     * Holds the load subscription from fillData; it is disposed in onDestroy so the callback
     * cannot touch the views after the activity is gone.
     */
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Holds the save subscription from insUpdate; it is disposed in onDestroy as well.
     */
    CompositeDisposable disposable2 = new CompositeDisposable();

    /**
     * Filled by getValuesFromList from the life style children and written by insUpdateDB; 0 means
     * no value was entered.
     */
    private double selectedWeight;
    private double selectedTemperature;
    private int selectedFlow;
    /**
     * Text of the notes section, copied in getValuesFromList and stored as the row's note.
     */
    private String selectedNote;

    /**
     * Single-choice values: each holds the indexValue of the first selected child in its section,
     * or 0 when nothing is selected.
     */
    private int selectedLochia;
    private int selectedOvulation;
    private int selectedPregnancy;
    private int selectedFertile;

    /**
     * Multi-select values: one indexValue per selected child. insUpdateDB turns each entry into
     * one row of the table with the matching name.
     */
    private ArrayList<Integer> selectedIntercourse = new ArrayList<>();
    private ArrayList<Integer> selectedSymptoms = new ArrayList<>();
    private ArrayList<Integer> selectedMoods = new ArrayList<>();
    private ArrayList<Integer> selectedVaginalDischarge = new ArrayList<>();
    private ArrayList<Integer> selectedContraceptivePill = new ArrayList<>();
    /**
     * Every child that getValuesFromList counted as selected, plus a generated note item. It is
     * returned to the caller under "selectedList".
     */
    private ArrayList<NoteRowModelChild> selectedList = new ArrayList<>();

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note_add_edit);
        db = AppDataBase.getAppDatabase(this);
        model = new NoteListModel();

        // Today at 00:00:00.000 local time. For example, opening the screen at 15:42 without an
        // extra gives midnight of the current day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        if (getIntent().hasExtra(EXTRA_DATE)) {
            // getLongExtra falls back to today's midnight only if the extra is present but cannot
            // be read as a long.
            model.setDateInMillis(getIntent().getLongExtra(EXTRA_DATE, calendar.getTimeInMillis()));
            isFlowData = getIntent().getBooleanExtra(EXTRA_IS_PERIODS, false);
        } else {
            model.setDateInMillis(calendar.getTimeInMillis());
        }
        // Bound after the date is set so the layout shows the chosen day from the start.
        binding.setModel(model);
    }

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        // The title is the day's date, formatted with the user's date format preference.
        toolbarModel.setTitle(AppConstants.getFormattedDate(model.getDateInMillis(), AppPref.getDateFormat(context)));
        toolbarModel.setAdd(true);
        binding.includedToolbar.setModel(toolbarModel);
        // The toolbar's add button serves as the save button; its click reaches insUpdate through
        // onClick.
        binding.includedToolbar.imgAdd.setImageResource(R.drawable.save);
    }

    @Override
    protected void initMethods() {
    }

    @Override
    protected void fillData() {
        // The query runs on the io scheduler. The list the recycler shows is filled and the
        // adapter refreshed on the main thread.
        disposable.add(Observable.fromCallable(() -> {
            // fromCallable needs a non-null value, so false is returned; the subscriber ignores
            // it.
            getDataFromDB();
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            fillDataFromDB();
            // The adapter was created over this same list before it was filled, so it must be told
            // that the contents changed.
            binding.recycler.getAdapter().notifyDataSetChanged();
        }));
    }

    /**
     * Reads the periodDateList row for the exact millisecond value of the day, on the calling
     * (background) thread; fillDataFromDB builds the section list from it.
     */
    private void getDataFromDB() {
        // The date is written into the SQL text as a quoted literal. Each ifnull turns an empty
        // subquery into ''. For example, moods rows with indexValue 3 and 5 give moods = "3,5",
        // and no rows give moods = "".
        long paramDate = model.getDateInMillis();
        // Loads the day's row together with the related multi-select values as comma-separated lists
        model.setDatesRowModel(db.noteDao().getAllNoteData(new SimpleSQLiteQuery("select *, ifnull((select group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill where contraceptivePill.dateInMillis='" + paramDate + "'),'') contraceptivePill, " +
                "ifnull((select group_concat(intercourse.indexValue) intercourse from intercourse where intercourse.dateInMillis='" + paramDate + "'),'') intercourse, " +
                "ifnull((select group_concat(moods.indexValue) moods from moods where moods.dateInMillis='" + paramDate + "'),'') moods, " +
                "ifnull((select group_concat(symptoms.indexValue) symptoms from symptoms where symptoms.dateInMillis='" + paramDate + "'),'') symptoms, " +
                "ifnull((select group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge where vaginalDischarge.dateInMillis='" + paramDate + "'),'') vaginalDischarge " +
                "from periodDateList as p where p.dateInMillis = '" + paramDate + "'")));
    }

    private void fillDataFromDB() {
        // Appends to the model's list rather than replacing it; the list is the one the recycler's
        // adapter reads.
        model.getArrayList().addAll(AppConstants.getNoteDataList(model.getDatesRowModel(), false, false, isFlowData));
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets model.getArrayList() itself, so changes the dialogs make to its items
        // appear after notifyDataSetChanged.
        binding.recycler.setAdapter(new NoteAdapterParent(context, false, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                // The life style section holds weight and temperature. Within it, `type` is the
                // child index, and a child with indexValue 1 is weight; any other child is
                // temperature.
                if (model.getArrayList().get(position).getViewTypeList() == Constants.VIEW_TYPE_NOTE_LIFE_STYLE) {
                    // The child's current display text. After a save it holds the number, and
                    // otherwise the placeholder word.
                    String title = model.getArrayList().get(position).getArrayList().get(type).getTitleByUnit(AddEditNoteActivity.this);
                    boolean isSelected = model.getArrayList().get(position).getArrayList().get(type).isSelected();
                    if (model.getArrayList().get(position).getArrayList().get(type).getIndexValue() == Constants.INDEX_VALUE_NOTE_LIFE_STYLE_WEIGHT) {
                        // The dialog is prefilled only with a real value. An unselected child, or
                        // one still titled "Weight", opens with an empty field; a selected child
                        // titled "62.5" opens with "62.5".
                        showBottomSheetEditTextDialog(new BottomSheetEditTextModel(true, title.equalsIgnoreCase("Weight") || !isSelected ? "" : title), position, type);
                    } else {
                        showBottomSheetEditTextDialog(new BottomSheetEditTextModel(false, title.equalsIgnoreCase("Temperature") || !isSelected ? "" : title), position, type);
                    }
                } else if (model.getArrayList().get(position).getViewTypeList() == Constants.VIEW_TYPE_NOTE_NOTES) {
                    // Notes always edit the section at index 1 of the list, whatever position was
                    // tapped. This assumes the notes section sits at index 1.
                    showBottomSheetEditTextLongDialog(new BottomSheetEditTextModel(true, model.getArrayList().get(1).getNotes()), 1, type);
                }
            }
        }));
    }

    /**
     * positionMain is the section's index in the list and position is the child's index within it.
     * Save reads the typed text from bottomSheetEditTextModel.getValue() and writes the result
     * back into that child.
     */
    private void showBottomSheetEditTextDialog(BottomSheetEditTextModel bottomSheetEditTextModel, int positionMain, int position) {
        BottomsheetDialogEdittextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_edittext, null, false);
        binding.setModel(bottomSheetEditTextModel);
        Dialog bottomSheetDialog = new Dialog(context, R.style.dialogTheme);
        // A transparent background and full width let the dialog's own layout look like a bottom
        // sheet.
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        // Resizes the window when the soft keyboard opens, so the input stays above it.
        bottomSheetDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bottomSheetDialog.setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the entry rather than keeping the old one: the placeholder title
                // returns, the unit is removed and the child is unselected. getValuesFromList then
                // skips it.
                if (bottomSheetEditTextModel.isWeight()) {
                    model.getArrayList().get(positionMain).getArrayList().get(position).setTitle("Weight");
                    model.getArrayList().get(positionMain).getArrayList().get(position).setTitleExtra("");
                } else {
                    model.getArrayList().get(positionMain).getArrayList().get(position).setTitle("Temperature");
                    model.getArrayList().get(positionMain).getArrayList().get(position).setTitleExtra("");
                }
                model.getArrayList().get(positionMain).getArrayList().get(position).setSelected(false);
                AddEditNoteActivity.this.binding.recycler.getAdapter().notifyDataSetChanged();
                try {
                    bottomSheetDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value stays 0 when parsing fails, for example on "" or "abc", so those
                // inputs end in the toast below, as do zero and negative numbers.
                double value = 0;
                try {
                    value = Double.parseDouble(bottomSheetEditTextModel.getValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                if (value > 0) {
                    model.getArrayList().get(positionMain).getArrayList().get(position).setTitle(AppConstants.getFormattedPrice(value));
                    if (bottomSheetEditTextModel.isWeight()) {
                        // With the lb preference, the typed number is converted with getLbToKg
                        // before it is stored as the title; titleExtra takes its unit label from
                        // the same preference.
                        model.getArrayList().get(positionMain).getArrayList().get(position).setTitle(String.valueOf(!AppPref.isKgMeasurement(context) ? AppConstants.getLbToKg(value) : value));
                        model.getArrayList().get(positionMain).getArrayList().get(position).setTitleExtra(AppPref.isKgMeasurement(context) ? "kg" : "lb");
                    } else {
                        // With the Fahrenheit preference, the typed number is converted with
                        // getFahrenheitToCelsius before it is stored as the title.
                        model.getArrayList().get(positionMain).getArrayList().get(position).setTitle(String.valueOf(!AppPref.isCelsMeasurement(context) ? AppConstants.getFahrenheitToCelsius(value) : value));
                        model.getArrayList().get(positionMain).getArrayList().get(position).setTitleExtra(AppPref.isCelsMeasurement(context) ? "°c" : "°f");
                    }
                    // Marks the child so that getValuesFromList parses its title and includes it
                    // on save.
                    model.getArrayList().get(positionMain).getArrayList().get(position).setSelected(true);
                    AddEditNoteActivity.this.binding.recycler.getAdapter().notifyDataSetChanged();
                    try {
                        bottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // The dialog stays open so the user can correct the value.
                    AppConstants.toastShort(context, "Enter valid " + (bottomSheetEditTextModel.isWeight() ? "Weight" : "Temperature"));
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * positionMain is the index of the notes section whose text is edited; position is not used in
     * the body.
     */
    private void showBottomSheetEditTextLongDialog(BottomSheetEditTextModel bottomSheetEditTextModel, int positionMain, int position) {
        BottomsheetDialogEdittextLongBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_dialog_edittext_long, null, false);
        binding.setModel(bottomSheetEditTextModel);
        Dialog bottomSheetDialog = new Dialog(context, R.style.dialogTheme);
        bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        bottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bottomSheetDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        bottomSheetDialog.setContentView(binding.getRoot());
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel erases the whole note for the day, not just the unsaved edit.
                model.getArrayList().get(positionMain).setNotes("");
                AddEditNoteActivity.this.binding.recycler.getAdapter().notifyDataSetChanged();
                try {
                    bottomSheetDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, so it gets the toast
                // instead of being stored.
                String note = bottomSheetEditTextModel.getValue().trim();

                if (note.length() > 0) {
                    model.getArrayList().get(positionMain).setNotes(note);
                    AddEditNoteActivity.this.binding.recycler.getAdapter().notifyDataSetChanged();
                    try {
                        bottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppConstants.toastShort(context, "Enter diary note");
                }
            }
        });
        bottomSheetDialog.show();
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.linBack.setOnClickListener(this);
        binding.includedToolbar.imgAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id; the two ids are those registered in setOnClicks.
        switch (v.getId()) {
            case R.id.linBack:
                onBackPressed();
                break;
            case R.id.imgAdd:
                // Saving starts here and runs on a background thread first, then on the main
                // thread.
                insUpdate();
                break;
        }
    }

    private void insUpdate() {
        // The callable finishes filling the selected fields before the subscriber runs insUpdateDB
        // on the main thread, so the write always sees the collected values.
        disposable2.add(Observable.fromCallable(() -> {
            getValuesFromList();
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            insUpdateDB();
        }));
    }

    /**
     * Walks each section by its view type. Life style children are parsed from their titles.
     * Single-choice sections take the first selected child and stop at it. Multi-select sections
     * collect every selected child. Each counted child is also appended to selectedList.
     */
    private void getValuesFromList() {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_LIFE_STYLE) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).getIndexValue() == Constants.INDEX_VALUE_NOTE_LIFE_STYLE_WEIGHT) {
                        if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                            try {
                                // The title holds the number stored by the weight dialog, for
                                // example "62.5" gives 62.5. If the title cannot be parsed,
                                // selectedWeight becomes 0, but the child is still added to
                                // selectedList.
                                selectedWeight = Double.parseDouble(model.getArrayList().get(i).getArrayList().get(j).getTitle());
                                model.getArrayList().get(i).getArrayList().get(j).setSelected(selectedWeight > 0);
                                model.getArrayList().get(i).getArrayList().get(j).setViewType(1);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                selectedWeight = 0;
                            }
                            selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        }
                    } else {
                        if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                            try {
                                // Same parsing as for weight. Any life style child whose
                                // indexValue is not the weight constant is read as temperature.
                                selectedTemperature = Double.parseDouble(model.getArrayList().get(i).getArrayList().get(j).getTitle());
                                model.getArrayList().get(i).getArrayList().get(j).setSelected(selectedTemperature > 0);
                                model.getArrayList().get(i).getArrayList().get(j).setViewType(1);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                selectedTemperature = 0;
                            }
                            selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        }
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_NOTES) {
                // selectedNote is only assigned here. If there is no notes section, it stays null
                // and the length check in insUpdateDB would throw.
                selectedNote = model.getArrayList().get(i).getNotes();
                if (selectedNote.length() > 0) {
                    // A note is returned as a new item built for this day, since the notes section
                    // has no selectable child to pass back.
                    selectedList.add(new NoteRowModelChild("" + model.getDateInMillis(), 1, true, 2, R.drawable.round_note, "Note"));
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_FLOW) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        // The break keeps flow single-valued even if more than one child is marked
                        // selected.
                        selectedFlow = model.getArrayList().get(i).getArrayList().get(j).getIndexValue();
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        break;
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_INTERCOURSE) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        // Every selected intercourse child counts; there is no break, unlike the
                        // single-choice sections.
                        selectedIntercourse.add(model.getArrayList().get(i).getArrayList().get(j).getIndexValue());
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_SYMPTOMS) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedSymptoms.add(model.getArrayList().get(i).getArrayList().get(j).getIndexValue());
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_MOODS) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedMoods.add(model.getArrayList().get(i).getArrayList().get(j).getIndexValue());
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_VAGINAL_DISCHARGE) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedVaginalDischarge.add(model.getArrayList().get(i).getArrayList().get(j).getIndexValue());
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_OVULATION) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedOvulation = model.getArrayList().get(i).getArrayList().get(j).getIndexValue();
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        break;
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_PREGNANCY) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedPregnancy = model.getArrayList().get(i).getArrayList().get(j).getIndexValue();
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        break;
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_FERTILE) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedFertile = model.getArrayList().get(i).getArrayList().get(j).getIndexValue();
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        break;
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_LOCHIA) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedLochia = model.getArrayList().get(i).getArrayList().get(j).getIndexValue();
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                        break;
                    }
                }
            }
            if (model.getArrayList().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_CONTRACEPTIVE_MEDICINE) {
                for (int j = 0; j < model.getArrayList().get(i).getArrayList().size(); j++) {
                    if (model.getArrayList().get(i).getArrayList().get(j).isSelected()) {
                        selectedContraceptivePill.add(model.getArrayList().get(i).getArrayList().get(j).getIndexValue());
                        selectedList.add(model.getArrayList().get(i).getArrayList().get(j));
                    }
                }
            }
        }
    }

    private void insUpdateDB() {
        if (isClicked) {
            isClicked = false;
            long paramDate = model.getDateInMillis();
            // Any nonzero single value, a non-empty note or a non-empty list means the day has
            // data to store; otherwise the else branch clears it.
            if (selectedWeight > 0 || selectedTemperature > 0 || selectedFlow > 0 || selectedLochia > 0 || selectedOvulation > 0 || selectedPregnancy > 0 || selectedFertile > 0 || selectedNote.length() > 0 || selectedContraceptivePill.size() > 0 || selectedIntercourse.size() > 0 || selectedMoods.size() > 0 || selectedSymptoms.size() > 0 || selectedVaginalDischarge.size() > 0) {
                // Chooses between updating the day's existing row and inserting a new one.
                if (db.periodDateDao().getExistCount(paramDate) > 0) {
                    // The boolean overload sets the note flag; the String overload on the next
                    // line stores the text.
                    model.getDatesRowModel().getEntityModel().setNote(true);
                    model.getDatesRowModel().getEntityModel().setNote(selectedNote);
                    model.getDatesRowModel().getEntityModel().setWeight(selectedWeight);
                    model.getDatesRowModel().getEntityModel().setTemprature(selectedTemperature);
                    // An existing row keeps the chosen flow only if it is a period day; on any
                    // other day flow is stored as 0.
                    if (model.getDatesRowModel().getEntityModel().isPeriod())
                        model.getDatesRowModel().getEntityModel().setFlow(selectedFlow);
                    else model.getDatesRowModel().getEntityModel().setFlow(0);
                    model.getDatesRowModel().getEntityModel().setLochia(selectedLochia);
                    model.getDatesRowModel().getEntityModel().setOvulation(selectedOvulation);
                    model.getDatesRowModel().getEntityModel().setPregnancy(selectedPregnancy);
                    model.getDatesRowModel().getEntityModel().setFertile(selectedFertile);
                    db.periodDateDao().update(model.getDatesRowModel().getEntityModel());
                } else {
                    model.getDatesRowModel().getEntityModel().setDateInMillis(paramDate);
                    // A row created here is never marked as a period day.
                    model.getDatesRowModel().getEntityModel().setPeriod(false);
                    model.getDatesRowModel().getEntityModel().setNote(true);
                    model.getDatesRowModel().getEntityModel().setNote(selectedNote);
                    model.getDatesRowModel().getEntityModel().setWeight(selectedWeight);
                    model.getDatesRowModel().getEntityModel().setTemprature(selectedTemperature);
                    model.getDatesRowModel().getEntityModel().setFlow(selectedFlow);
                    model.getDatesRowModel().getEntityModel().setLochia(selectedLochia);
                    model.getDatesRowModel().getEntityModel().setOvulation(selectedOvulation);
                    model.getDatesRowModel().getEntityModel().setPregnancy(selectedPregnancy);
                    model.getDatesRowModel().getEntityModel().setFertile(selectedFertile);
                    db.periodDateDao().insert(model.getDatesRowModel().getEntityModel());
                }
                // The five side tables are cleared for the day and refilled with one row per
                // collected indexValue, so they mirror the current selection. For example, moods
                // [3, 5] gives two INSERTs.
                deleteAllRelatedTables();
                for (int i = 0; i < selectedIntercourse.size(); i++)
                    db.noteDao().executeQuery(new SimpleSQLiteQuery(getInsertQuery("intercourse", selectedIntercourse.get(i))));
                for (int i = 0; i < selectedSymptoms.size(); i++)
                    db.noteDao().executeQuery(new SimpleSQLiteQuery(getInsertQuery("symptoms", selectedSymptoms.get(i))));
                for (int i = 0; i < selectedMoods.size(); i++)
                    db.noteDao().executeQuery(new SimpleSQLiteQuery(getInsertQuery("moods", selectedMoods.get(i))));
                for (int i = 0; i < selectedVaginalDischarge.size(); i++)
                    db.noteDao().executeQuery(new SimpleSQLiteQuery(getInsertQuery("vaginalDischarge", selectedVaginalDischarge.get(i))));
                for (int i = 0; i < selectedContraceptivePill.size(); i++)
                    db.noteDao().executeQuery(new SimpleSQLiteQuery(getInsertQuery("contraceptivePill", selectedContraceptivePill.get(i))));
            } else {
                // Nothing selected: a period day keeps its row with cleared notes, any other day is removed
                if (model.getDatesRowModel().getEntityModel().isPeriod()) {
                    // The period row stays, but every note field and value is reset and its side
                    // table rows are removed.
                    model.getDatesRowModel().getEntityModel().setNote(false);
                    model.getDatesRowModel().getEntityModel().setNote("");
                    model.getDatesRowModel().getEntityModel().setWeight(0);
                    model.getDatesRowModel().getEntityModel().setTemprature(0);
                    model.getDatesRowModel().getEntityModel().setFlow(0);
                    model.getDatesRowModel().getEntityModel().setLochia(0);
                    model.getDatesRowModel().getEntityModel().setOvulation(0);
                    model.getDatesRowModel().getEntityModel().setPregnancy(0);
                    model.getDatesRowModel().getEntityModel().setFertile(0);
                    db.periodDateDao().update(model.getDatesRowModel().getEntityModel());
                    deleteAllRelatedTables();
                } else {
                    // A day with no data that is not a period day has its row removed entirely.
                    db.periodDateDao().deleteDate(model.getDateInMillis());
                    deleteAllRelatedTables();
                }
            }
            // Runs after either branch, so the screen closes once data is written or cleared.
            openMain();
        }
    }

    private void openMain() {
        // The result is set and the activity finishes only inside the callback passed to
        // MainActivity.BackPressedAd.
        MainActivity.BackPressedAd(this, new adBackScreenListener() {
            @Override
            public void BackScreen() {
                SplashActivity.isRated = true;
                Intent intent = new Intent();
                // The caller receives RESULT_OK with the selected items under "selectedList".
                intent.putExtra("selectedList", AddEditNoteActivity.this.selectedList);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Clears the same five tables that insUpdateDB fills, for the current day only.
     */
    private void deleteAllRelatedTables() {
        db.noteDao().executeQuery(new SimpleSQLiteQuery(getDeleteQuery("intercourse")));
        db.noteDao().executeQuery(new SimpleSQLiteQuery(getDeleteQuery("symptoms")));
        db.noteDao().executeQuery(new SimpleSQLiteQuery(getDeleteQuery("moods")));
        db.noteDao().executeQuery(new SimpleSQLiteQuery(getDeleteQuery("vaginalDischarge")));
        db.noteDao().executeQuery(new SimpleSQLiteQuery(getDeleteQuery("contraceptivePill")));
    }

    private String getDeleteQuery(String table) {
        // Matches by local calendar day, not by exact milliseconds. A row stored at 14:00 and one
        // stored at midnight of the same day both give the same date() string and are both
        // deleted. The load query, by contrast, compares dateInMillis exactly.
        return "DELETE FROM " + table + " WHERE date(dateInMillis/1000,'unixepoch','localtime') = date(" + model.getDateInMillis() + "/1000,'unixepoch','localtime')";
    }

    private String getInsertQuery(String table, int indexValue) {
        Log.i("Test", "getInsertQuery: " + table);
        String dateInMillis = "" + model.getDateInMillis();
        // dateInMillis is inserted as quoted text and indexValue as a bare integer, so the load
        // query's quoted comparison finds these rows.
        return "INSERT INTO " + table + " (dateInMillis, indexValue) VALUES ('" + dateInMillis + "', " + indexValue + ");";
    }

    @Override
    protected void callApi() {
    }

    @Override
    public void onBackPressed() {
        // No result is set on this path, so the caller receives the default RESULT_CANCELED.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops any pending load or save callback from touching views after destruction.
        if (disposable != null)
            disposable.dispose();
        if (disposable2 != null)
            disposable2.dispose();
        super.onDestroy();
    }
}
