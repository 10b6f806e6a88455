/*
 * Called by SearchPresenter to redraw results after a search finishes or fails.
 */
package sdei.customer.xCash.features.mainSearch;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface SearchView extends BaseContract.BaseView<SearchPresenter> {
    void refreshList();
}
