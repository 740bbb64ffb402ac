/*
 * Declares the views and model slot shared by bindings of the bottomsheet_dialog_edittext_long
 * layout. The two buttons are public so callers can attach click handling, and mModel holds the
 * BottomSheetEditTextModel that the concrete binding assigns and observes in setModel. Every
 * static inflate and bind method ends in ViewDataBinding with this layout's id, so callers get a
 * binding without naming the concrete class.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.dialog.BottomSheetEditTextModel;

public abstract class BottomsheetDialogEdittextLongBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @Bindable
  protected BottomSheetEditTextModel mModel;

  protected BottomsheetDialogEdittextLongBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave) {
    // The field count tells the base class how many observable objects the concrete binding
    // registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
  }

  public abstract void setModel(@Nullable BottomSheetEditTextModel model);

  @Nullable
  public BottomSheetEditTextModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetDialogEdittextLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the deprecated overload below lets
    // a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogEdittextLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDialogEdittextLongBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_edittext_long, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogEdittextLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogEdittextLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<BottomsheetDialogEdittextLongBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_edittext_long, null, false, component);
  }

  public static BottomsheetDialogEdittextLongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetDialogEdittextLongBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from bottomsheet_dialog_edittext_long.
    return (BottomsheetDialogEdittextLongBinding)bind(component, view, R.layout.bottomsheet_dialog_edittext_long);
  }
}
