/*
 * Exposes the included toolbar binding and the section list of the note editor layout, and holds
 * the NoteListModel bound to it. Instances come from the static inflate and bind methods via
 * ViewDataBinding; the subclass fills the fields through the protected constructor and implements
 * setModel. Callers inflate or bind, then set the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.models.note.NoteListModel;

/**
 * Binding for the note and filter editors: the included toolbar and the list of note sections.
 */
public abstract class ActivityNoteAddEditBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBindingBinding includedToolbar;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected NoteListModel mModel;

  /**
   * The subclass passes 2 for _localFieldCount: slot 0 for the model and slot 1 for the toolbar.
   */
  protected ActivityNoteAddEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBindingBinding includedToolbar, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.recycler = recycler;
  }

  /**
   * An implementation registers the model in slot 0 for change events as well as storing it; null
   * drops the registration.
   */
  public abstract void setModel(@Nullable NoteListModel model);

  @Nullable
  public NoteListModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNoteAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; only when attachToRoot is true is the inflated tree also
    // added to root.
    return ViewDataBinding.<ActivityNoteAddEditBinding>inflateInternal(inflater, R.layout.activity_note_add_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoteAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoteAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view itself.
    return ViewDataBinding.<ActivityNoteAddEditBinding>inflateInternal(inflater, R.layout.activity_note_add_edit, null, false, component);
  }

  public static ActivityNoteAddEditBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoteAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_note_add_edit layout, or the cast fails.
    return (ActivityNoteAddEditBinding)bind(component, view, R.layout.activity_note_add_edit);
  }
}
