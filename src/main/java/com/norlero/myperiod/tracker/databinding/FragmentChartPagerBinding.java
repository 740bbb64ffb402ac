/*
 * Typed view holder for the chart pager layout: a root LinearLayout, two tab labels txtChart and
 * txtReport, and a ViewPager2, plus one bindable ChartPagerListModel. The static inflate and bind
 * helpers pass R.layout.fragment_chart_pager to ViewDataBinding. FragmentChartPagerBindingImpl
 * fills the fields and implements setModel. The model type is the same one the chart-data and
 * chart-report bindings hold.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel;

public abstract class FragmentChartPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView txtChart;

  @NonNull
  public final TextView txtReport;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setModel is called; getModel returns it as it is.
   */
  @Bindable
  protected ChartPagerListModel mModel;

  /**
   * Views arrive already resolved. FragmentChartPagerBindingImpl passes 1 for _localFieldCount,
   * the model slot.
   */
  protected FragmentChartPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linMain, TextView txtChart, TextView txtReport, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
    this.txtChart = txtChart;
    this.txtReport = txtReport;
    this.viewPager = viewPager;
  }

  /**
   * The implementation registers the model in slot 0, so its pagerPos changes restyle the tab
   * labels.
   */
  public abstract void setModel(@Nullable ChartPagerListModel Model);

  @Nullable
  public ChartPagerListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChartPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise a non-null root only
    // supplies layout params.
    return ViewDataBinding.<FragmentChartPagerBinding>inflateInternal(inflater, R.layout.fragment_chart_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached view.
    return ViewDataBinding.<FragmentChartPagerBinding>inflateInternal(inflater, R.layout.fragment_chart_pager, null, false, component);
  }

  public static FragmentChartPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_chart_pager layout.
    return (FragmentChartPagerBinding)bind(component, view, R.layout.fragment_chart_pager);
  }
}
