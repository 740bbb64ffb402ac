/*
 * Declares the abstract binding for the row_custom_spinner_item_open layout. It exposes txtValue
 * as a public field so callers can reach that view directly, and it carries a SpinnerRowModel
 * variable that the concrete subclass renders. Instances come from the static inflate overloads,
 * which inflate the layout, or from bind, which wraps an existing root. The variants that take a
 * component argument are deprecated, and the others pass DataBindingUtil's default component.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.spinner.SpinnerRowModel;

/**
 * Binding for a dropdown row: the label, and the value in txtValue.
 */
public abstract class RowCustomSpinnerItemOpenBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's view array and never reassigned. Callers may
   * change the view directly, but the next rebind overwrites its text with the model's value.
   */
  @NonNull
  public final TextView txtValue;

  /**
   * Holds the current model, which is null until setRowModel runs; getRowModel returns it as
   * stored.
   */
  @Bindable
  protected SpinnerRowModel mRowModel;

  protected RowCustomSpinnerItemOpenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtValue = txtValue;
  }

  public abstract void setRowModel(@Nullable SpinnerRowModel rowModel);

  @Nullable
  public SpinnerRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params even when attachToRoot is false; when it is true, the row is
    // also added to root.
    return ViewDataBinding.<RowCustomSpinnerItemOpenBinding>inflateInternal(inflater, R.layout.row_custom_spinner_item_open, root, attachToRoot, component);
  }

  @NonNull
  public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCustomSpinnerItemOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCustomSpinnerItemOpenBinding>inflateInternal(inflater, R.layout.row_custom_spinner_item_open, null, false, component);
  }

  public static RowCustomSpinnerItemOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCustomSpinnerItemOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the row_custom_spinner_item_open layout, or the cast fails.
    return (RowCustomSpinnerItemOpenBinding)bind(component, view, R.layout.row_custom_spinner_item_open);
  }
}
