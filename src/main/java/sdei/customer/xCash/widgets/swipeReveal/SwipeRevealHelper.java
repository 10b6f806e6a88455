package sdei.customer.xCash.widgets.swipeReveal;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the open/closed state of swipe rows in a recycler list by item id, so a recycled row
 * shows the state of the item it now holds. In exclusive mode opening one row closes the others.
 */
public class SwipeRevealHelper {

    private final Map<String, Boolean> openStates = new HashMap<>();
    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private boolean exclusive;

    public void bind(final SwipeRevealLayout layout, final String id) {
        // A recycled layout no longer belongs to the id it was bound to before.
        layouts.values().remove(layout);
        layouts.put(id, layout);
        // The listener of the previous item must not record this reset as its own state.
        layout.setOpenListener(null);
        Boolean open = openStates.get(id);
        if (open != null && open) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        layout.setOpenListener((changedLayout, isOpen) -> {
            openStates.put(id, isOpen);
            if (isOpen && exclusive) {
                closeOthers(id);
            }
        });
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    private void closeOthers(String openId) {
        for (Map.Entry<String, SwipeRevealLayout> entry : layouts.entrySet()) {
            if (!entry.getKey().equals(openId) && entry.getValue().isOpen()) {
                entry.getValue().close(true);
            }
        }
        for (Map.Entry<String, Boolean> entry : openStates.entrySet()) {
            if (!entry.getKey().equals(openId)) {
                entry.setValue(false);
            }
        }
    }
}
