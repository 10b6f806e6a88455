/*
 * Drives a shop payment on top of XpointXpayPresenter. The constructor fills its observable fields
 * from MerchantPaymentData and user preferences. onScanClick checks the entered amount, then opens
 * card selection or fingerprint/PIN verification, and onActivityResult turns that screen's result
 * into a payment. processPayment chooses the route by net price and selected channel. Card, points
 * and confirmation successes, and card, points and in-app failures, are passed to
 * recordTransaction for analytics.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails.payment;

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
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CreditCardModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class MerchantPaymentPresenter extends XpointXpayPresenter {

    /**
     * Kept here for payment calls and analytics; shop ID, shop name and the other observable
     * fields live in the superclass.
     */
    private String merchantId = "";

    public MerchantPaymentPresenter(Context context, MerchantPaymentData data) {
        super();
        this.paymentChannelTooltipRes = R.string.payment_channel_tooltip;
        merchantId = data.getMerchantID();
        shopId = data.getShopID();
        shopCode.set(shopId);
        shopName.set(data.getShopName());
        // The logo value from the payment data is what fills merchantName.
        merchantName.set(data.getLogo());

        UserPreferences pref = new UserPreferences(context);
        paymentMode.set(pref.getPaymentType());
        redeemEnabled.set(true);
        // The stored cash balance becomes the redeem cap once thousands separators are removed:
        // "1,234" becomes "1234".
        String maxRedeemPoints = pref.getCashBalance();

        if (maxRedeemPoints.contains(",")) {
            maxRedeemPoints = maxRedeemPoints.replaceAll(",", "");
        }
        this.maxRedeemPoints = maxRedeemPoints;
    }

    /**
     * Builds one analytics event from the current amounts, shop and channel. A non-null model
     * marks success and adds its transaction ID and collection figures, including the special rate
     * only when present; null marks failure with the message. Any exception while building or
     * sending is caught and printed, so a payment callback carries on.
     */
    private void recordTransaction(TransactionCompleteModel model, String failureMessage) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("Total Price", getDescription().get());
            map.put("Net Price To Pay", getMessage().get());
            map.put("xCash Redeem", getAmount().get());
            map.put("Shop ID", shopId);
            map.put("Shop Name", shopName.get());
            map.put("Merchant ID", merchantId);
            map.put("Payment Channel", getPaymentChannelName());
            if (model != null) {
                map.put("Transaction ID", model.getTransactionId());
                map.put("Collection", model.getCollected());
                map.put("Collection Rate", model.getCollectionRate());
                if (model.getSpecialCollectionRate() != null) {
                    map.put("Special Collection Rate", model.getSpecialCollectionRate());
                }
                map.put("Transaction Status", "Success");
            } else {
                map.put("Transaction Status", "Fail");
                map.put("Failure Message", failureMessage);
            }
            AnalyticsTracker2.getInstance().trackPayOnline(map);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only the exact string "0.00" counts as zero net price and goes to points-only payment.
     * Otherwise channel 4 opens bank selection and 3 opens number entry. Any other channel stores
     * payment type 1 and compares the comma-free price: "1,250.00" gives 1250.0, above 1000, so
     * payViaApp; "800.00" and exactly "1000.00" go to payByCard.
     */
    private void processPayment() {
        String price = getMessage().get();
        if (!price.equals("0.00")) {
            if (getSelectedIndex().get() == 4) {
                DirectDebitBankSelectionActivity.startForResult(getView().getContext());
            } else if (getSelectedIndex().get() == 3) {
                EnterTrueMoneyNumberActivity.start(getView().getContext());
            } else {
                getView().getAppPreferences().setPaymentType(1);
                if (price.contains(","))
                    price = price.replaceAll(",", "");
                if (Float.parseFloat(price) > 1000) {
                    payViaApp();
                } else {
                    payByCard();
                }
            }
        } else {
            payZeroAmount();
        }
    }

    /**
     * Sends description, amount and the selected card's unique ID to the in-app endpoint; on error
     * the message is shown and a failure recorded, and a success is not recorded here.
     */
    private void payViaApp() {

        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class)
                        .payOnlinePayment(
                                merchantId,
                                shopId,
                                getDescription().get(),
                                getAmount().get(),
                                getCreditCard().get().getCardUniqueId()),
                new ResultCallback<BaseModel<Object>>() {
                    @Override
                    public void onError(String error) {
                        getView().showMessage(error);
                        recordTransaction(null, error);

                    }

                    // The response data is handed to the web page as its third argument.
                    @Override
                    public void onSuccess(BaseModel<Object> data) {
                        getView().hideLoading();
                        ShowWebPageActivity.startWithUrl(getView().getContext(),
                                getView().getContext().getString(R.string.pay_via_app),
                                data.getData().toString());
                    }
                });
    }

    /**
     * Same arguments as payViaApp but to the card endpoint, whose result is a
     * TransactionCompleteModel the completion screen can show.
     */
    private void payByCard() {

        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class)
                        .payOnlineByCard(
                                merchantId,
                                shopId,
                                getDescription().get(),
                                getAmount().get(),
                                getCreditCard().get().getCardUniqueId()),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onError(String error) {
                        getView().showMessage(error);
                        recordTransaction(null, error);
                    }

                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> data) {
                        getView().hideLoading();
                        // Order matters: the profile (with the new balance) is fetched again and
                        // the outcome recorded before the completion screen opens.
                        fetchUserInfo();
                        recordTransaction(data.getData(), "");
                        TransactionCompleteActivity
                                .startForShopWithScreenshot(getView().getContext(), data.getData());
                    }
                });
    }

    /**
     * Used when the net price is "0.00"; no card is involved, so only description and amount are
     * sent.
     */
    private void payZeroAmount() {
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class)
                        .payOnlineByPoints(
                                merchantId,
                                shopId,
                                getDescription().get(),
                                getAmount().get()
                        ),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onError(String error) {
                        recordTransaction(null, error);
                        getView().showMessage(error);
                    }

                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> data) {
                        getView().hideLoading();
                        fetchUserInfo();
                        recordTransaction(data.getData(), "");
                        TransactionCompleteActivity
                                .startForShopWithScreenshot(getView().getContext(), data.getData());
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results lead to payment; for any other result only code 78 reacts, with a
        // yes/no dialog that opens PIN entry on yes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 78) {
                processPayment();
            } else if (requestCode == 77) {
                // The "data" extra must equal the stored PIN: a match pays and logs verification,
                // a mismatch shows an error, logs an invalid PIN and does not pay.
                if (data.getStringExtra("data").equals(getView().getAppPreferences().getPin())) {
                    processPayment();
                    AnalyticsTracker2.getInstance().trackCustomerPinVerified();
                } else {
                    getView().showMessage(getView().getContext().getString
                            (R.string.pin_not_matched_error));
                    AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                }
            } else if (requestCode == 80) {
                // The chosen card replaces selectedCard and its card type name is logged.
                selectedCard.set((CreditCardModel) data.getSerializableExtra("data"));
                AnalyticsTracker2.getInstance().trackCardSelected(selectedCard.get().getCardType().name);
            } else if (requestCode == 79) {
                confirmPayment();
            } else if (requestCode == 4001) {
                // The selected bank's web banks go into a shop payment request built from the
                // current amount, description and IDs, submitted through the superclass.
                DirectDebitBankModel model = (DirectDebitBankModel) data.getSerializableExtra("data");
                PaymentRequestModel webRequest = PaymentRequestModel.createShopPayment(getAmount().get(),
                        getDescription().get(),
                        shopId,
                        merchantId,
                        model.getWebBanks());
                submitWebPayment(webRequest);
            } else if (requestCode == 4002) {
                // The request is built with an empty bank value, then the account number from
                // "data" is set before submitting.
                PaymentRequestModel trueMoneyRequest = PaymentRequestModel.createShopPayment(getAmount().get(),
                        getDescription().get(),
                        shopId,
                        merchantId,
                        "");
                trueMoneyRequest.setAccountNumber(data.getStringExtra("data"));
                submitTrueMoneyPayment(trueMoneyRequest);
            }
        } else {
            if (requestCode == 78) {
                DialogManager.getInstance().showYesNoDialog(getView().getContext(),
                        getView().getContext().getString(R.string.try_6_digit_pin),
                        new Callback<Boolean>() {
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
     * Fetches the transaction detail; success records it and opens the completion screen, while
     * any error just finishes the current activity.
     */
    public void confirmPayment() {
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class)
                        .getTransactionDetail(),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onError(String error) {
                        ((Activity) getView().getContext()).finish();
                    }

                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> data) {
                        getView().hideLoading();
                        recordTransaction(data.getData(), "");
                        TransactionCompleteActivity
                                .startForShopWithScreenshot(getView().getContext(), data.getData());
                    }
                });
    }

    /**
     * Returns quietly when the amount is empty, redeem points fail validation, the description
     * does not parse as a float, or it parses to zero or less; "abc" and "0" both stop here.
     */
    @Override
    public void onScanClick(View v) {
        dismissTooltips();
        if (amount.get().isEmpty())
            return;
        if (!validateRedeemPoints())
            return;
        Float enteredAmount = null;
        try {
            enteredAmount = Float.parseFloat(this.getDescription().get());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        if (enteredAmount <= 0)
            return;

        // Only a non-zero net price on channel 1 needs a card: with no card unique ID the card
        // overlay opens first, and every other case goes straight to fingerprint or PIN
        // verification.
        if (!getMessage().get().equals("0.00")) {

            if (getSelectedIndex().get() == 1) {
                if (selectedCard.get().getCardUniqueId() == null) {
                    SelectCardOverlayActivity
                            .startWithSelection(getView().getContext(), selectedCard.get());
                } else {
                    FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());
                }
            }
            else {
                FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());
            }
        } else {
            FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());
        }

    }

}
