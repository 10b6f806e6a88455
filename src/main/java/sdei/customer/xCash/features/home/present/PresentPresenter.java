/*
 * Backs the present/scan screen: it fetches the user's own payment code and then the help pages,
 * and turns scanned text into a payment, transfer, donation or special-QR flow. handleScannedCode
 * asks the server to classify a code, keeps the type in qrType and the text in the static
 * currentCode, and branches on that type. Flows that need a security check hand off to
 * startFingerprintOrSetPin. handleActivityResult then uses qrType and currentCode to choose
 * between the merchant payment screen and special-QR redemption. Failed lookups call
 * resumeScanning so the camera picks up again, and several successful flows finish the hosting
 * activity.
 */
package sdei.customer.xCash.features.home.present;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.donate.DonateActivity;
import sdei.customer.xCash.features.fingerPrintScan.FingerprintActivity;
import sdei.customer.xCash.features.home.newScan.SpecialQrModel;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayHandlerActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.features.transfer.transferNow.TransferNowActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.api.TransferApi;
import sdei.customer.xCash.web.api.VoucherApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.MerchantDetailsModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.web.model.TransferUserModel;
import sdei.customer.xCash.web.model.UserHelpPagesModel;

public class PresentPresenter extends BasePresenter<PresentView> {
    /**
     * Stays LUCKY_DRAW until verifyQr overwrites it. Later code only tests for SHOP, so any other
     * value leads to confirmPayment after the security check.
     */
    private String qrType = QrCodeType.LUCKY_DRAW;
    /**
     * Set to an empty string in the constructor and not changed elsewhere in this class.
     */
    public ObservableField<String> message = new ObservableField<>();
    /**
     * The activity observes this field and updates its title and analytics on each change. The
     * constructor argument gives its first value.
     */
    public ObservableField<Boolean> scanning = new ObservableField<>();
    /**
     * Static, so every instance of this class shares it. It holds the last scanned or merchant
     * code for use after the security check returns.
     */
    private static String currentCode;

    public PresentPresenter(boolean scan) {
        message.set("");
        scanning.set(scan);
    }


