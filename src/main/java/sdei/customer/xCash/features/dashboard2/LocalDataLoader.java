/*
 * Runs on the main thread after HomeFragment.loadLocalData has queried the stored messages,
 * resetting the presenter's state on an empty list and otherwise binding the card state from it.
 */
package sdei.customer.xCash.features.dashboard2;

import java.util.List;

class LocalDataLoader implements Runnable {

    final HomeFragment fragment;

    LocalDataLoader(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // LiveData.observe must be called on the main thread, which is why loadLocalData posts
        // this runnable instead of observing on the disk thread.
        fragment.localItems.observe(fragment.getActivity(), messageList -> {
            if (messageList.isEmpty()) {
                fragment.getPresenter().resetState();
            } else {
                fragment.getPresenter().bindCardState(messageList);
            }
        });
    }
}
