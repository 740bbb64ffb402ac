/*
 * Holds typed references to the views of the export dialog layout, which has two text buttons, a
 * radio group with two choices, and a description and title text, and offers static factories that
 * create or attach them. Each inflate overload without a component passes DataBindingUtil's
 * default component on to the overload that takes one. That overload hands
 * R.layout.alert_dialog_export to ViewDataBinding.inflateInternal, and bind does the same for an
 * already inflated view. A concrete subclass fills the final fields once through the protected
 * constructor.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;

public abstract class AlertDialogExportBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RadioButton radioExcel;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioPdf;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  /**
   * Receives views that the subclass has already looked up and cast. _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected AlertDialogExportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, RadioButton radioExcel, RadioGroup radioGroup,
      RadioButton radioPdf, TextView txtDec, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioExcel = radioExcel;
    this.radioGroup = radioGroup;
    this.radioPdf = radioPdf;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with it false, root only
    // supplies layout parameters. A null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that the library creates for this layout id, typed to this class by the
    // explicit type argument.
    return ViewDataBinding.<AlertDialogExportBinding>inflateInternal(inflater, R.layout.alert_dialog_export, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the root view
    // somewhere itself, for example as a dialog's content view.
    return ViewDataBinding.<AlertDialogExportBinding>inflateInternal(inflater, R.layout.alert_dialog_export, null, false, component);
  }

  @NonNull
  public static AlertDialogExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogExportBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this class, so the view passed in must come from the
    // alert_dialog_export layout.
    return (AlertDialogExportBinding)bind(component, view, R.layout.alert_dialog_export);
  }
}
