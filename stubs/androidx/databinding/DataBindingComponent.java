package androidx.databinding;

/**
 * Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served
 * by any registry): the bindings pass it around; the app defines no component, so it is empty.
 */
public interface DataBindingComponent {
}
