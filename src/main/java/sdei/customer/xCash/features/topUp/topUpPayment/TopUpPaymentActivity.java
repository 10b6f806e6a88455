/*
 * Runs the top-up payment screen. It reads the TopUpServiceInfoModel passed by launch and builds a
 * TopUpPaymentPresenter around it, which also serves as the layout's handler. The presenter calls
 * back through the view methods here to show errors, messages and descriptions. Activity results
 * are passed to it unchanged. A redeemed voucher ends the screen with RESULT_OK.
 */
package sdei.customer.xCash.features.topUp.topUpPayment;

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

import io.reactivex.disposables.Disposable;

import sdei.customer.xCash.databinding.XpointPayBinding;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayPresenter;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayView;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.vouchers.details.VoucherRedeemResponse;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel;

public class TopUpPaymentActivity extends BaseActivity<XpointPayBinding, XpointXpayPresenter> implements
		XpointXpayView, ToolbarScreen {
	/**
	 * The presenter compares this with serviceInfo.getServiceType() to choose between its two sets
	 * of top-up endpoints. It is static and not final, so assigning it anywhere changes that
	 * choice for every screen.
	 */
	public static int topUpCategory = 2;

	private Disposable nameChangesDisposable;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_payment_screen;
	}

	@SuppressLint("CheckResult")
	@Override
	public void setupViews() {
		// The payment section starts enabled only when the stored payment type is 4. Tapping
		// container then toggles it either way.
		getBinding().setEnabled(getAppPreferences().getPaymentType() == 4);
		getBinding().divider.setVisibility(View.VISIBLE);
		getBinding().rateView.setVisibility(View.GONE);
		getBinding().nameLayout.setHint(getString(R.string.total_price));
        getBinding().amountInput.setEnabled(false);
		getBinding().setHandler(getPresenter());

		getPresenter().loadCreditCards();

		// debounce emits only after 3 seconds without new text, so analytics gets one event per
		// pause in typing rather than one per keystroke. The value tracked is read from the field
		// at that moment, not taken from sequence.
		nameChangesDisposable = RxTextView.textChanges(getBinding().nameInput).debounce(3, TimeUnit.SECONDS).subscribe(
                sequence -> {
                    AnalyticsTracker2.getInstance().trackEnterRedeemPoints(getBinding().nameInput.getText().toString());
                }
        );

		getBinding().container.setOnClickListener(view -> {
			getBinding().setEnabled(!getBinding().getEnabled());
        });
	}

	/**
	 * The cast requires context to be an Activity. serviceInfo travels as the "data" extra that
	 * initPresenter reads back, and the result comes back under request code 792.
	 */
	public static void launch(Context context, TopUpServiceInfoModel serviceInfo) {
		Intent intent = new Intent(context, TopUpPaymentActivity.class);
		intent.putExtra("data", serviceInfo);
		((Activity) context).startActivityForResult(intent, 792);
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	protected void initPresenter() {
		TopUpServiceInfoModel serviceInfo = (TopUpServiceInfoModel) getIntent().getSerializableExtra("data");

		setPresenter(new TopUpPaymentPresenter(getContext(), serviceInfo));
		getPresenter().attachView(this);

		getBinding().footer.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
		getBinding().footer.setViewModel(this);
		getBinding().footer.balanceView.setTextCash(getAppPreferences().getCashBalance());

		getBinding().nameLayout.requestFocus();
		getBinding().labelTwo.setVisibility(View.GONE);

		// Touching the row hides the keyboard and tooltips. Returning false leaves the event to
		// the row's normal handling.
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
		// Disposing before super.onDestroy keeps a pending debounced emission from reaching the
		// binding after teardown.
		if (nameChangesDisposable != null) {
			nameChangesDisposable.dispose();
		}
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result goes to the presenter once (a second pass for 79 opened the receipt twice).
		getPresenter().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void showError(String error) {
		// A null error clears and disables the error on amountLayout.
		boolean visible = error != null;
		getBinding().amountLayout.setErrorEnabled(visible);
		if (visible) {
			getBinding().amountLayout.setError(error);
			// mutate gives this field its own drawable state, so the white tint does not spread to
			// other views that share the background.
			Drawable drawable = getBinding().nameInput.getBackground().mutate();
			drawable.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
		} else {
			getBinding().amountLayout.setError(error);
		}
	}

	@Override
	public void showDialog(String title, String message) {
		getBinding().rateView.setRates(title, message);
	}

	@Override
	public void setLoading(Boolean loading) {

	}

	@Override
	public int getIconRes() {
		return 0;
	}

	@Override
	public void onVoucherRedeemed(VoucherRedeemResponse dataObject) {
		// This reuses the launching intent, so its "data" extra, which held the service info, is
		// replaced by the redeem response.
		Intent intent = getIntent();
		intent.putExtra("data", dataObject);
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void showMessage(final String error) {
		DialogManager.getInstance().showMessage(this, error, isYes -> {});
	}

	@Override
	public Context getContext() {
		return this;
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
        // Null or empty text is ignored and keeps the current label. Anything else is rendered as
        // HTML.
        if (description != null && !description.isEmpty()) {
            getBinding().labelThree.setText(Html.fromHtml(description));
        }
    }
}
