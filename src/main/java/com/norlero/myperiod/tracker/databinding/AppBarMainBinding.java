/*
 * Holds the app bar layout's FrameLayout container and the binding of the toolbar layout included
 * inside it. The default-component inflate overloads forward to the overloads that take a
 * component, which call ViewDataBinding.inflateInternal with R.layout.app_bar_main. bind wraps a
 * view that is already inflated. A subclass sets both final fields once through the protected
 * constructor.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass counts
   * the toolbar binding as one.
   */
  protected AppBarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, ToolbarBindingBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.includedToolbar = includedToolbar;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the app_bar_main layout for the cast to hold.
    return (AppBarMainBinding)bind(component, view, R.layout.app_bar_main);
  }
}
