// Stand-in for the unserved "showcase.guide" first-run guide library, written from the app's calls.
package showcase.guide.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import showcase.guide.effects.animation.GuideAnimation;
import showcase.guide.effects.shape.HighlightShape;
import showcase.guide.effects.tooltip.TooltipAnimation;

/**
 * One step of a first-run guide: a dimmed overlay over the root view with a hole around the
 * target view and a tooltip next to it. A tap anywhere ends the step (a tap on the target also
 * clicks it, unless the target was set as not clickable); the overlay then leaves and the finish
 * listener runs.
 */
public class Guide {

    public interface OnFinishListener {
        void onFinish();
    }

    private final ViewGroup root;
    private View target;
    private HighlightShape shape;
    private boolean targetClickable = true;
    private int overlayColor = 0xB3000000;
    private GuideAnimation enterAnimation = Animations.DEFAULT;
    private GuideAnimation exitAnimation = Animations.DEFAULT;
    private View tooltip;
    private TooltipAnimation tooltipAnimation;
    private int tooltipGravity = Gravity.BOTTOM;
    private OnFinishListener onFinishListener;
    private Overlay overlay;

    /**
     * The root must be a view group that can hold the overlay over everything (e.g. the activity's
     * content view or the decor view).
     */
    public Guide(View root) {
        this.root = (ViewGroup) root;
    }

    public void setTarget(View target, HighlightShape shape) {
        setTarget(target, shape, true);
    }

    public void setTarget(View target, HighlightShape shape, boolean targetClickable) {
        this.target = target;
        this.shape = shape;
        this.targetClickable = targetClickable;
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }

    public void setAnimations(GuideAnimation enterAnimation, GuideAnimation exitAnimation) {
        this.enterAnimation = enterAnimation;
        this.exitAnimation = exitAnimation;
    }

    /**
     * The tooltip's FrameLayout gravity, if it has one, picks its side: Gravity.TOP puts it above
     * the target, anything else below.
     */
    public void setTooltip(View tooltip, TooltipAnimation tooltipAnimation) {
        this.tooltip = tooltip;
        this.tooltipAnimation = tooltipAnimation;
        if (tooltip.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            tooltipGravity = ((FrameLayout.LayoutParams) tooltip.getLayoutParams()).gravity;
        }
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public void show() {
        overlay = new Overlay(root.getContext());
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (tooltip != null) {
            tooltip.setVisibility(View.INVISIBLE);
            overlay.addView(tooltip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        overlay.post(() -> {
            placeTooltip();
            enterAnimation.create(overlay, true).start();
        });
    }

    private void placeTooltip() {
        if (tooltip == null) {
            return;
        }
        RectF rect = overlay.targetRect();
        boolean above = (tooltipGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;
        int gap = (int) (12 * root.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tooltip.getLayoutParams();
        params.gravity = Gravity.TOP | Gravity.START;
        float left = rect.centerX() - tooltip.getWidth() / 2f;
        params.leftMargin = (int) Math.max(0, Math.min(left, overlay.getWidth() - tooltip.getWidth()));
        params.topMargin = (int) Math.max(0, above ? rect.top - gap - tooltip.getHeight() : rect.bottom + gap);
        tooltip.setLayoutParams(params);
        tooltip.setVisibility(View.VISIBLE);
        if (tooltipAnimation != null) {
            tooltipAnimation.create(tooltip).start();
        }
    }

    private void finish() {
        if (overlay == null) {
            return;
        }
        final Overlay leaving = overlay;
        overlay = null;
        Animator exit = exitAnimation.create(leaving, false);
        exit.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                root.removeView(leaving);
                leaving.removeAllViews();
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            }
        });
        exit.start();
    }

    private class Overlay extends FrameLayout {

        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();

        Overlay(Context context) {
            super(context);
            setWillNotDraw(false);
            clearPaint.setColor(Color.TRANSPARENT);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        /**
         * The target's bounds in this overlay's coordinates.
         */
        RectF targetRect() {
            if (target == null) {
                rect.setEmpty();
                return rect;
            }
            int[] targetLocation = new int[2];
            int[] ownLocation = new int[2];
            target.getLocationInWindow(targetLocation);
            getLocationInWindow(ownLocation);
            float left = targetLocation[0] - ownLocation[0];
            float top = targetLocation[1] - ownLocation[1];
            rect.set(left, top, left + target.getWidth(), top + target.getHeight());
            return rect;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(overlayColor);
            if (target != null && shape != null) {
                shape.draw(canvas, targetRect(), clearPaint);
            }
            canvas.restoreToCount(layer);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (targetClickable && target != null && targetRect().contains(event.getX(), event.getY())) {
                    target.performClick();
                }
                finish();
            }
            return true;
        }
    }
}
