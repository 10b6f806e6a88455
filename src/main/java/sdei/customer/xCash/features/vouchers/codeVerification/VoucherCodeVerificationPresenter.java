/*
 * Holds the typed code for the code-entry screen and forwards close and confirm clicks to the
 * attached view; confirm passes the current code to onCodeSubmitted.
 */
package sdei.customer.xCash.features.vouchers.codeVerification;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ObservableField;

import sdei.customer.xCash.features.internal.base.BasePresenter;

public class VoucherCodeVerificationPresenter extends BasePresenter<VoucherCodeVerificationView>
        implements CodeVerificationHandlers {

    private ObservableField<String> code = new ObservableField<>();

    public VoucherCodeVerificationPresenter() {
        // Starting from an empty string means confirming without typing lands in the view's
        // empty-code error.
        code.set("");
    }

    @Override
    public ObservableField<String> getCode() {
        return code;
    }

    @Override
    public void closeClicked(View view) {
        ((Activity) getView().getContext()).finish();
    }

    @Override
    public void confirm(View view) {
        getView().onCodeSubmitted(code.get());
    }
}
