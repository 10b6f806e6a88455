package sdei.customer.xCash.widgets.loading;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loading placeholder: covers the target views with a grey block crossed by a moving light band
 * until stop() is called. Targets are views or ids looked up in the activity; removed views (and
 * everything inside them) stay uncovered.
 */
public class ShimmerBuilder {

    private final Context context;
    private final List<View> targets = new ArrayList<>();
    private final Set<View> excluded = new HashSet<>();
    private final List<View> covered = new ArrayList<>();
    private final ShimmerDrawable drawable = new ShimmerDrawable();
    private ValueAnimator animator;

    private ShimmerBuilder(Context context) {
        this.context = context;
    }

    public static ShimmerBuilder with(Context context) {
        return new ShimmerBuilder(context);
    }

    public void addTargets(View... views) {
        for (View view : views) {
            if (view != null) {
                targets.add(view);
            }
        }
    }

    /**
     * Ids are looked up in the activity the builder was made with.
     */
    public void addTargetIds(int... ids) {
        for (int id : ids) {
            addTargets(((Activity) context).findViewById(id));
        }
    }

    public void removeTargets(View... views) {
        for (View view : views) {
            targets.remove(view);
            excluded.add(view);
        }
    }

    /**
     * Dark mode draws the placeholder in dark grey for dark screens.
     */
    public void setDarkMode(boolean darkMode) {
        drawable.dark = darkMode;
    }

    public void start() {
        for (View target : targets) {
            cover(target);
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            drawable.progress = (float) animation.getAnimatedValue();
            for (View view : covered) {
                view.invalidate();
            }
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        for (View view : covered) {
            view.getOverlay().remove(drawable);
        }
        covered.clear();
    }

    /**
     * A group holding a removed view is not covered as a whole; its children are covered one by
     * one instead, skipping the removed ones.
     */
    private void cover(View view) {
        if (excluded.contains(view)) {
            return;
        }
        if (view instanceof ViewGroup && containsExcluded(view)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                cover(group.getChildAt(i));
            }
            return;
        }
        view.getOverlay().add(drawable);
        covered.add(view);
    }

    private boolean containsExcluded(View view) {
        for (View removed : excluded) {
            for (Object parent = removed.getParent(); parent instanceof View; parent = ((View) parent).getParent()) {
                if (parent == view) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * One drawable is shared by every covered view; it fills whatever bounds it is drawn in.
     */
    private static class ShimmerDrawable extends Drawable {
        boolean dark;
        float progress;
        private final Paint basePaint = new Paint();
        private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix matrix = new Matrix();

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = canvas.getClipBounds();
            int base = dark ? 0xFF555555 : 0xFFE0E0E0;
            int light = dark ? 0xFF777777 : 0xFFF5F5F5;
            basePaint.setColor(base);
            canvas.drawRect(bounds, basePaint);
            float width = Math.max(1, bounds.width());
            LinearGradient band = new LinearGradient(0, 0, width / 3, 0,
                    new int[]{base, light, base}, null, Shader.TileMode.CLAMP);
            matrix.setTranslate(bounds.left - width / 3 + progress * (width + width / 3), 0);
            band.setLocalMatrix(matrix);
            bandPaint.setShader(band);
            canvas.drawRect(bounds, bandPaint);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.OPAQUE;
        }
    }
}
