/*
 * Exposes the views of the R.layout.activity_restore_list layout as typed fields and holds a
 * RestoreListModel for them. Callers get an instance through the static inflate or bind methods.
 * Each of these ends in ViewDataBinding with that one layout id and either the default or a given
 * binding component. setModel is left abstract, so the concrete subclass decides how the model
 * reaches the views.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.backupRestore.RestoreListModel;

@SuppressWarnings("unused")
public abstract class ActivityRestoreListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final LinearLayout linData;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final LinearLayout linNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtPath;

  @Bindable
  protected RestoreListModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * subclass may register. Each view argument is stored as given.
   */
  protected ActivityRestoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabAdd, ToolbarBindingBinding includedToolbar, LinearLayout linData,
      LinearLayout linMain, LinearLayout linNoData, RecyclerView recycler, TextView txtPath) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAdd = fabAdd;
    this.includedToolbar = includedToolbar;
    this.linData = linData;
    this.linMain = linMain;
    this.linNoData = linNoData;
    this.recycler = recycler;
    this.txtPath = txtPath;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable RestoreListModel model);

  @Nullable
  public RestoreListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated hierarchy is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRestoreListBinding>inflateInternal(inflater, R.layout.activity_restore_list, null, false, component);
  }

  @NonNull
  public static ActivityRestoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.activity_restore_list being an
    // ActivityRestoreListBinding.
    return (ActivityRestoreListBinding)bind(component, view, R.layout.activity_restore_list);
  }
}
