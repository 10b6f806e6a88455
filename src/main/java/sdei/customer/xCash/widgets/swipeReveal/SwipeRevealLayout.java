package sdei.customer.xCash.widgets.swipeReveal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Row that reveals actions when swiped. The first child is the action panel, laid out at the
 * right edge behind the second child, the row itself; dragging the row left uncovers the panel.
 * A released drag settles open or closed, whichever is nearer.
 */
public class SwipeRevealLayout extends FrameLayout {

    /**
     * Told when the row settles open or closed, so a group can close the other rows.
     */
    interface OpenListener {
        void onOpenChanged(SwipeRevealLayout layout, boolean open);
    }

    private final ViewDragHelper dragHelper;
    private boolean lockDrag;
    private boolean open;
    private OpenListener openListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return !lockDrag && child == getMainView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-getRevealWidth(), Math.min(left, 0));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getRevealWidth();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean shouldOpen = -releasedChild.getLeft() > getRevealWidth() / 2;
                settle(shouldOpen);
            }
        });
    }

    private View getMainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int getRevealWidth() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    /**
     * A locked row does not follow the finger; an open row is closed when it gets locked.
     */
    public void setLockDrag(boolean lockDrag) {
        this.lockDrag = lockDrag;
        if (lockDrag && open) {
            close(false);
        }
    }

    void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    boolean isOpen() {
        return open;
    }

    void open(boolean animate) {
        move(true, animate);
    }

    void close(boolean animate) {
        move(false, animate);
    }

    private void move(boolean toOpen, boolean animate) {
        View main = getMainView();
        if (main == null) {
            return;
        }
        if (animate) {
            settle(toOpen);
        } else {
            main.offsetLeftAndRight((toOpen ? -getRevealWidth() : 0) - main.getLeft());
            setOpen(toOpen);
        }
    }

    private void settle(boolean toOpen) {
        View main = getMainView();
        if (dragHelper.smoothSlideViewTo(main, toOpen ? -getRevealWidth() : 0, main.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
        setOpen(toOpen);
    }

    private void setOpen(boolean open) {
        boolean changed = this.open != open;
        this.open = open;
        if (changed && openListener != null) {
            openListener.onOpenChanged(this, open);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() < 2) {
            return;
        }
        // The panel sits at the right edge; the row keeps its open/closed offset.
        View panel = getChildAt(0);
        int panelRight = right - left - getPaddingRight();
        panel.layout(panelRight - panel.getMeasuredWidth(), panel.getTop(), panelRight, panel.getBottom());
        View main = getMainView();
        main.offsetLeftAndRight((open ? -getRevealWidth() : 0) - main.getLeft() + getPaddingLeft());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
