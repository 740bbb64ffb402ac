package android.support.v4.content;

import android.content.Context;

/**
 * Stand-in for the old support library's android.support.v4.content.ContextCompat, as ratingdialog
 * 1.0.8 calls it: hands on to androidx.
 */
public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
