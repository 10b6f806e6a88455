/*
 * Builds and shows a speech-bubble tooltip. create() makes the TooltipView at once, and the
 * chained setters write into it or into the autoHide and duration fields. show() attaches the view
 * to the activity's content frame, places it in a posted block and optionally schedules close().
 * TooltipView paints its own bubble and removes itself from its parent in close().
 */
package sdei.customer.xCash.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Speech-bubble tooltip pointing at a view. Built with create(activity, view) and the chained
 * setters; show() puts a TooltipView over the activity's content, above the target.
 */
public class ViewTooltip {

    public enum Position {
        TOP
    }

    public interface HideListener {
        void onHide(View view);
    }

    private final Activity activity;
    private final View target;
    private final TooltipView tooltipView;
    private Position position = Position.TOP;
    private boolean autoHide = true;
    /**
     * The auto-hide delay in milliseconds, used only while autoHide is true.
     */
    private long duration = 4000;

    private ViewTooltip(Activity activity, View target) {
        this.activity = activity;
        this.target = target;
        this.tooltipView = new TooltipView(activity);
    }

    public static ViewTooltip create(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip text(String text) {
        tooltipView.textView.setText(text);
        return this;
    }

    public ViewTooltip textColor(int color) {
        tooltipView.textView.setTextColor(color);
        return this;
    }

    public ViewTooltip color(int color) {
        tooltipView.bubblePaint.setColor(color);
        return this;
    }

    /**
     * The radius in pixels, used for both corner axes of the rounded box.
     */
    public ViewTooltip corner(int corner) {
        tooltipView.corner = corner;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        // Passing false clears the click listener, so a tap no longer closes the bubble.
        tooltipView.setOnClickListener(clickToHide ? v -> tooltipView.close() : null);
        return this;
    }

    /**
     * With autoHide the tooltip closes itself after duration milliseconds.
     */
    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip textGravity(int gravity) {
        tooltipView.textView.setGravity(gravity);
        return this;
    }

    public TooltipView show() {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(tooltipView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The view stays invisible until the posted block has read its size and moved it, so it is
        // never seen at its default position.
        tooltipView.setVisibility(View.INVISIBLE);
        tooltipView.post(() -> {
            int[] targetLocation = new int[2];
            int[] contentLocation = new int[2];
            target.getLocationInWindow(targetLocation);
            content.getLocationInWindow(contentLocation);
            // Both locations are window coordinates, so the difference is the target's position
            // inside the content frame, where setX and setY apply.
            int targetX = targetLocation[0] - contentLocation[0];
            int targetY = targetLocation[1] - contentLocation[1];
            // Centred over the target, kept inside the screen; the bubble's bottom sits on the
            // target's top.
            float x = targetX + target.getWidth() / 2f - tooltipView.getWidth() / 2f;
            // Clamping example: content 1080 wide, bubble 300 wide, target centre at 100. That
            // gives 100 - 150 = -50, clamped to 0. arrowX then becomes 100, keeping the arrow
            // under the target's centre while the bubble shifts.
            x = Math.max(0, Math.min(x, content.getWidth() - tooltipView.getWidth()));
            tooltipView.arrowX = targetX + target.getWidth() / 2f - x;
            tooltipView.setX(x);
            // The height includes the arrow strip, so the arrow tip ends on the target's top edge.
            tooltipView.setY(targetY - tooltipView.getHeight());
            tooltipView.setVisibility(View.VISIBLE);
            tooltipView.invalidate();
        });
        if (autoHide) {
            // close() returns early once the bubble has no parent, so this delayed call does
            // nothing if a tap already closed it.
            tooltipView.postDelayed(tooltipView::close, duration);
        }
        return tooltipView;
    }

    /**
     * The bubble itself: rounded box with the text and an arrow at the bottom.
     */
    public static class TooltipView extends FrameLayout {

        private final TextView textView;
        private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF box = new RectF();
        private final int arrowHeight;
        private int corner;
        /**
         * The arrow tip x in this view's own coordinates, set by show() before the bubble is made
         * visible.
         */
        private float arrowX;
        private HideListener listenerHide;

        TooltipView(Context context) {
            super(context);
            // FrameLayout skips onDraw by default; without this the bubble would not be painted.
            setWillNotDraw(false);
            float density = context.getResources().getDisplayMetrics().density;
            arrowHeight = (int) (8 * density);
            int padding = (int) (10 * density);
            bubblePaint.setColor(Color.BLACK);
            textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            addView(textView);
            // The extra bottom padding keeps the text out of the strip where the arrow is drawn.
            setPadding(padding, padding, padding, padding + arrowHeight);
        }

        public void setListenerHide(HideListener listenerHide) {
            this.listenerHide = listenerHide;
        }

        /**
         * Removes the bubble and tells the hide listener; a second call does nothing.
         */
        public void close() {
            if (getParent() == null) {
                return;
            }
            ((ViewGroup) getParent()).removeView(this);
            if (listenerHide != null) {
                listenerHide.onHide(this);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The rounded box stops arrowHeight above the bottom. The triangle below it is 2 ×
            // arrowHeight wide at its base, centred on arrowX, with its tip on the view's bottom
            // edge.
            box.set(0, 0, getWidth(), getHeight() - arrowHeight);
            path.reset();
            path.addRoundRect(box, corner, corner, Path.Direction.CW);
            path.moveTo(arrowX - arrowHeight, box.bottom);
            path.lineTo(arrowX, getHeight());
            path.lineTo(arrowX + arrowHeight, box.bottom);
            path.close();
            // Children are drawn after onDraw, so the text appears over the bubble fill.
            canvas.drawPath(path, bubblePaint);
            super.onDraw(canvas);
        }
    }
}
