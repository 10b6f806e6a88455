/*
 * Blocks swipes while canScroll is false by refusing touch events. Programmatic page changes still
 * work, since setCurrentItem is not overridden.
 */
package sdei.customer.xCash.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager whose swiping can be switched off, so pages change only through the tabs.
 */
public class ScrollableViewPager extends ViewPager {

    private boolean canScroll = true;

    public ScrollableViewPager(Context context) {
        super(context);
    }

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, super is never called, so the pager neither takes a drag away from its
        // children nor starts one itself.
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
