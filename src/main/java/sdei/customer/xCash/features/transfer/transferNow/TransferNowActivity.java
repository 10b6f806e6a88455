/*
 * Screen for sending points to another user, reusing the donation layout and handing all transfer
 * logic to TransferNowPresenter. The static starters pack three extras: "data", "dataG" and
 * "transferType". setupViews reads them to put the presenter either in guest mode, with a phone
 * string, or in account mode, with a TransferUserModel. Only after that does it bind the presenter
 * as the layout's view model. Activity results are forwarded to the presenter, and the presenter
 * ends the screen through finishWithSuccess.
 */
package sdei.customer.xCash.features.transfer.transferNow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import sdei.customer.xCash.databinding.DonateBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.model.TransferUserModel;

public class TransferNowActivity extends BaseActivity<DonateBinding, TransferNowPresenter> implements TransferNowView, ToolbarScreen {

    /**
     * Kept so onDestroy can stop the debounced amount-tracking subscription.
     */
    private Disposable amountDisposable;

    /**
     * Account mode: the receiver object travels as "data" with "dataG" false. The caller gets the
     * result under request code 89, and the context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public static void startWithUser(Context context, TransferUserModel receiverAccount) {
        Intent intent = new Intent(context, TransferNowActivity.class);
        intent.putExtra("data", receiverAccount);
        intent.putExtra("dataG", false);
        intent.putExtra("transferType", 23);
        ((Activity) context).startActivityForResult(intent, 89);
    }

    public static void startWithoutUser(Context context) {
        // Guest mode with an empty "data", so the presenter's receiverPhone is "" and
        // transferPoints opens TransferDeepLinkActivity instead of sending an SMS link.
        Intent intent = new Intent(context, TransferNowActivity.class);
        intent.putExtra("dataG", true);
        intent.putExtra("data", "");
        intent.putExtra("transferType", 23);
        ((Activity) context).startActivityForResult(intent, 89);
    }

    //phone number of the receiver
    public static void startWithPhone(Context context, String phone) {
        // Guest mode with the phone as "data". A non-empty phone makes transferPoints build a
        // short link and send it by SMS.
        Intent intent = new Intent(context, TransferNowActivity.class);
        intent.putExtra("data", phone);
        intent.putExtra("dataG", true);
        intent.putExtra("transferType", 23);
        ((Activity) context).startActivityForResult(intent, 89);
    }

    public static void startWithUserAlt(Context context, TransferUserModel receiverAccount) {
        // Same as startWithUser except transferType 3, which getTransferType later passes to the
        // scanToTransfer request.
        Intent intent = new Intent(context, TransferNowActivity.class);
        intent.putExtra("data", receiverAccount);
        intent.putExtra("dataG", false);
        intent.putExtra("transferType", 3);
        ((Activity) context).startActivityForResult(intent, 89);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_donate;
    }

    @Override
    public void setupViews() {
        // track the entered amount once typing pauses
        amountDisposable = RxTextView.textChanges(getBinding().amountEditText).debounce(3, TimeUnit.SECONDS).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Reads the field itself rather than the emitted value. Because of the debounce,
                // only text left unchanged for three seconds is tracked, and textChanges also
                // emits the current text on subscribe.
                AnalyticsTracker2.getInstance().trackPointsToTransfer(getBinding().amountEditText.getText().toString());
            }
        });

        // "dataG" selects guest mode. INVISIBLE hides the receiver content but keeps its space in
        // the layout.
        if (getIntent().getBooleanExtra("dataG", false)) {
            getBinding().contentLayout.setVisibility(View.INVISIBLE);
            getPresenter().setGuestMode(true);
            getPresenter().setReceiverPhone(getIntent().getStringExtra("data"));
        } else {
            getPresenter().setGuestMode(false);
            // setTransferUser fills the receiver fields right away and also starts a profile
            // request for the receiver id.
            TransferUserModel receiverAccount = (TransferUserModel) getIntent().getSerializableExtra("data");
            getPresenter().setTransferUser(receiverAccount);
        }
        // Bound only after the mode and receiver are set, so the layout's first read sees filled
        // fields.
        getBinding().setViewModel(getPresenter());
        getBinding().donateButton.setText(getString(R.string.transfer));
        getBinding().amountEditText.setHint(getString(R.string.xpoints_to_transfer));
        // The shared layout's remarks field is the donation's: a transfer sends none.
        findViewById(R.id.remarksInput).setVisibility(View.GONE);
        getBinding().toolbarBinding.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));


        AnalyticsTracker2.getInstance().trackTransferStarted();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showError(String error) {
        // validateBalance passes null here to clear an earlier error before it checks again.
        getBinding().amountLayout.setError(error);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public void backPressed(View v) {
        finish();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.transfer);
    }

    @Override
    public String getTransferType() {
        // Falls back to 23 when the extra is missing, and is sent to the API as a string.
        return getIntent().getIntExtra("transferType", 23) + "";
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    protected void initPresenter() {
        // The presenter is created and attached here, before setupViews uses getPresenter.
        setPresenter(new TransferNowPresenter());
        getPresenter().attachView(this);
        getBinding().toolbarBinding.setViewModel(this);
        // Shows the cached balance from preferences, the same value validateBalance compares
        // against.
        getBinding().toolbarBinding.balanceView.setTextCash(getAppPreferences().getCashBalance());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded; the presenter acts only on request codes 78 and 77.
        getPresenter().handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (amountDisposable != null) {
            // Disposed before super.onDestroy so the debounced callback cannot touch the binding
            // afterwards.
            amountDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void finishWithSuccess() {
        // RESULT_OK reaches the caller that started this screen with request code 89.
        setResult(RESULT_OK);
        finish();
    }
}
