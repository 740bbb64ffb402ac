/*
 * Exposes the views of the R.layout.activity_setting layout as typed fields and holds a
 * SettingModel for them. Instances come through the static inflate and bind methods. Each of these
 * passes that layout id to ViewDataBinding with either the default or a given binding component.
 * The concrete subclass implements setModel and decides which views the model drives.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.setting.SettingModel;

@SuppressWarnings("unused")
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * adView, bannerView and frmShimmer are FrameLayout containers held as plain references; nothing
   * in this class puts content in them.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView cardPeriodSetting;

  @NonNull
  public final CardView cardSysLock;

  @NonNull
  public final CardView cardTemperature;

  @NonNull
  public final CardView cardViewClearAllData;

  @NonNull
  public final CardView cardViewExportedReports;

  @NonNull
  public final CardView cardWeight;

  @NonNull
  public final FrameLayout frmShimmer;

  /**
   * Despite the name, this is a SwitchCompat, so callers work with its checked state rather than
   * an image.
   */
  @NonNull
  public final SwitchCompat imgSysLock;

  /**
   * This is a child binding for the included toolbar layout rather than a view; the toolbar's
   * views are reached through it.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linRoot;

  /**
   * llBackupRestore through llTerms are typed as CardView, so only CardView and View methods apply
   * to them.
   */
  @NonNull
  public final CardView llBackupRestore;

  @NonNull
  public final CardView llFeedback;

  @NonNull
  public final CardView llPrivacy;

  @NonNull
  public final CardView llRateUs;

  @NonNull
  public final CardView llShareFriend;

  @NonNull
  public final CardView llTerms;

  /**
   * A SwitchCompat, like imgSysLock; its checked state is read and set through this field.
   */
  @NonNull
  public final SwitchCompat reminder;

  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * Nothing in this class sets an adapter on the three spinners, so they show no items until one
   * is attached.
   */
  @NonNull
  public final Spinner spinnerCurrency;

  @NonNull
  public final Spinner spinnerDateFormat;

  @NonNull
  public final Spinner spinnerTimeFormat;

  @NonNull
  public final TextView txtCels;

  @NonNull
  public final TextView txtFer;

  @NonNull
  public final TextView txtKg;

  @NonNull
  public final TextView txtLb;

  @Bindable
  protected SettingModel mModel;

  /**
   * The parameters come in alphabetical order of field name and are stored unchanged. A subclass
   * must pass its views in exactly this order, because many share a type and a swapped pair would
   * still compile.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, FrameLayout bannerView, CardView cardPeriodSetting, CardView cardSysLock,
      CardView cardTemperature, CardView cardViewClearAllData, CardView cardViewExportedReports,
      CardView cardWeight, FrameLayout frmShimmer, SwitchCompat imgSysLock,
      ToolbarBindingBinding includedToolbar, LinearLayout linMain, LinearLayout linRoot,
      CardView llBackupRestore, CardView llFeedback, CardView llPrivacy, CardView llRateUs,
      CardView llShareFriend, CardView llTerms, SwitchCompat reminder, NestedScrollView scrollRoot,
      Spinner spinnerCurrency, Spinner spinnerDateFormat, Spinner spinnerTimeFormat, TextView txtCels,
      TextView txtFer, TextView txtKg, TextView txtLb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.bannerView = bannerView;
    this.cardPeriodSetting = cardPeriodSetting;
    this.cardSysLock = cardSysLock;
    this.cardTemperature = cardTemperature;
    this.cardViewClearAllData = cardViewClearAllData;
    this.cardViewExportedReports = cardViewExportedReports;
    this.cardWeight = cardWeight;
    this.frmShimmer = frmShimmer;
    this.imgSysLock = imgSysLock;
    this.includedToolbar = includedToolbar;
    this.linMain = linMain;
    this.linRoot = linRoot;
    this.llBackupRestore = llBackupRestore;
    this.llFeedback = llFeedback;
    this.llPrivacy = llPrivacy;
    this.llRateUs = llRateUs;
    this.llShareFriend = llShareFriend;
    this.llTerms = llTerms;
    this.reminder = reminder;
    this.scrollRoot = scrollRoot;
    this.spinnerCurrency = spinnerCurrency;
    this.spinnerDateFormat = spinnerDateFormat;
    this.spinnerTimeFormat = spinnerTimeFormat;
    this.txtCels = txtCels;
    this.txtFer = txtFer;
    this.txtKg = txtKg;
    this.txtLb = txtLb;
  }

  /**
   * The subclass stores the model and schedules a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable SettingModel model);

  @Nullable
  public SettingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated hierarchy is added to root; when false, root is only
    // used for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for R.layout.activity_setting being an
    // ActivitySettingBinding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
