/*
 * Draws a ring: a light grey full-circle track, then each segment as an arc of 360 × value /
 * (maxValue − minValue) degrees, the arcs laid end to end from the top. The ring is centred in the
 * padded area and sized to its shorter side, with a stroke one eighth of that size. Each setter
 * replaces the range or the segment list and asks for a redraw.
 */
package sdei.customer.xCash.widgets.ringChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Ring (donut) chart. The full ring stands for maxValue - minValue; each segment takes the share
 * of the ring its value has of that range, one after another clockwise from the top, over a grey
 * track.
 */
public class RingChart extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Segments in drawing order. setValues copies the given elements into this list, so later
     * changes to the caller's collection don't reach the chart.
     */
    private final List<RingChartSegment> values = new ArrayList<>();
    private float minValue;
    /**
     * The default range is 0 to 100, so values read as percentages.
     */
    private float maxValue = 100;

    public RingChart(Context context) {
        super(context);
        init();
    }

    public RingChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(Color.LTGRAY);
        segmentPaint.setStyle(Paint.Style.STROKE);
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValues(Collection<RingChartSegment> values) {
        this.values.clear();
        this.values.addAll(values);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // For a 200 × 300 px view without padding: size 200, stroke 25, and the oval runs from
        // (12.5, 62.5) to (187.5, 237.5), so the outer edge of the stroke just meets a centred 200
        // px square.
        float stroke = size / 8;
        // Inset by half the stroke, because the stroke is centred on the oval's outline.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        oval.set(left, top, left + size - stroke, top + size - stroke);
        trackPaint.setStrokeWidth(stroke);
        segmentPaint.setStrokeWidth(stroke);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        float range = maxValue - minValue;
        // With an empty range (e.g. a total of 0) only the track is drawn.
        if (range <= 0) {
            return;
        }
        // drawArc puts 0° at 3 o'clock and turns clockwise, so -90° is 12 o'clock.
        float start = -90;
        for (RingChartSegment segment : values) {
            // Example: a range of 100 and a value of 25 give a 90° sweep. A value larger than the
            // range is capped at a full circle.
            float sweep = Math.min(360, 360 * segment.value / range);
            segmentPaint.setColor(segment.color);
            canvas.drawArc(oval, start, sweep, false, segmentPaint);
            start += sweep;
        }
    }
}
