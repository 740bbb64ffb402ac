/*
 * Declares the binding for the bottomsheet_dialog_info_description layout, which holds five text
 * views and one LinearLayout captured once at construction. The inflate overloads build the layout
 * through ViewDataBinding using this layout's id, either inside a given parent or detached from
 * any. bind wraps a view that was already inflated from this layout.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;

public abstract class BottomsheetDialogInfoDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title1Des;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title2Des;

  @NonNull
  public final LinearLayout title3View;

  protected BottomsheetDialogInfoDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title, TextView title1, TextView title1Des, TextView title2,
      TextView title2Des, LinearLayout title3View) {
    // The six views are final and assigned once here in the order the constructor receives them,
    // so callers must pass them in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.title1 = title1;
    this.title1Des = title1Des;
    this.title2 = title2;
    this.title2Des = title2Des;
    this.title3View = title3View;
  }

  @NonNull
  public static BottomsheetDialogInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the deprecated overload below lets
    // a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDialogInfoDescriptionBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_info_description, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a
    // container.
    return ViewDataBinding.<BottomsheetDialogInfoDescriptionBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_info_description, null, false, component);
  }

  public static BottomsheetDialogInfoDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogInfoDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottomsheet_dialog_info_description.
    return (BottomsheetDialogInfoDescriptionBinding)bind(component, view, R.layout.bottomsheet_dialog_info_description);
  }
}
