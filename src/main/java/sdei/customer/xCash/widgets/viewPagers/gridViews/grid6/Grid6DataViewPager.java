/*
 * Sizes the pager to its content when the parent does not fix its height: it measures each
 * attached page at its natural height, then measures itself with the largest of them.
 */
package sdei.customer.xCash.widgets.viewPagers.gridViews.grid6;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager of six-cell service grid pages. Unlike a plain ViewPager it can wrap its content: its height is
 * that of its tallest page.
 */
public class Grid6DataViewPager extends ViewPager {

    public Grid6DataViewPager(@NonNull Context context) {
        super(context);
    }

    public Grid6DataViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // An UNSPECIFIED height lets each page report its full height. Pages of 300 and
                // 200 px give 300, and with no attached page the height is 0.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
