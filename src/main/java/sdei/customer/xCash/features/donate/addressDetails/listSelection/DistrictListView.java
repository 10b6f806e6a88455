/*
 * Screen contract for reporting the district row the user picked back to whoever opened it.
 */
package sdei.customer.xCash.features.donate.addressDetails.listSelection;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.DistrictSelectionModel;

public interface DistrictListView extends BaseContract.BaseView<DistrictListPresenter> {

    void onDistrictSelected(DistrictSelectionModel selectedModel);
}
