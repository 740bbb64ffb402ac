/*
 * Opens AppConstants' two-button dialog on a Robolectric activity. It checks the title and the
 * rendered message, then taps OK and expects the listener's onOk to run and the dialog to close.
 */
package com.norlero.myperiod.tracker.appBase.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.myperiod.tracker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TwoButtonDialogTest {

    @Test
    public void showsTextsAndOkReachesTheListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The one-element array lets the anonymous listener record the call, because a captured
        // local variable must stay effectively final.
        final boolean[] ok = {false};
        // The message holds bold markup. The assertion further down expects "Reset Filter", so the
        // tags are rendered and not shown as text.
        AppConstants.showTwoButtonDialog(activity, "My Period", "Reset <b>Filter</b>", true, true, "Yes", "Cancel", new OnTwoButtonDialogClick() {
            @Override
            public void onOk() {
                ok[0] = true;
            }

            @Override
            public void onCancel() {
            }
        }, 2);

        // Robolectric tracks the dialog shown most recently, which here is the one just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("My Period", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Reset Filter", ((TextView) dialog.findViewById(R.id.txtDec)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        assertTrue(ok[0]);
        // The OK tap also dismisses the dialog, besides calling onOk.
        assertFalse(dialog.isShowing());
    }
}
