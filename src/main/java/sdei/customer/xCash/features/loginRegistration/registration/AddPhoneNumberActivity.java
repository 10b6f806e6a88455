/*
 * Runs the registration step where the user enters a phone number. setupViews binds
 * AddPhoneNumberViewModel and prefills the saved number. The view model validates the number and
 * requests an OTP, then calls onOtpSent, which opens phone verification. Field errors are shown on
 * and cleared from inputLayout.
 */
package sdei.customer.xCash.features.loginRegistration.registration;

import android.content.Context;
import android.content.Intent;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.RegistrationBinding2;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.pinVerification.PinVerificationActivity;
import sdei.customer.xCash.web.model.OtpModel;

public class AddPhoneNumberActivity extends BaseActivity<RegistrationBinding2, AddPhoneNumberViewModel> implements AddPhoneNumberView {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddPhoneNumberActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_phone_number;
    }

    @Override
    public void setupViews() {
        setToolbarTitle("");
        getBinding().setViewModel(getPresenter());
        // Runs after binding so the saved number appears in the bound field; prefillPhone reads
        // preferences through the attached view.
        getPresenter().prefillPhone();
    }

    @Override
    public void showMobileError() {
        // Shows the same string resource that the view model uses as a message when the field is
        // empty.
        getBinding().inputLayout.setError(getString(R.string.enter_mobile_number));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new AddPhoneNumberViewModel());
        getPresenter().attachView(this);
    }

    @Override
    public void onOtpSent(OtpModel otpModel) {
        PinVerificationActivity.launchPhoneVerification(this, otpModel);
        // This screen stays in the back stack unless a citizen ID is already saved, in which case
        // it closes after opening verification.
        if(!getAppPreferences().getCitizenId().isEmpty()){
            finish();
        }
    }

    @Override
    public void clearMobileError() {
        getBinding().inputLayout.setError(null);
    }
}
