package sdei.customer.xCash.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view. It keeps the typeface it was inflated with, so a selected/unselected toggle
 * can switch between the bold and the regular face of that same font.
 */
public class CustomTextView extends AppCompatTextView {

    private Typeface regularTypeFace;

    public CustomTextView(Context context) {
        super(context);
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        regularTypeFace = getTypeface();
    }

    /**
     * The bold face of the font this view was created with.
     */
    public Typeface getBoldTypeFace() {
        return Typeface.create(regularTypeFace, Typeface.BOLD);
    }

    /**
     * Shows the text in bold, e.g. for a selected entry.
     */
    public void setBold() {
        setTypeface(getBoldTypeFace());
    }

    /**
     * Goes back to the regular face the view was created with.
     */
    public void setRegular() {
        setTypeface(regularTypeFace);
    }
}
