/*
 * Declares the typed binding for the backup transfer guide layout. It exposes an included toolbar
 * binding, a WebView and a ProgressBar, all fixed at construction. Every static inflate and bind
 * overload resolves to the activity_backup_transfer_guid layout. The overloads without a component
 * pass DataBindingUtil's default, and the deprecated ones take an explicit component.
 * ActivityBackupTransferGuidBindingImpl extends this class and supplies the views.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;

public abstract class ActivityBackupTransferGuidBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final WebView privacyWebView;

  @NonNull
  public final ProgressBar progress;

  /**
   * _localFieldCount is the number of observed fields; the Impl passes 1, for the included
   * toolbar.
   */
  protected ActivityBackupTransferGuidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBindingBinding includedToolbar, WebView privacyWebView,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.privacyWebView = privacyWebView;
    this.progress = progress;
  }

  @NonNull
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackupTransferGuidBinding>inflateInternal(inflater, R.layout.activity_backup_transfer_guid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackupTransferGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityBackupTransferGuidBinding>inflateInternal(inflater, R.layout.activity_backup_transfer_guid, null, false, component);
  }

  public static ActivityBackupTransferGuidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackupTransferGuidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ActivityBackupTransferGuidBinding)bind(component, view, R.layout.activity_backup_transfer_guid);
  }
}
