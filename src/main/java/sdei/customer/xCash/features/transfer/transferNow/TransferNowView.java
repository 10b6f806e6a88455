/*
 * Lets the presenter show amount errors, read the transfer type and close the screen successfully.
 */
package sdei.customer.xCash.features.transfer.transferNow;

import sdei.customer.xCash.features.internal.base.BaseContract.BaseView;

public interface TransferNowView extends BaseView<TransferNowPresenter> {
    void showError(String error);

    String getTransferType();

    void finishWithSuccess();
}
