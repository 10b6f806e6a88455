/*
 * Shows the purchase screen for one voucher and hands the payment work to
 * VoucherPurchasePresenter. start puts the VoucherModel in the "data" extra, and initPresenter
 * reads it back to build the presenter and wire up the footer. setupViews then configures the
 * layout and asks the presenter to load cards. Results of the screens the presenter launches come
 * back through onActivityResult and are forwarded to it, and onVoucherRedeemed ends the screen
 * with the outcome under RESULT_OK. The text-change subscription created in setupViews is disposed
 * in onDestroy.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.voucherPurchase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import customer.dlc.xcash.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import sdei.customer.xCash.databinding.XpointPayBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayPresenter;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayView;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.vouchers.details.VoucherRedeemResponse;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.model.VoucherModel;

public class VoucherPurchaseActivity extends BaseActivity<XpointPayBinding, XpointXpayPresenter> implements XpointXpayView, ToolbarScreen {

    /**
     * Debounced subscription to the redeem-points field, kept so that onDestroy can stop it.
     */
    private Disposable nameChangesDisposable;

    /**
     * Casts the context to Activity and starts this screen for a result with request code 791,
     * carrying the voucher under "data".
     */
    public static void start(Context context, VoucherModel voucherModel) {
        Intent intent = new Intent(context, VoucherPurchaseActivity.class);
        intent.putExtra("data", voucherModel);
        ((Activity) context).startActivityForResult(intent, 791);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_screen;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @SuppressLint("CheckResult")
    @Override
    public void setupViews() {
        // The enabled flag starts true only when the stored payment type is 4. Tapping the
        // container flips it later.
        getBinding().setEnabled(getAppPreferences().getPaymentType() == 4);
        getBinding().divider.setVisibility(View.VISIBLE);
        getBinding().rateView.setVisibility(View.GONE);
        getBinding().nameLayout.setHint(getString(R.string.voucher_price));
        getBinding().amountInput.setEnabled(false);
        getBinding().setHandler(getPresenter());
        getPresenter().loadCreditCards();
        // Report the entered redeem points once typing pauses
        nameChangesDisposable = com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().nameInput).debounce(3L, TimeUnit.SECONDS).subscribe((redeemPoints) -> {
            // Reads the field's current text rather than the emitted value, so only the text
            // present after 3 quiet seconds is tracked.
            AnalyticsTracker2.getInstance().trackEnterRedeemPoints(getBinding().nameInput.getText().toString());
        });


        getBinding().container.setOnClickListener(view -> getBinding().setEnabled(!getBinding().getEnabled()));
    }

    @Override
    public void setLoading(Boolean value) {

    }

    @Override
    public void onVoucherRedeemed(VoucherRedeemResponse data) {
        // Reuses the launch intent as the result. The data is null when the presenter reports a
        // purchase finished without a response (request code 79).
        Intent intent = getIntent();
        intent.putExtra("data", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(String error) {
        // A null error clears the error state of amountLayout. Any other string shows that error
        // and tints the name field's background white.
        boolean show = error != null;
        getBinding().amountLayout.setErrorEnabled(show);
        if (show) {
            getBinding().amountLayout.setError(error);
            Drawable background = getBinding().nameInput.getBackground();
            // mutate gives this view its own drawable state, so the white tint does not spread to
            // other views that share the same background drawable.
            Drawable wrap = background.mutate();
            wrap.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        } else {
            getBinding().amountLayout.setError(error);
        }

    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    public void showDescription(String des) {
        if (des != null && !des.isEmpty()) {
            // The description is rendered as HTML. Null or empty text leaves the label unchanged.
            getBinding().labelThree.setText(Html.fromHtml(des));

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initPresenter() {
        // Expects the VoucherModel that start placed under "data". The presenter constructor reads
        // fields from it right away.
        VoucherModel voucherModel = (VoucherModel) getIntent().getSerializableExtra("data");
        setPresenter(new VoucherPurchasePresenter(this, voucherModel));
        getPresenter().attachView(this);
        getBinding().footer.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().footer.setViewModel(this);
        getBinding().footer.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().nameLayout.requestFocus();
        // On the first touch of a gesture, hides the keyboard and closes tooltips. Returning false
        // leaves the event unconsumed, so the row's normal touch handling still runs.
        getBinding().rowTwo.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                CommonUtils.hideKeyboardFromActivity(this);
                getPresenter().dismissTooltips();
            }
            return false;
        });
    }

    @Override
    public void onDestroy() {
        // The field is null if setupViews has not run. Disposing stops the debounced callback from
        // touching the binding after the screen is gone.
        if (nameChangesDisposable != null) {
            nameChangesDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Screens started with this activity as context, such as the TrueMoney number overlay,
        // return here. The presenter's request-code handling depends on this forwarding.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDialog(String title, String info) {
        getBinding().rateView.setRates(title, info);
    }
}
