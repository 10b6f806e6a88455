/*
 * Stand-in for the Android data-binding runtime (androidx.databinding:databinding-runtime), which
 * is not served here. Written from the callers in this tree.
 */
package androidx.databinding;

/**
 * The component handed to every binding. The app declares no instance binding adapters, so the
 * component carries no adapter getters; it only travels from DataBindingUtil to the bindings.
 */
public interface DataBindingComponent {
}
