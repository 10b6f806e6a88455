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
        getBinding().setEnabled(getAppPreferences().getPaymentMode() == 4);
        getBinding().voucherSection.setVisibility(View.VISIBLE);
        getBinding().infoView.setVisibility(View.GONE);
        getBinding().priceInputLayout.setHint(getString(R.string.voucher_price));
        getBinding().priceEditText.setEnabled(false);
        getBinding().setHandler(getPresenter());
        getPresenter().loadCreditCards();
        // Report the entered redeem points once typing pauses
        e.d.a.b.a.a(getBinding().pointsEditText).debounce(3L, TimeUnit.SECONDS).subscribe((redeemPoints) -> {
            AnalyticsTracker2.getInstance().trackEnterRedeemPoints(getBinding().pointsEditText.getText().toString());
        });


        getBinding().redeemToggle.setOnClickListener(view -> getBinding().setEnabled(!getBinding().getEnabled()));
    }

    @Override
    public void setLoading(Boolean value) {

    }

    @Override
    public void onVoucherRedeemed(VoucherRedeemResponse data) {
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
        boolean show = error != null;
        getBinding().pointsInputLayout.setErrorEnabled(show);
        if (show) {
            getBinding().pointsInputLayout.setError(error);
            Drawable background = getBinding().pointsEditText.getBackground();
            Drawable wrap = background.mutate();
            wrap.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        } else {
            getBinding().pointsInputLayout.setError(error);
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
            getBinding().descriptionText.setText(Html.fromHtml(des));

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initPresenter() {
        VoucherModel voucherModel = (VoucherModel) getIntent().getSerializableExtra("data");
        setPresenter(new VoucherPurchasePresenter(this, voucherModel));
        getPresenter().attachView(this);
        getBinding().toolbar.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().toolbar.setScreen(this);
        getBinding().toolbar.balanceText.setTextCash(getAppPreferences().getCashBalance());
        getBinding().priceInputLayout.requestFocus();
        getBinding().contentLayout.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                CommonUtils.hideKeyboardFromActivity(this);
                getPresenter().dismissTooltips();
            }
            return false;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDialog(String title, String info) {
        getBinding().infoView.showInfo(title, info);
    }
}
