/*
 * Drives the send-OTP overlay in two steps. init verifies the stored phone number with the convert
 * service; on success it keeps the returned ThaiIdModel and sets enabledField to false, and on
 * failure it opens NotTruePointMemberActivity. onConfirmClicked then requests an OTP by phone,
 * copies the kept Thai ID into the OtpModel, hides loading and hands the model to the view. thaiId
 * stays null until the first step succeeds, and onConfirmClicked reads it.
 */
package sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.sendOtp;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;

import sdei.customer.xCash.features.convert.convertOut.notRegisteredOnTruePoint.NotTruePointMemberActivity;
import sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.ThaiIdModel;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.api.ConvertApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.OtpModel;
import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;

public class SendOtpPresenter extends BasePresenter<SendOtpView> implements SendOtpCallbacks {


    /**
     * Starts as true from the constructor and switches to false only when the customer check
     * succeeds.
     */
    private ObservableField<Boolean> enabledField = new ObservableField<>();


    private ThaiIdModel thaiId;

    public SendOtpPresenter() {
        enabledField.set(true);
    }

    public void init(ConvertOutPackagesModel data) {
        requestThaiId(data);
    }

    private void requestThaiId(ConvertOutPackagesModel data) {
        // Reset to true before each check, so a repeated init starts from the same state.
        enabledField.set(true);
        subscribeRequest(createService(ConvertApi.class).verifyTruePointCustomer(getView().getAppPreferences().getPhoneNumber()),
                new ResultCallback<BaseModel<ThaiIdModel>>() {
                    @Override
                    public void onSuccess(BaseModel<ThaiIdModel> response) {
                        thaiId = response.getData();
                        AnalyticsTracker2.getInstance().trackTruePointVerified(thaiId.getThaiId());
                        enabledField.set(false);
                    }

                    @Override
                    public void onError(String error) {

                        AnalyticsTracker2.getInstance().trackTruePointVerificationFail();
                        // Only starts the other screen; this activity stays open underneath.
                        NotTruePointMemberActivity.start(getView().getContext());
                    }
                });
    }

    @Override
    public void onConfirmClicked(View view) {
        getView().showLoading2();
        subscribeRequest(createService(AccountApi.class).sendOtpByPhone(getView().getAppPreferences().getPhoneNumber()),
           new ResultCallback<BaseModel<OtpModel>>() {
              @Override
              public void onSuccess(BaseModel<OtpModel> response) {
                     AnalyticsTracker2.getInstance().trackOtpRequested(getView().getAppPreferences().getPhoneNumber());


                    OtpModel otpModel = response.getData();
                    // Copying the Thai ID into the OtpModel lets the caller receive the phone OTP
                    // data and the ID in one result object.
                    otpModel.setThaiId(thaiId.getThaiId());
                    getView().hideLoading();
                    getView().onOtpReceived(otpModel);


              }

              @Override
              public void onError(String error) {
                 getView().showMessage(error);
              }
           });

    }

    @Override
    public ObservableField<Boolean> getEnabled() {
        return enabledField;
    }

    @Override
    public void closeClicked(View view) {
        ((Activity) getView().getContext()).finish();
    }

    @Override
    public String getPhoneNumber() {
        // Returns an empty string when no view is attached, so a binding read after detach does
        // not dereference a null view.
        if (getView() != null)
            return getView().getAppPreferences().getPhoneNumber();
        else return "";
    }

}
