/*
 * Runs the forgot-password screen, where the user enters an e-mail address or phone number and
 * ForgotPasswordViewModel sends it to the server. On success the view model calls onOtpSent. That
 * method stores the returned customer id and API token both in app preferences and in
 * ApplicationClass, then opens PinVerificationActivity for e-mail or phone verification.
 * setupViews binds the layout to getPresenter(), so it depends on the view model that
 * initPresenter creates and attaches.
 */
package sdei.customer.xCash.features.loginRegistration.forgotPassword;

import android.content.Context;
import android.content.Intent;

import customer.dlc.xcash.R;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.databinding.ForgotPasswordBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.pinVerification.PinVerificationActivity;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.OtpModel;

public class ForgotPasswordActivity extends BaseActivity<ForgotPasswordBinding, ForgotPasswordViewModel> implements ForgotPasswordView {

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ForgotPasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void setupViews() {
        setToolbarTitle("");
        getBinding().setForgotPasswordModel(getPresenter());
    }

    @Override
    public void onOtpSent(BaseModel<OtpModel> otpModel) {
        // The id and token are written to preferences and to the ApplicationClass statics before
        // clearRetrofit runs, so both stores hold the new values at that point.
        getAppPreferences().saveCustomerId(otpModel.getData().getId());
        getAppPreferences().saveAccessToken(otpModel.getData().getApiToken());
        ApplicationClass.setCustomerId(otpModel.getData().getId());
        ApplicationClass.setAccessToken(otpModel.getData().getApiToken());
        ApplicationClass.clearRetrofit();
        // The flag is set on the same OtpModel instance that is passed to the verification screen
        // below.
        otpModel.getData().setForgotPswd(true);
        // A null or empty e-mail falls back to phone verification; for example, an OtpModel with
        // email "" goes to launchPhoneVerification.
        if (otpModel.getData().getEmail() != null && !otpModel.getData().getEmail().isEmpty()) {
            PinVerificationActivity.launchEmailVerification(this, otpModel.getData());
        } else {
            PinVerificationActivity.launchPhoneVerification(this, otpModel.getData());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ForgotPasswordViewModel());
        // attachView gives the view model this activity as its view, which onSendOtpClick uses for
        // loading, messages and onOtpSent.
        getPresenter().attachView(this);
    }
}
