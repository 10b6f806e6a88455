/*
 * Stand-in for the Android data-binding runtime (androidx.databinding:databinding-adapters), which
 * is not served here. Written from the callers in this tree: only the adapters the bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** android:background with a Drawable value. */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
