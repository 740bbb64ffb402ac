/*
 * Gives typed access to the header, main container and recycler views of the row_record_parent
 * layout, together with the RecordRowModelParent bound to it. The static inflate and bind
 * factories either inflate that layout or wrap a view that already holds it. Overloads without a
 * component pass DataBindingUtil's default one to their deprecated counterparts, which call the
 * ViewDataBinding helpers with the layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.note.RecordRowModelParent;

public abstract class RowRecordParentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Marked bindable so that replacing the whole row model can be announced as BR.rowModel; it is
   * read back through getRowModel.
   */
  @Bindable
  protected RecordRowModelParent mRowModel;

  protected RowRecordParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linHeader, LinearLayout linMain, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linHeader = linHeader;
    this.linMain = linMain;
    this.recycler = recycler;
  }

  public abstract void setRowModel(@Nullable RecordRowModelParent rowModel);

  @Nullable
  public RecordRowModelParent getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowRecordParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecordParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; either way, root, if given, supplies
    // layout params for the inflated view.
    return ViewDataBinding.<RowRecordParentBinding>inflateInternal(inflater, R.layout.row_record_parent, root, attachToRoot, component);
  }

  @NonNull
  public static RowRecordParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRecordParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowRecordParentBinding>inflateInternal(inflater, R.layout.row_record_parent, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static RowRecordParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRecordParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowRecordParentBinding)bind(component, view, R.layout.row_record_parent);
  }
}
