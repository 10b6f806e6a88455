/*
 * Stand-in for the Android data-binding runtime (androidx.databinding:databinding-adapters), which
 * is not served here. Written from the callers in this tree: only the adapters the bindings call.
 */
package androidx.databinding.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;

/** Conversions the bindings apply to colour ints. */
public class Converters {
    private Converters() {
    }

    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
