/*
 * Builds two rows in a NoteAdapterParent, one with note text and one with empty text. It creates
 * and binds a view holder for each, using the view type the adapter reports, and checks the layout
 * and text each holder got.
 */
package com.norlero.myperiod.tracker.appBase.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.myperiod.tracker.appBase.roomsDB.note.NoteRowModelParent;
import com.norlero.myperiod.tracker.databinding.RowEmptyBinding;
import com.norlero.myperiod.tracker.databinding.RowNoteNotesParentNormalBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NoteAdapterParentTest {

    /** The horizontal strip gives each note row its own layout and text. */
    @Test
    public void horizontalNoteRowsShowTheirOwnNotes() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<NoteRowModelParent> rows = new ArrayList<>();
        rows.add(new NoteRowModelParent(new ArrayList<>(), 5, false, 2, "Slept badly"));
        // Same values as the first row but with empty text; this row must get the empty layout.
        rows.add(new NoteRowModelParent(new ArrayList<>(), 5, false, 2, ""));
        NoteAdapterParent adapter = new NoteAdapterParent(context, true, rows, (position, type) -> { });
        RecyclerView.ViewHolder[] holders = new RecyclerView.ViewHolder[2];
        for (int i = 0; i < 2; i++) {
            // Each holder is created for its own position's view type, so the two rows can get
            // different layouts.
            holders[i] = adapter.onCreateViewHolder(new FrameLayout(context), adapter.getItemViewType(i));
            adapter.onBindViewHolder(holders[i], i);
        }
        // bind returns the binding already attached to a bound view, which shows which layout the
        // holder uses; the root's first child holds the note text.
        RowNoteNotesParentNormalBinding note = DataBindingUtil.bind(holders[0].itemView);
        assertEquals("Slept badly", ((TextView) ((ViewGroup) note.getRoot()).getChildAt(0)).getText().toString());
        assertTrue(DataBindingUtil.bind(holders[1].itemView) instanceof RowEmptyBinding);
    }
}
