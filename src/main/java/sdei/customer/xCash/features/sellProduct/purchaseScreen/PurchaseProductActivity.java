/*
 * Hosts the purchase screen for one product, reusing the pay layout and view with a
 * ProductPaymentHandler as presenter. start passes the ProductModel in the "data" extra and casts
 * the context to Activity, so callers must pass an Activity or get a ClassCastException.
 * initPresenter builds and attaches the handler and adjusts labels, and setupViews wires the
 * binding. Activity results are passed on to the presenter. A redeemed voucher is returned to the
 * caller with RESULT_OK.
 */
package sdei.customer.xCash.features.sellProduct.purchaseScreen;

import com.jakewharton.rxbinding2.widget.RxTextView;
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

import io.reactivex.disposables.CompositeDisposable;

import sdei.customer.xCash.databinding.XpointPayBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayPresenter;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayView;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.sellProduct.ProductMerchantType;
import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.vouchers.details.VoucherRedeemResponse;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;

public class PurchaseProductActivity extends BaseActivity<XpointPayBinding, XpointXpayPresenter> implements XpointXpayView, ToolbarScreen {

    /**
     * Holds the text-change subscriptions so that onDestroy can dispose them and tracking stops
     * once the screen is gone.
     */
    private final CompositeDisposable textChangesDisposable = new CompositeDisposable();

    public static void start(Context context, ProductModel productData) {
        Intent intent = new Intent(context, PurchaseProductActivity.class);
        intent.putExtra("data", productData);
        ((Activity) context).startActivityForResult(intent, 793);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_screen;
    }

    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    protected void initPresenter() {
        ProductModel productModel = (ProductModel) getIntent().getSerializableExtra("data");
        setPresenter(new ProductPaymentHandler(getContext(), productModel));
        getPresenter().attachView(this);
        // Insurance merchants get the redeem hint and the net price label, matching the tooltip
        // the handler picks for them.
        if (productModel.getProductMerchantInfo() != null) {
            if (productModel.getProductMerchantInfo().Type.equals(ProductMerchantType.INSURANCE_MERCHANT)) {
                getBinding().setHint(getString(R.string.redeem));
                getBinding().labelOne.setText(R.string.net_price);
            }
        }
        getBinding().footer.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().footer.setViewModel(this);
        getBinding().footer.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().nameLayout.requestFocus();
        // Pressing the row hides the keyboard and tooltips. Returning false lets the touch go on
        // to the row's normal handling.
        getBinding().rowTwo.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                CommonUtils.hideKeyboardFromActivity(this);
                getPresenter().dismissTooltips();
            }
            return false;
        });

        // debounce emits only after typing pauses for 3 seconds, so the entered redeem amount is
        // tracked once per pause rather than once per keystroke.
        textChangesDisposable.add(RxTextView.textChanges(getBinding().nameInput).debounce(3, TimeUnit.SECONDS).subscribe(charSequence -> {
            AnalyticsTracker2.getInstance().trackEnterRedeemPoints(getBinding().nameInput.getText().toString());
        }));

    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy so that no debounced callback still reaches the binding.
        textChangesDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 79) {
            getPresenter().onActivityResult(requestCode, resultCode, data);
        }
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("CheckResult")
    @Override
    public void setupViews() {
        // The toggle starts enabled only when the stored payment type is 4; tapping the container
        // flips it.
        getBinding().setEnabled(getAppPreferences().getPaymentType() == 4);
        getBinding().divider.setVisibility(View.VISIBLE);
        getBinding().rateView.setVisibility(View.GONE);
        getBinding().nameLayout.setHint(getString(R.string.total_price));
        getBinding().amountInput.setEnabled(false);
        getBinding().setHandler(getPresenter());
        getPresenter().loadCreditCards();
        textChangesDisposable.add(RxTextView.textChanges(getBinding().nameInput).debounce(3, TimeUnit.SECONDS).subscribe(charSequence -> {
            AnalyticsTracker2.getInstance().trackEnterRedeemPoints(getBinding().nameInput.getText().toString());
        }));
        getBinding().container.setOnClickListener(v -> {
            getBinding().setEnabled(!getBinding().getEnabled());
        });

    }

    @Override
    public void setLoading(Boolean loading) {

    }

    @Override
    public void onVoucherRedeemed(VoucherRedeemResponse response) {
        // Reuses the launching intent as the result, putting the voucher response in its "data"
        // extra before finishing.
        Intent intent = getIntent();
        intent.putExtra("data", response);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(String error) {
        // A null error clears the error state. Otherwise the message is shown and the name input's
        // background is tinted white. mutate gives this view its own drawable, so the tint does
        // not spread to other views that share it.
        boolean errorEnabled = error != null;
        getBinding().amountLayout.setErrorEnabled(errorEnabled);
        if (errorEnabled) {
            getBinding().amountLayout.setError(error);
            Drawable background = getBinding().nameInput.getBackground().mutate();
            background.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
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
    public void showDescription(String description) {
        // A null or empty description leaves the current text; any other description is rendered
        // as HTML.
        if (description != null && !description.isEmpty()) {
            getBinding().labelThree.setText(Html.fromHtml(description));
        }
    }

    @Override
    public void showDialog(String title, String cta) {
        // Passes title and cta to rateView, which setupViews sets to GONE.
        getBinding().rateView.setRates(title, cta);
    }
}
