/*
 * Checks the app's generated data binding setup under Robolectric. The first test reads the
 * generated mapper's private layout table by reflection, builds each layout's expected binding
 * class name from its resource name, then inflates the layout and compares the classes. The second
 * test binds a note model to one row layout, then changes the note and checks that the view
 * follows.
 */
package com.norlero.myperiod.tracker.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.myperiod.tracker.DataBinderMapperImpl;
import com.norlero.myperiod.tracker.R;
import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {
    /**
     * One inflater for both tests, on a context carrying AppTheme, so theme attributes in the
     * layouts have a theme to resolve against.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    /** Every layout the mapper names inflates to its own Impl: a wrong tag, id or view type fails here. */
    @Test
    public void everyMappedLayoutInflatesToItsBinding() throws Exception {
        // The mapper's private static table keyed by layout resource id; get(null) works only
        // because the field is static.
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Pins the count, so adding or dropping a mapped layout fails here until this number is
        // updated.
        assertEquals(46, layouts.size());
        for (int i = 0; i < layouts.size(); i++) {
            String name = res.getResourceEntryName(layouts.keyAt(i));
            // Example: row_note_notes_parent_selection splits into row, note, notes, parent,
            // selection and becomes this package plus RowNoteNotesParentSelection; an empty part,
            // as from a double underscore, would throw in charAt(0).
            StringBuilder impl = new StringBuilder(getClass().getPackage().getName() + ".");
            for (String part : name.split("_")) {
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            // A null parent and false mean the layout's root comes back unattached.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), null, false);
            // The layout name is the assertion message, so a failure names the layout that broke.
            assertEquals(name, impl + "BindingImpl", binding.getClass().getName());
            assertNotNull(name, binding.getRoot());
        }
    }

    /** A note row shows its section title and note text, and follows a later change of the note. */
    @Test
    public void noteRowShowsItsModel() {
        RowNoteNotesParentSelectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_note_notes_parent_selection, null, false);
        NoteRowModelParent note = new NoteRowModelParent(new ArrayList<>(), 1, false, 2, "Headache after lunch");
        binding.setRowModel(note);
        binding.executePendingBindings();
        ViewGroup root = (ViewGroup) binding.getRoot();
        // "Note" is not among the constructor arguments, so the title comes from the layout or its
        // binding expression, not from the note text.
        assertEquals("Note", ((TextView) root.getChildAt(0)).getText().toString());
        assertEquals("Headache after lunch", ((TextView) root.getChildAt(1)).getText().toString());
        // setNotes must raise a property change that reaches the binding; executePendingBindings
        // then applies it at once instead of waiting for the rebind posted to the main looper.
        note.setNotes("Slept well");
        binding.executePendingBindings();
        assertEquals("Slept well", ((TextView) root.getChildAt(1)).getText().toString());
    }
}
