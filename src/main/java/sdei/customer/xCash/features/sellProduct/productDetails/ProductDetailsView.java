/*
 * Lets the details presenter read which product and merchant code to query, and pass back the
 * accumulated list of other products.
 */
package sdei.customer.xCash.features.sellProduct.productDetails;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.features.sellProduct.ProductModel;

public interface ProductDetailsView   extends BaseContract.BaseView<ProductDetailsPresenter> {
    String getProductId();

    String getProductCode();

    void showProducts(List<ProductModel> products);

}
