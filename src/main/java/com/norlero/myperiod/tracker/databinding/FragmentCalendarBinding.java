/*
 * Declares typed handles for the calendar page's views and a bindable day-detail model, leaving
 * setModel to a concrete subclass. The static inflate overloads build the fragment_calendar tree
 * through ViewDataBinding, while bind attaches to a tree that already exists; both routes end in a
 * subclass constructor that fills these fields. The overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.today.TodayDetailModel;
import jutt.com.zcalenderview.ZCalenderView;

/**
 * Binding for the calendar page: weekday header, the month calendar and its edit twin, and the
 * bottom panel with the selected day's details.
 */
public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final FrameLayout calView;

  @NonNull
  public final FrameLayout calViewEdit;

  @NonNull
  public final ZCalenderView calendarView;

  @NonNull
  public final ZCalenderView calendarViewEdit;

  /**
   * day1 to day7 are seven separate TextViews rather than a list, so callers address each one by
   * name.
   */
  @NonNull
  public final TextView day1;

  @NonNull
  public final TextView day2;

  @NonNull
  public final TextView day3;

  @NonNull
  public final TextView day4;

  @NonNull
  public final TextView day5;

  @NonNull
  public final TextView day6;

  @NonNull
  public final TextView day7;

  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final ImageView goToday;

  @NonNull
  public final ImageView goTodayEdit;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linEditPeriod;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linUpdate;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView texDateDetail;

  @NonNull
  public final LinearLayout weekDay;

  /**
   * Holds whatever the subclass setModel last stored; getModel reads it directly, so it is null
   * until setModel runs.
   */
  @Bindable
  protected TodayDetailModel mModel;

  /**
   * Parameters follow field declaration order; a subclass must pass each view in exactly this
   * order, since same-typed neighbours such as the seven day TextViews would be swapped silently
   * if misordered.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomView, FrameLayout calView, FrameLayout calViewEdit,
      ZCalenderView calendarView, ZCalenderView calendarViewEdit, TextView day1, TextView day2,
      TextView day3, TextView day4, TextView day5, TextView day6, TextView day7,
      LinearLayout detailView, ImageView goToday, ImageView goTodayEdit, ImageView imgInfo,
      LinearLayout linCancel, LinearLayout linEditPeriod, LinearLayout linMain,
      LinearLayout linUpdate, RecyclerView recycler, TextView texDateDetail, LinearLayout weekDay) {
    // _localFieldCount tells the base class how many observables the subclass may register for
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.calView = calView;
    this.calViewEdit = calViewEdit;
    this.calendarView = calendarView;
    this.calendarViewEdit = calendarViewEdit;
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.detailView = detailView;
    this.goToday = goToday;
    this.goTodayEdit = goTodayEdit;
    this.imgInfo = imgInfo;
    this.linCancel = linCancel;
    this.linEditPeriod = linEditPeriod;
    this.linMain = linMain;
    this.linUpdate = linUpdate;
    this.recycler = recycler;
    this.texDateDetail = texDateDetail;
    this.weekDay = weekDay;
  }

  /**
   * Abstract so the concrete binding decides how the model is stored, observed and applied to the
   * views.
   */
  public abstract void setModel(@Nullable TodayDetailModel model);

  @Nullable
  public TodayDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, which then inflates
    // fragment_calendar.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false root only supplies layout
    // parameters, following LayoutInflater's rules.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the two-argument form inflates a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes have no parent to generate layout
    // parameters from.
    return ViewDataBinding.<FragmentCalendarBinding>inflateInternal(inflater, R.layout.fragment_calendar, null, false, component);
  }

  public static FragmentCalendarBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be inflated from fragment_calendar.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_calendar layout, or the cast fails.
    return (FragmentCalendarBinding)bind(component, view, R.layout.fragment_calendar);
  }
}
