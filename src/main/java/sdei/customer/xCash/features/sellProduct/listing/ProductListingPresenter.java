/*
 * Fetches pages of products from ProductApi and keeps the gathered list, which it serves to
 * adapters as their ProductListDataSource. A shared page counter is set to 1 by reload and
 * advanced by loadNextPage. Each request captures the page it asked for, so a late callback still
 * knows which page it answers. Filtered views go to a merchant and product request that uses the
 * same paging and merge logic. Preview mode caps the visible count at four.
 */
package sdei.customer.xCash.features.sellProduct.listing;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.sellProduct.productDetails.ProductDetailsActivity;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ProductApi;
import sdei.customer.xCash.web.model.BaseModel;

public class ProductListingPresenter extends BasePresenter<ProductListingView> implements ProductListDataSource {

    /**
     * Null until the first load. getProduct and getItemCount assume it has been created, and the
     * same list object is reused across reloads.
     */
    private List<ProductModel> products;
    private boolean preview = false;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;

    @Override
    public ProductModel getProduct(int position) {
        return products.get(position);
    }

    @Override
    public int getItemCount() {
        // Preview caps the count at 4: 10 products show 4 and 3 products show 3. Outside preview
        // the full size is used.
        return !isPreview() || products.size() <= 4 ? products.size() : 4;
    }

    @Override
    public void onProductClick(View view, ProductModel model) {
        // Taps on inactive products do nothing.
        if (model.isStatusInactive()) return;

        if (model.getProductCategoryId() == null) {

            // A missing category is filled from the view's query data before the details screen
            // opens.
            model.setProductCategoryId(getView().getQueryData());
        }

        ProductDetailsActivity.start(getView().getContext(), model);
    }

    public void loadProducts() {

        // Filtered views go to the other request before any page bookkeeping, which that method
        // does itself.
        if (getView().isFilteredByProduct()) {
            loadFilteredProducts();
            return;
        }

        // Only the first page creates the list and shows the loading indicator. Later pages load
        // without it.
        if (page == 1) {
            if (products == null) {
                products = new ArrayList<>();
            }

            getView().showLoading2();
        }

        // Captured so the callbacks know which page they answer even if page changes while the
        // request is in flight.
        final int requestedPage = page;
        subscribeRequest(
                createService(ProductApi.class).listOfProducts(String.valueOf(page), getView().getQueryData()),
                new ResultCallback<BaseModel<List<ProductModel>>>() {
                    @Override
                    public void onError(String message) {
                        // The counter rolls back only if nothing moved it meanwhile. If page 3
                        // fails while page is still 3, it goes back to 2 and the next load-more
                        // asks for 3 again. A reload during the request leaves page at 1.
                        if (requestedPage > 1 && page == requestedPage) {
                            page = requestedPage - 1;
                        }
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ProductModel>> model) {
                        // Results that arrive after the view has detached are dropped.
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();

                        if (requestedPage == 1) {
                            if (products == null) {
                                products = new ArrayList<>();
                            }

                            // Page 1 clears and refills the same list object, so adapters reading
                            // through this presenter see the new contents.
                            products.clear();
                        }

                        products.addAll(model.getData());
                        // The whole gathered list is passed, and the views tell new rows from old
                        // by comparing sizes.
                        getView().showProducts(products);
                    }
                }
        );
    }

    /**
     * Same paging and merge steps as loadProducts, but the request uses the view's merchant and
     * product ids instead of the query.
     */
    public void loadFilteredProducts() {

        if (page == 1) {
            if (products == null) {
                products = new ArrayList<>();
            }

            getView().showLoading2();
        }

        final int requestedPage = page;
        subscribeRequest(
                createService(ProductApi.class).listOfMerchantProducts(String.valueOf(page), getView().getMerchantId(),   getView().getProductId()),
                new ResultCallback<BaseModel<List<ProductModel>>>() {
                    @Override
                    public void onError(String message) {
                        if (requestedPage > 1 && page == requestedPage) {
                            page = requestedPage - 1;
                        }
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ProductModel>> model) {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();

                        if (requestedPage == 1) {
                            if (products == null) {
                                products = new ArrayList<>();
                            }

                            products.clear();
                        }

                        products.addAll(model.getData());
                        getView().showProducts(products);
                    }
                }
        );
    }

    public boolean isPreview() {
        return preview;
    }

    /**
     * The page number advances before the request and goes back if it fails.
     */
    public void loadNextPage() {
        page++;
        loadProducts();
    }

    public void reload() {
        // A reload always restarts at the first page, and its success replaces the list.
        page = 1;
        loadProducts();
    }

    public void enablePreview() {
        // Cannot be turned off again on this instance.
        preview = true;
    }
}
