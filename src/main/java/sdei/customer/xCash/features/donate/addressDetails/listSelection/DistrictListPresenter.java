/*
 * Turns a row click from the district adapter into a selection on the view; the click data must be
 * a DistrictSelectionModel or the cast throws ClassCastException.
 */
package sdei.customer.xCash.features.donate.addressDetails.listSelection;

import android.view.View;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.DistrictSelectionModel;

public class DistrictListPresenter extends BasePresenter<DistrictListView> implements ViewClickListener {

    @Override
    public void onClickWithData(View view, Object data) {
        getView().onDistrictSelected((DistrictSelectionModel) data);
    }
}
