/*
 * Binds the More screen's view contract to MorePresenter without adding anything to BaseView.
 */
package sdei.customer.xCash.features.refresh;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface MoreView extends BaseContract.BaseView<MorePresenter>{
}
