/*
 * Holds typed references to the views of the restore dialog layout: a cancel and a delete text
 * button inside a LinearLayout, and a description and title text. The inflate overloads that take
 * no component fill in DataBindingUtil's default component and forward to the overloads that take
 * one. Those call ViewDataBinding.inflateInternal with R.layout.alert_dialog_restore, and bind
 * attaches to a view that is already inflated. A concrete subclass supplies the views once through
 * the protected constructor.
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

public abstract class AlertDialogRestoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass passes views in this exact order; _localFieldCount sizes the base class's
   * tracking of observable fields.
   */
  protected AlertDialogRestoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnDelete, LinearLayout linButton, TextView txtDec,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.linButton = linButton;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogRestoreBinding>inflateInternal(inflater, R.layout.alert_dialog_restore, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached until the caller
    // places it.
    return ViewDataBinding.<AlertDialogRestoreBinding>inflateInternal(inflater, R.layout.alert_dialog_restore, null, false, component);
  }

  @NonNull
  public static AlertDialogRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogRestoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, so the view must come from the alert_dialog_restore layout.
    return (AlertDialogRestoreBinding)bind(component, view, R.layout.alert_dialog_restore);
  }
}
