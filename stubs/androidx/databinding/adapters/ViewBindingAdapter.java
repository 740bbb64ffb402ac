package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for androidx.databinding.adapters.ViewBindingAdapter of the data binding adapters (not
 * served by any registry).
 */
public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
