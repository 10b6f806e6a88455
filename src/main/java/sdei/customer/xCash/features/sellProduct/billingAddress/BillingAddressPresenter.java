/*
 * Loads the saved addresses from ProductApi, picks the one to show as default, and lets the
 * address list delete an entry or make one the new default. The presenter also serves as the
 * list's AddressListListener, so the count and position lookups read the list cached by the last
 * successful load. A delete sends its request and reloads on success, and a default change sends
 * its request and updates local flags. onActivityResult reloads after a successful result for
 * request code 2000.
 */
package sdei.customer.xCash.features.sellProduct.billingAddress;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ProductApi;
import sdei.customer.xCash.web.model.BaseModel;

public class BillingAddressPresenter extends BasePresenter<BillingAddressView> implements AddressListListener {

    /**
     * Null until the first successful load, then replaced as a whole by each later load. The count
     * and position lookups and the default-clearing loop all read it.
     */
    private List<DeliveryAddressModel> addresses;

    @Override
    public int getAddressCount() {
        // Gives 0 before any load has finished, so the list can be counted while the first request
        // is in flight.
        return addresses == null ? 0 : addresses.size();
    }

    @Override
    public void onItemEdit(View view, DeliveryAddressModel model) {
        // Expects addresses to be loaded. The chosen address is sent as the new default.
        setSelectedAddress(model);
    }

    @Override
    public void onItemClick(View view, DeliveryAddressModel address) {
        // Only a "yes" answer in the confirmation dialog sends the delete request, using the id of
        // the tapped address.
        DialogManager.getInstance().showYesNoDialog(getView().getContext(), getView().getContext().getString(R.string.do_you_want_to_delete_address), new Callback<Boolean>() {
            @Override
            public void onValue(Boolean value) {
                if (value) {
                    subscribeRequest(
                            createService(ProductApi.class).deleteAddresses(address.getId()),
                            new ResultCallback<BaseModel<Object>>() {
                                @Override
                                public void onError(String message) {
                                    getView().showMessage(message);
                                }

                                @Override
                                public void onSuccess(BaseModel<Object> model) {
                                    // The list is fetched again instead of removing the entry
                                    // locally, so the default choice is worked out afresh.
                                    loadAddresses();
                                }
                            }
                    );
                }
            }
        });
    }

    @Override
    public DeliveryAddressModel getAddressAt(int position) {
        // There is no bounds check, so position must be below getAddressCount().
        return addresses.get(position);
    }

    public void loadAddresses() {
        getView().showLoading2();
        subscribeRequest(createService(ProductApi.class).getAllAddresses(), new ResultCallback<BaseModel<List<DeliveryAddressModel>>>() {
            @Override
            public void onError(String message) {

                // The view can detach while the request is in flight, so a late result is dropped.
                if (getView() == null) {
                    return;
                }
                getView().showError(message);
            }

            @Override
            public void onSuccess(BaseModel<List<DeliveryAddressModel>> model) {

                if (getView() == null) {
                    return;
                }

                getView().hideLoading();
                // The cached list is replaced, and the count and position lookups see the new data
                // from now on.
                addresses = model.getData();

                if (!addresses.isEmpty()) {
                    boolean noDefaultFound = true;
                    // The first entry is the starting candidate. Because the loop never breaks,
                    // the last entry flagged as default wins: flags false, true, true pick index
                    // 2.
                    DeliveryAddressModel address = addresses.get(0);
                    for (DeliveryAddressModel entry : addresses) {
                        if (entry.isDefault()) {
                            address = entry;
                            noDefaultFound = false;
                        }
                        // Every entry's country is overwritten with the localized resource string,
                        // whatever the server sent.
                        entry.setCountry(getView().getContext().getString(R.string.thailand));
                    }

                    // Without a default address the first one becomes the default
                    if (noDefaultFound) {
                        // The default flag is set only on the local copy, and no request is sent
                        // to the server.
                        addresses.get(0).markAsDefault();
                        address = addresses.get(0);
                    }

                    getView().showDefaultAddress(address);
                }
                // The list is passed on even when it is empty, and then no default is shown.
                getView().showAddresses(addresses);

            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results for any other request code are ignored.
        if (requestCode == 2000) {
            if (resultCode == Activity.RESULT_OK) {
                loadAddresses();
            } else {
                // A cancelled or failed result with nothing loaded shows the empty state.
                // Otherwise the current list stays on screen.
                if (addresses == null || addresses.isEmpty()) {
                    getView().showEmptyState();
                }
            }
        }
    }

    /**
     * Only success clears every local default flag and shows the address as selected. An error
     * shows its message and leaves the selection as it was.
     */
    public void setSelectedAddress(DeliveryAddressModel address) {
        getView().showLoading2();
        subscribeRequest(
                createService(ProductApi.class).setDefaultAddress(address.getId()),
                new ResultCallback<BaseModel<Object>>() {
                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        getView().hideLoading();
                        for (DeliveryAddressModel other : addresses) {
                            other.clearDefault();
                        }
                        getView().showSelectedAddress(address);
                    }
                }
        );
    }
}
