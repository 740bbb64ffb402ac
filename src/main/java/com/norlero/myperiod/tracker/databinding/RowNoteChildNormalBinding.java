/*
 * Base type for the read-only note item layout row_note_child_normal. It holds the
 * NoteRowModelChild the row shows and offers the static inflate and bind entry points. The
 * concrete subclass registers the model for change notifications and writes it into the views.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild;

/**
 * Binding for a read-only note item: its icon and its title with unit or extra text.
 */
public abstract class RowNoteChildNormalBinding extends ViewDataBinding {
  @Bindable
  protected NoteRowModelChild mRowModel;

  protected RowNoteChildNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation in this package observes the model and schedules a rebind; assigning
   * mRowModel directly would skip both.
   */
  public abstract void setRowModel(@Nullable NoteRowModelChild rowModel);

  @Nullable
  public NoteRowModelChild getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowNoteChildNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteChildNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_note_child_normal into root, attaching only when attachToRoot is true, and
    // returns the binding made for that layout.
    return ViewDataBinding.<RowNoteChildNormalBinding>inflateInternal(inflater, R.layout.row_note_child_normal, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteChildNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteChildNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so no parent layout parameters are applied and
    // the caller must attach the returned root.
    return ViewDataBinding.<RowNoteChildNormalBinding>inflateInternal(inflater, R.layout.row_note_child_normal, null, false, component);
  }

  public static RowNoteChildNormalBinding bind(@NonNull View view) {
    // Used when the row view already exists and only needs its binding object.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoteChildNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the row_note_child_normal layout, or the cast fails.
    return (RowNoteChildNormalBinding)bind(component, view, R.layout.row_note_child_normal);
  }
}
