/*
 * Draws a bar chart in onDraw from the series list and the slot labels given to setXAxisLabels.
 * The plot area is the view minus its padding, less a strip at the top for value text and a strip
 * at the bottom for labels. It is split into equal slots, and each point's bar is centred in slot
 * x, with a height of y relative to the largest y over all series. The grid colour comes from
 * GridLabelRenderer, and an animated series drives growth from 0 to 1, which scales every bar.
 * Setters change state and then invalidate, so the next draw picks it up.
 */
package sdei.customer.xCash.bargraph;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.bargraph.series.DataPoint;
import sdei.customer.xCash.bargraph.series.DataPointSeries;

/**
 * Bar graph. The x axis has a fixed number of slots, each with its label under it; each point of
 * a series is a bar in the slot of its x value, scaled so the highest bar reaches the top. Four
 * grid lines run behind the bars.
 */
public class GraphView extends View {

    /**
     * Counts intervals: the loop draws GRID_LINES + 1 lines with the base and top included, so 4
     * gives lines at 0, 25, 50, 75 and 100% of the plot height.
     */
    private static final int GRID_LINES = 4;

    /**
     * Drawn in the order added, so a later series paints over an earlier one in the same slot.
     */
    private final List<DataPointSeries<?>> series = new ArrayList<>();
    private final GridLabelRenderer gridLabelRenderer = new GridLabelRenderer(this);
    private final List<String> xAxisLabels = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    /**
     * 0 means unset; slots() then falls back to the longest series' point count.
     */
    private int slotCount;
    private boolean verticalLabels;
    /**
     * Shared by all series, so a single animated series makes every bar grow in. It stays at 1
     * when no animation has run.
     */
    private float growth = 1f;
    /**
     * Holds only the latest run; a new animated series cancels it, and the bars grow again from 0.
     */
    private ValueAnimator animator;

    public GraphView(Context context) {
        super(context);
        init();
    }

