/*
 * Turns an EditText into a row of digit boxes. init forces a numeric input type, limits the length
 * with a filter, and hides the cursor and background. onDraw paints one box per allowed digit,
 * with the typed digits or dots in place of the normal text. maxLength is shared by the length
 * filter, the completion check and the box count, so setMaxLength updates all three.
 */
package sdei.customer.xCash.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * PIN / OTP field drawn as one box per digit. Every change is reported through onPinChanged, and
 * onPinEntered fires once the text reaches the maximum length (6 unless setMaxLength says
 * otherwise).
 */
public class PinEntryEditText extends AppCompatEditText {

    public interface OnPinEnteredListener {
        void onPinEntered(CharSequence str);

        void onPinChanged(CharSequence str);
    }

    /**
     * Sets the box count, the filter limit and the length at which onPinEntered fires.
     */
    private int maxLength = 6;
    private OnPinEnteredListener onPinEnteredListener;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint digitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public PinEntryEditText(Context context) {
        super(context);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A numeric type from the layout (e.g. numberPassword) is kept; anything else becomes number.
        if ((getInputType() & InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_NUMBER) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        // The filter drops input past maxLength, so a seventh digit typed into a six-box field is
        // not kept.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        digitPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With no listener the edit is still kept; only the callbacks are skipped.
                if (onPinEnteredListener == null) {
                    return;
                }
                onPinEnteredListener.onPinChanged(s);
                // This fires each time the length equals maxLength. Deleting the last digit and
                // typing it again reports the PIN a second time.
                if (s.length() == maxLength) {
                    onPinEnteredListener.onPinEntered(s);
                }
            }
        });
    }

    public void setOnPinEnteredListener(OnPinEnteredListener listener) {
        this.onPinEnteredListener = listener;
    }

    /**
     * Sets the number of digits. Text longer than the new length is cut.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        // setFilters replaces the whole filter array, so any other filter on this view is dropped
        // too.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        Editable text = getText();
        if (text != null && text.length() > maxLength) {
            // This delete goes through the TextWatcher. The listener gets onPinChanged and, since
            // the length now equals maxLength, onPinEntered.
            text.delete(maxLength, text.length());
        }
        invalidate();
    }

    /**
     * Gets the field ready for typing: focused, with the soft keyboard up.
     */
    public void focus() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the normal text rendering never appears; everything
        // visible is drawn here.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float space = getResources().getDisplayMetrics().density * 8;
        // The boxes share the content width left after the 8 dp gaps. At 300 px wide, density 2
        // and 6 digits, that is (300 - 5 × 16) / 6 ≈ 36.7 px per box.
        float boxWidth = (width - space * (maxLength - 1)) / maxLength;
        Editable text = getText();
        int length = text == null ? 0 : text.length();
        boxPaint.setColor(getCurrentHintTextColor());
        digitPaint.setColor(getCurrentTextColor());
        digitPaint.setTextSize(getTextSize());
        // The baseline is placed so the glyphs sit vertically centred. Ascent is negative, so with
        // ascent -30 and descent 8 the baseline lands 11 px below the centre.
        float textY = getPaddingTop() + height / 2f - (digitPaint.descent() + digitPaint.ascent()) / 2f;
        for (int i = 0; i < maxLength; i++) {
            float left = getPaddingLeft() + i * (boxWidth + space);
            box.set(left, getPaddingTop(), left + boxWidth, getPaddingTop() + height);
            // The box of the next digit to type is drawn in the text colour.
            if (i == length && hasFocus()) {
                boxPaint.setColor(getCurrentTextColor());
            }
            canvas.drawRoundRect(box, 8, 8, boxPaint);
            // The colour is reset after each box so only the current box gets the highlight.
            boxPaint.setColor(getCurrentHintTextColor());
            if (i < length) {
                // A password field shows a dot for each digit.
                if ((getInputType() & InputType.TYPE_NUMBER_VARIATION_PASSWORD) != 0) {
                    canvas.drawText("\u25CF", box.centerX(), textY, digitPaint);
                } else {
                    canvas.drawText(text, i, i + 1, box.centerX(), textY, digitPaint);
                }
            }
        }
    }
}
