/*
 * Exposes each identified view of the activity_main layout as a final field and holds the
 * MainActivityModel whose selected tab the labels reflect. Instances come only from the static
 * inflate and bind methods, which go through ViewDataBinding to the layout's implementation;
 * ActivityMainBindingImpl finds the views, passes them to the protected constructor and implements
 * setModel. Callers inflate or bind first, then call setModel, and the pending rebind colours the
 * tab labels from the model.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.main.MainActivityModel;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Binding for the main screen: toolbar, fragment container, alert and loading overlays, banner
 * ad frames and the bottom tab bar, whose labels follow MainActivityModel.selectedTabType.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView alertText;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardAddNote;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final LinearLayout futureDateAlert;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final LinearLayout linBottomTab;

  @NonNull
  public final LinearLayout linCalendar;

  @NonNull
  public final LinearLayout linChart;

  @NonNull
  public final LinearLayout linLoading;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRecord;

  @NonNull
  public final LinearLayout linToday;

  @NonNull
  public final TextView pro;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final TextView syncingText;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected MainActivityModel mModel;

  /**
   * _localFieldCount is the number of observable slots the base class keeps change listeners for;
   * the subclass passes 1, for the model. The views arrive already found in the inflated tree, so
   * this constructor only stores them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, TextView alertText, FrameLayout bannerView, CardView cardAddNote,
      FrameLayout frmShimmer, LinearLayout futureDateAlert, ImageView imgSetting,
      LinearLayout linBottomTab, LinearLayout linCalendar, LinearLayout linChart,
      LinearLayout linLoading, LinearLayout linMain, LinearLayout linRecord, LinearLayout linToday,
      TextView pro, AVLoadingIndicatorView progress, TextView syncingText, TextView textTitle,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.alertText = alertText;
    this.bannerView = bannerView;
    this.cardAddNote = cardAddNote;
    this.frmShimmer = frmShimmer;
    this.futureDateAlert = futureDateAlert;
    this.imgSetting = imgSetting;
    this.linBottomTab = linBottomTab;
    this.linCalendar = linCalendar;
    this.linChart = linChart;
    this.linLoading = linLoading;
    this.linMain = linMain;
    this.linRecord = linRecord;
    this.linToday = linToday;
    this.pro = pro;
    this.progress = progress;
    this.syncingText = syncingText;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  /**
   * An implementation must register the model for change events as well as store it, so that later
   * selectedTabType changes recolour the tabs; passing null drops the registration.
   */
  public abstract void setModel(@Nullable MainActivityModel model);

  @Nullable
  public MainActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated root; only when attachToRoot is true is the
    // tree also added to root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_main layout, or the cast fails.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
