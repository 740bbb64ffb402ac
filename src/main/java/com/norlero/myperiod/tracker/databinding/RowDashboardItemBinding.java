/*
 * Declares the abstract binding for the row_dashboard_item layout. It exposes the linMain
 * container as a public field and holds a DrawerRowModel whose icon and title the subclass
 * renders. Rows are created with the inflate overloads or attached to an existing root with bind.
 * The overloads without a component delegate to the deprecated ones, passing DataBindingUtil's
 * default component.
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

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.drawer.DrawerRowModel;

/**
 * Binding for one dashboard tile: icon and title of a DrawerRowModel.
 */
public abstract class RowDashboardItemBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass from its view array and fixed for the binding's lifetime. No binding
   * expression writes to it; it is only handed out for callers' use.
   */
  @NonNull
  public final LinearLayout linMain;

  /**
   * The DrawerRowModel currently bound; it is null before setRowModel is first called.
   */
  @Bindable
  protected DrawerRowModel mRowModel;

  protected RowDashboardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
  }

  public abstract void setRowModel(@Nullable DrawerRowModel rowModel);

  @Nullable
  public DrawerRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root. The binding is returned either
    // way.
    return ViewDataBinding.<RowDashboardItemBinding>inflateInternal(inflater, R.layout.row_dashboard_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDashboardItemBinding>inflateInternal(inflater, R.layout.row_dashboard_item, null, false, component);
  }

  public static RowDashboardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDashboardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the row_dashboard_item layout, or the cast fails.
    return (RowDashboardItemBinding)bind(component, view, R.layout.row_dashboard_item);
  }
}
