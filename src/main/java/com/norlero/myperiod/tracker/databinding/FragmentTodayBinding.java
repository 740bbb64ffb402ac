/*
 * Declares the typed handle for the fragment_today layout: ten public final view references, from
 * the date and cycle-day texts to the edit-log row and the list, plus the bindable
 * TodayDetailModel. The static inflate and bind methods all end in ViewDataBinding calls with
 * R.layout.fragment_today. The concrete subclass supplies the views and the setModel logic.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binding for the today page: the day texts and icon that TodayFragment fills, the edit/log
 * button and the day's notes.
 */
public abstract class FragmentTodayBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView cycleDay;

  @NonNull
  public final TextView dateSelected;

  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final TextView editLogText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout linEditPeriod;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout swipeView;

  @NonNull
  public final TextView topText;

  /**
   * Stored for getModel; in the subclass no view reads it.
   */
  @Bindable
  protected TodayDetailModel mModel;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so the subclass casts
   * each bindings slot to match.
   */
  protected FragmentTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText, TextView cycleDay, TextView dateSelected, LinearLayout detailView,
      TextView editLogText, ImageView icon, LinearLayout linEditPeriod, RecyclerView recycler,
      LinearLayout swipeView, TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.cycleDay = cycleDay;
    this.dateSelected = dateSelected;
    this.detailView = detailView;
    this.editLogText = editLogText;
    this.icon = icon;
    this.linEditPeriod = linEditPeriod;
    this.recycler = recycler;
    this.swipeView = swipeView;
    this.topText = topText;
  }

  /**
   * The subclass registers the model as an observed field and schedules a rebind.
   */
  public abstract void setModel(@Nullable TodayDetailModel model);

  @Nullable
  public TodayDetailModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTodayBinding>inflateInternal(inflater, R.layout.fragment_today, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static FragmentTodayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_today layout, or the cast fails.
    return (FragmentTodayBinding)bind(component, view, R.layout.fragment_today);
  }
}
