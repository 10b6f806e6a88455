/*
 * First step of a PIN reset. The screen shows the stored phone number, and a tap on the action
 * button asks ResetPinPresenter to send a one-time code to it. When the presenter returns the
 * OtpModel through onOtpReceived, this screen opens the verification screen with it and then
 * finishes.
 */
package sdei.customer.xCash.features.appSettings.securitySettings.resetPin;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ActionTextBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.web.model.OtpModel;

public class ResetPinActivity extends BaseActivity<ActionTextBinding, ResetPinPresenter> implements ResetPinView {

    public static void start(Context context) {
        Intent intent = new Intent(context, ResetPinActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_pin;
    }

    @Override
    public void setupViews() {
        setToolbarTitle("");
        // Joins the sub-title and the stored phone with one space, e.g. "<sub title> 0123456789".
        getBinding().titleView.setText(String.format("%s %s", getString(R.string.reset_pin_sub_title), getAppPreferences().getPhoneNumber()));
        getBinding().actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPresenter().requestPinReset();
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ResetPinPresenter());
        getPresenter().attachView(this);
    }


    @Override
    public void onOtpReceived(OtpModel data) {
        ResetPinVerificationActivity.start(getContext(), data);
        // Finishing here means that pressing back on the verification screen does not return to
        // this request step.
        finish();
    }
}
