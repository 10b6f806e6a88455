/*
 * Drives the payment for a single voucher on top of the shared XpointXpay presenter. The
 * constructor fills the shared observable fields from the voucher and the stored preferences.
 * onScanClick validates the input and hands off to FingerprintActivity, and onActivityResult
 * routes each returning screen by request code, several of them into proceedPayment.
 * proceedPayment picks free redemption, direct debit, TrueMoney, or a card or web-page purchase,
 * based on the amount still due and the selected channel. Each request reports back through the
 * view and records success or failure with both analytics trackers.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.voucherPurchase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import java.util.HashMap;
import java.util.Map;

import sdei.customer.xCash.features.fingerPrintScan.FingerprintActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.XpointXpayPresenter;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.DirectDebitBankModel;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.PaymentRequestModel;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.bankSelection.DirectDebitBankSelectionActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.selectCardOverlay.SelectCardOverlayActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.trueMoney.EnterTrueMoneyNumberActivity;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;
import sdei.customer.xCash.features.vouchers.details.VoucherRedeemResponse;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.api.VoucherApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CreditCardModel;
import sdei.customer.xCash.web.model.VoucherModel;

public class VoucherPurchasePresenter extends XpointXpayPresenter {
    /**
     * The voucher being bought. Its id is sent with every purchase request, and its details go
     * into analytics.
     */
    private VoucherModel voucher;


    public VoucherPurchasePresenter(Context context, VoucherModel voucher) {
        // Tooltip texts specific to voucher purchase, assigned before any tooltip can be shown.
        paymentChannelTooltipRes = R.string.payment_channel_tooltip;
        redeemTooltipRes = R.string.redeem_points_tool_tip_voucher_purchase;
        totalPriceTooltipRes = R.string.total_price_tool_tip_voucher_purchase;
        netPriceTooltipRes = R.string.net_price_tool_tip_voucher_purchase;

        this.voucher = voucher;
        UserPreferences preferences = new UserPreferences(context);
        paymentMode.set(preferences.getPaymentType());
        redeemEnabled.set(true);
        // Thousands separators are stripped so the balance reads as a plain number, e.g. "12,345"
        // becomes "12345".
        String points = preferences.getCashBalance();
        if (points.contains(","))
            maxRedeemPoints = points.replaceAll(",", "");
        else
            maxRedeemPoints = points;

        // The price is stripped of commas the same way (e.g. "1,299.00" becomes "1299.00") and
        // stored in the description field. onScanClick parses that field, and the purchase
        // requests send it as the price.
        String amount = voucher.getPrice();
        if (amount.contains(","))
            amount = amount.replaceAll(",", "");
        getDescription().set(amount);
        // The image URL, name and merchant name reuse the hint, name and card-number fields for
        // display.
        getHint().set(voucher.getImageUrl());
        name().set(voucher.getName());
        getCardNumber().set(voucher.getMerchantName());
        updateRedeemPoints();
    }

    /**
     * Builds the analytics event for a failed purchase and sends nothing when no voucher is set.
     * Any exception, such as an unparsable price, is caught so that tracking never interrupts the
     * payment flow.
     */
    private void trackFailedPayment(String message) {
        try {
            if (voucher == null)
                return;
            Map<String, Object> params = new HashMap<>();
            params.put("af_customer_user_id", getView().getAppPreferences().getUserId());
            params.put("Voucher Name", voucher.getName());
            params.put("Voucher ID", voucher.getId());
            params.put("Voucher Campaign ID", voucher.getCampaignId());
            params.put("Voucher Price", voucher.getPrice());
            params.put("af_revenue", voucher.getPrice());
            params.put("Voucher Type", voucher.getType());
            // Redeemed points come from the amount field. The message field holds the amount still
            // to pay, the same value proceedPayment checks.
            params.put("Redeemed Points", getAmount().get());
            params.put("Pay Via App", getMessage().get());
            params.put("Transaction Status", "Fail");
            params.put("Failure Message", message);
            params.put("af_success", false);
            params.put("Payment Channel", getPaymentChannelName());
            // The revenue figure passed separately is the price parsed as a double after removing
            // commas.
            AnalyticsTracker.getInstance().trackRedeemVoucher(getView().getContext(), Double.parseDouble(voucher.getPrice().replaceAll(",", "")), params);
            AnalyticsTracker2.getInstance().trackVoucherRedeemed(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same event as trackFailedPayment but with a success status. The transaction id is
     * added only when non-null, so the empty string passed for request code 79 is still included.
     */
    private void trackSuccessfulPayment(String transactionId) {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("af_customer_user_id", getView().getAppPreferences().getUserId());
            params.put("Voucher Name", voucher.getName());
            params.put("Voucher ID", voucher.getId());
            params.put("Voucher Campaign ID", voucher.getCampaignId());
            params.put("Voucher Price", voucher.getPrice());
            params.put("af_revenue", voucher.getPrice());
            params.put("Voucher Type", voucher.getType());
            params.put("Redeemed Points", getAmount().get());
            params.put("Pay Via App", getMessage().get());
            params.put("Transaction Status", "Success");
            if (transactionId != null) {
                params.put("Transaction ID", transactionId);
            }
            params.put("af_success", true);
            params.put("Payment Channel", getPaymentChannelName());
            AnalyticsTracker.getInstance().trackRedeemVoucher(getView().getContext(), Double.parseDouble(voucher.getPrice().replaceAll(",", "")), params);
            AnalyticsTracker2.getInstance().trackVoucherRedeemed(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Card purchase that sends the voucher id, price, redeemed points and the selected card's
     * unique id. On success the user info is refreshed, the transaction is tracked and the view
     * finishes with the response. On error the message is shown and the failure is tracked.
     */
    private void payWithCard() {
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).purchaseVoucher2c2p(voucher.getId(), getDescription().get(), getAmount().get(), getCreditCard().get().getCardUniqueId()), new ResultCallback<BaseModel<VoucherRedeemResponse>>() {
            @Override
            public void onError(String message) {
                getView().showMessage(message);
                trackFailedPayment(message);
            }

            @Override
            public void onSuccess(BaseModel<VoucherRedeemResponse> response) {
                getView().hideLoading();
                fetchUserInfo();
                trackSuccessfulPayment(response.getData().transactionId);
                getView().onVoucherRedeemed(response.getData());
            }
        });
    }

    /**
     * Uses the same request shape as payWithCard but a different endpoint. The response data is
     * treated as a URL and opened in a web page titled with the pay-via-app string, and this
     * screen stays open.
     */
    private void payViaApp() {
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).purchaseVoucher(voucher.getId(), getDescription().get(), getAmount().get(), getCreditCard().get().getCardUniqueId()), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String message) {
                getView().showMessage(message);
                trackFailedPayment(message);
            }

            @Override
            public void onSuccess(BaseModel<Object> response) {
                getView().hideLoading();
                ShowWebPageActivity.startWithUrl(getView().getContext(), getView().getContext().getString(R.string.pay_via_app), response.getData().toString());
            }
        });
    }

    /**
     * Chooses the payment route from the amount still due. "0.00" means the points cover the
     * price, so the voucher is redeemed for free. Otherwise channel index 4 opens direct-debit
     * bank selection, and index 3 opens TrueMoney number entry, which answers with request code
     * 4002. Any other index stores payment type 1 and pays by card or web page.
     */
    private void proceedPayment() {
        String amount = getMessage().get();
        if (!amount.equals("0.00")) {
            if (getSelectedIndex().get() == 4) {
                DirectDebitBankSelectionActivity.startForResult(getView().getContext());
            } else if (getSelectedIndex().get() == 3) {
                EnterTrueMoneyNumberActivity.start(getView().getContext());
            } else {
                getView().getAppPreferences().setPaymentType(1);
                // Larger amounts are paid through the web page flow
                if (Float.parseFloat(amount.contains(",") ? amount.replaceAll(",", "") : amount) > 1000) {
                    // For example, "1,250.00" parses to 1250.0 and comes here. An amount of
                    // exactly 1000 or less goes to payWithCard.
                    payViaApp();
                } else {
                    payWithCard();
                }
            }
        } else {
            redeemFree(voucher);
        }
    }

    /**
     * Redeems by voucher id alone, with no payment details. Success and error handling match
     * payWithCard.
     */
    private void redeemFree(VoucherModel model) {
        getView().showLoading2();
        subscribeRequest(createService(VoucherApi.class).redeemVoucher(model.getId()), new ResultCallback<BaseModel<VoucherRedeemResponse>>() {
            @Override
            public void onError(String message) {
                trackFailedPayment(message);
                getView().showMessage(message);
            }

            @Override
            public void onSuccess(BaseModel<VoucherRedeemResponse> response) {
                getView().hideLoading();
                fetchUserInfo();
                trackSuccessfulPayment(response.getData().transactionId);
                getView().onVoucherRedeemed(response.getData());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, except request code 78, which offers a switch
        // to PIN entry.
        if (resultCode == Activity.RESULT_OK) {
            // Request code 78 with OK proceeds straight to payment without further checks.
            if (requestCode == 78) {
                proceedPayment();
            } else if (requestCode == 77) {
                // Request code 77 returns an entered PIN in "data". Payment proceeds only when it
                // equals the stored PIN.
                String pin = data.getStringExtra("data");
                if (pin.equals(getView().getAppPreferences().getPin())) {
                    proceedPayment();
                    AnalyticsTracker2.getInstance().trackCustomerPinVerified();
                } else {
                    getView().showMessage(getView().getContext().getString(R.string.pin_not_matched_error));
                    AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                }
            } else if (requestCode == 80) {
                // Request code 80 returns the chosen card, which becomes the selected card for
                // later purchases.
                selectedCard.set((CreditCardModel) data.getSerializableExtra("data"));
                AnalyticsTracker2.getInstance().trackCardSelected(selectedCard.get().getCardType().name);
            } else if (requestCode == 79) {
                // Request code 79 reports a completed purchase without a response body, so the
                // view finishes with null data.
                trackSuccessfulPayment("");
                getView().onVoucherRedeemed(null);
            } else if (requestCode == 4001) {
                // Request code 4001 returns a DirectDebitBankModel. Its web-bank value is sent
                // along with the points, price and voucher id.
                PaymentRequestModel requestModel = PaymentRequestModel.createVoucherPayment(getAmount().get(), getDescription().get(), voucher.getId(), ((DirectDebitBankModel) data.getSerializableExtra("data")).getWebBanks());
                submitWebPayment(requestModel);
            } else if (requestCode == 4002) {
                // Request code 4002 comes from EnterTrueMoneyNumberActivity. Its 10-character
                // number is set as the account number, and the bank value is left empty.
                PaymentRequestModel requestModel = PaymentRequestModel.createVoucherPayment(getAmount().get(), getDescription().get(), voucher.getId(), "");
                requestModel.setAccountNumber(data.getStringExtra("data"));
                submitTrueMoneyPayment(requestModel);
            }
        } else {

            if (requestCode == 78) {
                // When this step does not return OK, the user is asked whether to try the 6-digit
                // PIN. Only a yes opens PIN entry.
                DialogManager.getInstance().showYesNoDialog(getView().getContext(),getView().getContext().getString(R.string.try_6_digit_pin), new Callback<Boolean>() {
                    @Override
                    public void onValue(Boolean value) {
                        if(value){
                            SetPinActivity.startEnterPin(getView().getContext());
                        }
                    }
                });
            }

        }
    }

    @Override
    public void onScanClick(View view) {
        dismissTooltips();
        if (amount.get().isEmpty())
            return;
        if (!validateRedeemPoints())
            return;
        float voucherPrice = 0;
        try {
            voucherPrice = Float.parseFloat(getDescription().get());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        if (voucherPrice <= 0)
            return;
        // When money is still due on the card channel (index 1) and the selected card has no
        // unique id, card selection opens instead of continuing.
        if (!getMessage().get().equals("0.00")) {
            if (getSelectedIndex().get() == 1) {
                if (selectedCard.get().getCardUniqueId() == null) {
                    SelectCardOverlayActivity.startWithSelection(getView().getContext(), selectedCard.get());
                    return;
                }
            }
        }
        // Every check has passed, so control moves to FingerprintActivity.startFingerprintOrSetPin
        // with the stored preferences.
        FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());


    }


}
