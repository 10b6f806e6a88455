/*
 * Screen contract for the promotion list; it adds one call that hands a loaded list to the view.
 */
package sdei.customer.xCash.features.promotion.list;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.PromotionListModel;

public interface PromotionListView extends BaseContract.BaseView<PromotionListPresenter> {

  void showPromotions(List<PromotionListModel> promotions);
}
