/*
 * Source the promotion list adapter reads its items and count from, and passes item taps to.
 */
package sdei.customer.xCash.features.promotion.list;

import android.view.View;

import sdei.customer.xCash.web.model.PromotionListModel;

public interface PromotionDataSource {
    void onPromotionClick(View view, PromotionListModel model);

    PromotionListModel getPromotion(int position);

    int getCount();
}
