/*
 * Hosts SendOtpPresenter over the send-OTP layout for the convert-out flow. setupViews binds the
 * presenter as the layout's callbacks and passes the "data" package model to init, which starts
 * the customer check. When the presenter has an OTP it calls onOtpReceived, which finishes with
 * RESULT_OK under request code 901. setupViews reads getPresenter, so it depends on initPresenter
 * having run first.
 */
package sdei.customer.xCash.features.convert.convertOut.verifyPhoneNumber.sendOtp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.SendOtpBinding;
import sdei.customer.xCash.features.convert.convertOut.ConvertOutFragment;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.web.model.OtpModel;
import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;

public class SendOTPOverlayActivity extends
        BaseActivity<SendOtpBinding, SendOtpPresenter> implements SendOtpView {

    /**
     * The result goes to the fragment's onActivityResult because the fragment starts the activity.
     */
    public static void launch(Context context, ConvertOutFragment fragment, ConvertOutPackagesModel data) {
        Intent intent = new Intent(context, SendOTPOverlayActivity.class);
        intent.putExtra("data", data);
        fragment.startActivityForResult(intent, 901);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_otpoverlay;
    }

    @Override
    public void setupViews() {
        getBinding().setCallbacks(getPresenter());
        // The "data" extra must be the ConvertOutPackagesModel put by launch, otherwise the cast
        // throws.
        getPresenter().init((ConvertOutPackagesModel) getIntent().getSerializableExtra("data"));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new SendOtpPresenter());
        // Attaching this activity gives the presenter the view it calls for preferences, loading
        // and results.
        getPresenter().attachView(this);
    }

    @Override
    public void onOtpReceived(OtpModel data) {
        // Reusing the launch intent returns the original "data" extra together with the OtpModel
        // under "dataG".
        Intent intent = getIntent();
        intent.putExtra("dataG", data);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
