package sdei.customer.xCash.widgets.swipeReveal;

/**
 * The message list's name for the same row-state keeping as SwipeRevealHelper.
 */
public class SwipeRevealGroup extends SwipeRevealHelper {
}
