/*
 * Handles taps from NearByAdapter. A NearByResponse payload opens ShopMerchantDetailsActivity for
 * the wrapped merchant's id, and any other type of data is ignored.
 */
package sdei.customer.xCash.features.categoryMerchants;

import android.view.View;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.NearByResponse;

public class NearByClickPresenter extends BasePresenter<CategoryMerchantView> implements ViewClickListener {
	@Override
	public void onClickWithData(View clickedView, Object data) {
		if (data instanceof NearByResponse) {
			ShopMerchantDetailsActivity.start(getView().getContext(), ((NearByResponse) data).getMerchant().getId());
		}
	}
}
