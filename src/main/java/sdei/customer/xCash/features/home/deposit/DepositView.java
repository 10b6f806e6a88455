/*
 * Contract the deposit screen implements for its presenter; it adds nothing to the base view.
 */
package sdei.customer.xCash.features.home.deposit;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface DepositView extends BaseContract.BaseView<DepositPresenter> {
}
