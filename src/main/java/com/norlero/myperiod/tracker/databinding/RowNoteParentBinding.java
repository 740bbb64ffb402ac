/*
 * Holds typed references to the views of the row_note_parent layout and the NoteRowModelParent it
 * shows, and offers static factories that either inflate that layout or attach to a view that
 * already holds it. Every inflate and bind overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, which then passes the layout id to the
 * ViewDataBinding helpers. A subclass supplies setRowModel and the actual view updates.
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
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent;

public abstract class RowNoteParentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linHeader;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected NoteRowModelParent mRowModel;

  /**
   * The views arrive already located, in this fixed order (header, main, recycler), and
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners.
   */
  protected RowNoteParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linHeader, LinearLayout linMain, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linHeader = linHeader;
    this.linMain = linMain;
    this.recycler = recycler;
  }

  /**
   * Abstract so each concrete binding decides how the model feeds its views; the annotation allows
   * null.
   */
  public abstract void setRowModel(@Nullable NoteRowModelParent rowModel);

  @Nullable
  public NoteRowModelParent getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowNoteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNoteParentBinding>inflateInternal(inflater, R.layout.row_note_parent, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated row is not attached and gets no layout params from a parent.
    return ViewDataBinding.<RowNoteParentBinding>inflateInternal(inflater, R.layout.row_note_parent, null, false, component);
  }

  public static RowNoteParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoteParentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNoteParentBinding)bind(component, view, R.layout.row_note_parent);
  }
}
