/*
 * Typed view holder for the chart report layout: a RecyclerView, the txtNoData label, a shimmer
 * view, an ad card with its frame, and the root LinearLayout, plus one bindable
 * ChartPagerListModel. The static inflate and bind helpers pass R.layout.fragment_chart_report to
 * ViewDataBinding, which returns an instance of a concrete subclass. That subclass supplies the
 * constructor arguments and implements setModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.chart.ChartPagerListModel;

public abstract class FragmentChartReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardAdView;

  @NonNull
  public final FrameLayout flAdPlaceHolder;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final View shimmerView;

  @NonNull
  public final TextView txtNoData;

  /**
   * Holds the model passed to setModel; it is null until one is set.
   */
  @Bindable
  protected ChartPagerListModel mModel;

  protected FragmentChartReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardAdView, FrameLayout flAdPlaceHolder, LinearLayout linMain,
      RecyclerView recycler, View shimmerView, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdView = cardAdView;
    this.flAdPlaceHolder = flAdPlaceHolder;
    this.linMain = linMain;
    this.recycler = recycler;
    this.shimmerView = shimmerView;
    this.txtNoData = txtNoData;
  }

  /**
   * In the chart-data and pager bindings, this stores the model, registers slot 0 for its changes
   * and requests a rebind.
   */
  public abstract void setModel(@Nullable ChartPagerListModel Model);

  @Nullable
  public ChartPagerListModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default binding component, which the deprecated overload
    // takes explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, a non-null root
    // only supplies layout params.
    return ViewDataBinding.<FragmentChartReportBinding>inflateInternal(inflater, R.layout.fragment_chart_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is returned detached and without layout params from a container.
    return ViewDataBinding.<FragmentChartReportBinding>inflateInternal(inflater, R.layout.fragment_chart_report, null, false, component);
  }

  public static FragmentChartReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChartReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_chart_report layout.
    return (FragmentChartReportBinding)bind(component, view, R.layout.fragment_chart_report);
  }
}
