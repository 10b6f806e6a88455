/*
 * Screen that shows a payment read from a scanned code, wiring the ScanQrBinding layout to an
 * XpointXpayPresenter. The presenter is created and attached in initPresenter, and setupViews
 * hands it the "data" extra from the launching intent. Debounced text streams from the phone and
 * amount inputs report to analytics and ask the presenter to recompute redeem points. The
 * presenter calls back through the XpointXpayView methods to show loading, errors, descriptions
 * and rates, and to close the screen once a voucher is redeemed. Results from other activities are
 * forwarded to the presenter.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler;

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

import sdei.customer.xCash.databinding.ScanQrBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.vouchers.details.VoucherRedeemResponse;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;

/**
 * this class will handle the qr code coming from the xpoint X pay, vouchers , products
 */

public class XpointXpayHandlerActivity extends BaseActivity<ScanQrBinding, XpointXpayPresenter>
        implements XpointXpayView, ToolbarScreen {

    /**
     * Holds both text-change subscriptions so that onDestroy can dispose them together.
     */
    private final CompositeDisposable textChangesDisposable = new CompositeDisposable();

    @Override
    public void onVoucherRedeemed(VoucherRedeemResponse voucherRedeemResponse) {
        // Asks the presenter to refresh the user info, then reports RESULT_OK to the caller and
        // closes the screen.
        getPresenter().fetchUserInfo();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException; the
     * code string travels as the "data" extra.
     */
    public static void start(Context context, String data) {
        Intent starter = new Intent(context, XpointXpayHandlerActivity.class);
        starter.putExtra("data", data);
        ((Activity) context).startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xpoint_xpay_handler;
    }

    @Override
    public void setupViews() {
        // Passes the scanned string, or null if the extra is absent, to the presenter before it is
        // bound to the layout.
        getPresenter().loadMerchantDetails(getIntent().getStringExtra("data"));
        getBinding().setScanModel(getPresenter());
        getBinding().phoneInput.requestFocus();
    }

    @Override
    public void setLoading(Boolean isLoading) {
        // The divider stands in as the loading indicator: it is visible while loading and removed
        // from the layout otherwise.
        getBinding().divider.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(String error) {
        // A null error clears and disables the phone field's error; any other value, even an empty
        // string, turns it on.
        final boolean hasError = error != null;
        getBinding().phoneLayout.setErrorEnabled(hasError);
        if (hasError) {
            getBinding().phoneLayout.setError(error);
            // mutate() gives this view its own drawable state, so the white tint does not spread
            // to other views sharing the same background.
            Drawable drawable = getBinding().amountInput.getBackground().mutate();
            drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
        } else {
            getBinding().phoneLayout.setError(error);
        }
    }


    @Override
    public int getIconRes() {
        return 0;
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
        // Null or empty text is ignored, so whatever description was shown before stays on screen.
        if (description != null && !description.isEmpty()) {
            getBinding().totalText.setText(Html.fromHtml(description));
        }
    }


    @SuppressLint({"ClickableViewAccessibility", "CheckResult"})
    @Override
    protected void initPresenter() {
        // The presenter must exist and have this view attached before the header and listeners
        // below use getPresenter().
        setPresenter(new XpointXpayPresenter());
        getPresenter().attachView(this);
        getBinding().headerBinding.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        getBinding().headerBinding.setViewModel(this);
        getBinding().headerBinding.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().amountLayout.requestFocus();
        getBinding().noteLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On the first touch of the note area, the keyboard is hidden and tooltips are
                // dismissed; returning false lets the view still handle the touch.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    CommonUtils.hideKeyboardFromActivity(XpointXpayHandlerActivity.this);
                    getPresenter().dismissTooltips();
                }
                return false;
            }
        });

        // text change streams of the phone and amount inputs
        textChangesDisposable.add(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().phoneInput)
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(change -> {
                    // Runs on the main thread 500 ms after typing stops; the phone input's text is
                    // tracked as the entered amount, and redeem points are recalculated.
                    AnalyticsTracker2.getInstance().trackEnterAmount(getBinding().phoneInput.getText().toString());
                    getPresenter().updateRedeemPoints();
                }));

        // Fires 3 seconds after the amount input stops changing; with no observeOn, it runs on the
        // debounce scheduler rather than the main thread.
        textChangesDisposable.add(com.jakewharton.rxbinding2.widget.RxTextView.textChanges(getBinding().amountInput)
                .debounce(3, TimeUnit.SECONDS)
                .subscribe(change -> {
                    AnalyticsTracker2.getInstance().trackEnterRedeemPoints(getBinding().amountInput.getText().toString());
                }));
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy so no debounced event reaches the binding after
        // teardown.
        textChangesDisposable.dispose();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the presenter handle results of activities it started.
        getPresenter().onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void showDialog(String title, String message) {
        // The title and message are shown in the rate view instead of a separate dialog.
        getBinding().rateView.setRates(title, message);
    }


}
