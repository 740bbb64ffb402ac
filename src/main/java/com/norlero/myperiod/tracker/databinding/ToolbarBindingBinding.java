/*
 * Holds typed references to the 16 views of the toolbar_binding layout, among them the toolbar,
 * title text, search view, spinner, progress bar and seven image views, along with the
 * ToolbarModel bound to it. Callers reach the views through the public final fields after inflate
 * or bind. The static factories without a component forward to their deprecated overloads with
 * DataBindingUtil's default component, and those pass the layout id to the ViewDataBinding
 * helpers. How the model drives the views is left to the subclass that implements setModel.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.toolbar.ToolbarModel;

public abstract class ToolbarBindingBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDrawer;

  @NonNull
  public final ImageView imgOther;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linBack;

  @NonNull
  public final FrameLayout linMainTool;

  @NonNull
  public final LinearLayout linMenu;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SearchView search;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable so that replacing the whole model can be announced to observers of this binding;
   * getModel returns it, possibly null.
   */
  @Bindable
  protected ToolbarModel mModel;

  /**
   * Each parameter is stored in the same-named field, so a subclass must pass the views in exactly
   * this order; _localFieldCount sizes the base class's table of observed fields.
   */
  protected ToolbarBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etOther, ImageView imageHome, ImageView imgAdd, ImageView imgBack,
      ImageView imgDelete, ImageView imgDrawer, ImageView imgOther, ImageView imgShare,
      LinearLayout linBack, FrameLayout linMainTool, LinearLayout linMenu, ProgressBar progressbar,
      SearchView search, Spinner spinner, TextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOther = etOther;
    this.imageHome = imageHome;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgDrawer = imgDrawer;
    this.imgOther = imgOther;
    this.imgShare = imgShare;
    this.linBack = linBack;
    this.linMainTool = linMainTool;
    this.linMenu = linMenu;
    this.progressbar = progressbar;
    this.search = search;
    this.spinner = spinner;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable ToolbarModel model);

  @Nullable
  public ToolbarModel getModel() {
    return mModel;
  }

  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the toolbar; root may be null.
    return ViewDataBinding.<ToolbarBindingBinding>inflateInternal(inflater, R.layout.toolbar_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so the returned root is detached and carries no
    // parent-derived layout params.
    return ViewDataBinding.<ToolbarBindingBinding>inflateInternal(inflater, R.layout.toolbar_binding, null, false, component);
  }

  public static ToolbarBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // Instead of inflating, builds a binding around a view that already contains this layout.
    return (ToolbarBindingBinding)bind(component, view, R.layout.toolbar_binding);
  }
}
