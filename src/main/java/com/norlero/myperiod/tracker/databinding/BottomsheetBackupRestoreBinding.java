/*
 * Holds typed references to the five CardView views of the backup and restore bottom sheet layout.
 * It offers static methods that inflate that layout or bind to a view already built from it. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * overloads that take one. Those pass R.layout.bottomsheet_backup_restore to
 * ViewDataBinding.inflateInternal, or to bind for an existing view. The fields are final and are
 * filled once by a subclass through the protected constructor, in parameter order.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;

public abstract class BottomsheetBackupRestoreBinding extends ViewDataBinding {
  /**
   * Typed as CardView, so code using this binding must treat it as a card and not a plain line
   * view.
   */
  @NonNull
  public final CardView divider;

  @NonNull
  public final CardView llBackup;

  @NonNull
  public final CardView llBackupMain;

  @NonNull
  public final CardView llRestore;

  @NonNull
  public final CardView llRestoreMain;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the views follow
   * in the order the fields are assigned.
   */
  protected BottomsheetBackupRestoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView divider, CardView llBackup, CardView llBackupMain,
      CardView llRestore, CardView llRestoreMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.llBackup = llBackup;
    this.llBackupMain = llBackupMain;
    this.llRestore = llRestore;
    this.llRestoreMain = llRestoreMain;
  }

  @NonNull
  public static BottomsheetBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, and a null root gives neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomsheetBackupRestoreBinding>inflateInternal(inflater, R.layout.bottomsheet_backup_restore, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetBackupRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetBackupRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent, so the caller must attach the returned root view, for
    // example as a bottom sheet's content view.
    return ViewDataBinding.<BottomsheetBackupRestoreBinding>inflateInternal(inflater, R.layout.bottomsheet_backup_restore, null, false, component);
  }

  @NonNull
  public static BottomsheetBackupRestoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetBackupRestoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bottomsheet_backup_restore.
    return (BottomsheetBackupRestoreBinding)bind(component, view, R.layout.bottomsheet_backup_restore);
  }
}
