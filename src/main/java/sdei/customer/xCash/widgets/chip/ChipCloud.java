/*
 * Builds a wrapping group of text chips from a label array and keeps at most one chip highlighted.
 * The Builder copies its settings into the ChipCloud given through chipCloud(...), then calls
 * setLabels, which replaces every child with a new TextView chip painted in the deselected
 * colours. A tap runs onChipClicked, which fades the previously selected chip out, fades the
 * tapped one in, and tells the ChipListener about the deselection before the selection. The shared
 * selectedIndex links taps to child positions, so the children must stay in label order.
 */
package sdei.customer.xCash.widgets.chip;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A cloud of selectable chips, one per label, of which one is selected at a time. In REQUIRED
 * mode tapping the selected chip keeps it selected, so there is always a selection once the user
 * has picked one. Set up through ChipCloud.Builder.
 */
public class ChipCloud extends FlowLayout {

    public enum Mode {
        REQUIRED
    }

    /**
     * Background and text colours for the two states, copied in by Builder.build() before any chip
     * exists, because setLabels reads the deselected pair when it creates the chips.
     */
    private int selectedColor;
    private int selectedFontColor;
    private int deselectedColor;
    private int deselectedFontColor;
    /**
     * Fade lengths in milliseconds for the background animation in paint(); with 0 the animator
     * jumps straight to the end colour.
     */
    private int selectTransitionMs;
    private int deselectTransitionMs;
    private Mode mode = Mode.REQUIRED;
    private boolean allCaps;
    /**
     * Text size in pixels; 0 or less keeps the TextView's default size.
     */
    private int textSize;
    /**
     * Null keeps the TextView's default typeface.
     */
    private Typeface typeface;
    private ChipListener chipListener;
    /**
     * Child index of the highlighted chip, or -1 when none has been tapped since the labels were
     * last set.
     */
    private int selectedIndex = -1;

    public ChipCloud(Context context) {
        super(context);
    }

