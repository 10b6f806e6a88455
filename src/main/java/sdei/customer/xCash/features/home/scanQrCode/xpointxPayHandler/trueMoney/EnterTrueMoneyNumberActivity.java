/*
 * Collects a 10-character account number for a TrueMoney payment on an overlay screen and returns
 * it to the activity that launched it. initViews prefills the field from a server request. The
 * submit button sends the text back as the "data" extra with RESULT_OK, and the toggle button
 * cancels. The caller receives the value in onActivityResult under request code 4002.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.trueMoney;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.PasswordFieldBinding;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ApiHelper;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.model.BaseModel;

public class EnterTrueMoneyNumberActivity extends BaseActivityNoPresenter<PasswordFieldBinding> {
    /**
     * Casts the context to Activity, so callers must pass an Activity. Request code 4002 is the
     * code VoucherPurchasePresenter handles to start the TrueMoney payment.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EnterTrueMoneyNumberActivity.class);
        ((Activity) context).startActivityForResult(intent, 4002);
    }

    /**
     * Hides the keyboard before finishing and returns the unchanged launch intent with
     * RESULT_CANCELED, so the caller takes its non-OK path.
     */
    public void onCancel() {
        CommonUtils.hideKeyboard(this, getBinding().inputField);
        setResult(Activity.RESULT_CANCELED, getIntent());
        finish();
    }

    public void onSubmit() {
        String amount = getBinding().inputField.getText().toString();
        // Only an entry of exactly 10 characters is accepted, whatever the characters are. A
        // 9-character entry leaves the screen open and shows a toast instead.
        if (amount.length() == 10) {
            AnalyticsTracker2.getInstance().trackTrueMoneyNumberEntered(amount);
            CommonUtils.hideKeyboard(this, getBinding().inputField);
            // The launch intent is reused as the result, with the text under the "data" key that
            // the caller reads.
            Intent data = getIntent();
            data.putExtra("data", amount);
            setResult(Activity.RESULT_OK, data);
            finish();
        } else {
            CommonUtils.showToast(getString(R.string.enter_mobile_number), this, true);
        }
    }

    @Override
    protected void initViews() {
        getBinding().inputField.requestFocus();
        // The TrueMoney hint string is bound as the overlay's text.
        getBinding().setText(getHint());
        getBinding().toggleButton.setOnClickListener(view -> EnterTrueMoneyNumberActivity.this.onCancel());
        getBinding().submitButton.setText(R.string.submit);
        getBinding().submitButton.setOnClickListener(view -> EnterTrueMoneyNumberActivity.this.onSubmit());

        // Prefill with the number from the server, or the stored one if the request fails
        ApiHelper.getInstance().subscribe(ApiHelper.getInstance().create2(PaymentApi.class).getTrueMoneyAccounts(), new ResultCallback<BaseModel<Object>>() {

            @Override
            public void onError(String message) {
                getBinding().inputField.setText(new UserPreferences(EnterTrueMoneyNumberActivity.this).getPhoneNumber());
                // Moves the cursor to the end of the prefilled text so that typing appends to it.
                getBinding().inputField.setSelection(getBinding().inputField.length());
            }

            @Override
            public void onSuccess(BaseModel<Object> response) {
                // The server's data is shown through toString, whatever type it arrives as.
                getBinding().inputField.setText(response.getData().toString());
                getBinding().inputField.setSelection(getBinding().inputField.length());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_text_overlay;
    }

    public String getHint() {
        return getString(R.string.please_enter_your_phone_number_truemoney);
    }
}
