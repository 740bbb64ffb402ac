/*
 * Declares the abstract binding for the row_drawer_item layout, pairing a public linMain container
 * with a DrawerRowModel variable. The concrete subclass implements setRowModel and keeps
 * mRowModel, which getRowModel returns. Instances come from the inflate overloads, which inflate
 * the layout, or from bind, which casts the binding attached to an existing root. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated ones.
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
 * Binding for one drawer row: icon and title of a DrawerRowModel.
 */
public abstract class RowDrawerItemBinding extends ViewDataBinding {
  /**
   * Assigned once from the constructor argument. Callers use it to reach the row's container view
   * without going through the model.
   */
  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected DrawerRowModel mRowModel;

  protected RowDrawerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_drawer_item and returns the binding built for it. The row is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDrawerItemBinding>inflateInternal(inflater, R.layout.row_drawer_item, null, false, component);
  }

  public static RowDrawerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowDrawerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the row_drawer_item layout, or the cast fails.
    return (RowDrawerItemBinding)bind(component, view, R.layout.row_drawer_item);
  }
}
