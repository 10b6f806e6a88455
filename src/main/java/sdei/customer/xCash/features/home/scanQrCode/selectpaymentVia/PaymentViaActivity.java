/*
 * Screen that pays a merchant found by a scanned code, with the work done by PaymentViaPresenter.
 * initPresenter creates the presenter and attaches this screen; setupViews then passes it the
 * "data" extra (the code) and the "dataG" flag, and binds it to the layout. Results for request
 * code 77 come from the shop PIN prompt and go to the presenter, which checks the PIN and submits
 * the payment. A 79 result with RESULT_OK closes the screen through completeAndFinish.
 */
package sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.SelectPaymentViaBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;

public class PaymentViaActivity extends BaseActivity<SelectPaymentViaBinding, PaymentViaPresenter> implements PaymentViaView, ToolbarScreen {

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_via;
    }

    @Override
    public void setupViews() {
        // Starts the merchant lookup right away; dataG is set while that request is still pending.
        getPresenter().loadMerchantDetails(getIntent().getStringExtra("data"));
        getPresenter().setDataG(getIntent().getBooleanExtra("dataG", false));
        getBinding().setSelectPaymentViaModel(getPresenter());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(String error) {
        getBinding().inputLayout.setError(error);
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.xcash);
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    public void showHtmlText(String text) {

        // A null or empty label is ignored, so the label keeps its layout text.
        if (text != null && !text.isEmpty()) {
            getBinding().label.setText(Html.fromHtml(text));
        }
    }

    @Override
    protected void initPresenter() {
        setPresenter(new PaymentViaPresenter());
        getPresenter().attachView(this);

        getBinding().includedLayout.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().includedLayout.setViewModel(this);
        getBinding().includedLayout.balanceView.setTextCash(getAppPreferences().getCashBalance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 79, any result other than RESULT_OK is ignored and the screen stays open.
        if (requestCode == 79) {
            if (resultCode == RESULT_OK) {
                completeAndFinish();
            }
        } else if (requestCode == 77) {
            // PIN entered in SetPinActivity
            getPresenter().handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showShopInfo(String collectionRateLabel, String specialCollectionRate) {
        getBinding().rateView.setRates(collectionRateLabel, specialCollectionRate);
    }

    /**
     * Starts the presenter's user-info fetch, then reports RESULT_OK to the caller and closes.
     */
    public void completeAndFinish() {
        getPresenter().fetchUserInfo();
        setResult(RESULT_OK);
        finish();
    }
}
