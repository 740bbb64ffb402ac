/*
 * Holds the views of the drawer layout: the DrawerLayout root, the binding of the included app bar
 * and the drawer's RecyclerView. The static inflate and bind methods obtain instances through
 * ViewDataBinding, and the subclass hands the found views to the protected constructor. No
 * variable is bound, so callers act on these fields directly, for example opening or closing the
 * drawer through drawerLayout.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;

/**
 * Binding for the drawer screen: the drawer layout, the included app bar (with its toolbar) and
 * the drawer's list.
 */
public abstract class ActivityMainDrawerBinding extends ViewDataBinding {
  /**
   * Filled from slot 0, the layout's root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The app bar's views are reached through this child binding; its getRoot() is the included
   * view.
   */
  @NonNull
  public final AppBarMainBinding includedMainView;

  @NonNull
  public final RecyclerView recyclerDrawer;

  /**
   * The subclass passes 1 for _localFieldCount, a single slot whose changes it attributes to the
   * included app bar.
   */
  protected ActivityMainDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, AppBarMainBinding includedMainView, RecyclerView recyclerDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.includedMainView = includedMainView;
    this.recyclerDrawer = recyclerDrawer;
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; only when attachToRoot is true is the inflated tree also
    // added to root.
    return ViewDataBinding.<ActivityMainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityMainDrawerBinding>inflateInternal(inflater, R.layout.activity_main_drawer, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityMainDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_main_drawer layout, or the cast fails.
    return (ActivityMainDrawerBinding)bind(component, view, R.layout.activity_main_drawer);
  }
}
