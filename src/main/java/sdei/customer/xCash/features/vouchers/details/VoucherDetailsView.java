/*
 * What VoucherDetailsPresenter needs from its screen: the shared voucher, a sink for redeem
 * responses and the confirmation step.
 */
package sdei.customer.xCash.features.vouchers.details;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.VoucherModel;

public interface VoucherDetailsView extends BaseContract.BaseView<VoucherDetailsPresenter> {

    void onRedeemResponse(VoucherRedeemResponse response);

    VoucherModel getVoucher();

    void showConfirmation();
}
