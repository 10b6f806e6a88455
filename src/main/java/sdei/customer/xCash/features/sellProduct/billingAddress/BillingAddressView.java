/*
 * Screen contract driven by the billing address presenter: error and empty states, the full list,
 * the default found at load, and the address chosen after a successful update.
 */
package sdei.customer.xCash.features.sellProduct.billingAddress;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface BillingAddressView extends BaseContract.BaseView<BillingAddressPresenter> {
    void showError(String message);

    void showEmptyState();

    void showAddresses(List<DeliveryAddressModel> addresses);

    void showSelectedAddress(DeliveryAddressModel address);

    void showDefaultAddress(DeliveryAddressModel address);
}
