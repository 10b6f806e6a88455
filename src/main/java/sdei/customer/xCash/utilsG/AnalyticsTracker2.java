package sdei.customer.xCash.utilsG;

/**
 * The name most screens use for {@link BackendTracker}: AnalyticsTracker2.getInstance() is
 * BackendTracker.getInstance(), the one tracker. No instance of this class is made.
 */
public final class AnalyticsTracker2 extends BackendTracker {

    private AnalyticsTracker2() {
    }
}
