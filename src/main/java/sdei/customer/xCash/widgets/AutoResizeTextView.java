package sdei.customer.xCash.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * Text view that shrinks its text to fit its bounds, from the size it was given down to a minimum
 * (in pixels) set with setMinTextSize.
 */
public class AutoResizeTextView extends AppCompatTextView {

    public AutoResizeTextView(Context context) {
        super(context);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The text can shrink from its current size down to minTextSize; it never grows. A minimum at
     * or above the current size leaves the text as it is.
     */
    public void setMinTextSize(float minTextSize) {
        int max = (int) getTextSize();
        int min = (int) minTextSize;
        if (min < 1 || min >= max) {
            return;
        }
        setMaxLines(1);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, min, max, 1,
                TypedValue.COMPLEX_UNIT_PX);
    }
}
