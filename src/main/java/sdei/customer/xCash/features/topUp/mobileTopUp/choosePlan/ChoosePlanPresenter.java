/*
 * Loads the plans for a service and keeps track of which one the user picked. loadPlans fetches
 * the list, stores it, and tells the view to show it as a list or as price chips. selectPlan and
 * the click callbacks index into that stored list. onClickWithData then forwards the selected plan
 * to the view for payment.
 */
package sdei.customer.xCash.features.topUp.mobileTopUp.choosePlan;

import android.view.View;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.utilsG.ViewItemClickListener;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.TopUpApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.topUp.PlanModel;

public class ChoosePlanPresenter extends BasePresenter<ChoosePlanView> implements ViewClickListener, ViewItemClickListener {

    private List<PlanModel> plans;
    private PlanModel selectedPlan;

    public ChoosePlanPresenter() {

    }

    public void loadPlans(String serviceCode, final int mode) {
        // The loading state is cleared in both callbacks, so the spinner ends on error as well as
        // on success.
        getView().showLoading2();
        subscribeRequest(createService(TopUpApi.class).listOfPlans(serviceCode), new ResultCallback<BaseModel<List<PlanModel>>>() {
            @Override
            public void onError(String error) {
                getView().hideLoading();
            }

            @Override
            public void onSuccess(BaseModel<List<PlanModel>> result) {
                // The stored list backs the chip and row indices passed to selectPlan later.
                plans = result.getData();
                // Mode 2 shows the plans as a list, any other mode as price chips
                if (mode == 2) {
                    getView().showPlans(plans);
                } else {
                    String[] chipLabels = new String[plans.size()];
                    for (int i = 0; i < plans.size(); i++) {
                        // Each label is the price followed by a fixed suffix character. For
                        // example, a price of 100 gives "100" plus that character.
                        chipLabels[i] = plans.get(i).getPrice() + "" + "\u0E3F";
                    }
                    getView().showChips(chipLabels);
                }
                getView().hideLoading();
            }
        });

    }

    @Override
    public void onClickWithData(View view, Object data) {
        // The clicked data is ignored. Nothing happens until a plan has been selected.
        if (selectedPlan != null)
            getView().goToPayment(selectedPlan);
    }

    @Override
    public void onClickWithPosition(View view, Object data, int position) {
        selectPlan(position);
        getView().enableContinue();
    }

    /**
     * The index must be valid for the plans loaded in onSuccess. Before that, plans is null and
     * this call would throw.
     */
    public void selectPlan(int index) {
        selectedPlan = plans.get(index);
        AnalyticsTracker2.getInstance().trackPlanPriceSelected(selectedPlan.getPrice());
    }
}
