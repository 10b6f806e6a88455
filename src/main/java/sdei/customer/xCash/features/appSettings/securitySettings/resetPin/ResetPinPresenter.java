/*
 * Asks the server, through AccountApi, to send a reset code by SMS to the phone number stored in
 * the view's preferences, and shows a loader while the request runs. On success it hides the
 * loader, records the request with the analytics tracker and passes the OtpModel to the view. On
 * error it shows the message it receives.
 */
package sdei.customer.xCash.features.appSettings.securitySettings.resetPin;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.OtpModel;

public class ResetPinPresenter extends BasePresenter<ResetPinView> {


    public void requestPinReset() {
        getView().showLoading2();
        subscribeRequest(createService(AccountApi.class).sendOtpByPhone(getView().getAppPreferences().getPhoneNumber()), new ResultCallback<BaseModel<OtpModel>>() {

            @Override
            public void onError(String errorMessage) {
                getView().showMessage(errorMessage);
            }

            @Override
            public void onSuccess(BaseModel<OtpModel> data) {
                getView().hideLoading();
                AnalyticsTracker2.getInstance().trackOtpRequested(getView().getAppPreferences().getPhoneNumber());
                // Unwraps the BaseModel and passes only its payload, which the activity forwards
                // to the verification screen.
                getView().onOtpReceived(data.getData());
            }
        });
    }
}
