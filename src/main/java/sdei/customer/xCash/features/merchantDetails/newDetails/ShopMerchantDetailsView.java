/*
 * Contract the presenter uses to drive the shop details screen: it reads the selected shop and
 * pushes full details after loading or the header after a favourite toggle.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails;

import sdei.customer.xCash.features.internal.base.BaseContract.BaseView;
import sdei.customer.xCash.web.model.MerchantDetailsModel;
import sdei.customer.xCash.web.model.ShopDetailsModel;

public interface ShopMerchantDetailsView extends BaseView<ShopMerchantDetailsPresenter> {
    ShopDetailsModel getSelectedShop();

    void showMerchantHeader(MerchantDetailsModel merchantDetails);

    void showMerchantDetails(MerchantDetailsModel merchantDetails);
}
