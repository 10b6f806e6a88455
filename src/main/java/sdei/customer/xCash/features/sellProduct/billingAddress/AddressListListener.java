/*
 * Lets the address list adapter read its rows from an outside owner and report edit and click taps
 * on a row.
 */
package sdei.customer.xCash.features.sellProduct.billingAddress;

import android.view.View;

public interface AddressListListener {
    int getAddressCount();

    void onItemEdit(View itemView, DeliveryAddressModel deliveryAddress);

    void onItemClick(View view, DeliveryAddressModel deliveryAddress);

    DeliveryAddressModel getAddressAt(int position);
}
