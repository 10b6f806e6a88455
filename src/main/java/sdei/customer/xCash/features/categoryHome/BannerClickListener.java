/*
 * Opens the promotion preview for a tapped banner. The click payload's string form is compared
 * with each banner's image, and the first match supplies the id and type passed to
 * PromotionDetailsActivity.openPreview.
 */
package sdei.customer.xCash.features.categoryHome;

import java.util.List;

import sdei.customer.xCash.features.promotionAds.promotions.previewPromotion.PromotionDetailsActivity;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.web.model.Banner;

class BannerClickListener implements Callback<Object> {
	final CategoryTabFragment fragment;
	final List banners;

	BannerClickListener(CategoryTabFragment fragment, List banners) {
		this.fragment = fragment;
		this.banners = banners;
	}

	@Override
	public void onValue(Object clickedView) {
		// The return after the first match means that, if several banners share an image, only the
		// earliest one opens. A payload that matches no banner does nothing.
		for (Banner banner : ((List<Banner>) banners)) {
			if (banner.image.equals(clickedView.toString())) {
				PromotionDetailsActivity.openPreview(fragment.getContext(),
				banner.id,
				banner.type);
				return;
			}
		}
	}
}
