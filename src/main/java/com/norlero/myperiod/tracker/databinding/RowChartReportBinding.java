/*
 * Declares the typed handle for the row_chart_report layout: no public view fields, only the
 * bindable ChartReportRowModel that the concrete subclass writes into its text views. The static
 * inflate and bind methods all resolve through ViewDataBinding with R.layout.row_chart_report.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartReportRowModel;

/**
 * Binding for one cycle row of the chart report: its dates, cycle length and period days.
 */
public abstract class RowChartReportBinding extends ViewDataBinding {
  /**
   * Read by executeBindings in the subclass each time a rebind runs.
   */
  @Bindable
  protected ChartReportRowModel mRowModel;

  /**
   * No view references are passed, because the subclass holds all bound views itself.
   */
  protected RowChartReportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a rebind; it does not observe the model.
   */
  public abstract void setRowModel(@Nullable ChartReportRowModel rowModel);

  @Nullable
  public ChartReportRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowChartReportBinding>inflateInternal(inflater, R.layout.row_chart_report, root, attachToRoot, component);
  }

  @NonNull
  public static RowChartReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // view is added to a parent.
    return ViewDataBinding.<RowChartReportBinding>inflateInternal(inflater, R.layout.row_chart_report, null, false, component);
  }

  public static RowChartReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowChartReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the row_chart_report layout, or the cast fails.
    return (RowChartReportBinding)bind(component, view, R.layout.row_chart_report);
  }
}
