/*
 * Base type for the editable note row layout row_note_notes_parent_selection. It holds the
 * NoteRowModelParent the row shows and supplies static inflate and bind methods. Observing the
 * model and updating the views are left to a subclass.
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
 * Binding for the editable note row: the section title and the note text.
 */
public abstract class RowNoteNotesParentSelectionBinding extends ViewDataBinding {
  @Bindable
  protected NoteRowModelParent mRowModel;

  protected RowNoteNotesParentSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count is how many observable objects the subclass tracks, each in its own slot.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the concrete layout binding decides how a new model reaches the views.
   */
  public abstract void setRowModel(@Nullable NoteRowModelParent rowModel);

  @Nullable
  public NoteRowModelParent getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowNoteNotesParentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteNotesParentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates row_note_notes_parent_selection and returns the binding made for it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<RowNoteNotesParentSelectionBinding>inflateInternal(inflater, R.layout.row_note_notes_parent_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteNotesParentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteNotesParentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<RowNoteNotesParentSelectionBinding>inflateInternal(inflater, R.layout.row_note_notes_parent_selection, null, false, component);
  }

  public static RowNoteNotesParentSelectionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoteNotesParentSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the row_note_notes_parent_selection layout, or the cast fails.
    return (RowNoteNotesParentSelectionBinding)bind(component, view, R.layout.row_note_notes_parent_selection);
  }
}
