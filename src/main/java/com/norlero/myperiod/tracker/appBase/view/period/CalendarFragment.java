/*
 * Shows two calendars, a read-only one and an editable one, and switches between them by
 * visibility. Edits on the editable one are written back to the period-date table. Setup runs
 * through the base-class hooks: setBinding inflates the layout and fills the week header, then
 * initMethods configures both calendars and the horizontal note list. Tapping a day on the
 * read-only calendar shows a detail panel and passes the day to MainActivity, which supplies the
 * cycle data (daysList, daysListMap, periodDateListSelected) and receives fillData, openEdit,
 * cancelEdit and updateCalendar calls. updatePeriodDates diffs the edited selection against the
 * snapshot that openEditPeriodDate takes, so editing must be opened before an update.
 */
package com.norlero.myperiod.tracker.appBase.view.period;

import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.NoteAdapterChild;
import com.norlero.myperiod.tracker.appBase.appPref.AppPref;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseFragmentBinding;
import com.norlero.myperiod.tracker.appBase.models.today.TodayDetailModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild;
import com.norlero.myperiod.tracker.appBase.roomsDB.periods.PeriodDatesEntityModel;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.appBase.view.SplashActivity;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.databinding.BottomsheetDialogInfoBinding;
import com.norlero.myperiod.tracker.databinding.BottomsheetDialogInfoDescriptionBinding;
import com.norlero.myperiod.tracker.databinding.FragmentCalendarBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import jutt.com.zcalenderview.DatePickerController;
import jutt.com.zcalenderview.SimpleMonthAdapter;

public class CalendarFragment extends BaseFragmentBinding {
    public static String CALENDAR_VIEW_TAG = "CALENDAR_VIEW_TAG";
    /**
     * Assigned in setBinding; getViewBinding and every other method dereference it, so setBinding
     * has to run first.
     */
    private FragmentCalendarBinding binding;
    NoteAdapterChild adapterChild;
    private AppDataBase db;

