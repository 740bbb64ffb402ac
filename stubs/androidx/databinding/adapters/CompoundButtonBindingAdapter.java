package androidx.databinding.adapters;

import android.widget.CompoundButton;

/**
 * Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the data binding
 * adapters (not served by any registry).
 */
public class CompoundButtonBindingAdapter {

    /** Checks or unchecks the button only when its state differs, so no listener fires for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