    public GraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp converted to pixels; the value text copies this size on the next line.
        labelPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(labelPaint.getTextSize());
    }

    public GridLabelRenderer getGridLabelRenderer() {
        return gridLabelRenderer;
    }

    /**
     * Sets the slots of the x axis and their labels.
     *
     * @param slotCount      number of slots; a point with x = i sits in slot i
     * @param labels         one label per slot, in slot order
     * @param textSize       label text size in pixels
     * @param verticalLabels labels turned upright (read bottom to top) instead of horizontal
     * @param typeface       label typeface, or null for the default
     */
    public void setXAxisLabels(int slotCount, List<String> labels, float textSize, boolean verticalLabels, Typeface typeface) {
        this.slotCount = slotCount;
        this.xAxisLabels.clear();
        this.xAxisLabels.addAll(labels);
        this.verticalLabels = verticalLabels;
        // Overrides the init size for both the labels and the value text.
        labelPaint.setTextSize(textSize);
        valuePaint.setTextSize(textSize);
        labelPaint.setTypeface(typeface);
        valuePaint.setTypeface(typeface);
        // The label strip's height depends on text size and label length, so layout and drawing
        // are both redone.
        requestLayout();
        invalidate();
    }

    public void addSeries(DataPointSeries<?> dataPointSeries) {
        series.add(dataPointSeries);
        if (dataPointSeries.isAnimated()) {
            if (animator != null) {
                animator.cancel();
            }
            animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(800);
            // Each frame stores the new fraction and redraws.
            animator.addUpdateListener(animation -> {
                growth = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            invalidate();
        }
    }

    public void removeAllSeries() {
        series.clear();
        invalidate();
    }

    /**
     * Starts at 0, so empty or all-non-positive data yields 0 and onDraw then draws no bars.
     */
    private double maxValue() {
        double max = 0;
        for (DataPointSeries<?> s : series) {
            for (DataPoint point : s.getPoints()) {
                max = Math.max(max, point.getY());
            }
        }
        return max;
    }

    /**
     * Example: with slotCount unset and series of 7 and 5 points, there are 7 slots.
     */
    private int slots() {
        if (slotCount > 0) {
            return slotCount;
        }
        int count = 0;
        for (DataPointSeries<?> s : series) {
            count = Math.max(count, s.getPoints().size());
        }
        return count;
    }

    /**
     * Horizontal labels take 1.6 × text size, e.g. 19.2 px for 12 px text. Upright labels take
     * their longest width plus 0.6 × text size, since turned text is as tall as it is wide.
     */
    private float labelAreaHeight() {
        if (!verticalLabels) {
            return labelPaint.getTextSize() * 1.6f;
        }
        float longest = 0;
        for (String label : xAxisLabels) {
            longest = Math.max(longest, labelPaint.measureText(label));
        }
        return longest + labelPaint.getTextSize() * 0.6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int slots = slots();
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        // Leaves 1.5 × text size above the tallest bar for its value text.
        float top = getPaddingTop() + valuePaint.getTextSize() * 1.5f;
        float bottom = getHeight() - getPaddingBottom() - labelAreaHeight();
        // Nothing is drawn when there are no slots or when padding and labels leave no plot area.
        if (slots == 0 || right <= left || bottom <= top) {
            return;
        }
        gridPaint.setColor(gridLabelRenderer.getGridColor());
        for (int i = 0; i <= GRID_LINES; i++) {
            // Example: with top 20 and bottom 220, the lines fall at y = 220, 170, 120, 70 and 20.
            float y = bottom - (bottom - top) * i / GRID_LINES;
            canvas.drawLine(left, y, right, y, gridPaint);
        }

        float slotWidth = (right - left) / slots;
        // Slots without a label, and labels past the slot count, are skipped.
        for (int i = 0; i < slots && i < xAxisLabels.size(); i++) {
            // Example: with left 0, width 700 and 7 slots, slotWidth is 100 and slot 2 is centred
            // at 250.
            float centerX = left + slotWidth * (i + 0.5f);
            if (verticalLabels) {
                canvas.save();
                canvas.rotate(-90, centerX, bottom + labelPaint.getTextSize() * 0.3f);
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(xAxisLabels.get(i), centerX, bottom + labelPaint.getTextSize() * 0.6f, labelPaint);
                // Alignment goes back to CENTER at once, so horizontal labels and later draws are
                // unaffected.
                labelPaint.setTextAlign(Paint.Align.CENTER);
                canvas.restore();
            } else {
                canvas.drawText(xAxisLabels.get(i), centerX, bottom + labelPaint.getTextSize() * 1.2f, labelPaint);
            }
        }

        double max = maxValue();
        // With no positive value, only the grid and the labels are drawn.
        if (max <= 0) {
            return;
        }
        // Groups thousands and keeps up to two decimals, e.g. 1234.5 gives "1,234.5" and 3 gives
        // "3".
        DecimalFormat format = new DecimalFormat("#,##0.##");
        for (DataPointSeries<?> s : series) {
            // The gradient spans the whole plot area from color at the top to secondaryColor at
            // the base, so a short bar shows only the part near secondaryColor.
            barPaint.setShader(new LinearGradient(0, top, 0, bottom, s.getColor(), s.getSecondaryColor(), Shader.TileMode.CLAMP));
            valuePaint.setColor(s.getValuesOnTopColor());
            for (DataPoint point : s.getPoints()) {
                // Zero or negative values get neither a bar nor a value label.
                if (point.getY() <= 0) {
                    continue;
                }
                float centerX = left + slotWidth * ((float) point.getX() + 0.5f);
                // Example: with a plot height of 200, y 50, max 200 and growth 0.5, the bar is 25
                // px tall.
                float height = (float) ((bottom - top) * point.getY() / max) * growth;
                // The bar takes 60% of the slot width, leaving 20% free on each side.
                bar.set(centerX - slotWidth * 0.3f, bottom - height, centerX + slotWidth * 0.3f, bottom);
                canvas.drawRect(bar, barPaint);
                if (s.isDrawValuesOnTop()) {
                    // Sits 0.3 × text size above the bar top, so it rises with the bar while the
                    // animation runs.
                    canvas.drawText(format.format(point.getY()), centerX, bar.top - valuePaint.getTextSize() * 0.3f, valuePaint);
                }
            }
        }
    }
}
