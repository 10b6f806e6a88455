/*
 * Screen contract the categories presenter drives: it fills the strip, adds or clears the
 * per-category sections, shows a single listing, scrolls and refreshes.
 */
package sdei.customer.xCash.features.sellProduct.productCategories;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface ProductCategoriesView  extends BaseContract.BaseView<ProductCategoriesPresenter> {
    void clearCategories();

    void showCategories(List<ProductCategoryModel> categories);

    void refreshAdapter();

    void addCategoryFragment(ProductCategoryModel model);

    /**
     * position is an index into the list passed to showCategories.
     */
    void scrollToPosition(int position);

    void addProductListing(ProductCategoryModel category);
}
