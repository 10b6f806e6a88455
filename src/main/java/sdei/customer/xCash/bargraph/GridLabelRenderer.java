/*
 * Holds the colour GraphView reads for its grid lines on every draw; changing it redraws the
 * owning graph.
 */
package sdei.customer.xCash.bargraph;

/**
 * Look of the graph's horizontal grid lines.
 */
public class GridLabelRenderer {

    private final GraphView graphView;
    private int gridColor = 0xFFDDDDDD;

    GridLabelRenderer(GraphView graphView) {
        this.graphView = graphView;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
        graphView.invalidate();
    }

    int getGridColor() {
        return gridColor;
    }
}
