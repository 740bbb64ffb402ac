/*
 * Binds the text-field bottom sheet layout, exposing its cancel and save buttons and a bindable
 * BottomSheetEditTextModel. Callers create the binding with inflate or bind, which forward to
 * ViewDataBinding with R.layout.bottomsheet_dialog_edittext and, unless one is given,
 * DataBindingUtil's default component. They then hand it a model through setModel, which a
 * subclass implements. getModel reads back the protected mModel field that setModel is expected to
 * store.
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

/**
 * Binding for the bottom sheet with a text field; it has a bindable model.
 */
public abstract class BottomsheetDialogEdittextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * Starts out null, so getModel returns null until setModel has been called.
   */
  @Bindable
  protected BottomSheetEditTextModel mModel;

  /**
   * Only the two buttons come in as views; the model is set later through setModel rather than
   * here.
   */
  protected BottomsheetDialogEdittextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
  }

  /**
   * Abstract here; the subclass stores the model and schedules the layout's bound expressions to
   * be refreshed.
   */
  public abstract void setModel(@Nullable BottomSheetEditTextModel model);

  @Nullable
  public BottomSheetEditTextModel getModel() {
    return mModel;
  }

  @NonNull
  public static BottomsheetDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetDialogEdittextBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_edittext, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetDialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<BottomsheetDialogEdittextBinding>inflateInternal(inflater, R.layout.bottomsheet_dialog_edittext, null, false, component);
  }

  @NonNull
  public static BottomsheetDialogEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetDialogEdittextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from bottomsheet_dialog_edittext for the cast to succeed.
    return (BottomsheetDialogEdittextBinding)bind(component, view, R.layout.bottomsheet_dialog_edittext);
  }
}
