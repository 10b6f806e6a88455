package sdei.customer.xCash.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.TextViewCompat;

/**
 * Button whose label shrinks to fit the button instead of wrapping.
 */
public class AutoResizeButton extends AppCompatButton {

    public AutoResizeButton(Context context) {
        super(context);
        init();
    }

    public AutoResizeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoResizeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The label may shrink to half the size it was given (not below 8sp), never grow.
     */
    private void init() {
        int max = (int) getTextSize();
        int min = Math.max(max / 2, (int) (8 * getResources().getDisplayMetrics().scaledDensity));
        if (min >= max) {
            return;
        }
        setMaxLines(1);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, min, max, 1, TypedValue.COMPLEX_UNIT_PX);
    }
}
