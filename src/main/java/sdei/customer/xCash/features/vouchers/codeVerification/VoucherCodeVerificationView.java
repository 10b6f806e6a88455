/*
 * Callback the code-entry presenter uses to hand the confirmed code to its screen.
 */
package sdei.customer.xCash.features.vouchers.codeVerification;

import sdei.customer.xCash.features.internal.base.BaseContract;

public interface VoucherCodeVerificationView extends BaseContract.BaseView<VoucherCodeVerificationPresenter> {

    void onCodeSubmitted(String code);
}
