/*
 * Base type for the read-only note row layout row_note_notes_parent_normal. It holds the
 * NoteRowModelParent whose note text the row shows and provides static inflate and bind methods.
 * The concrete subclass observes the model and writes the text.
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
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent;

/**
 * Binding for the read-only note row: the note text.
 */
public abstract class RowNoteNotesParentNormalBinding extends ViewDataBinding {
  @Bindable
  protected NoteRowModelParent mRowModel;

  protected RowNoteNotesParentNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The subclass in this package passes 1, reserving slot 0 for observing the row model.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Calling this, rather than assigning mRowModel, is what registers the model for notes change
   * notifications and schedules a rebind.
   */
  public abstract void setRowModel(@Nullable NoteRowModelParent rowModel);

  @Nullable
  public NoteRowModelParent getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowNoteNotesParentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteNotesParentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; a non-null root still supplies layout
    // parameters when not attaching.
    return ViewDataBinding.<RowNoteNotesParentNormalBinding>inflateInternal(inflater, R.layout.row_note_notes_parent_normal, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteNotesParentNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteNotesParentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached, and the caller must place it in a
    // hierarchy.
    return ViewDataBinding.<RowNoteNotesParentNormalBinding>inflateInternal(inflater, R.layout.row_note_notes_parent_normal, null, false, component);
  }

  public static RowNoteNotesParentNormalBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoteNotesParentNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the row_note_notes_parent_normal layout, or the cast fails.
    return (RowNoteNotesParentNormalBinding)bind(component, view, R.layout.row_note_notes_parent_normal);
  }
}
