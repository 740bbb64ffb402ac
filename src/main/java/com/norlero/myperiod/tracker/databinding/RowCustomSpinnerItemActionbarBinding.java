/*
 * Declares the typed handle for the row_custom_spinner_item_actionbar layout, carrying only the
 * bindable SpinnerRowModel whose label the concrete subclass shows. Instances come from the static
 * inflate or bind methods, each ending in a ViewDataBinding call with this layout id.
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
import com.norlero.myperiod.tracker.appBase.models.spinner.SpinnerRowModel;

/**
 * Binding for the closed spinner in action bar style: the row's label.
 */
public abstract class RowCustomSpinnerItemActionbarBinding extends ViewDataBinding {
  /**
   * Set only through the subclass's setRowModel; read back by getRowModel and by executeBindings.
   */
  @Bindable
  protected SpinnerRowModel mRowModel;

  /**
   * The subclass passes 1, for the observed row model.
   */
  protected RowCustomSpinnerItemActionbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass also registers the model, so its change callbacks mark the row dirty.
   */
  public abstract void setRowModel(@Nullable SpinnerRowModel rowModel);

  @Nullable
  public SpinnerRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowCustomSpinnerItemActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component configured through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomSpinnerItemActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root, cast to this type.
    return ViewDataBinding.<RowCustomSpinnerItemActionbarBinding>inflateInternal(inflater, R.layout.row_custom_spinner_item_actionbar, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomSpinnerItemActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomSpinnerItemActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached; the caller places the returned root.
    return ViewDataBinding.<RowCustomSpinnerItemActionbarBinding>inflateInternal(inflater, R.layout.row_custom_spinner_item_actionbar, null, false, component);
  }

  public static RowCustomSpinnerItemActionbarBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCustomSpinnerItemActionbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the row_custom_spinner_item_actionbar layout, or the cast fails.
    return (RowCustomSpinnerItemActionbarBinding)bind(component, view, R.layout.row_custom_spinner_item_actionbar);
  }
}
