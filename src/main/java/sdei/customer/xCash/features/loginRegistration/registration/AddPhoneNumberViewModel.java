/*
 * Holds the typed phone number and keeps isPhoneValid true while it is non-empty. onNextClick
 * rejects an empty number with a message and a number shorter than 10 characters with a field
 * error. Otherwise it makes one of two check requests, chosen by whether an e-mail or citizen ID
 * is saved. A successful check leads to submitRegistration, which requests the OTP by phone,
 * records analytics, saves the number and hands the OtpModel to the view. An error at any step is
 * shown through showMessage.
 */
package sdei.customer.xCash.features.loginRegistration.registration;

import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.OtpModel;
import sdei.customer.xCash.web.model.TransferUserModel;

public class AddPhoneNumberViewModel extends BasePresenter<AddPhoneNumberView> {

    /**
     * Starts as "" so the length and emptiness checks below never read null at startup.
     */
    public ObservableField<String> phoneNumber = new ObservableField<>();
    public ObservableField<Boolean> isPhoneValid = new ObservableField<>();

    public AddPhoneNumberViewModel() {
        phoneNumber.set("");
        isPhoneValid.set(false);
        phoneNumber.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Recomputed on every change to phoneNumber.
                isPhoneValid.set(isPhoneNotEmpty());
            }
        });
    }

    /**
     * Checks the number with checkLoginPhone; only success matters, the TransferUserModel body is
     * not read, and the same phone is then passed to submitRegistration.
     */
    private void validateTransferUser(final String phone) {
        AccountApi accountApi = createService(AccountApi.class);
        subscribeRequest(accountApi.checkLoginPhone(phone), new ResultCallback<BaseModel<TransferUserModel>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<TransferUserModel> model) {
                submitRegistration(phone);
            }
        });
    }

    /**
     * Same shape as validateTransferUser but calls checkPhone; the OtpModel in this response is
     * not read, and only the later OTP request's model reaches the view.
     */
    private void validateUserOtp(final String phone) {
        AccountApi accountApi = createService(AccountApi.class);
        subscribeRequest(accountApi.checkPhone(phone), new ResultCallback<BaseModel<OtpModel>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<OtpModel> model) {
                submitRegistration(phone);
            }
        });
    }

    private void submitRegistration(final String phone) {
        // Called before createService below, so the service is created after clearRetrofit has
        // run.
        ApplicationClass.clearRetrofit();
        getView().showLoading2();
        AccountApi accountApi = createService(AccountApi.class);
        subscribeRequest(accountApi.sendOtpByPhone(phone), new ResultCallback<BaseModel<OtpModel>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<OtpModel> model) {
                getView().hideLoading();
                // Reads phoneNumber at response time rather than the phone argument that was sent.
                AnalyticsTracker2.getInstance().trackOtpRequested(phoneNumber.get());
                getView().getAppPreferences().savePhoneNumber(phoneNumber.get());
                getView().onOtpSent(model.getData());
            }
        });
    }

    private boolean isPhoneNotEmpty() {
        return !phoneNumber.get().isEmpty();
    }

    public void prefillPhone() {
        // Replaces the field with the saved number, which also triggers the isPhoneValid callback.
        phoneNumber.set(getView().getAppPreferences().getPhoneNumber());
    }

    public void onNextClick(View view) {
        if (isPhoneNotEmpty()) {
            // For example, "987654321" (9 characters) shows the field error, while "9876543210"
            // goes on to the server check.
            if (phoneNumber.get().length() < 10) {
                getView().showMobileError();
            } else {
                getView().clearMobileError();
                // The number is captured once so that both check paths and submitRegistration send
                // the same value.
                final String phone = phoneNumber.get();
                getView().showLoading2();
                // Without a saved e-mail or ID the number is checked as a new login phone
                if (getView().getAppPreferences().getEmail().isEmpty() && getView().getAppPreferences().getCitizenId().isEmpty()) {
                    validateTransferUser(phone);
                } else {
                    validateUserOtp(phone);
                }
            }
        } else {
            // The empty case uses a general message instead of the field error used for short
            // numbers.
            getView().showMessage(getView().getContext().getString(R.string.enter_mobile_number));
        }
    }
}
