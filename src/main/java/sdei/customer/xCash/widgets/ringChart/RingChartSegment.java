package sdei.customer.xCash.widgets.ringChart;

/**
 * One coloured part of a RingChart: its value and its colour.
 */
public class RingChartSegment {

    final float value;
    final int color;

    public RingChartSegment(float value, int color) {
        this.value = value;
        this.color = color;
    }
}
