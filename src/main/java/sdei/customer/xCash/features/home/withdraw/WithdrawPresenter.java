package sdei.customer.xCash.features.home.withdraw;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.features.internal.base.BasePresenter;

/**
 * //============================================================================
 * // Presenter of the withdraw screen.
 * //============================================================================
 */
public class WithdrawPresenter extends BasePresenter<BaseContract.BaseView> {
}
