/*
 * Contract the shop list screen fulfils for its presenter: it receives the full accumulated list
 * and supplies the merchant id for requests.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails.selectShop;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface ShopSearchView extends BaseContract.BaseView<ShopSearchPresenter> {
    void showShops(List<ShopSearchModel> shops);

    String getMerchantId();
}
