/*
 * Contract the forgot-password screen implements so its view model can pass back a successful OTP
 * response through onOtpSent.
 */
package sdei.customer.xCash.features.loginRegistration.forgotPassword;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.OtpModel;

public interface ForgotPasswordView extends BaseContract.BaseView<ForgotPasswordViewModel> {
    void onOtpSent(BaseModel<OtpModel> otpModel);
}