    /**
     * Redeems currentCode as a special QR. On success the returned data string opens as a web page
     * and the screen closes; on error a toast is shown and the screen closes as well.
     */
    private void confirmPayment() {
        getView().showLoading2();
        subscribeRequest(createService(VoucherApi.class).redeemSpecialQrCode(currentCode,"1"), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String error) {
                CommonUtils.showToast(error, getView().getContext(), true);
                ((Activity) getView().getContext()).finish();
            }

            @Override
            public void onSuccess(BaseModel<Object> data) {
                getView().hideLoading();
                dispose();
                ShowWebPageNormalActivity.launch(getView().getContext(), data.getData().toString(), QrCodeType.SPECIAL_QR);
                ((Activity) getView().getContext()).finish();
            }
        });
    }


    /**
     * Looks up the special-QR info. If a security check is required, the fingerprint or PIN flow
     * starts; otherwise redemption goes ahead at once. On error the scanner restarts and the
     * message is shown.
     */
    public void checkSpecialQr(String code) {
        getView().showLoading2();
        subscribeRequest(createService(VoucherApi.class).specialQrCodeInfo(code), new ResultCallback<BaseModel<SpecialQrModel>>() {
            @Override
            public void onError(String error) {
                getView().resumeScanning();
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<SpecialQrModel> data) {
                getView().hideLoading();
                if (data.getData().isSecurityCheck()) {
                    FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());
                } else {
                    confirmPayment();
                }
            }
        });
    }

    /**
     * Fetches the user's own code for display. Both outcomes go on to loadUserHelp, so the help
     * pages load even when the code fetch fails.
     */
    public void loadQrCode() {
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).collect(), new ResultCallback<BaseModel<QrCodeModel>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);
                loadUserHelp();
            }

            @Override
            public void onSuccess(BaseModel<QrCodeModel> data) {
                getView().hideLoading();
                getView().showQrCode(data.getData().getQrcode());
                getView().showBarcode(data.getData().getBarcode());
                getView().showLogo(data.getData().getLogo());
                loadUserHelp();
            }
        });
    }

    public void handleScannedCode(String code) {
        // Stored before the request, so later steps that read currentCode see this code.
        currentCode = code;
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).verifyQr(code), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String error) {
                CommonUtils.showToast(error, getView().getContext(), true);
                getView().resumeScanning();
            }

            @Override
            public void onSuccess(BaseModel<Object> data) {
                // The server returns the code type as its data. For example, "shop" goes to
                // loadMerchant, "customer" goes to checkTransferUser, and any other value,
                // luckydraw or specialqr included, goes to checkSpecialQr.
                qrType = data.getData().toString();
                switch (qrType) {
                    case QrCodeType.SHOP:
                        loadMerchant(code);
                        break;
                    case QrCodeType.CUSTOMER:
                        checkTransferUser(code);
                        break;
                    default:
                        checkSpecialQr(code);
                }
            }
        });
    }

    public void loadUserHelp() {
        // Skipped in receiving mode, which leaves the help button invisible as setupViews set it.
        if (getView().isReceiving()) return;
        subscribeRequest(createService(PaymentApi.class).getCustomerHelpPages(), new ResultCallback<BaseModel<UserHelpPagesModel>>() {
            @Override
            public void onError(String error) {
                getView().hideHelpButton(error);
            }

            @Override
            public void onSuccess(BaseModel<UserHelpPagesModel> data) {
                getView().showUserHelp(data.getData());

            }
        });
    }

    /**
     * The scanned text is sent as the phone lookup key. On success the transfer screen opens with
     * the user found and this screen closes; on failure a toast appears and scanning resumes.
     */
    public void checkTransferUser(String phone) {
        getView().showLoading2();
        subscribeRequest(createService(TransferApi.class).scanCustomerInfo(phone), new ResultCallback<BaseModel<TransferUserModel>>() {
            @Override
            public void onError(String error) {
                CommonUtils.showToast(error, getView().getContext(), true);
                getView().resumeScanning();
            }

            @Override
            public void onSuccess(BaseModel<TransferUserModel> data) {
                TransferNowActivity.startWithUserAlt(getView().getContext(), data.getData());
                ((Activity) getView().getContext()).finish();
            }
        });
    }

    /**
     * Only RESULT_OK for codes 78 and 77 continues a payment. A result of 78 that is not OK offers
     * to enter the PIN instead, and any other combination does nothing.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // fingerprint check passed
                case 78:
                    if (QrCodeType.SHOP.equals(qrType)) {
                        XpointXpayHandlerActivity.start(getView().getContext(), currentCode);
                    } else {
                        confirmPayment();
                    }
                    break;
                // the entered PIN comes back in "data"
                case 77:
                    // Compares the PIN in the result with the stored PIN. A match continues
                    // exactly as a passed fingerprint check does.
                    if (data.getStringExtra("data").equals(getView().getAppPreferences().getPin())) {
                        if (QrCodeType.SHOP.equals(qrType)) {
                            XpointXpayHandlerActivity.start(getView().getContext(), currentCode);
                        } else {
                            confirmPayment();
                        }
                        AnalyticsTracker2.getInstance().trackCustomerPinVerified();
                    } else {
                        getView().showMessage(getView().getContext().getString(R.string.pin_not_matched_error));
                        AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                    }
                    break;
            }
        } else {
            if (requestCode == 78) {
                DialogManager.getInstance().showYesNoDialog(getView().getContext(), getView().getContext().getString(R.string.try_6_digit_pin), new Callback<Boolean>() {
                    @Override
                    public void onValue(Boolean value) {
                        if (value) {
                            SetPinActivity.startEnterPin(getView().getContext());
                        }
                    }
                });
            }
        }
    }

    /**
     * Pauses the camera before changing the flag; the change makes the activity retitle itself and
     * log analytics.
     */
    public void onStopScanClick(View view) {
        getView().pauseScanning();
        scanning.set(false);
    }

    public void onStartScanClick(View view) {
        getView().resumeScanning();
        scanning.set(true);
    }

    public void loadMerchant(String code) {
        // Records the code here too, so callers that skip handleScannedCode still set currentCode.
        currentCode = code;
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).merchantQrScan(code), new ResultCallback<BaseModel<MerchantDetailsModel>>() {
            @Override
            public void onError(String error) {
                CommonUtils.showToast(error, getView().getContext(), true);
                getView().resumeScanning();
            }

            @Override
            public void onSuccess(BaseModel<MerchantDetailsModel> data) {
                getView().hideLoading();
                // A merchant of type "3" goes straight to the donation screen. Any other type
                // first goes through the fingerprint or PIN flow.
                if (data.getData().getType().equals("3"))
                    DonateActivity.startDonate(getView().getContext(), data.getData());
                else
                    FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());
            }
        });
    }

    /**
     * Fetches the latest transaction details for the completion screen. On error the activity
     * closes; on success it is not closed.
     */
    public void loadTransactionComplete() {
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).getTransactionDetail(), new ResultCallback<BaseModel<TransactionCompleteModel>>() {
            @Override
            public void onError(String error) {
                ((Activity) getView().getContext()).finish();
            }

            @Override
            public void onSuccess(BaseModel<TransactionCompleteModel> data) {
                getView().hideLoading();
                TransactionCompleteActivity.startTransactionComplete(getView().getContext(), data.getData());
            }
        });
    }

}
