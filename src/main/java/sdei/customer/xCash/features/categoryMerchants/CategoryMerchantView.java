/*
 * Contract with no methods beyond those of BaseView.
 */
package sdei.customer.xCash.features.categoryMerchants;

import sdei.customer.xCash.features.internal.base.BaseContract.BaseView;

public interface CategoryMerchantView extends BaseView<NearByClickPresenter> {
}
