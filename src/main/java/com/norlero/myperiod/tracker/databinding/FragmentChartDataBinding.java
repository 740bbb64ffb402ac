/*
 * Holds typed references to the views of the chart-data layout (two charts, an ad card and its
 * frame, a scroll container, a shimmer view and two tab labels) plus one bindable
 * ChartPagerListModel. The static inflate and bind helpers pass R.layout.fragment_chart_data to
 * ViewDataBinding, which returns an instance of a concrete subclass. That subclass implements
 * setModel and fills these final fields through the protected constructor. Callers inflate or bind
 * first, then set the model so the tab labels can be styled from it.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel;

public abstract class FragmentChartDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardAdView;

  @NonNull
  public final BarChart chartPeriod;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final NestedScrollView scrollRoot;

  @NonNull
  public final View shimmerView;

  @NonNull
  public final TextView txtTemperature;

  @NonNull
  public final TextView txtWeight;

  @Bindable
  protected ChartPagerListModel mModel;

  /**
   * Receives views that the subclass has already resolved. _localFieldCount is the number of
   * observable slots the base class tracks; FragmentChartDataBindingImpl passes 1, for the model.
   */
  protected FragmentChartDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardAdView, BarChart chartPeriod, FrameLayout flAdPlaceHolder,
      LinearLayout linMain, LinearLayout linRoot, LineChart lineChart,
      NestedScrollView scrollRoot, View shimmerView, TextView txtTemperature, TextView txtWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdView = cardAdView;
    this.chartPeriod = chartPeriod;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.lineChart = lineChart;
    this.scrollRoot = scrollRoot;
    this.shimmerView = shimmerView;
    this.txtTemperature = txtTemperature;
    this.txtWeight = txtWeight;
  }

  /**
   * FragmentChartDataBindingImpl stores the model, registers slot 0 for its property changes,
   * notifies BR.model and schedules a rebind.
   */
  public abstract void setModel(@Nullable ChartPagerListModel Model);

  @Nullable
  public ChartPagerListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component, which the deprecated overload
    // takes explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, a non-null root
    // only supplies layout params, as LayoutInflater does.
    return ViewDataBinding.<FragmentChartDataBinding>inflateInternal(inflater, R.layout.fragment_chart_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns a detached view that gets no layout params from a container.
    return ViewDataBinding.<FragmentChartDataBinding>inflateInternal(inflater, R.layout.fragment_chart_data, null, false, component);
  }

  public static FragmentChartDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_chart_data layout.
    return (FragmentChartDataBinding)bind(component, view, R.layout.fragment_chart_data);
  }
}
