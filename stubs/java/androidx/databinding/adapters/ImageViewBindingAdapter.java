/*
 * Stand-in for the Android data-binding runtime (androidx.databinding:databinding-adapters), which
 * is not served here. Written from the callers in this tree: only the adapters the bindings call.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** android:src with a Drawable value. */
public class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
