/*
 * Inflates or attaches the row_empty layout and returns it as a binding with no variables or views
 * of its own.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;

/**
 * Binding for the empty placeholder row; it has no views or variables.
 */
public abstract class RowEmptyBinding extends ViewDataBinding {
  protected RowEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes the number of observed local fields; the empty row passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless the app sets one
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_empty into root, attaching it only when attachToRoot is true, and returns the
    // binding made for that layout.
    return ViewDataBinding.<RowEmptyBinding>inflateInternal(inflater, R.layout.row_empty, root, attachToRoot, component);
  }

  @NonNull
  public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<RowEmptyBinding>inflateInternal(inflater, R.layout.row_empty, null, false, component);
  }

  public static RowEmptyBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the row_empty layout, or the cast fails.
    return (RowEmptyBinding)bind(component, view, R.layout.row_empty);
  }
}
