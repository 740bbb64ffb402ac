/*
 * Declares the binding for the bottomsheet_dialog_info layout, which holds three image views
 * captured at construction and no bound variables. Its static inflate overloads create the layout
 * through ViewDataBinding with this layout's id, either into a given parent or detached. bind
 * wraps a view that was already inflated from this layout.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;

public abstract class BottomsheetDialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView infoFertile;

  @NonNull
  public final ImageView infoO;

  @NonNull
  public final ImageView infoPO;

  protected BottomsheetDialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView infoFertile, ImageView infoO, ImageView infoPO) {
    // The views are final and set once here, so each reference stays the same for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoFertile = infoFertile;
    this.infoO = infoO;
    this.infoPO = infoPO;
  }

  @NonNull
  public static BottomsheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the deprecated overload below takes
    // an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDialogInfoBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_info, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not placed in any
    // container until the caller adds it.
    return ViewDataBinding.<BottomsheetDialogInfoBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_info, null, false, component);
  }

  public static BottomsheetDialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottomsheet_dialog_info.
    return (BottomsheetDialogInfoBinding)bind(component, view, R.layout.bottomsheet_dialog_info);
  }
}
