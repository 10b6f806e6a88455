/*
 * Contract the presenter uses to hand a loaded promotion back to the screen that shows it.
 */
package sdei.customer.xCash.features.promotionAds.promotions.previewPromotion;

import sdei.customer.xCash.features.internal.base.BaseContract.BaseView;
import sdei.customer.xCash.web.model.PromotionListModel;

public interface PromotionDetailsView extends BaseView<PromotionDetailsPresenter> {

    void showPromotion(PromotionListModel promotion);
}
