/*
 * Exposes the linMain container of the row_selection_item layout and the SelectionRowModel that
 * feeds it, plus static factories that inflate that layout or bind an existing view of it. The
 * default-component overloads forward to deprecated overloads taking a component, which pass the
 * layout id to the ViewDataBinding helpers. A subclass implements setRowModel.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.selection.SelectionRowModel;

public abstract class RowSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected SelectionRowModel mRowModel;

  /**
   * Only linMain is exposed as a field; the layout's other views are not reachable through this
   * type.
   */
  protected RowSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMain = linMain;
  }

  /**
   * Accepts null; a subclass decides how the model reaches the views.
   */
  public abstract void setRowModel(@Nullable SelectionRowModel rowModel);

  @Nullable
  public SelectionRowModel getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSelectionItemBinding>inflateInternal(inflater, R.layout.row_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<RowSelectionItemBinding>inflateInternal(inflater, R.layout.row_selection_item, null, false, component);
  }

  public static RowSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowSelectionItemBinding)bind(component, view, R.layout.row_selection_item);
  }
}
