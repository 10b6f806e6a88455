/*
 * Contract the product listing presenter reads its request parameters from and sends the gathered
 * product list to, with a flag choosing the merchant-filtered request.
 */
package sdei.customer.xCash.features.sellProduct.listing;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.features.sellProduct.ProductModel;

public interface ProductListingView extends BaseContract.BaseView<ProductListingPresenter> {
    boolean isFilteredByProduct();

    String getMerchantId();

    void showProducts(List<ProductModel> products);
    String getQueryData();
    String getProductId();
}
