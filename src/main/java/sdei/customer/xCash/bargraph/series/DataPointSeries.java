package sdei.customer.xCash.bargraph.series;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The bars the graph draws, with their look: a colour fading to a secondary colour towards the
 * base, optional values written on top of the bars, and an optional grow-in animation.
 */
public class DataPointSeries<E extends DataPoint> {

    private final List<E> points;
    private int color = 0xFF0077CC;
    private int secondaryColor = 0xFF0077CC;
    private boolean drawValuesOnTop;
    private int valuesOnTopColor = 0xFF000000;
    private boolean animated;

    public DataPointSeries(E[] points) {
        this.points = Collections.unmodifiableList(Arrays.asList(points));
    }

    public List<E> getPoints() {
        return points;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public void setDrawValuesOnTop(boolean drawValuesOnTop) {
        this.drawValuesOnTop = drawValuesOnTop;
    }

    public boolean isDrawValuesOnTop() {
        return drawValuesOnTop;
    }

    public void setValuesOnTopColor(int valuesOnTopColor) {
        this.valuesOnTopColor = valuesOnTopColor;
    }

    public int getValuesOnTopColor() {
        return valuesOnTopColor;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public boolean isAnimated() {
        return animated;
    }
}
