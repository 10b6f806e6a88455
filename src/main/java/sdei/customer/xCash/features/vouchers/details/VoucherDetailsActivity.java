/*
 * Voucher detail screen that shows the voucher passed in the "data" extra and drives its redeem
 * flow together with VoucherDetailsPresenter. The redeem button either has the presenter check
 * eligibility (code vouchers) or opens OverLayConfirmationActivity; an OK from that screen leads
 * to code entry or to purchase, and every other result goes to the presenter. Server replies
 * arrive in onRedeemResponse, which copies redemption fields onto the shared voucher, rebinds it
 * and starts the countdown. Between onStart and onDestroy the activity also listens on EventBus to
 * refresh the cash balance.
 */
package sdei.customer.xCash.features.vouchers.details;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.databinding.VoucherDetailBinding2;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.vouchers.codeVerification.VoucherCodeVerificationActivity;
import sdei.customer.xCash.features.vouchers.details.useVoucherConfirmation.UseVoucherConfirmationActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.model.CoverImage;
import sdei.customer.xCash.web.model.UserModel;
import sdei.customer.xCash.web.model.VoucherModel;
import sdei.customer.xCash.widgets.CountDownTimeView;

public class VoucherDetailsActivity extends BaseActivity<VoucherDetailBinding2, VoucherDetailsPresenter>
        implements VoucherDetailsView {

    /**
     * The single voucher instance the presenter reads and mutates through getVoucher; it stays
     * null if the intent carried no voucher.
     */
    private VoucherModel voucher;
    /**
     * Set from each redeem response in setupTimer and passed to UseVoucherConfirmationActivity
     * when the use button is tapped; empty until a response arrives.
     */
    private String confirmationText = "";

    private void copyToClipboard(String referenceCode) {

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Voucher Code", referenceCode);
        clipboard.setPrimaryClip(clip);

        CommonUtils.showToast(getString(R.string.voucher_code_copied), this, true);

    }

    public static void launch(Context context, VoucherModel model) {
        Intent intent = new Intent(context, VoucherDetailsActivity.class);
        intent.putExtra("data", model);
        intent.putExtra("dataG", false);
        context.startActivity(intent);
    }

    /**
     * Same as launch but with "dataG" true, which makes setupViews click the redeem button as soon
     * as its listener is set.
     */
    public static void launchWithAutoRedeem(Context context, VoucherModel model) {
        Intent intent = new Intent(context, VoucherDetailsActivity.class);
        intent.putExtra("data", model);
        intent.putExtra("dataG", true);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_details;
    }

    @Override
    public void onRedeemResponse(VoucherRedeemResponse response) {

        // A missing status or end time keeps the voucher's current value, while the other fields
        // are overwritten even when the response leaves them null.
        if (response.status != null) {
            voucher.setStatus(response.status);
        }

        voucher.setQrCode(response.qrcode);
        voucher.setVoucherCode(response.voucher_code);
        if (response.getEndTime() != null) {
            voucher.setEndTime(response.getEndTime());
        }
        voucher.setCurrentTime(response.getCurrentTime());
        voucher.setVoucherType(response.getVoucherType());
        voucher.setEndDate(response.getEndDate());

        // performClick runs the use button's listener: a CPI voucher opens the link, otherwise
        // UseVoucherConfirmationActivity starts with confirmationText.
        if (response.getCpiLink() != null) {
            voucher.setCpiLink(response.getCpiLink());

            getBinding().cancelButton.performClick();
        }

        // setupTimer runs last so the countdown reads the end time that was just copied onto the
        // voucher.
        getBinding().setVoucher(voucher);

        setupTimer(response);
    }

    @Override
    public void setupViews() {

        voucher = (VoucherModel) getIntent().getSerializableExtra("data");

        // Without a voucher nothing is bound and no listeners are set.
        if (voucher == null) {
            return;
        }

        List<String> images = new ArrayList<>();

        for (CoverImage coverImage : voucher.getCoverImages()) {
            images.add(coverImage.getCoverImageOrg());
        }

        getBinding().imagesPager.reset();
        getBinding().imagesPager.setImages(getSupportFragmentManager(), images);

        getBinding().setVoucher(voucher);
        getBinding().cashView.setTextCash(getAppPreferences().getCashBalance());

        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());

        if (voucher.isRedeemWithCode()) {
            getBinding().redeemButton.setText(R.string.redeem_with_code);
        }

        getBinding().redeemButton.setOnClickListener(v -> {

            if (getAppPreferences().isGuest()) {
                DialogManager.getInstance().showLoginRequiredDialog(this);
                return;
            }

            // Code vouchers first check eligibility with the server, and success comes back
            // through showConfirmation; other vouchers go straight to the confirmation screen.
            if (voucher.isRedeemWithCode()) {
                getPresenter().redeemWithCode(voucher.getId());
            } else {
                OverLayConfirmationActivity.launch(this, voucher.getConfirmationMessage());
            }
        });

        // This must follow the setOnClickListener call above, or the auto-redeem click would have
        // no listener to run.
        if (getIntent().getBooleanExtra("dataG", false)) {
            getBinding().redeemButton.performClick();
        }

        // A redeemed voucher that has not expired fetches its redemption details, so the code, QR
        // code and timer can be filled in.
        if (voucher.isRedeemed() && !voucher.isExpired()) {
            getPresenter().loadRedeemDetails(voucher);
        }

        getBinding().cancelButton.setOnClickListener(v -> {

            // Only a CPI voucher with a link opens it, and the redirect is tracked before the
            // ACTION_VIEW intent; exceptions, such as no app to handle the link, are caught and
            // printed.
            if (voucher.isCpiVoucher()) {

                if (voucher.getCpiLink() != null) {

                    try {
                        AnalyticsTracker2.getInstance().trackLazadaCpiRedirection(voucher.getName(), voucher.getCpiLink());
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(voucher.getCpiLink()));
                        getContext().startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                UseVoucherConfirmationActivity.start(getContext(), confirmationText);
            }
        });

        // Tapping the title asks the presenter to switch the voucher between used and redeemed.
        getBinding().titleText.setOnClickListener((view) -> {
            getPresenter().toggleStatus();
        });

        AnalyticsTracker2.getInstance().trackViewVoucherStatus(voucher.getName(), voucher.getId(), voucher.getVoucherId(), voucher.getStatus());

        // The back button copies the description text to the clipboard, and the share button opens
        // the voucher URL.
        getBinding().backButton.setOnClickListener(v ->  copyToClipboard(getBinding().descriptionText.getText().toString()));
        getBinding().shareButton.setOnClickListener(v ->{
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(voucher.getUrl())));
        });
    }

    /**
     * Stores the confirmation text, then starts the countdown only when the response has an end
     * time. getTimeLeft is treated as milliseconds and toSeconds truncates, so 90,500 ms becomes
     * 90 seconds.
     */
    public void setupTimer(VoucherRedeemResponse response) {

        confirmationText = response.getVoucherConfirmationText();

        if (response.getEndTime() != null) {

            getBinding().countDownView.setOnTimerComplete(new CountDownTimeView.TimerCompleteListener() {
                @Override
                public void onFinished() {
                }
            });

            getBinding().countDownView.startCountDown(TimeUnit.MILLISECONDS.toSeconds(voucher.getTimeLeft()));
        }
    }

    @Override
    public VoucherModel getVoucher() {
        return voucher;
    }

    @Override
    public void showMessage(String message) {

        DialogManager.getInstance().showMessage(this, message, value -> {

        });
    }

    @Override
    public void showConfirmation() {

        // Called by the presenter after the eligibility check succeeds; it opens the same
        // confirmation screen as the plain redeem path.
        OverLayConfirmationActivity.launch(this, voucher.getConfirmationMessage());
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new VoucherDetailsPresenter());
        getPresenter().attachView(this);
    }

    /**
     * Request 1000 with RESULT_OK continues the redeem flow: code vouchers go to code entry
     * (answered as request 1002) and others go to purchase. Everything else, including a cancelled
     * confirmation, goes to the presenter, which acts only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1000: result of OverLayConfirmationActivity
        if (resultCode == RESULT_OK && requestCode == 1000) {

            if (voucher.isRedeemWithCode()) {
                VoucherCodeVerificationActivity.launch(this);
            } else {
                getPresenter().startPurchase(voucher);
            }
        } else {
            getPresenter().handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here pairs with the registration in onStart, where the isRegistered check
        // avoids a second register call when the activity restarts.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each posted UserModel and redraws the cash balance from
     * preferences; any exception is only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserModel model) {

        try {
            getBinding().cashView.setTextCash(getAppPreferences().getCashBalance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
