/*
 * View contract for the top-up category screen; showCategories receives the loaded categories from
 * the presenter.
 */
package sdei.customer.xCash.features.topUp;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.topUp.TopUpMainModel;

public interface TopUpMainView extends BaseContract.BaseView<TopUpMainPresenter>
{
  void showCategories(List<TopUpMainModel> list);
}
