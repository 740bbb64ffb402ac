/*
 * Base type for the selectable note item layout row_note_child_selection. It exposes the root
 * linMain and the background image imgBg as public fields, and it holds the NoteRowModelChild
 * being shown. The concrete subclass observes that model and updates the views. The static methods
 * here inflate the layout or bind an existing view.
 */
package com.norlero.myperiod.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelChild;

/**
 * Binding for a selectable note item: the section colour behind the icon shows while the item
 * is selected.
 */
public abstract class RowNoteChildSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final LinearLayout linMain;

  @Bindable
  protected NoteRowModelChild mRowModel;

  protected RowNoteChildSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.linMain = linMain;
  }

  /**
   * Assigning mRowModel directly instead of calling this would skip observing the model and
   * scheduling a rebind.
   */
  public abstract void setRowModel(@Nullable NoteRowModelChild rowModel);

  @Nullable
  public NoteRowModelChild getRowModel() {
    return mRowModel;
  }

  @NonNull
  public static RowNoteChildSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteChildSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true and returns the binding made for
    // row_note_child_selection.
    return ViewDataBinding.<RowNoteChildSelectionBinding>inflateInternal(inflater, R.layout.row_note_child_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowNoteChildSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNoteChildSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a hierarchy.
    return ViewDataBinding.<RowNoteChildSelectionBinding>inflateInternal(inflater, R.layout.row_note_child_selection, null, false, component);
  }

  public static RowNoteChildSelectionBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNoteChildSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the row_note_child_selection layout, or the cast fails.
    return (RowNoteChildSelectionBinding)bind(component, view, R.layout.row_note_child_selection);
  }
}
