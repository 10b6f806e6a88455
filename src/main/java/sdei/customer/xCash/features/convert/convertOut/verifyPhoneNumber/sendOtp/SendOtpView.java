/*
 * View contract for SendOtpPresenter; onOtpReceived gets the OtpModel, already carrying the Thai
 * ID, once sending succeeds.
 */
package sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.sendOtp;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.OtpModel;

public interface SendOtpView extends BaseContract.BaseView<SendOtpPresenter> {
    void onOtpReceived(OtpModel data);
}
