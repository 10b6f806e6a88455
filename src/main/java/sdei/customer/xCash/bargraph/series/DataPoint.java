package sdei.customer.xCash.bargraph.series;

/**
 * One bar of the graph: its slot on the x axis and its height.
 */
public class DataPoint {

    private final double x;
    private final double y;

    public DataPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
