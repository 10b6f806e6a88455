/*
 * The callbacks the XpointXpay presenter uses to drive its screen: loading state, voucher
 * redemption, errors, HTML description and a title/message pair.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler;

import sdei.customer.xCash.features.internal.base.BaseContract.BaseView;
import sdei.customer.xCash.features.vouchers.details.VoucherRedeemResponse;

public interface XpointXpayView extends BaseView<XpointXpayPresenter> {

    void setLoading(Boolean isLoading);

    void onVoucherRedeemed(VoucherRedeemResponse voucherRedeemResponse);

    void showError(String error);

    void showDescription(String description);

    void showDialog(String title, String message);
}
