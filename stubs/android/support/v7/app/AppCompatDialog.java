package android.support.v7.app;

import android.content.Context;

/**
 * Stand-in for the old support library's android.support.v7.app.AppCompatDialog, the superclass of
 * ratingdialog 1.0.8's RatingDialog (built before AndroidX; no Jetifier here): hands on to
 * androidx's AppCompatDialog.
 */
public class AppCompatDialog extends androidx.appcompat.app.AppCompatDialog {
    public AppCompatDialog(Context context) {
        super(context);
    }
}
