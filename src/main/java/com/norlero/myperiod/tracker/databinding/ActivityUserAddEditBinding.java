/*
 * Holds typed references to the views of the user add/edit layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory ends in
 * inflateInternal or bind with R.layout.activity_user_add_edit, and the result is returned as this
 * abstract type. The three- and one-argument inflate forms, and the one-argument bind, pass on
 * whatever default component DataBindingUtil holds.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;

public abstract class ActivityUserAddEditBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final RelativeLayout linEveryTime;

  @NonNull
  public final RelativeLayout linFirstTime;

  @NonNull
  public final LinearLayout linLastPeriodDate;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNext;

  @NonNull
  public final LinearLayout linSubmit;

  @NonNull
  public final Spinner spinnerCycleLength;

  @NonNull
  public final Spinner spinnerLutealPhase;

  @NonNull
  public final Spinner spinnerPeriodLength;

  @NonNull
  public final TextView textLastPeriodDate;

  /**
   * Every field is final and set once here. Each argument must be the view the layout gives that
   * id, because callers use the fields directly without any further lookup.
   */
  protected ActivityUserAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Button btnCancel, Button btnSave, LinearLayout linBack,
      RelativeLayout linEveryTime, RelativeLayout linFirstTime, LinearLayout linLastPeriodDate,
      LinearLayout linMain, LinearLayout linNext, LinearLayout linSubmit, Spinner spinnerCycleLength,
      Spinner spinnerLutealPhase, Spinner spinnerPeriodLength, TextView textLastPeriodDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.linBack = linBack;
    this.linEveryTime = linEveryTime;
    this.linFirstTime = linFirstTime;
    this.linLastPeriodDate = linLastPeriodDate;
    this.linMain = linMain;
    this.linNext = linNext;
    this.linSubmit = linSubmit;
    this.spinnerCycleLength = spinnerCycleLength;
    this.spinnerLutealPhase = spinnerLutealPhase;
    this.spinnerPeriodLength = spinnerPeriodLength;
    this.textLastPeriodDate = textLastPeriodDate;
  }

  @NonNull
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; root
    // also supplies the layout params.
    return ViewDataBinding.<ActivityUserAddEditBinding>inflateInternal(inflater, R.layout.activity_user_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and gets no layout params from a container.
    return ViewDataBinding.<ActivityUserAddEditBinding>inflateInternal(inflater, R.layout.activity_user_add_edit, null, false, component);
  }

  public static ActivityUserAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a layout inflated from activity_user_add_edit.
    return (ActivityUserAddEditBinding)bind(component, view, R.layout.activity_user_add_edit);
  }
}
