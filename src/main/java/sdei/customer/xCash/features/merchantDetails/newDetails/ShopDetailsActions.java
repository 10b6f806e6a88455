/*
 * Click callbacks for a shop's map, social, email, line, website and call actions, implemented by
 * ShopMerchantDetailsPresenter.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails;

import android.view.View;

public interface ShopDetailsActions {
    void onMapClick(View view);

    void onSocialClick(View view);

    void onEmailClick(View view);

    void onLineClick(View view);

    void onWebsiteClick(View view);

    void onCallClick(View view);
}
