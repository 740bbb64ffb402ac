/*
 * Declares the typed handle for the fragment_record layout: public final references to the filter
 * button, the data and no-data containers and the list, plus the bindable record model. Instances
 * come from the static inflate or bind methods, each of which ends in a ViewDataBinding call with
 * R.layout.fragment_record. The concrete subclass then maps the views and pushes the model into
 * them.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.record.RecordListModel;

/**
 * Binding for the record page: the list of logged days, the empty state filled from
 * RecordListModel, and the filter button.
 */
public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton imgFilter;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Held here so getModel can return it; only the subclass's setModel writes it.
   */
  @Bindable
  protected RecordListModel mModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the view arguments
   * come from its bindings array.
   */
  protected FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton imgFilter, LinearLayout linData, LinearLayout linNoData,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilter = imgFilter;
    this.linData = linData;
    this.linNoData = linNoData;
    this.recycler = recycler;
  }

  /**
   * Implemented by the subclass, which also registers the model for change callbacks and schedules
   * a rebind.
   */
  public abstract void setModel(@Nullable RecordListModel model);

  @Nullable
  public RecordListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the fragment_record layout, or the cast fails.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
