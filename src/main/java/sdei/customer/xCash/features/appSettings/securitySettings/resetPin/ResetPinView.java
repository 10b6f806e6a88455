/*
 * Callback contract through which ResetPinPresenter hands the received OtpModel back to its
 * activity.
 */
package sdei.customer.xCash.features.appSettings.securitySettings.resetPin;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.OtpModel;

public interface ResetPinView extends BaseContract.BaseView<ResetPinPresenter> {

    void onOtpReceived(OtpModel data);
}
