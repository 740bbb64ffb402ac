/*
 * Shows a list of recorded days, newest first, where each day is a parent row holding child note
 * items built from a Room raw query that joins periodDateList with per-day values from five
 * category tables. The filter screen returns a selection list, getValuesFromList turns it into the
 * selected fields on an io thread, and updateList decides whether a filter is active.
 * fillDataAsync then re-runs getDataFromDB on io and gives the rows to the adapter on the main
 * thread. parentsList keeps the unfiltered rows so that hiding the fragment can restore them.
 * upDateListFromMain applies an edit from the host activity to both the shown list and that copy.
 */
package com.norlero.myperiod.tracker.appBase.view.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.RecordParentAdapter;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseFragmentRecyclerBinding;
import com.norlero.myperiod.tracker.appBase.models.note.RecordRowModelParent;
import com.norlero.myperiod.tracker.appBase.models.record.RecordListModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesRowModel;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.databinding.FragmentRecordBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RecordFragment extends BaseFragmentRecyclerBinding {

    private static final String ARG_PARAM_LIST = "ARG_PARAM_LIST";
    RecordParentAdapter parentAdapter;
    /**
     * Unfiltered copy of the rows. fillDataFromDB replaces it only after a query that ran without
     * a filter, and onHiddenChanged shows it again when a filter is dropped.
     */
    ArrayList<RecordRowModelParent> parentsList = new ArrayList<>();
    /**
     * Zero means no weight or temperature filter. When the unit preferences say otherwise,
     * updateList converts a non-zero value to kilograms or Celsius.
     */
    private double selectedWeight;
    private double selectedTemperature;
    private String selectedNote;
    /**
     * Index values chosen in each multi-select category. Every non-empty list adds one OR subquery
     * in getDataFromDB. These lists are null until resetAllValues first runs, which always happens
     * before the filter branch of the query can be reached.
     */
    private ArrayList<Integer> selectedIntercourse;
    private ArrayList<Integer> selectedMoods;
    private ArrayList<Integer> selectedSymptoms;
    private ArrayList<Integer> selectedVaginalDischarge;
    private ArrayList<Integer> selectedContraceptivePill;
    private FragmentRecordBinding binding;
    private RecordListModel model;
    /**
     * Single-select categories. -1 is the unset value, and updateList counts only values above 0
     * as a selection.
     */
    private int selectedFlow = -1, selectedOvulation = -1, selectedPregnancy = -1, selectedFertile = -1, selectedLochia = -1;
    private AppDataBase db;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // The model starts with an empty list plus the no-data icon and texts, so the empty panel
        // has content before any query runs. The database is fetched here, and getDataFromDB
        // depends on it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record, container, false);
        model = new RecordListModel();
        model.setArrayList(new ArrayList<>());
        model.setNoDataIcon(R.drawable.nodata);
        model.setNoDataText(getString(R.string.noDataTitleRecord));
        model.setNoDataDetail(getString(R.string.noDataDescRecord));
        binding.setModel(model);
        db = AppDataBase.getAppDatabase(context);
        binding.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means scrolling down, which hides the filter button. Scrolling up
                // or a zero delta shows it again.
                if (dy > 0)
                    binding.imgFilter.hide();
                else
                    binding.imgFilter.show();
            }
        });
    }

    @Override
    protected void setToolbar() {
        setFilterIcon();
    }

    private void setFilterIcon() {
        // The filled icon marks an active filter. Callers refresh it after every change to
        // filterApplied.
        binding.imgFilter.setImageResource(model.isFilterApplied() ? R.drawable.filter_filled : R.drawable.filter_empty);
    }

    @Override
    protected void callApi() {

    }

    @Override
    protected void initMethods() {

    }

    @Override
    protected void setOnClicks() {
        binding.imgFilter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgFilter) {
            checkListSize();
        }
    }

    private void checkListSize() {
        // Without a filter and with no rows there is nothing to filter, so only a toast with the
        // no-data text appears. When a filter is active the screen opens even on an empty result,
        // so the user can change the filter.
        if (!model.isFilterApplied() && parentAdapter.getArrayList().size() <= 0)
            AppConstants.toastShort(context, model.getNoDataText());
        else
            openFilter();
    }

    private void openFilter() {
        // The current selection list is sent to the filter screen, which returns an edited list
        // under the same extra. Only RESULT_OK applies it. The host must be MainActivity, because
        // its launcher is used.
        Intent intent = new Intent(context, AddEditRecordFilterActivity.class);
        intent.putParcelableArrayListExtra(AddEditRecordFilterActivity.EXTRA_LIST, model.getArrayListFilter());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((MainActivity) getActivity()).activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                updateList(result.getData());
            }
        });
    }

    @Override
    protected void fillData() {
        // First load: builds the filter template and runs the query on the calling thread, unlike
        // fillDataAsync.
        fillListData(true);
        notifyAdapter();
    }

    public void fillDataAsync() {
        // Cleared on the main thread before the io work starts, because fillDataFromDB only
        // appends.
        model.getArrayList().clear();
        ((MainActivity) getActivity()).disposable.add(Observable.fromCallable(() -> {
                    fillListData(false);
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                            // Points the adapter back at the model's list. onHiddenChanged may
                            // have switched it to parentsList.
                            parentAdapter.setList(model.getArrayList());
                            notifyAdapter();
                        }
                ));
    }

    private void getDataFromDB() {
        String sQuery = "";
        ArrayList<Object> sArgs = new ArrayList<>();
        if (!model.isFilterApplied()) {
            Log.i("onHiddenChanged", "getDataFromDB:if " + parentsList.size());
            // Unfiltered query. Each period day gets the indexValue entries of each category table
            // joined by group_concat per day, for example moods rows (d,2) and (d,5) give '2,5'.
            // ifnull turns days with no entries into ''. A day is kept when any scalar field is
            // set or any category table has a row for it, ordered newest first by casting
            // dateInMillis to int.
            sQuery = "select p.*," +
                    "ifnull(contraceptivePill,'')contraceptivePill,\n" +
                    "ifnull(intercourse,'')intercourse, " +
                    "ifnull(moods,'')moods," +
                    "ifnull(symptoms,'')symptoms," +
                    "ifnull(vaginalDischarge,'')vaginalDischarge \n" +
                    "from periodDateList as p \n" +
                    "left join (\n" +
                    "select dateInMillis,group_concat(moods.indexValue) moods from moods \n" +
                    "group by dateInMillis \n" +
                    ") as mood on mood.dateInMillis = p.dateInMillis \n" +

                    "left join (\n" +
                    "select dateInMillis,group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill \n" +
                    "group by dateInMillis \n" +
                    ") as contraceptivePill on contraceptivePill.dateInMillis = p.dateInMillis \n" +

                    "left join (\n" +
                    "select dateInMillis,group_concat(intercourse.indexValue) intercourse from intercourse \n" +
                    "group by dateInMillis \n" +
                    ") as intercourse on intercourse.dateInMillis = p.dateInMillis \n" +

                    "left join (\n" +
                    "select dateInMillis,group_concat(symptoms.indexValue) symptoms from symptoms \n" +
                    "group by dateInMillis \n" +
                    ") as symptoms on symptoms.dateInMillis = p.dateInMillis \n" +

                    "left join (\n" +
                    "select dateInMillis,group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge \n" +
                    "group by dateInMillis \n" +
                    ") as vaginalDischarge on vaginalDischarge.dateInMillis = p.dateInMillis \n" +

                    "where (note <> '' or flow <> 0 or weight <> 0 or temprature <> 0 or lochia <> 0 or ovulation <> 0 or pregnancy<>0 or fertile <> 0) \n" +
                    "or p.dateInMillis in  ( select dateInMillis from contraceptivePill)\n" +
                    "or p.dateInMillis in  ( select dateInMillis from intercourse)\n" +
                    "or p.dateInMillis in  ( select dateInMillis from moods)\n" +
                    "or p.dateInMillis in  ( select dateInMillis from symptoms)\n" +
                    "or p.dateInMillis in  ( select dateInMillis from vaginalDischarge)\n" +
                    "order by cast(p.dateInMillis as int) DESC";
        } else {
            Log.i("onHiddenChanged", "getDataFromDB: " + parentsList.size());
            // Filter query with the same joins. The where clause ORs every criterion, so a day
            // appears if it matches any selected single value or any selected multi value. Unset
            // single values are compared as -1.
            sQuery = "select p.*,ifnull(contraceptivePill,'')contraceptivePill," +
                    "ifnull(intercourse,'')intercourse, " +
                    "ifnull(moods,'')moods," +
                    "ifnull(symptoms,'')symptoms," +
                    "ifnull(vaginalDischarge,'')vaginalDischarge from periodDateList as p " +
                    "left join (" +
                    "select dateInMillis,group_concat(moods.indexValue) moods from moods " +
                    "group by dateInMillis " +
                    ") as mood on mood.dateInMillis = p.dateInMillis " +

                    "left join (" +
                    "select dateInMillis,group_concat(contraceptivePill.indexValue) contraceptivePill from contraceptivePill " +
                    "group by dateInMillis " +
                    ") as contraceptivePill on contraceptivePill.dateInMillis = p.dateInMillis " +

                    "left join (" +
                    "select dateInMillis,group_concat(intercourse.indexValue) intercourse from intercourse " +
                    "group by dateInMillis " +
                    ") as intercourse on intercourse.dateInMillis = p.dateInMillis " +

                    "left join (" +
                    "select dateInMillis,group_concat(symptoms.indexValue) symptoms from symptoms " +
                    "group by dateInMillis " +
                    ") as symptoms on symptoms.dateInMillis = p.dateInMillis " +

                    "left join (" +
                    "select dateInMillis,group_concat(vaginalDischarge.indexValue) vaginalDischarge from vaginalDischarge " +
                    "group by dateInMillis " +
                    ") as vaginalDischarge on vaginalDischarge.dateInMillis = p.dateInMillis " +

                    "where (flow=" + selectedFlow + " or lochia=" + selectedLochia + " or " +
                    "ovulation =" + selectedOvulation + " or pregnancy =" + selectedPregnancy + " or fertile = " + selectedFertile + ")";
            // Each non-empty list adds a subquery, with its values joined into the SQL text. For
            // example, selectedMoods [3,7] gives "indexValue in (3,7)".
            if (selectedIntercourse.size() > 0) {
                sQuery += " or p.dateInMillis in  ( select dateInMillis from intercourse where indexValue in (" + TextUtils.join(",", selectedIntercourse.toArray()) + "))";
            }
            if (selectedMoods.size() > 0) {
                sQuery += " or p.dateInMillis in  ( select dateInMillis from moods where indexValue in (" + TextUtils.join(",", selectedMoods.toArray()) + "))";
            }
            if (selectedSymptoms.size() > 0) {
                sQuery += " or p.dateInMillis in  ( select dateInMillis from symptoms where indexValue in (" + TextUtils.join(",", selectedSymptoms.toArray()) + "))";
            }
            if (selectedVaginalDischarge.size() > 0) {
                sQuery += " or p.dateInMillis in  ( select dateInMillis from vaginalDischarge where indexValue in (" + TextUtils.join(",", selectedVaginalDischarge.toArray()) + "))";
            }
            if (selectedContraceptivePill.size() > 0) {
                // Contraceptive values are bound as placeholders. nCopies(2,"?") gives "?,?", and
                // the two values are added to sArgs in the same order.
                sQuery += " or p.dateInMillis in  ( select dateInMillis from contraceptivePill where indexValue in (" + TextUtils.join(",", Collections.nCopies(selectedContraceptivePill.size(), "?")) + "))";
                sArgs.addAll(selectedContraceptivePill);
            }
            // The ordering is appended last so that it follows every OR clause.
            sQuery += " order by cast(p.dateInMillis as int) DESC";
        }
        // SimpleSQLiteQuery binds sArgs to the placeholders. The resulting rows are appended to
        // the model's list.
        fillDataFromDB(db.noteDao().getAllNoteDataList(new SimpleSQLiteQuery(sQuery, sArgs.toArray())));
    }

    /**
     * Sorts newest first by date, the same order the query returns, so a day appended by
     * upDateListFromMain lands in place.
     */
    private void sort() {
        Collections.sort(parentAdapter.getArrayList(), new Comparator<RecordRowModelParent>() {
            @Override
            public int compare(RecordRowModelParent o1, RecordRowModelParent o2) {
                // Reversed arguments give descending order. Long.compare avoids the overflow that
                // subtracting two millisecond values could cause.
                return Long.compare(o2.getDateInMillis(), o1.getDateInMillis());
            }
        });
        notifyAdapter();
    }

    private void fillDataFromDB(List<PeriodDatesRowModel> noteDataList) {
        for (int i = 0; i < noteDataList.size(); i++) {
            // Each row becomes a parent keyed by its date, with child items built by
            // AppConstants.getNoteDataAll from the row.
            model.getArrayList().add(new RecordRowModelParent(AppConstants.getNoteDataAll(noteDataList.get(i), true), noteDataList.get(i).getEntityModel().getDateInMillis()));
        }
        // A filtered result must not overwrite the full copy, so the copy is refreshed only here,
        // when no filter is active.
        if (!model.isFilterApplied()) {
            parentsList.clear();
            parentsList.addAll(model.getArrayList());
        }
    }

    @Override
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter shares the model's ArrayList, so rows appended to the model show up after
        // notifyAdapter. Item clicks do nothing.
        parentAdapter = new RecordParentAdapter(context, model.getArrayList(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
            }
        });
        binding.recycler.setAdapter(parentAdapter);
        setViewVisibility();
    }

    public void notifyAdapter() {
        setViewVisibility();
        // Until setRecycler creates the adapter, only the visibility step runs, and that step also
        // checks the adapter.
        if (parentAdapter != null)
            parentAdapter.notifyDataSetChanged();
    }

    private void setViewVisibility() {
        if (parentAdapter != null) {
            // Shows the content panel when the adapter's list has rows, and the no-data panel
            // otherwise.
            binding.linData.setVisibility(parentAdapter.getArrayList().size() > 0 ? View.VISIBLE : View.GONE);
            binding.linNoData.setVisibility(parentAdapter.getArrayList().size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    //    call this from Main
    public void upDateListFromMain(long dateInMillis, ArrayList<NoteRowModelChild> childList) {
        // contains and indexOf find the day through RecordRowModelParent's equals, using a parent
        // built from the date alone.
        RecordRowModelParent parent = new RecordRowModelParent(dateInMillis);
        if (parentAdapter.getArrayList().contains(parent)) {
            int i = parentAdapter.getArrayList().indexOf(parent);
            // A non-empty child list replaces that day's items. An empty one means the day no
            // longer holds anything, so its row is removed.
            if (childList.size() > 0) {
                parentAdapter.getArrayList().get(i).setArrayList(childList);
            } else {
                parentAdapter.getArrayList().remove(i);
            }
            notifyAdapter();
        } else {
            // A new day is appended and then sorted into place. sort also notifies the adapter.
            parentAdapter.getArrayList().add(new RecordRowModelParent(childList, dateInMillis));
            sort();
        }
        // The full copy takes every edit too, so a later unhide restores the edited state. Under a
        // filter the shown rows are a subset, so the edit is made on the full copy itself.
        if (model.isFilterApplied()) {
            int i = parentsList.indexOf(parent);
            if (i == -1) {
                parentsList.add(new RecordRowModelParent(childList, dateInMillis));
            } else if (childList.size() > 0) {
                parentsList.get(i).setArrayList(childList);
            } else {
                parentsList.remove(i);
            }
            Collections.sort(parentsList, (o1, o2) -> Long.compare(o2.getDateInMillis(), o1.getDateInMillis()));
        } else {
            // Without a filter the shown list is the full list, so the copy simply mirrors it.
            parentsList.clear();
            parentsList.addAll(parentAdapter.getArrayList());
        }
    }

    private void updateList(Intent data) {
        // With no data or no list extra, the current filter stays as it was.
        if (data != null && data.hasExtra(AddEditRecordFilterActivity.EXTRA_LIST)) {
            model.setArrayListFilter(data.getParcelableArrayListExtra(AddEditRecordFilterActivity.EXTRA_LIST));
            getFilterValue();
        }
    }

    private void getFilterValue() {
        // Runs on the main thread before the io parse, so each filter result starts from no
        // selection.
        resetAllValues();
        ((MainActivity) getActivity()).disposable.add(Observable.fromCallable(() -> {
                    // Parses on io, then updateList runs on the main thread once the callable
                    // returns.
                    getValuesFromList();
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                            updateList();
                        }
                ));

    }

    private void resetAllValues() {
        selectedWeight = 0;
        selectedTemperature = 0;
        selectedNote = "";
        selectedIntercourse = new ArrayList<>();
        selectedSymptoms = new ArrayList<>();
        selectedMoods = new ArrayList<>();
        selectedVaginalDischarge = new ArrayList<>();
        selectedContraceptivePill = new ArrayList<>();
        selectedFlow = -1;
        selectedOvulation = -1;
        selectedPregnancy = -1;
        selectedFertile = -1;
        selectedLochia = -1;
    }

    private void getValuesFromList() {
        // Each section is matched by its view type. Single-select types take the first selected
        // item and break. Multi-select types collect every selected index, so if flow's second
        // item with index 2 is selected, selectedFlow becomes 2.
        for (int i = 0; i < model.getArrayListFilter().size(); i++) {
            if (model.getArrayListFilter().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_FLOW) {
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++) {
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedFlow = model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue();
                        break;
                    }
                }
            }
            if (model.getArrayListFilter().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_INTERCOURSE) {
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++) {
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedIntercourse.add(model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue());
                    }
                }
            }
            if (model.getArrayListFilter().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_SYMPTOMS) {
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++) {
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedSymptoms.add(model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue());
                    }
                }
            }
            if (model.getArrayListFilter().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_MOODS) {
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++) {
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedMoods.add(model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue());
                    }
                }
            }
            if (model.getArrayListFilter().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_VAGINAL_DISCHARGE) {
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++) {
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedVaginalDischarge.add(model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue());
                    }
                }
            }
            if (model.getArrayListFilter().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_OVULATION) {
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++) {
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedOvulation = model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue();
                        break;
                    }
                }
            }
            if (model.getArrayListFilter().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_PREGNANCY) {
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++) {
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedPregnancy = model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue();
                        break;
                    }
                }
            }
            if (model.getArrayListFilter().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_FERTILE) {
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++) {
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedFertile = model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue();
                        break;
                    }
                }
            }
            if (model.getArrayListFilter().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_LOCHIA) {
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++) {
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedLochia = model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue();
                        break;
                    }
                }
            }
            if (model.getArrayListFilter().get(i).getViewTypeList() == Constants.VIEW_TYPE_NOTE_CONTRACEPTIVE_MEDICINE) {
                for (int j = 0; j < model.getArrayListFilter().get(i).getArrayList().size(); j++) {
                    if (model.getArrayListFilter().get(i).getArrayList().get(j).isSelected()) {
                        selectedContraceptivePill.add(model.getArrayListFilter().get(i).getArrayList().get(j).getIndexValue());
                    }
                }
            }
        }
    }

    private void updateList() {
        // The filter counts as active when any value is above its unset default or any list or
        // note is non-empty.
        if (selectedWeight > 0 || selectedTemperature > 0
                || selectedFlow > 0 || selectedLochia > 0 || selectedOvulation > 0 || selectedPregnancy > 0 || selectedFertile > 0
                || selectedNote.length() > 0
                || selectedContraceptivePill.size() > 0
                || selectedIntercourse.size() > 0
                || selectedMoods.size() > 0
                || selectedSymptoms.size() > 0
                || selectedVaginalDischarge.size() > 0
        ) {
            // Weight entered in pounds is converted to kilograms when the preference is not kg.
            if (selectedWeight > 0)
                if (!AppPref.isKgMeasurement(context))
                    selectedWeight = AppConstants.getLbToKg(selectedWeight);
            // Temperature is converted from Fahrenheit to Celsius when the preference is not
            // Celsius.
            if (selectedTemperature > 0) if (!AppPref.isCelsMeasurement(context))
                selectedTemperature = AppConstants.getFahrenheitToCelsius(selectedTemperature);
            model.setFilterApplied(true);
            fillDataAsync();
        } else {
            // With nothing selected, the filter flag is cleared and the full list is queried
            // again.
            model.setFilterApplied(false);
            fillDataAsync();
        }
        // Set after the flag changes, so the icon matches the new state.
        setFilterIcon();
    }

    private void fillListData(boolean isFirstTime) {
        // The first call fills the template with every filter category, built from an empty
        // PeriodDatesRowModel, and copies it into the model. Every call then runs the query.
        if (isFirstTime) {
//        get all values on days add to list
            arrayListFilter.addAll(AppConstants.getNoteDataList(new PeriodDatesRowModel(), false, true, true));
            setArrayListFilter();
        }
        getDataFromDB();
    }

    /**
     * Template of every filter category, kept so that onHiddenChanged can put back a filter with
     * the template's selections.
     */
    ArrayList<NoteRowModelParent> arrayListFilter = new ArrayList<>();

    private void setArrayListFilter() {
        // Replaces the model's filter entries with the template's entries, without replacing the
        // model's list object.
        model.getArrayListFilter().clear();
        model.getArrayListFilter().addAll(arrayListFilter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On hide with an active filter, the adapter shows the unfiltered copy, the flag and icon
        // are reset, and the template replaces the filter selection. The model's own list keeps
        // the filtered rows until the next fillDataAsync clears it.
        if (hidden)
            if (parentAdapter != null)
                if (model.isFilterApplied()) {
                    parentAdapter.setList(parentsList);
                    model.setFilterApplied(false);
                    setFilterIcon();
                    model.setArrayListFilter(arrayListFilter);
                    setViewVisibility();
                }

        Log.i("onHiddenChanged", "onHiddenChanged: " + model.isFilterApplied() + hidden + parentsList.size());
    }
}
