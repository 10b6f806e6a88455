/*
 * Drives the payment for one product on the shared pay screen. The constructor seeds the
 * observable fields from the product and stored preferences. onScanClick validates the input and
 * starts verification, and onActivityResult resumes the flow from each returned screen.
 * processPayment then picks a channel from the net price and the selected index: points only,
 * direct debit, account-number entry, a web page, or a saved card. Each request reports success or
 * failure to AnalyticsTracker2 with the same product fields, and the successful paths open
 * TransactionCompleteActivity.
 */
package sdei.customer.xCash.features.sellProduct.purchaseScreen;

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
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.sellProduct.ProductMerchantType;
import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.api.ProductApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CreditCardModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class ProductPaymentHandler extends XpointXpayPresenter {

    private ProductModel product;
    /**
     * Guards completeTransaction against duplicate requests: once it is true, later calls return
     * at once.
     */
    boolean purchaseInProgress = false;

    public ProductPaymentHandler(Context context, ProductModel product) {
        this.paymentChannelTooltipRes = R.string.payment_channel_tooltip;
        // Insurance merchants get their own net-price tooltip; for any other product
        // netPriceTooltipRes is left unchanged.
        if (product.getProductMerchantInfo() != null) {
            if (product.getProductMerchantInfo().Type.equals(ProductMerchantType.INSURANCE_MERCHANT)) {
                netPriceTooltipRes = R.string.net_price_tooltip_for_insurance_merchant;
            }
        }

        this.product = product;
        UserPreferences userPreferences = new UserPreferences(context);
        paymentMode.set(userPreferences.getPaymentType());
        redeemEnabled.set(true);
        // Commas are stripped from the balance and from the price so that they parse as numbers,
        // e.g. "1,250" becomes "1250".
        String pointsForRedeem = userPreferences.getCashBalance();
        if (pointsForRedeem.contains(",")) {
            pointsForRedeem = pointsForRedeem.replaceAll(",", "");
        }
        maxRedeemPoints = pointsForRedeem;
        String price = product.getPrice();
        if (price.contains(",")) {
            price = price.replaceAll(",", "");
        }
        // The description field holds the total, which is price plus delivery fee. For example,
        // "1,200" and "50" give 1250.0 before two-decimal formatting. Both strings must parse as
        // floats or the constructor throws.
        getDescription().set(CommonUtils.formatToTwoDecimals(String.valueOf(Float.parseFloat(price) + Float.parseFloat(product.getDeliveryFee()))));
        // The hint field carries the first image URL and the name field carries the product title.
        getHint().set(product.getFirstImageUrl());
        name().set(product.getTitle());
        getCardNumber().set("");
        updateRedeemPoints();
        purchaseInProgress = false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // For a non-OK result, only code 78 does anything: it asks a yes/no question and, on yes,
        // opens SetPinActivity.startEnterPin. Every other cancelled result is dropped.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 78) {
                processPayment();
            } else if (requestCode == 77) {
                // The returned PIN is compared with the stored one. Only a match goes on to
                // processPayment, and each outcome is tracked.
                String pin = intent.getStringExtra("data");
                if (pin.equals(getView().getAppPreferences().getPin())) {
                    processPayment();
                    AnalyticsTracker2.getInstance().trackCustomerPinVerified();
                } else {
                    getView().showMessage(getView().getContext().getString(R.string.pin_not_matched_error));
                    AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                }
            } else if (requestCode == 80) {
                // Stores the returned card and tracks its type name; no payment is started from
                // this branch.
                selectedCard.set((CreditCardModel) intent.getSerializableExtra("data"));
                AnalyticsTracker2.getInstance().trackCardSelected(selectedCard.get().getCardType().name);
            } else if (requestCode == 79) {
                completeTransaction();
            } else if (requestCode == 4001) {
                // The direct-debit request carries the returned bank's web banks value. The 4002
                // branch passes an empty string there and sets the returned account number
                // instead.
                DirectDebitBankModel bank = (DirectDebitBankModel) intent.getSerializableExtra("data");
                submitWebPayment(PaymentRequestModel.createProductPayment(getAmount().get(), getDescription().get(), product.getDeliveryFee(), product.getProductCategoryId(), product.getId(), product.getGoldDeliveryAddress().getId(), bank.getWebBanks()));
            } else if (requestCode == 4002) {
                PaymentRequestModel paymentRequestModel = PaymentRequestModel.createProductPayment(getAmount().get(), getDescription().get(), product.getDeliveryFee(), product.getProductCategoryId(), product.getId(), product.getGoldDeliveryAddress().getId(),"");
                paymentRequestModel.setAccountNumber(intent.getStringExtra("data"));
                submitTrueMoneyPayment(paymentRequestModel);
            }
        } else {
            if (requestCode == 78) {
                DialogManager.getInstance().showYesNoDialog(getView().getContext(), getView().getContext().getString(R.string.try_6_digit_pin), confirmed -> {
                    if (confirmed) {
                        SetPinActivity.startEnterPin(getView().getContext());
                    }
                });
            }
        }
    }

    @Override
    public void completeTransaction() {
        // Fetches the latest transaction detail rather than using data passed in. Success hides
        // loading, tracks the purchase and opens the completion screen.
        if (purchaseInProgress) return;
        purchaseInProgress = true;
        PaymentApi api = createService(PaymentApi.class);
        getView().showLoading2();
        subscribeRequest(api.getTransactionDetail(), new ResultCallback<BaseModel<TransactionCompleteModel>>() {
            @Override
            public void onError(String message) {
                MainTabsActivity.restart(getView().getContext());
            }

            @Override
            public void onSuccess(BaseModel<TransactionCompleteModel> response) {
                getView().hideLoading();
                TransactionCompleteModel model = response.getData();
                model.collectionRate = null;
                trackSuccessfulPurchase(response.getData());
                TransactionCompleteActivity.startTransactionComplete(getView().getContext(), model);
            }
        });
    }

    /**
     * Chooses the channel from the net price held in the message field. Only the exact string
     * "0.00" counts as fully covered by points, so "0" or "0.0" would go to a paid channel. Index
     * 4 opens bank selection for direct debit and index 3 opens EnterTrueMoneyNumberActivity. Any
     * other index saves payment type 1 and splits on amount: "1,250.00" becomes 1250 and goes to
     * payViaApp, while 1000.00 or less goes to payWithCreditCard.
     */
    private void processPayment() {
        String netPrice = getMessage().get();
        if (!netPrice.equals("0.00")) {
            if (netPrice.contains(",")) netPrice = netPrice.replaceAll(",", "");
            if (getSelectedIndex().get() == 4) {
                DirectDebitBankSelectionActivity.startForResult(getView().getContext());
            } else if (getSelectedIndex().get() == 3) {
                EnterTrueMoneyNumberActivity.start(getView().getContext());
            } else {
                // Saved so that the next handler's constructor presets paymentMode from it.
                getView().getAppPreferences().setPaymentType(1);
                if (Float.parseFloat(netPrice) > 1000) {
                    payViaApp();
                } else {
                    payWithCreditCard();
                }
            }
        } else {
            payWithPoints(product);
        }
    }

    /**
     * Charges the selected saved card through onlineProductPaymentWithPoints. It sends the
     * redeemed points, card id, total, delivery fee, category and delivery address id. On success
     * it calls fetchUserInfo, tracks the purchase and opens the completion screen.
     */
    private void payWithCreditCard() {
        ProductApi api = createService(ProductApi.class);
        getView().showLoading2();
        subscribeRequest(api.onlineProductPaymentWithPoints(product.getId(), product.getProductCategoryId(), getDescription().get(), product.getDeliveryFee(), getAmount().get(), getCreditCard().get().getCardUniqueId(), product.getGoldDeliveryAddress().getId()),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);
                        trackFailedPurchase(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> response) {
                        getView().hideLoading();
                        fetchUserInfo();
                        trackSuccessfulPurchase(response.getData());
                        TransactionCompleteActivity.startTransactionComplete(getView().getContext(), response.getData());
                    }
                });
    }

    /**
     * Sends the same fields to onlineProductPayment, then opens the returned data, read with
     * toString, as a URL in ShowWebPageActivity.
     */
    private void payViaApp() {
        ProductApi api = createService(ProductApi.class);
        getView().showLoading2();
        subscribeRequest(api.onlineProductPayment(product.getId(), product.getProductCategoryId(), getDescription().get(), product.getDeliveryFee(), getAmount().get(), getCreditCard().get().getCardUniqueId(), product.getGoldDeliveryAddress().getId()),
                new ResultCallback<BaseModel<Object>>() {
                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);
                        trackFailedPurchase(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> response) {
                        getView().hideLoading();
                        ShowWebPageActivity.startWithUrl(getView().getContext(), getView().getContext().getString(R.string.pay_via_app), response.getData().toString());
                    }
                });
    }

    /**
     * Used when points cover the whole total, so no card id is sent.
     */
    private void payWithPoints(ProductModel product) {
        ProductApi api = createService(ProductApi.class);
        getView().showLoading2();
        subscribeRequest(api.productTransactionByPoints(product.getId(), product.getProductCategoryId(), getDescription().get(), product.getDeliveryFee(), getAmount().get(), product.getGoldDeliveryAddress().getId()),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onError(String message) {
                        trackFailedPurchase(message);
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> response) {
                        getView().hideLoading();
                        fetchUserInfo();
                        trackSuccessfulPurchase(response.getData());
                        TransactionCompleteActivity.startTransactionComplete(getView().getContext(), response.getData());
                    }
                });
    }

    /**
     * Exceptions are caught and printed, so an analytics problem never interrupts the purchase
     * flow. af_revenue reports the list price, not the net amount paid.
     */
    private void trackSuccessfulPurchase(TransactionCompleteModel response) {
        try {
            if (product == null) {
                return;
            }
            Map<String, Object> values = new HashMap<>();
            values.put("af_customer_user_id", getView().getAppPreferences().getUserId());
            values.put("Product Name", product.getTitle());
            values.put("Product ID", product.getId());
            values.put("Product Category ID", product.getProductCategoryId());
            values.put("Product Price", product.getPrice());
            values.put("Delivery Fee", product.getDeliveryFeeOrZero());
            values.put("af_revenue", product.getPrice());
            values.put("Redeemed Points", getAmount().get());
            values.put("Pay Via App", getMessage().get());
            values.put("Transaction ID", response.getTransactionId());
            values.put("Transaction Status", "Success");
            values.put("af_success", true);
            values.put("Payment Channel", getPaymentChannelName());

            AnalyticsTracker2.getInstance().trackProductPurchased(getView().getContext(), values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same fields as trackSuccessfulPurchase, minus the transaction id, plus the
     * delivery address and the failure message. If the product has no delivery address, the call
     * throws, the catch takes it, and nothing is sent.
     */
    private void trackFailedPurchase(String message) {
        try {
            if (product == null) {
                return;
            }
            Map<String, Object> values = new HashMap<>();
            values.put("af_customer_user_id", getView().getAppPreferences().getUserId());
            values.put("Product Name", product.getTitle());
            values.put("Product ID", product.getId());
            values.put("Product Category ID", product.getProductCategoryId());
            values.put("Product Price", product.getPrice());
            values.put("Delivery Fee", product.getDeliveryFeeOrZero());
            values.put("af_revenue", product.getPrice());
            values.put("Redeemed Points", getAmount().get());
            values.put("Pay Via App", getMessage().get());
            values.put("Transaction Status", "Fail");
            values.put("Delivery Address", product.getGoldDeliveryAddress().getFullAddressText());
            values.put("Failure Message", message);
            values.put("af_success", false);
            values.put("Payment Channel", getPaymentChannelName());
            AnalyticsTracker2.getInstance().trackProductPurchased(getView().getContext(), values);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler for the pay button. It stops silently when no redeem amount is entered, redeem
     * validation fails, or the total does not parse or is zero or less. When money is still owed
     * on channel index 1 and the selected card has no unique id, the card selection overlay opens
     * instead. Otherwise fingerprint or PIN verification starts through FingerprintActivity.
     */
    @Override
    public void onScanClick(View view) {
        dismissTooltips();
        if (amount.get().isEmpty()) return;
        if (!validateRedeemPoints()) return;
        float totalPrice;
        try {
            totalPrice = Float.parseFloat(getDescription().get());
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
            return;
        }
        if (totalPrice <= 0) {
            return;
        }
        if (!getMessage().get().equals("0.00") && getSelectedIndex().get() == 1) {
            CreditCardModel cardModel = selectedCard.get();
            if (cardModel.getCardUniqueId() == null) {
                SelectCardOverlayActivity.startWithSelection(getView().getContext(), selectedCard.get());
                return;
            }
        }
        FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());
    }

}
