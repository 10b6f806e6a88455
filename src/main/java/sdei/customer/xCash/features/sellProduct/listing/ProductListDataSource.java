/*
 * Lets adapters read products by position and report taps without holding the list themselves.
 * ProductListingPresenter implements it.
 */
package sdei.customer.xCash.features.sellProduct.listing;

import android.view.View;

import sdei.customer.xCash.features.sellProduct.ProductModel;

public interface ProductListDataSource {
    ProductModel getProduct(int i);

    int getItemCount();

    void onProductClick(View view, ProductModel model);
}
