/*
 * Collects a card number in an overlay screen, checks it with the server's PTT customer
 * verification call, and returns it to the caller as an activity result. start launches the screen
 * for a result with request code 44, which PttConvertPresenter.onActivityResult matches. initViews
 * wires the cancel and submit buttons to onCancel and onConfirm. onConfirm rejects empty input and
 * otherwise calls submitBlueCardNumber, which finishes with RESULT_OK on success or shows the
 * server message on the input layout on error.
 */
package sdei.customer.xCash.features.convert.pttConvert;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.PasswordFieldBinding;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.ApiHelper;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ConvertApi;
import sdei.customer.xCash.web.model.BaseModel;

public class EnterPTTnumberOverlayActivity extends BaseActivityNoPresenter<PasswordFieldBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, EnterPTTnumberOverlayActivity.class);
        ((Activity) context).startActivityForResult(intent, 44);
    }

    private void submitBlueCardNumber(String phone) {
        // Set to true while the verification runs and reset to false in onError, so the flag is
        // cleared again when the user can retry.
        getBinding().setPasswordVisible(true);
        ApiHelper.getInstance().subscribe(ApiHelper.getInstance().create2(ConvertApi.class).verifyPttCustomer(phone), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onSuccess(BaseModel<Object> result) {
                Intent intent = getIntent();
                // The value is read from the input field when the call succeeds and stored under
                // the "data" key, which PttConvertPresenter reads back.
                intent.putExtra("data", getBinding().inputField.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onError(String message) {
                getBinding().setPasswordVisible(false);
                getBinding().inputLayout.setError(message);
            }
        });
    }

    public void onCancel() {
        CommonUtils.hideKeyboard(this, getBinding().inputField);
        setResult(RESULT_CANCELED, getIntent());
        finish();
    }

    public void onConfirm() {
        String mobileNo = getBinding().inputField.getText().toString();
        if (!mobileNo.isEmpty()) {
            getBinding().inputLayout.setError(null);
            CommonUtils.hideKeyboard(this, getBinding().inputField);
            submitBlueCardNumber(mobileNo);
        } else {
            // Empty input never reaches the server; the error stays on the layout until a
            // non-empty submit clears it.
            getBinding().inputLayout.setError(getString(R.string.please_enter_valid_ptt_card_number));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enter_text_overlay;
    }

    @Override
    protected void initViews() {
        getBinding().setHint(getResources().getString(R.string.enter_bluecard_number));
        InputFilter[] FilterArray = new InputFilter[1];
        // Limits input to 16 characters, so a longer pasted value is cut short by the filter
        // rather than rejected.
        FilterArray[0] = new InputFilter.LengthFilter(16);
        getBinding().inputField.setFilters(FilterArray);
        getBinding().inputField.requestFocus();
        getBinding().setText(getTitleText());

        getBinding().toggleButton.setOnClickListener((v) -> onCancel());
        getBinding().submitButton.setOnClickListener((v) -> onConfirm());
    }

    public String getTitleText() {
        return getString(R.string.please_enter_blue_card_number);
    }
}
