/*
 * Holds the two views of the dashboard layout: the binding of its included toolbar and the
 * RecyclerView for the tiles. The static inflate and bind methods obtain an instance through
 * ViewDataBinding, and the subclass passes the found views to the protected constructor. No model
 * is bound here, so callers work through these two fields directly.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;

/**
 * Binding for the dashboard screen: the included toolbar and the grid of dashboard tiles.
 */
public abstract class ActivityMainDashboardBinding extends ViewDataBinding {
  /**
   * A binding rather than a View: the toolbar's own views are reached through it, and its
   * getRoot() is the included view.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The subclass passes 1 for _localFieldCount, a single slot whose changes it attributes to the
   * included toolbar.
   */
  protected ActivityMainDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBindingBinding includedToolbar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; only when attachToRoot is true is the inflated tree also
    // added to root.
    return ViewDataBinding.<ActivityMainDashboardBinding>inflateInternal(inflater, R.layout.activity_main_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityMainDashboardBinding>inflateInternal(inflater, R.layout.activity_main_dashboard, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityMainDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_main_dashboard layout, or the cast fails.
    return (ActivityMainDashboardBinding)bind(component, view, R.layout.activity_main_dashboard);
  }
}
