/*
 * Holds typed references to the backup dialog's views — two text labels, a radio group with two
 * radio buttons, and two text views used as buttons. It offers static factories that inflate
 * R.layout.alert_dialog_backup or attach to a view already inflated from it. Every factory funnels
 * into inflateInternal or bind with that layout id.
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

public abstract class AlertDialogBackupBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RadioButton radioDrive;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioLocal;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  /**
   * Every field is final and set once here from the views the subclass finds in the layout.
   */
  protected AlertDialogBackupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, RadioButton radioDrive, RadioGroup radioGroup,
      RadioButton radioLocal, TextView txtDec, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.radioDrive = radioDrive;
    this.radioGroup = radioGroup;
    this.radioLocal = radioLocal;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogBackupBinding>inflateInternal(inflater, R.layout.alert_dialog_backup, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view detached, with no parent and no layout params from a container.
    return ViewDataBinding.<AlertDialogBackupBinding>inflateInternal(inflater, R.layout.alert_dialog_backup, null, false, component);
  }

  public static AlertDialogBackupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBackupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an alert_dialog_backup layout.
    return (AlertDialogBackupBinding)bind(component, view, R.layout.alert_dialog_backup);
  }
}
