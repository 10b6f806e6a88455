/*
 * Implemented by a shop list screen to supply the shops shown and to receive a tapped row with its
 * shop.
 */
package sdei.customer.xCash.features.collection;

import android.view.View;

import java.util.List;

import sdei.customer.xCash.web.model.ShopDetailsModel;

public interface ShopListContract {

    void onShopClick(View view, ShopDetailsModel shop);

    List<ShopDetailsModel> getShops();

}
