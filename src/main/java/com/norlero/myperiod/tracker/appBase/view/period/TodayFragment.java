/*
 * Shows one day at a time for the host MainActivity: a horizontal strip of dates built from the
 * activity's day map, with the selected date's status texts, icon and colour theme, plus a
 * horizontal list of notes. Every date selection, including the first one made on setup, runs the
 * strip's listener, which fills the views and also sets the activity's title, background, status
 * bar and detail data. A horizontal swipe on the content moves the strip one day back or forward
 * and slides the content out and back in. The activity fills or empties the note list through
 * refreshNote and clearNote. The edit/log button reads the label that the last selection wrote to
 * decide how to open the activity's editor.
 */
package com.norlero.myperiod.tracker.appBase.view.period;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.mycalcommon.CalendarDay;
import com.example.mycalcommon.DayDetailModel;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.adapter.NoteAdapterChild;
import com.norlero.myperiod.tracker.appBase.baseClass.BaseFragmentBinding;
import com.norlero.myperiod.tracker.appBase.models.MainInfo;
import com.norlero.myperiod.tracker.appBase.models.today.TodayDetailModel;
import com.norlero.myperiod.tracker.appBase.roomsDB.AppDataBase;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild;
import com.norlero.myperiod.tracker.appBase.utils.AppConstants;
import com.norlero.myperiod.tracker.appBase.utils.Constants;
import com.norlero.myperiod.tracker.appBase.utils.GetMainInfo;
import com.norlero.myperiod.tracker.appBase.utils.OnRecyclerItemClick;
import com.norlero.myperiod.tracker.appBase.utils.OnSwipeTouchListener;
import com.norlero.myperiod.tracker.appBase.view.main.MainActivity;
import com.norlero.myperiod.tracker.databinding.FragmentTodayBinding;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class TodayFragment extends BaseFragmentBinding {
    private FragmentTodayBinding binding;
    /**
     * Root of the inflated layout; getViewBinding returns it and the date strip is built inside
     * it, so it must be set before setupCalendarDays runs.
     */
    View view;
    private AppDataBase db;
    private ArrayList<Long> periodDateList;
    HorizontalCalendar horizontalCalendar;
    /**
     * Duration in milliseconds of each of the four slide animations; a swipe chains an out and an
     * in slide, so it takes about twice this.
     */
    long animDuration = 200;
    /**
     * Captured when setBinding runs, time of day included; it serves as "today" for the title and
     * as the cutoff between the edit and log labels.
     */
    Calendar calendar;
    /**
     * Day details the strip marks and the selection listener looks up; setupCalendarDays fills it
     * with a copy of the activity's map, and setDaysDetailMap replaces it.
     */
    private HashMap<CalendarDay, DayDetailModel> daysDetailMap;
    private ArrayList<DayDetailModel> daysList;
    /**
     * Bound to the layout as its model variable in setBinding.
     */
    private TodayDetailModel model;
    NoteAdapterChild adapterChild;

    /**
     * Hides the note list and then swaps in the given list; notifyDataSetChanged redraws every row
     * because the adapter gets no item-level change.
     */
    public void clearNote(ArrayList<NoteRowModelChild> noteList) {
        binding.recycler.setVisibility(View.GONE);
        adapterChild.setList(noteList);
        adapterChild.notifyDataSetChanged();
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected View getViewBinding() {
        // Null until setBinding has run.
        return view;
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment returns the root itself as its view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_today, container, false);
        model = new TodayDetailModel();
        binding.setModel(model);
        view = binding.getRoot();
        // context comes from the base class and must already be set here, as must the inflated
        // binding for setRecycler below.
        db = AppDataBase.getAppDatabase(context);
        calendar = Calendar.getInstance();
        periodDateList = new ArrayList<>();
        daysList = new ArrayList<>();
        setRecycler();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Coming back to this screen hides any alert the activity is showing; the instanceof check
        // keeps other hosts from failing on the cast.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).hideAlert();
    }

    @Override
    protected void setOnClicks() {
        // Routes the button to onClick, which tells views apart by id.
        binding.linEditPeriod.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linEditPeriod:
                if (getActivity() instanceof MainActivity) {
                    // Uses the strip's selected date, so horizontalCalendar must already be built
                    // by initMethods.
                    CalendarDay calendarDay = new CalendarDay(horizontalCalendar.getSelectedDate().getTimeInMillis());
                    // The label compared here is set by the selection listener: the log label
                    // opens the editor for the selected day with true, while any other label opens
                    // it with a null day and false. The match ignores case.
                    if (binding.editLogText.getText().toString().equalsIgnoreCase(getString(R.string.logPeriod)))
                        ((MainActivity) getActivity()).openForEdit(calendarDay, true);
                    else ((MainActivity) getActivity()).openForEdit(null, false);
                }
                break;
        }
    }

    @Override
    protected void initMethods() {
        // The strip is built before the swipe listener, whose handlers read and move it.
        setupCalendarDays();
        binding.swipeView.setOnTouchListener(new OnSwipeTouchListener(getActivity()) {
            @Override
            public void onSwipeRight() {
                // One position to the left is the previous day, so a right swipe moves the strip
                // back one day.
                horizontalCalendar.centerCalendarToPosition(horizontalCalendar.getSelectedDatePosition() - 1);
                // Only the content area slides; the strip moves on its own through the call above.
                swipeRight();
            }

            @Override
            public void onSwipeLeft() {
                horizontalCalendar.centerCalendarToPosition(horizontalCalendar.getSelectedDatePosition() + 1);
                swipeLeft();
            }

            @Override
            public void onSwipeBottom() {
            }

            @Override
            public void onSwipeTop() {
            }
        });
    }

    /**
     * The out slide runs first and its end starts the in slide, so the content leaves to the left
     * and comes back from the right instead of both moving at once.
     */
    private void swipeLeft() {
        Animation outToLeft = outToLeftAnimation();
        outToLeft.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A new animation object is built for each swipe.
                binding.swipeView.startAnimation(inFromRightAnimation());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.swipeView.startAnimation(outToLeft);
    }

    /**
     * Mirror of swipeLeft: the content leaves to the right and comes back from the left.
     */
    private void swipeRight() {
        Animation outToRight = outToRightAnimation();
        outToRight.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.swipeView.startAnimation(inFromLeftAnimation());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.swipeView.startAnimation(outToRight);
    }


    private void setupCalendarDays() {
        // A new map each time; putAll copies the activity's entries, so later changes to the
        // activity's map are not seen until setDaysDetailMap is called. Without a MainActivity
        // host the map stays empty.
        daysDetailMap = new HashMap<>();
        if (getActivity() instanceof MainActivity) {
            daysDetailMap.clear();
            daysDetailMap.putAll(((MainActivity) getActivity()).daysListMap);
        }
        Calendar defaultSelect = Calendar.getInstance();
        // Seven dates fit on screen, each showing month, day number and weekday; in each colour
        // pair the first is for unselected dates and the second for the selected one, so the
        // selected day number turns yellow.
        horizontalCalendar = new HorizontalCalendar.Builder(view, R.id.calendarView)
                .range(AppConstants.setStartDate(), AppConstants.setEndDate())
                .datesNumberOnScreen(7)
                .configure()
                .formatTopText("MMM")
                .formatMiddleText("dd")
                .formatBottomText("EEE")
                .showTopText(true)
                .showBottomText(true)
                .textColor(Color.LTGRAY, Color.WHITE)
                .colorTextMiddle(Color.LTGRAY, Color.parseColor("#ffd54f"))
                .end()
                .defaultSelectedDate(defaultSelect)
                .addEventsMap(daysDetailMap)
                .build();

        // Runs on every selection, whether from a tap, a swipe, goToday or the first selection
        // below.
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                Log.i("onDateSelected", "onDateSelected: ");
                hideAlert();
                // The long date under the strip follows the selected date.
                binding.dateSelected.setText(AppConstants.getFormattedDate(date.getTimeInMillis(), Constants.DISPLAY_DATE_YEAR));
                CalendarDay calendarDay = new CalendarDay(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
                // The adapter looks up this calendar day's details in the shared map; its type
                // picks the colour theme below.
                DayDetailModel dayDetail = horizontalCalendar.mCalendarAdapter.getDayDetails(calendarDay, daysDetailMap);
                // The status texts and icon come from the selected time, the activity's day list,
                // this day's details and the activity's list of first dates.
                MainInfo mainInfo = GetMainInfo.getSelectedDateStatus(date.getTimeInMillis(),
                        ((MainActivity) getActivity()).daysList,
                        dayDetail,
                        ((MainActivity) getActivity()).arrayFistDates);
                binding.cycleDay.setText(mainInfo.getDayStatus());
                binding.topText.setText(mainInfo.getTopText());
                binding.bottomText.setText(mainInfo.getCommentStatus());
                binding.icon.setVisibility(mainInfo.isIconVisible() ? View.VISIBLE : View.GONE);
                binding.icon.setImageResource(mainInfo.getIcon());
                if (getActivity() instanceof MainActivity) {

                    // The selected day is compared by calendar day with the day the fragment was
                    // set up, so today shows "Today" and any other date a month/year title. A
                    // reload selects today on the hidden tab too, so only the shown tab titles.
                    if (!isHidden())
                        ((MainActivity) getActivity()).textTitle.setText(new CalendarDay(calendar).equals(calendarDay) ? "Today"
                                : AppConstants.getFormattedDate(date.getTimeInMillis(), Constants.DISPLAY_MONTH_YEAR));
                    ((MainActivity) getActivity()).linMain.setBackgroundResource(R.drawable.main_bg_gradient_blue);
                    // Blue is set first as the default and only types 1, 2 and 3 override it, so
                    // every other type keeps blue text.
                    binding.cycleDay.setTextColor(getResources().getColor(R.color.blue));
                    binding.dateSelected.setTextColor(getResources().getColor(R.color.blue));
                    // Type 1 uses the red theme, types 2 and 3 the green one, all others blue
                    if (dayDetail.getType() == 1) {
                        ((MainActivity) getActivity()).linMain.setBackgroundResource(R.drawable.main_bg_gradient_red);
                        binding.cycleDay.setTextColor(getResources().getColor(R.color.predictedPeriodDayColor));
                        binding.dateSelected.setTextColor(getResources().getColor(R.color.predictedPeriodDayColor));
                        ((MainActivity) getActivity()).changeStatusBarColor(getResources().getColor(R.color.colorPrimary));
                    } else if (dayDetail.getType() == 2 || dayDetail.getType() == 3) {
                        ((MainActivity) getActivity()).linMain.setBackgroundResource(R.drawable.main_bg_gradient_green);
                        binding.cycleDay.setTextColor(getResources().getColor(R.color.fertilityColor));
                        binding.dateSelected.setTextColor(getResources().getColor(R.color.fertilityColor));
                        ((MainActivity) getActivity()).changeStatusBarColor(getResources().getColor(R.color.fertile));

                    } else {
                        ((MainActivity) getActivity()).changeStatusBarColor(getResources().getColor(R.color.blue));
                        ((MainActivity) getActivity()).linMain.setBackgroundResource(R.drawable.main_bg_gradient_blue);
                    }
                    ( (MainActivity) getActivity()).fillData(calendarDay, dayDetail);
                }
                // The edit label shows for a period day stored in the database or for a date whose
                // time is at or after the captured setup moment; every other date gets the log
                // label, which onClick reads.
                if ((dayDetail.isFromDB() && dayDetail.getType() == 1) || (calendarDay.getTimeInMillis() >= calendar.getTimeInMillis())) {
                    binding.editLogText.setText(getString(R.string.editPeriod));
                } else binding.editLogText.setText(getString(R.string.logPeriod));
            }
        });
        // Selecting today right after setup fires the listener once, which fills the screen for
        // the first time.
        horizontalCalendar.goToday(true);
    }

    /**
     * Smooth-scrolling version of the selection made at setup, for callers outside this fragment.
     */
    public void goToday() {
        horizontalCalendar.goTodaySmooth(true);
    }

    private Animation inFromRightAnimation() {

        // X starts one parent width to the right and ends at zero, with no vertical move; with a
        // 1080 px parent the content starts 1080 px right of its place and slides in.
        Animation inFromRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromRight.setDuration(animDuration);
        inFromRight.setInterpolator(new AccelerateInterpolator());
        return inFromRight;
    }

    private Animation outToLeftAnimation() {
        // X goes from zero to minus one parent width, so the content leaves fully off the left
        // edge.
        Animation outtoLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoLeft.setDuration(animDuration);
        outtoLeft.setInterpolator(new AccelerateInterpolator());
        return outtoLeft;
    }

    private Animation inFromLeftAnimation() {
        // X starts one parent width to the left and ends at zero, the entry half of a right swipe.
        Animation inFromLeft = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        inFromLeft.setDuration(animDuration);
        inFromLeft.setInterpolator(new AccelerateInterpolator());
        return inFromLeft;
    }

    private Animation outToRightAnimation() {
        // X goes from zero to plus one parent width, so the content leaves fully off the right
        // edge.
        Animation outtoRight = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                +1.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f);
        outtoRight.setDuration(animDuration);
        outtoRight.setInterpolator(new AccelerateInterpolator());
        return outtoRight;
    }


    private void setBackground(DayDetailModel d) {
        Drawable originalBackground = ((MainActivity) getActivity()).linMain.getBackground();
        Drawable background = getActivity().getResources().getDrawable(R.drawable.main_bg_gradient_blue);
        if (d.getType() == 1)
            background = getActivity().getResources().getDrawable(R.drawable.main_bg_gradient_red);
        if (d.getType() == 2 || d.getType() == 3)
            background = getActivity().getResources().getDrawable(R.drawable.main_bg_gradient_green);
        ValueAnimator colorFromDrawables = ValueAnimator.ofObject(new ArgbEvaluator(), originalBackground, background);
        colorFromDrawables.setDuration(250);
        colorFromDrawables.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                ((MainActivity) getActivity()).linMain.setBackgroundResource((int) animator.getAnimatedValue());
            }
        });
        colorFromDrawables.start();
    }

    public void setDaysDetailMap(HashMap<CalendarDay, DayDetailModel> daysDetailMap) {
        // The map is kept by reference, not copied, and pushed to the strip; horizontalCalendar
        // must already exist, so this cannot run before initMethods.
        this.daysDetailMap = daysDetailMap;
        horizontalCalendar.setDaysDetailMap(daysDetailMap);
    }

    private void hideAlert() {
        // Same guarded call as in onResume, made here on each date selection.
        if (getActivity() instanceof MainActivity)
            ((MainActivity) getActivity()).hideAlert();
    }

    protected void setRecycler() {
        // Notes scroll sideways in one row.
        binding.recycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Starts with an empty list that refreshNote and clearNote replace; the click callback
        // does nothing, so notes cannot be opened from here.
        adapterChild = new NoteAdapterChild(context, false, false, 0,
                new ArrayList<>(), new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
            }
        });
        binding.recycler.setAdapter(adapterChild);
    }

    /**
     * Counterpart of clearNote: makes the list visible and then shows the given notes.
     */
    public void refreshNote( ArrayList<NoteRowModelChild> list) {
        binding.recycler.setVisibility(View.VISIBLE);
        adapterChild.setList(list);
        adapterChild.notifyDataSetChanged();
    }

    /**
     * Toggles detailView.
     */
    private void detailViewVisibility(boolean isVisible) {
        if (isVisible) {
            binding.detailView.setVisibility(View.VISIBLE);
        } else binding.detailView.setVisibility(View.GONE);
    }
}
