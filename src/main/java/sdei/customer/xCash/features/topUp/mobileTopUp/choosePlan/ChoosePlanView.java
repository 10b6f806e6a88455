/*
 * Callbacks the plan presenter drives on its screen: showing plans as chips or as a list, enabling
 * Continue, and moving to payment.
 */
package sdei.customer.xCash.features.topUp.mobileTopUp.choosePlan;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.topUp.PlanModel;

public interface ChoosePlanView extends BaseContract.BaseView<ChoosePlanPresenter> {


    void showChips(String[] plans);

    void showPlans(List<PlanModel> plans);

    void goToPayment(PlanModel model);

    void enableContinue();
}
