/*
 * Adds a way to show or clear the amount field's error.
 */
package sdei.customer.xCash.features.donate;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface DonateView extends BaseContract.BaseView<DonatePresenter> {


    void showError(String error);
}