    public ChipCloud(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates one chip per label in label order, so child index and label index match for
     * onChipClicked and ChipListener. An empty array leaves the cloud empty, and labels must not
     * be null.
     */
    private void setLabels(String[] labels) {
        removeAllViews();
        // The old children are gone, so the old selection index would point at the wrong chip or
        // past the end.
        selectedIndex = -1;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < labels.length; i++) {
            // The lambda below can only capture an effectively final local, so each chip's
            // listener gets its own copy of its position.
            final int index = i;
            TextView chip = new TextView(getContext());
            chip.setText(labels[i]);
            chip.setAllCaps(allCaps);
            chip.setGravity(android.view.Gravity.CENTER);
            if (textSize > 0) {
                chip.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            if (typeface != null) {
                chip.setTypeface(typeface);
            }
            // 12 dp at the sides and 6 dp at top and bottom; at density 2 that is 24 px and 12 px.
            int padding = (int) (12 * density);
            chip.setPadding(padding, padding / 2, padding, padding / 2);
            GradientDrawable background = new GradientDrawable();
            // With a radius above half the chip's height, both ends draw as full semicircles; 100
            // dp is 200 px at density 2.
            background.setCornerRadius(100 * density);
            // Each chip gets its own GradientDrawable, so paint() can animate one chip's colour
            // without touching the others.
            background.setColor(deselectedColor);
            chip.setBackground(background);
            chip.setTextColor(deselectedFontColor);
            chip.setOnClickListener(v -> onChipClicked(index));
            addView(chip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * For example, with chip 1 selected and chip 3 tapped: chip 1 fades to the deselected colour
     * and onChipDeselected(1) fires, then selectedIndex becomes 3, chip 3 fades in and
     * onChipSelected(3) fires.
     */
    private void onChipClicked(int index) {
        if (index == selectedIndex) {
            // REQUIRED mode: the selected chip cannot be deselected by tapping it again.
            return;
        }
        // Skipped on the first tap, when selectedIndex is still -1 and no chip is highlighted.
        if (selectedIndex >= 0) {
            int previous = selectedIndex;
            paint((TextView) getChildAt(previous), false);
            if (chipListener != null) {
                chipListener.onChipDeselected(previous);
            }
        }
        selectedIndex = index;
        paint((TextView) getChildAt(index), true);
        if (chipListener != null) {
            chipListener.onChipSelected(index);
        }
    }

    /**
     * Fades the chip's background to its selected or deselected colour.
     */
    private void paint(final TextView chip, boolean selected) {
        // The cast holds because setLabels gives every chip a GradientDrawable background.
        final GradientDrawable background = (GradientDrawable) chip.getBackground();
        // The fade starts from the other state's colour, so it assumes the chip currently shows
        // that colour. The text colour changes at once, with no animation.
        int from = selected ? deselectedColor : selectedColor;
        int to = selected ? selectedColor : deselectedColor;
        chip.setTextColor(selected ? selectedFontColor : deselectedFontColor);
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
        animator.setDuration(selected ? selectTransitionMs : deselectTransitionMs);
        animator.addUpdateListener(animation -> background.setColor((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * Collects settings through chained setters. chipCloud(...) must be called before build().
     * Unset values stay at 0 (colours, durations, sizes), no labels, REQUIRED mode and LEFT
     * gravity.
     */
    public static class Builder {
        private ChipCloud chipCloud;
        private int selectedColor;
        private int selectedFontColor;
        private int deselectedColor;
        private int deselectedFontColor;
        private int selectTransitionMs;
        private int deselectTransitionMs;
        /**
         * Default of no labels, so build() without labels gives an empty cloud.
         */
        private String[] labels = new String[0];
        private Mode mode = Mode.REQUIRED;
        private boolean allCaps;
        private FlowLayout.Gravity gravity = FlowLayout.Gravity.LEFT;
        private int textSize;
        private int verticalSpacing;
        private int minHorizontalSpacing;
        private Typeface typeface;
        private ChipListener chipListener;

        public Builder chipCloud(ChipCloud chipCloud) {
            this.chipCloud = chipCloud;
            return this;
        }

        public Builder selectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder selectedFontColor(int selectedFontColor) {
            this.selectedFontColor = selectedFontColor;
            return this;
        }

        public Builder deselectedColor(int deselectedColor) {
            this.deselectedColor = deselectedColor;
            return this;
        }

        public Builder deselectedFontColor(int deselectedFontColor) {
            this.deselectedFontColor = deselectedFontColor;
            return this;
        }

        public Builder selectTransitionMs(int selectTransitionMs) {
            this.selectTransitionMs = selectTransitionMs;
            return this;
        }

        public Builder deselectTransitionMs(int deselectTransitionMs) {
            this.deselectTransitionMs = deselectTransitionMs;
            return this;
        }

        public Builder labels(String[] labels) {
            this.labels = labels;
            return this;
        }

        public Builder mode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public Builder allCaps(boolean allCaps) {
            this.allCaps = allCaps;
            return this;
        }

        public Builder gravity(FlowLayout.Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        /**
         * Text size in pixels.
         */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder verticalSpacing(int verticalSpacing) {
            this.verticalSpacing = verticalSpacing;
            return this;
        }

        public Builder minHorizontalSpacing(int minHorizontalSpacing) {
            this.minHorizontalSpacing = minHorizontalSpacing;
            return this;
        }

        public Builder typeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder chipListener(ChipListener chipListener) {
            this.chipListener = chipListener;
            return this;
        }

        /**
         * Applies the settings to the chip cloud and fills it with one chip per label.
         */
        public void build() {
            // Every setting is assigned before setLabels, which reads allCaps, textSize, typeface
            // and the deselected colours while it creates the chips. Calling build() again
            // rebuilds all chips and clears the selection.
            chipCloud.selectedColor = selectedColor;
            chipCloud.selectedFontColor = selectedFontColor;
            chipCloud.deselectedColor = deselectedColor;
            chipCloud.deselectedFontColor = deselectedFontColor;
            chipCloud.selectTransitionMs = selectTransitionMs;
            chipCloud.deselectTransitionMs = deselectTransitionMs;
            chipCloud.mode = mode;
            chipCloud.allCaps = allCaps;
            chipCloud.gravity = gravity;
            chipCloud.textSize = textSize;
            chipCloud.verticalSpacing = verticalSpacing;
            chipCloud.minHorizontalSpacing = minHorizontalSpacing;
            chipCloud.typeface = typeface;
            chipCloud.chipListener = chipListener;
            chipCloud.setLabels(labels);
        }
    }
}
