/*
 * Wraps a non-cancellable dialog with one message label that shows progress while a backup or
 * restore runs: callers set the text, show it, and later dismiss it.
 */
package com.norlero.myperiod.tracker.backupRestore;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.norlero.myperiod.tracker.R;

import java.lang.ref.WeakReference;

public class BackupRestoreProgress {

    private TextView textView;
    private Dialog progressDialog = null;
    Activity activity;
    WeakReference<Activity> weakReference;
    /**
     * Set by showDialog and cleared by dismissDialog, so repeated show calls are ignored until a
     * dismiss has gone through.
     */
    boolean isShowing = false;


    public BackupRestoreProgress(Activity activity) {
        progressDialog = new Dialog(activity);
        this.activity = activity;


        weakReference = new WeakReference<>(activity);
        progressDialog.setContentView(R.layout.bacup_restore_progress_dialog);
        textView = progressDialog.findViewById(R.id.message);
        // Back presses do not cancel the dialog, so it stays up until it is dismissed in code.
        progressDialog.setCancelable(false);

    }


    public void showDialog() {
        if (progressDialog != null && !isShowing) {
            progressDialog.show();

            isShowing = true;
        }
    }

    public void dismissDialog() {
        // Dismisses only while the dialog is on screen and the creating activity is still
        // reachable; otherwise nothing happens and the flag keeps its value.
        if (progressDialog != null && progressDialog.isShowing() && weakReference.get() != null) {
            progressDialog.dismiss();
            isShowing = false;
        }
    }

    public void setMessage(String message) {
        textView.setText(message);
    }

    public boolean isShowing() {
        return isShowing;
    }


}
