/*
 * Fetches a merchant's branches page by page, sending the page number, the view's merchant id and
 * the search text. All loaded pages are kept in one list, which goes to the view after each
 * response. reloadShops starts again from page 1 and loadNextPage moves forward. Each request
 * remembers the page it was made for, so a reply that arrives after the page number has changed is
 * dropped.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails.selectShop;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;

public class ShopSearchPresenter extends BasePresenter<ShopSearchView> {
    /**
     * Created on first use and then reused. The same list object is handed to the view, and its
     * contents are cleared on a page-1 success or a page-1 error.
     */
    private List<ShopSearchModel> shops;
    private int page = 1;


    public void loadShops(String query) {
        // Captured so the callbacks can tell whether the page has changed since this request; a
        // page-2 reply that arrives after a search has reset page to 1 is ignored.
        final int requestedPage = page;
        if (page == 1) {
            if (shops == null) {
                shops = new ArrayList<>();
            }
        }

        subscribeRequest(createService(MerchantApi.class)
                        .getAllBranches(String.valueOf(page), getView().getMerchantId(), query),
                new ResultCallback<BaseModel<List<ShopSearchModel>>>() {
                    @Override
                    public void onError(String msg) {
                        // An error on page 1 clears all rows and shows an empty list; an error on a
                        // later page keeps the loaded rows and steps the page number back.
                        if (requestedPage != page) {
                            return;
                        }
                        if (requestedPage > 1) {
                            page--;
                            return;
                        }
                        if (shops == null) {
                            shops = new ArrayList<>();
                        }
                        shops.clear();
                        getView().showShops(shops);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ShopSearchModel>> response) {
                        // Returns early if the view has been detached or the page has moved on.
                        if (getView() == null || requestedPage != page) {
                            return;
                        }
                        if (page == 1) {
                            if (shops == null) {
                                shops = new ArrayList<>();
                            }
                            // Page 1 replaces the contents in place instead of making a new list,
                            // so the adapter, which holds this same list, sees the new rows.
                            shops.clear();
                        }
                        // Expects the response to carry a data list; later pages are appended
                        // after the rows already held.
                        shops.addAll(response.getData());
                        getView().showShops(shops);
                    }
                });
    }

    public void loadNextPage(String query) {
        // The page number goes up before the request and is lowered again if the request
        // fails.
        page++;
        loadShops(query);
    }

    public void reloadShops(String query) {
        // Resetting to page 1 makes the success path clear the old rows before adding the new
        // ones.
        page = 1;
        loadShops(query);
    }

}
