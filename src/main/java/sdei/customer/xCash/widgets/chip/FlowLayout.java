/*
 * Places children left to right in rows and starts a new row when the next child would pass the
 * available width, with minHorizontalSpacing between neighbours and verticalSpacing between rows.
 * onMeasure and onLayout walk the children with the same wrapping rule, so the rows that are
 * measured are the rows that get laid out. GONE children take no space.
 */
package sdei.customer.xCash.widgets.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows like words in a paragraph, starting a new row when the next child
 * does not fit.
 */
public class FlowLayout extends ViewGroup {

    public enum Gravity {
        LEFT
    }

    protected Gravity gravity = Gravity.LEFT;
    /**
     * Gap in pixels between rows.
     */
    protected int verticalSpacing;
    /**
     * Gap in pixels after each child in a row; the width calculation leaves out the gap after the
     * last child.
     */
    protected int minHorizontalSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit every child stays on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test puts a child wider than the row on a row of its own instead of
            // wrapping in front of it. Example: maxWidth 300, spacing 10, widths 120, 120, 120: x
            // goes 0, 130, 260, and 260 + 120 > 300 moves the third child to a second row.
            if (x > 0 && !unbounded && x + w > maxWidth) {
                height += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + minHorizontalSpacing;
            // Subtracts the spacing just added, so the gap after the last child in a row never
            // counts toward the width.
            widest = Math.max(widest, x - minHorizontalSpacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        // Takes an exact width as given; otherwise uses the widest row plus horizontal padding.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(widthMeasureSpec) : widest + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Lays out the same rows again with the final width, putting each child at its measured
        // size, starting at the top padding.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + verticalSpacing;
                x = 0;
                rowHeight = 0;
            }
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + w, y + child.getMeasuredHeight());
            x += w + minHorizontalSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
