/*
 * Screen where the user types a voucher code and hands it back to the calling activity.
 * initPresenter attaches the presenter, and setupViews binds it as the view model, so a confirm
 * click comes back here through onCodeSubmitted. A non-empty code is returned with RESULT_OK under
 * the "data" extra.
 */
package sdei.customer.xCash.features.vouchers.codeVerification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.CodeVerificationBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.DialogManager;

public class VoucherCodeVerificationActivity extends BaseActivity<CodeVerificationBinding, VoucherCodeVerificationPresenter>
        implements VoucherCodeVerificationView {

    private Runnable keyboardTask;

    /**
     * Starts the screen for result with request code 1002, which the voucher details presenter
     * reads back; context must be an Activity or the cast fails.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, VoucherCodeVerificationActivity.class);
        ((Activity) context).startActivityForResult(intent, 1002);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_code_verification;
    }

    @Override
    public void setupViews() {

        getBinding().setViewModel(getPresenter());

        getBinding().codeInput.requestFocus();

        // The paste-menu task is kept in a field so onDestroy can remove it if the one-second
        // delay has not yet elapsed.
        keyboardTask = () -> DialogManager.getInstance().showPasteMenu(this, getBinding().codeInput, (text) -> {

        });

        // Delay so the input is laid out before the menu is shown
        getBinding().codeInput.postDelayed(keyboardTask, 1000);
    }

    @Override
    public void onCodeSubmitted(String code) {

        // An empty string shows an error and keeps the screen open; any other value, null
        // included, clears the error and is returned.
        if (code != null && code.isEmpty()) {
            getBinding().codeInput.setError(getString(R.string.please_enter_redeem_code));
            return;
        } else {
            getBinding().codeInput.setError(null);
        }

        Intent intent = new Intent();
        intent.putExtra("data", code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new VoucherCodeVerificationPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void onDestroy() {
        getBinding().codeInput.removeCallbacks(keyboardTask);
        super.onDestroy();
    }
}
