/*
 * Holds typed references to the views of a two-button dialog layout: cancel and OK text buttons,
 * an image, and a description and title text. It offers static ways to build them. The inflate
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * overloads that take one. Those pass R.layout.alert_dialog_two_button to
 * ViewDataBinding.inflateInternal, while bind wraps a view inflated elsewhere. The view fields are
 * final and are set once by a subclass through the protected constructor.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;

public abstract class AlertDialogTwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  /**
   * Views arrive in parameter order from the subclass; _localFieldCount tells the base class how
   * many observable fields it watches.
   */
  protected AlertDialogTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ImageView img, TextView txtDec, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.img = img;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree becomes a child of root; when it is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertDialogTwoButtonBinding>inflateInternal(inflater, R.layout.alert_dialog_two_button, root, attachToRoot, component);
  }

  @NonNull
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<AlertDialogTwoButtonBinding>inflateInternal(inflater, R.layout.alert_dialog_two_button, null, false, component);
  }

  @NonNull
  public static AlertDialogTwoButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertDialogTwoButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view was inflated from alert_dialog_two_button.
    return (AlertDialogTwoButtonBinding)bind(component, view, R.layout.alert_dialog_two_button);
  }
}
