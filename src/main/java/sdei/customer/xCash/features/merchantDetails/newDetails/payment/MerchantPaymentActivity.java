/*
 * Takes a payment at one shop. The caller passes a MerchantPaymentData as the "data" extra, and
 * initPresenter reads it to build a MerchantPaymentPresenter. setupViews then loads cards and
 * shows the collection rates. Typed amounts are debounced and handed to the presenter to recompute
 * redeem points. Results from screens the presenter starts come back through onActivityResult and
 * are forwarded to it, while the presenter reports back through XpointXpayView methods such as
 * showError, showDescription and onVoucherRedeemed.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails.payment;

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
import sdei.customer.xCash.features.vouchers.details.VoucherRedeemResponse;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;

public class MerchantPaymentActivity extends BaseActivity<XpointPayBinding, XpointXpayPresenter> implements XpointXpayView, ToolbarScreen {

    private final CompositeDisposable textChangesDisposable = new CompositeDisposable();

    private MerchantPaymentData paymentData;

    /**
     * The context is cast to Activity, so callers must pass an Activity; the data object travels
     * under the "data" key that initPresenter reads back.
     */
    public static void start(Context context, MerchantPaymentData data) {
        Intent intent = new Intent(context, MerchantPaymentActivity.class);
        intent.putExtra("data", data);
        ((Activity) context).startActivity(intent);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_screen;
    }

    @Override
    @SuppressLint("CheckResult")
    public void setupViews() {
        // The panel starts enabled only when the stored payment type equals 4; each tap on the
        // container later flips it.
        getBinding().setEnabled(getAppPreferences().getPaymentType() == 4);
        getBinding().setHandler(getPresenter());
        getBinding().amountInput.requestFocus();
        getPresenter().loadCreditCards();

        // Relies on paymentData having been read from the intent in initPresenter; the regular
        // rate label, such as "5%", and the special rate go to the rate view.
        showDialog(paymentData.getCollectionRateLabel(), paymentData.getSpecialCollectionRate());
        getBinding().container.setOnClickListener(v ->
                getBinding().setEnabled(!getBinding().getEnabled()));
    }

    @Override
    public void setLoading(Boolean loading) {
    }

    @Override
    public void onVoucherRedeemed(VoucherRedeemResponse response) {
        // After a redemption the user profile is fetched again, then RESULT_OK tells the caller
        // before this screen closes.
        getPresenter().fetchUserInfo();
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(String error) {
        // A null error clears and disables the error on the amount field; a non-null one shows it
        // and also tints the name field's background.
        boolean hasError = error != null;
        getBinding().amountLayout.setErrorEnabled(hasError);
        if (hasError) {
            getBinding().amountLayout.setError(error);
            // mutate gives this view its own drawable state, so the white tint does not reach
            // other views sharing the same background.
            Drawable d = getBinding().nameInput.getBackground().mutate();
            d.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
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
        return getString(R.string.payment);
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    public void showDescription(String description) {
        // Null or empty descriptions keep the current label text; anything else is rendered as
        // HTML.
        if (description != null && !description.isEmpty()) {
            getBinding().labelThree.setText(Html.fromHtml(description));
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    protected void initPresenter() {

        // The key must match the one written in start; the presenter gets the same data object to
        // fill its fields.
        paymentData = (MerchantPaymentData) getIntent().getSerializableExtra("data");
        setPresenter(new MerchantPaymentPresenter(getContext(), paymentData));
        getPresenter().attachView(this);
        getBinding().footer.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().footer.setViewModel(this);
        getBinding().footer.balanceView.setTextCash(getAppPreferences().getCashBalance());

        getBinding().nameLayout.requestFocus();

        // A touch-down on the second row hides the keyboard and closes tooltips; returning false
        // leaves the touch unconsumed so the row still handles it.
        getBinding().rowTwo.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                CommonUtils.hideKeyboardFromActivity((Activity) getContext());
                getPresenter().dismissTooltips();
            }
            return false;
        });

        // Amount edits must pause for 500 ms before one event passes; that event is tracked and
        // the presenter recomputes redeem points on the main thread.
        textChangesDisposable.add(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().amountInput)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(textViewAfterTextChangeEvent -> {
                    AnalyticsTracker2.getInstance().trackEnterAmount(
                            getBinding().amountInput.getText().toString());
                    getPresenter().updateRedeemPoints();
                }));

        // Name-field edits must pause for 3 seconds and are only sent to analytics; nothing here
        // changes presenter state.
        textChangesDisposable.add(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().nameInput)
                .debounce(3, TimeUnit.SECONDS)
                .subscribe(textViewAfterTextChangeEvent -> {
                    AnalyticsTracker2.getInstance().trackEnterRedeemPoints(
                            getBinding().nameInput.getText().toString());

                }));

    }

    @Override
    public void onDestroy() {
        // Disposing ends both text-change subscriptions so they stop reading the binding once the
        // activity is destroyed.
        textChangesDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter's onActivityResult is where PIN checks, card choice and bank or number
        // entry results turn into payment calls.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showDialog(String title, String message) {
        // No dialog opens; the title and message go straight into the rate view.
        getBinding().rateView.setRates(title, message);
    }
}