    private TodayDetailModel model;
    /**
     * Snapshot of the activity's stored period days, loaded by openEditPeriodDate.
     * updatePeriodDates removes the still-selected days from it, so after an update it holds only
     * the days that were deselected, until the next edit opens.
     */
    public ArrayList<CalendarDay> periodDateListSelected;
    /**
     * True while the editable calendar is visible; written only by setCalenderView.
     */
    public boolean isForEdit = false;
    /**
     * Starts as an empty map in initCalendar and is then replaced by the activity's map through
     * setCycleViewForCalendar.
     */
    private HashMap<CalendarDay, DayDetailModel> daysDetailMap;

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar, container, false);
        model = new TodayDetailModel();
        binding.setModel(model);
        // Used only by updatePeriodDates to read and write period rows.
        db = AppDataBase.getAppDatabase(context);
        // Must come after the model is created, because setWeekDay appends to the model's week-day
        // list.
        setWeekDay();
    }

    @Override

    protected void setOnClicks() {
        binding.goToday.setOnClickListener(this);
        binding.goTodayEdit.setOnClickListener(this);
        binding.linEditPeriod.setOnClickListener(this);
        binding.linCancel.setOnClickListener(this);
        binding.linUpdate.setOnClickListener(this);
        binding.imgInfo.setOnClickListener(this);
    }

    // Fills the week header starting at the locale's first day of week, wrapping past Saturday.
    private void setWeekDay() {
        // Step added to the day constant on each pass.
        int day = 1;
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 1; i <= 7; i++) {
            String weekDay = "";
            // Example: with Monday first (2), the loop asks for 2 through 8. The value 8 exceeds 7
            // and becomes 1 (Sun), so the header reads Mon to Sun.
            if (firstDayOfWeek > 7) {
                weekDay = getWeekDay(firstDayOfWeek - 7);
            } else {
                weekDay = getWeekDay(firstDayOfWeek);
            }
            model.getWeekDayList().add(weekDay);
            firstDayOfWeek = firstDayOfWeek + day;
        }

    }

    @Override
    public void onClick(View v) {
        // Handles clicks on the fragment's own views and also the rows of the info bottom sheet,
        // which are wired back here in showBottomSheetInfoDialog.
        switch (v.getId()) {
            case R.id.goToday:
                binding.calendarView.scrollToToday();

                break;
            case R.id.goTodayEdit:
                binding.calendarViewEdit.scrollToToday();


                break;
            case R.id.imgInfo:
                showBottomSheetInfoDialog();

                break;
            case R.id.infoFertile:
                showBottomSheetInfoDesDialog(false, "Fertile details");

                break;
            case R.id.infoO:
            // Both ovulation rows open the same description sheet with its layout defaults.
            case R.id.infoPO:
                showBottomSheetInfoDesDialog(true, "Ovulation details");

                break;
            case R.id.linCancel:
                setCalenderView(false, null, false);


                break;
            case R.id.linEditPeriod:
                // Opens edit mode with no preselected day, so openEditPeriodDate neither selects
                // nor scrolls.
                hideAlert();
                setCalenderView(true, null, false);


                break;
            case R.id.linUpdate:
                updatePeriodDates();

                break;
        }
    }

    /**
     * Builds the info sheet. Each of its three rows calls onClick, which opens a description sheet
     * on top of this one.
     */
    private void showBottomSheetInfoDialog() {
        BottomsheetDialogInfoBinding bottomSheetBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.bottomsheet_dialog_info, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        // A transparent window background lets the sheet layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(bottomSheetBinding.getRoot());
        bottomSheetBinding.infoFertile.setOnClickListener(this::onClick);
        bottomSheetBinding.infoO.setOnClickListener(this::onClick);
        bottomSheetBinding.infoPO.setOnClickListener(this::onClick);
        dialog.show();
    }


    private void showBottomSheetInfoDesDialog(boolean isForO, String title) {
        BottomsheetDialogInfoDescriptionBinding bottomSheetBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.bottomsheet_dialog_info_description, null, false);
        BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.AppThemeDialogActionBar);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(bottomSheetBinding.getRoot());
        bottomSheetBinding.title.setText(title);
        // In the ovulation case the layout's default texts stay. In the fertile case the third
        // section is hidden and the first two are retitled with the title4 and title5 strings.
        if (!isForO) {
            bottomSheetBinding.title3View.setVisibility(View.GONE);
            bottomSheetBinding.title1.setText(getString(R.string.title4));
            bottomSheetBinding.title1Des.setText(getString(R.string.title4Des));
            bottomSheetBinding.title2.setText(getString(R.string.title5));
            bottomSheetBinding.title2Des.setText(getString(R.string.title5Des));
        }
        dialog.show();
    }

    /**
     * Switches between the read-only and edit calendars. When selecedDate is not null,
     * isForSelected true also selects that day on the edit calendar, and false only scrolls to it.
     */
    public void setCalenderView(boolean isForEdit, CalendarDay selecedDate, boolean isForSelected) {
        this.isForEdit = isForEdit;

        if (isForEdit) {
            binding.calView.setVisibility(View.GONE);
            binding.calViewEdit.setVisibility(View.VISIBLE);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            openEditPeriodDate(selecedDate, isForSelected);
        } else {
            binding.calView.setVisibility(View.VISIBLE);
            binding.calViewEdit.setVisibility(View.GONE);
            // Leaving edit mode is reported to the activity only when it is a MainActivity.
            if (getActivity() instanceof MainActivity) {

                ((MainActivity) getActivity()).cancelEdit();
            }
        }
    }

    /**
     * Clears the selection on the read-only calendar only.
     */
    private void clearDate() {
        binding.calendarView.setSelectedDaysList(new ArrayList<>());
    }

    // Compares the edited selection with the stored period days: new days are added, dropped days removed.
    private void updatePeriodDates() {
        // Set on every call, even when the diff below turns out to be empty.
        SplashActivity.isRated = true;
        // Example: stored {1,2,3}, edited {2,3,4}. Here add becomes {4}. After the next removeAll
        // the snapshot is {1}, so remove becomes {1}.
        ArrayList<CalendarDay> add = new ArrayList<>(binding.calendarViewEdit.getSelectedDaysList());
        add.removeAll(periodDateListSelected);
        ArrayList<CalendarDay> add2 = new ArrayList<>(add);
        // This mutates the field itself, leaving only the days deselected in the editor.
        periodDateListSelected.removeAll(new ArrayList<>(binding.calendarViewEdit.getSelectedDaysList()));
        ArrayList<CalendarDay> remove = new ArrayList<>(periodDateListSelected);
        ArrayList<CalendarDay> remove2 = new ArrayList<>(remove);
        Log.i("updatePeriodDates", "updatePeriodDates:add " + add2.size() + "///Remove:  " + remove2.size());

        // With no additions and no removals, nothing is written and edit mode stays open.
        if (add2.size() > 0 || remove2.size() > 0) {

            for (int i = 0; i < remove2.size(); i++) {
                // A removed day for which isExistNote reports true keeps its row, updated via
                // updatePeriodWithFlow with false and 0. Otherwise its row is deleted.
                if (db.periodDateDao().isExistNote(remove2.get(i).getTimeInMillis()))
                    db.periodDateDao().updatePeriodWithFlow(remove2.get(i).getTimeInMillis(), false, 0);
                else db.periodDateDao().deleteDate(remove2.get(i).getTimeInMillis());

            }
            for (int i = 0; i < add2.size(); i++) {

                // An added day updates its existing row when getExistCount is above zero;
                // otherwise a new entity flagged true is inserted.
                if (db.periodDateDao().getExistCount(add2.get(i).getTimeInMillis()) > 0)
                    db.periodDateDao().updatePeriod(add2.get(i).getTimeInMillis(), true);
                else
                    db.periodDateDao().insert(new PeriodDatesEntityModel(add2.get(i).getTimeInMillis(), true));
            }

            // The activity reloads its calendar data after the writes. Then the selection and
            // detail panel are cleared and edit mode is closed.
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).updateCalendar();
            }

            clearSelectedDate();
            setCalenderView(false, null, false);
            clearDate();
        }

    }

    @Override
    protected void initMethods() {
        // Must exist before any edit opens. Both calendars get the same start and end range from
        // AppConstants.
        periodDateListSelected = new ArrayList<>();
        initCalendar(AppConstants.setStartDate(), AppConstants.setEndDate());
        initCalendarEdit(AppConstants.setStartDate(), AppConstants.setEndDate());
        setRecycler();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, any previous selection and detail panel are
        // reset.
        if (!hidden) {
            clearSelectedDate();
            clearDate();
        }
    }

    @Override
    protected void setToolbar() {

    }

    /**
     * Returns the screen to its unselected state, with the same steps as onDayOfMonthClear: hides
     * the detail, restores the edit button's bottom margin and shows goToday again.
     */
    public void clearSelectedDate() {
        binding.detailView.setVisibility(View.GONE);
        setBottomMargin();
        ((MainActivity) getActivity()).clearSelectedDate();
        hideAlert();
        binding.goToday.setVisibility(View.VISIBLE);
    }

    private void initCalendar(Calendar start, Calendar end) {
        daysDetailMap = new HashMap<>();
        setBottomMargin();

        binding.calendarView.setStartEnd(start, end);
        binding.calendarView.setForEdit(false);
        binding.calendarView.setController(new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(CalendarDay calendarDay, DayDetailModel dayDetails) {
                binding.goToday.setVisibility(View.GONE);
                binding.detailView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.linEditPeriod.getLayoutParams();
                int margin = 0;
                params.setMargins(margin, margin, margin, margin);
                binding.linEditPeriod.setLayoutParams(params);
                FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , ViewGroup.LayoutParams.WRAP_CONTENT);
                params1.gravity = Gravity.BOTTOM;
                binding.bottomView.setLayoutParams(params1);
                if (getActivity() instanceof MainActivity) {
                    long difference = AppConstants.getMatchedDate(calendarDay.getTimeInMillis(), ((MainActivity) getActivity()).daysList);
                    StringBuilder days = new StringBuilder();
                    // The cycle-day suffix is added only for a positive difference. For example, 5
                    // yields the date text followed by ",5 Days of cycle".
                    if (difference > 0) {
                        days.append(",");
                        days.append(difference);
                        days.append(" Days of cycle");
                    }

                    binding.texDateDetail.setText(AppConstants.getFormattedDate(calendarDay.getTimeInMillis(), Constants.DISPLAY_DATE) + days.toString());

                    ((MainActivity) getActivity()).fillData(calendarDay, dayDetails);
                }
            }

            @Override
            public void onDayOfMonthClear(boolean isClear) {
                binding.detailView.setVisibility(View.GONE);
                setBottomMargin();
                ((MainActivity) getActivity()).clearSelectedDate();
                hideAlert();
                binding.goToday.setVisibility(View.VISIBLE);
            }


            @Override
            public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<CalendarDay> selectedDays) {

            }
        });
        // Both calendars keep a fixed height.
        binding.calendarView.setEnableHeightResize(false);
        if (getActivity() instanceof MainActivity) {
            // The event map is pulled from the activity once at init, and later refreshes go
            // through setCycleViewForCalendar.
            setCycleViewForCalendar(((MainActivity) getActivity()).daysListMap);

        }

    }

    /**
     * Converts 72 dp to pixels for the edit button's bottom margin, and sets bottomView to wrap
     * content, centred at the bottom.
     */
    private void setBottomMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.linEditPeriod.getLayoutParams();
        int margin = 0;
        int margin2 = 72;

        params.setMargins(margin, margin, margin, AppConstants.getDPToPixel(getActivity(), margin2));
        binding.linEditPeriod.setLayoutParams(params);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);

        params1.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        binding.bottomView.setLayoutParams(params1);
    }

    /**
     * Stores the map in the field and hands that same reference to the read-only calendar.
     */
    public void setCycleViewForCalendar(HashMap<CalendarDay, DayDetailModel> daysDetailMap) {
        this.daysDetailMap = daysDetailMap;
        this.binding.calendarView.setEventsHashMap(this.daysDetailMap);
    }


    /**
     * The controller callbacks are empty, so edits are read only when updatePeriodDates calls
     * getSelectedDaysList. The stored period length is passed to the calendar.
     */
    private void initCalendarEdit(Calendar start, Calendar end) {
        binding.calendarViewEdit.setStartEnd(start, end);
        binding.calendarViewEdit.setForEdit(true);

        binding.calendarViewEdit.setController(new DatePickerController() {
            @Override
            public void onDayOfMonthSelected(CalendarDay calendarDay, DayDetailModel dayDetails) {

            }

            @Override
            public void onDayOfMonthClear(boolean isClear) {

            }

            @Override
            public void onDateRangeSelected(SimpleMonthAdapter.SelectedDays<CalendarDay> selectedDays) {

            }
        });
        binding.calendarViewEdit.setEnableHeightResize(false);
        binding.calendarViewEdit.setGetPeriodLength(AppPref.getPeriodLength(context));
    }

    private void openEditPeriodDate(CalendarDay selecedDate, boolean isForSelected) {
        if (getActivity() instanceof MainActivity) {
            // Refills the snapshot from the activity's list, then gives the field to the edit
            // calendar as its selection.
            periodDateListSelected.clear();
            periodDateListSelected.addAll(((MainActivity) getActivity()).periodDateListSelected);
            binding.calendarViewEdit.setSelectedDaysList(periodDateListSelected);
            if (selecedDate != null) {
                if (isForSelected)
                    binding.calendarViewEdit.setSelectedDay(selecedDate);
                binding.calendarViewEdit.scrollToSelectedDate(selecedDate);

            }
        }

        // openEdit is called whether or not a day was preselected.
        if (getActivity() instanceof MainActivity) {


            ((MainActivity) getActivity()).openEdit();
        }
    }


    /**
     * The adapter starts with an empty list. Tapping a note only hides the activity's alert.
     */
    protected void setRecycler() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapterChild = new NoteAdapterChild(context, false, false, 0, new ArrayList<NoteRowModelChild>(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int position, int type) {
                hideAlert();
            }
        });

        binding.recycler.setAdapter(adapterChild);
    }

    public void refreshNote(ArrayList<NoteRowModelChild> arrayList) {
        binding.recycler.setVisibility(View.VISIBLE);
        // Shows the list and swaps in the new rows; notifyDataSetChanged redraws every item.
        adapterChild.setList(arrayList);
        adapterChild.notifyDataSetChanged();

    }

    public void clearNote(ArrayList<NoteRowModelChild> arrayList) {
        // Hides the list but still replaces its contents with the given rows.
        binding.recycler.setVisibility(View.GONE);
        adapterChild.setList(arrayList);
        adapterChild.notifyDataSetChanged();
    }

    private void hideAlert() {
        // Each alert-hiding path goes through this check on the host type.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).hideAlert();
        }
    }

    /**
     * Maps the Calendar constants 1 to 7 to short English names; any other value gives an empty
     * string.
     */
    private String getWeekDay(int day) {
        String weekDay;
        switch (day) {
            case Calendar.SUNDAY:
                weekDay = "Sun";
                break;
            case Calendar.MONDAY:
                weekDay = "Mon";
                break;
            case Calendar.TUESDAY:
                weekDay = "Tue";
                break;
            case Calendar.WEDNESDAY:
                weekDay = "Wed";
                break;
            case Calendar.THURSDAY:
                weekDay = "Thu";
                break;
            case Calendar.FRIDAY:
                weekDay = "Fri";
                break;
            case Calendar.SATURDAY:
                weekDay = "Sat";
                break;
            default:
                weekDay = "";
        }
        return weekDay;
    }
}
