/*
 * Contract that lets the phone-entry view model show or clear the field error and hand over the
 * OTP result.
 */
package sdei.customer.xCash.features.loginRegistration.registration;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.OtpModel;

public interface AddPhoneNumberView extends BaseContract.BaseView<AddPhoneNumberViewModel> {
    void showMobileError();

    void onOtpSent(OtpModel otpModel);

    void clearMobileError();
}
