package sdei.customer.xCash.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Collection rate badge: a main line (the rate, or a title) and an optional second line (special
 * rate or details), hidden while it is empty.
 */
public class CollectionRateView extends LinearLayout {

    private TextView titleText;
    private TextView messageText;

    public CollectionRateView(Context context) {
        super(context);
        init();
    }

    public CollectionRateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollectionRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleText = new TextView(getContext());
        messageText = new TextView(getContext());
        messageText.setVisibility(GONE);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(messageText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows the title on the main line and the message below it; an empty message hides the
     * second line.
     */
    public void setRates(String title, String message) {
        titleText.setText(title);
        messageText.setText(message);
        messageText.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    /**
     * A plain number gets a percent sign ("5" shows as "5%"); other text is kept as it is.
     */
    private static String percent(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        try {
            Double.parseDouble(value.trim());
            return value.trim() + "%";
        } catch (NumberFormatException e) {
            return value;
        }
    }

    @BindingAdapter({"percent", "specialPercent"})
    public static void bindPercent(CollectionRateView view, String percent, String specialPercent) {
        view.setRates(percent(percent), percent(specialPercent));
    }

    /**
     * 1 is the small badge used in lists, 2 the large one.
     */
    @BindingAdapter("rateSize")
    public static void bindSize(CollectionRateView view, int size) {
        float titleSp = size == 2 ? 18 : 13;
        view.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSp);
        view.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSp - 2);
    }

    /**
     * Mode 1 puts both lines side by side on one row; any other mode stacks them.
     */
    @BindingAdapter("rateMode")
    public static void setRateMode(CollectionRateView view, int mode) {
        view.setOrientation(mode == 1 ? HORIZONTAL : VERTICAL);
        int gap = mode == 1 ? (int) (6 * view.getResources().getDisplayMetrics().density) : 0;
        view.messageText.setPaddingRelative(gap, 0, 0, 0);
    }
}
