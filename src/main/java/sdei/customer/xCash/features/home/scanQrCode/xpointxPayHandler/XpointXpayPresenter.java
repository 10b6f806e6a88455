/*
 * Drives a merchant payment screen that starts from a scanned merchant QR code.
 * loadMerchantDetails resolves the code to a merchant and shop, and the user then enters an
 * amount, optionally redeems points and picks a payment channel. Bound observable fields hold the
 * screen state, and a callback registered in the constructor keeps the net price equal to the
 * amount minus the redeemed points. The Pay handler, onScanClick, validates the input and branches
 * by channel: pay at store goes through a shop PIN prompt, the card channel submits directly or
 * through a card picker, and channels 3 and 4 first collect a number or a bank. Results from the
 * launched screens come back through onActivityResult, which routes them by request code into the
 * matching submit method; the submit paths end on the transaction complete screen or a web page.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.DirectDebitBankModel;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.PaymentRequestModel;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.directDebit.bankSelection.DirectDebitBankSelectionActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.selectCardOverlay.SelectCardOverlayActivity;
import sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.trueMoney.EnterTrueMoneyNumberActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CreditCardModel;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.web.model.MerchantDetailsModel;
import sdei.customer.xCash.web.model.ScanRequestModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.widgets.ViewTooltip;

/**
 * Implements the screen's state interface by handing out its own fields under the interface's
 * accessor names: getDescription is the amount, getAmount the redeem points, getMessage the net
 * price, getSelectedIndex the payment mode, getMaxLength the default payment mode, getCardNumber
 * the shop code, getHint the merchant name, name the shop name and isLoading the redeem flag. Read
 * the accessor bodies before changing either side.
 */
public class XpointXpayPresenter extends BasePresenter<XpointXpayView>implements XpointXpayState {

    /**
     * Points the user redeems, as typed text. Empty means none, and both the net price callback
     * and validateRedeemPoints parse it as a float.
     */
    public ObservableField<String> redeemPoints=new ObservableField<>();
    /**
     * Scanned merchant code, kept by loadMerchantDetails and placed into each payment request
     * built here.
     */
    private String qrCode;
    /**
     * Merchant returned for the scanned code. The analytics blocks read its id, so they depend on
     * loadMerchantDetails having succeeded; their try blocks absorb the failure otherwise.
     */
    private Merchant merchant;
    /**
     * Total price entered by the user as text. onScanClick refuses an empty, non-numeric or
     * non-positive value.
     */
    public ObservableField<String> amount=new ObservableField<>();
    /**
     * Sent as the discount in the pay-at-store request. This class only ever sets it to an empty
     * string.
     */
    public ObservableField<String> discountAmount=new ObservableField<>();
    /**
     * Amount minus redeemed points, kept up to date by the constructor callback. The literal
     * "0.00" is compared elsewhere to detect that nothing is left to pay online.
     */
    public ObservableField<String> netPrice=new ObservableField<>();
    /**
     * Set from the merchant details. When it is false, the saved online channel is not restored,
     * so the mode stays at pay at store.
     */
    public ObservableField<Boolean> redeemEnabled=new ObservableField<>();
    public ObservableField<String> merchantName=new ObservableField<>();
    public ObservableField<String> bannerImage=new ObservableField<>();
    public ObservableField<String> shopCode=new ObservableField<>();
    public ObservableField<String> shopName=new ObservableField<>();
    // Payment channel: 1 credit card, 2 pay at store, 3 TrueMoney, 4 internet banking
    public ObservableField<Integer> paymentMode=new ObservableField<>();
    /**
     * Last online channel chosen. onItemClick restores it when the user leaves pay at store, and
     * it starts at credit card.
     */
    public ObservableField<Integer> defaultPaymentMode=new ObservableField<>();
    /**
     * Card used for channel 1. It starts as an empty model so code that writes its paymentMode has
     * an object to write to. A null unique id on it makes onScanClick open the card picker.
     */
    public ObservableField<CreditCardModel>selectedCard=new ObservableField<>();
    /**
     * Status objects for channels 4 and 3, filled by loadPaymentOptions. A status of "0" disables
     * that channel and its message is shown instead. Both stay null if that request fails, and
     * each check here treats null as enabled.
     */
    private BaseModel internetBankingModel;
    private BaseModel trueMoneyModel;
    /**
     * Handles to the open tooltips. Each show method closes the other three, and a null handle
     * means the next click creates a fresh tooltip.
     */
    private ViewTooltip.TooltipView redeemTooltip;
    private ViewTooltip.TooltipView totalPriceTooltip;
    private ViewTooltip.TooltipView paymentChannelTooltip;
    private ViewTooltip.TooltipView netPriceTooltip;
    /**
     * String resources shown in the four tooltips. The constructor replaces the payment channel
     * text with its scan variant.
     */
    public int paymentChannelTooltipRes=R.string.payment_channel_tooltip;
    public int redeemTooltipRes=R.string.redeem_points_tool_tip_xpoint_xpay;
    public int totalPriceTooltipRes=R.string.total_price_tool_tip_xpoint_xpay;
    public int netPriceTooltipRes=R.string.net_price_tool_tip_xpoint_xpay;
    /**
     * Id of the merchant's first shop, sent to verifyShopPin and logged as Shop ID.
     */
    public String shopId;
    /**
     * Redeem limit as a plain number string, copied from the cash balance with commas removed. It
     * is "0" until the merchant details arrive, so any redeem entered before then fails
     * validation.
     */
    public String maxRedeemPoints="0";

    /**
     * Gives the amount, redeem and name fields empty start values so the isEmpty checks don't meet
     * null. It starts on pay at store with credit card as the default online channel, and
     * registers the net price callback on both inputs.
     */
    public XpointXpayPresenter(){
        redeemPoints.set("");
        amount.set("");
        discountAmount.set("");
        merchantName.set("");
        shopName.set("");
        shopCode.set("");
        netPrice.set("0.00");
        paymentMode.set(2);
        defaultPaymentMode.set(1);
        redeemEnabled.set(false);
        // The placeholder card lets loadCreditCards and onActivityResult write its paymentMode
        // before any real card is loaded.
        CreditCardModel defaultCard=new CreditCardModel();
        selectedCard.set(defaultCard);
        paymentChannelTooltipRes=R.string.payment_channel_tooltip_scan;

        // Recalculates the net price whenever the amount or the redeemed points change
        Observable.OnPropertyChangedCallback callback=new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Example: amount "150" with redeem "40" gives 110, which is set as
                // CommonUtils.formatToTwoDecimals of "110.0". A redeem of "200" meets or exceeds
                // 150 and gives "0.00". Any parse failure is caught and printed, and the previous
                // net price stays in place.
                try{
                    if(amount.get().isEmpty()){
                        netPrice.set("0.00");
                        return;
                    }
                    float amountPrice=Float.parseFloat(amount.get());
                    // A null redeem value leaves the net price untouched and skips validation.
                    if(redeemPoints.get()==null){
                        return;
                    }
                    // With no points redeemed, the net price is just the amount, formatted.
                    if(redeemPoints.get().isEmpty()){
                        netPrice.set(CommonUtils.formatToTwoDecimals(amount.get()));
                        return;
                    }
                    float points=Float.parseFloat(redeemPoints.get());
                    if(points>=amountPrice){
                        netPrice.set("0.00");
                    }
                    else {
                        float oub=amountPrice-points;
                        netPrice.set(CommonUtils.formatToTwoDecimals(String.valueOf(oub)));
                    }
                    // Runs after either branch, so an over-limit or over-total redeem shows its
                    // error as soon as either input changes.
                    validateRedeemPoints();
                }
                catch (Exception e){
                    e.printStackTrace();
                }

            }
        };
        // Both inputs share one callback, so editing either one recomputes from the current values
        // of both.
        amount.addOnPropertyChangedCallback(callback);
        redeemPoints.addOnPropertyChangedCallback(callback);
    }

    /**
     * Pay-at-store submission, reached after the shop PIN is verified. It posts the code, total,
     * redeemed points and discount to the xPoint endpoint. On failure it shows the error and logs
     * a Fail event; on success it logs a Success event with the collection figures and opens the
     * transaction complete screen.
     */
    private void submitScanRequest() {
        getView().hideLoading();
        ScanRequestModel model=new ScanRequestModel();
        model.setMerchantQrCode(qrCode);
        model.setTotalAmount(amount.get());
        model.setRedeemedPoints(getAmount().get());
        model.setDiscountAmount(getDiscountAmount().get());
        subscribeRequest(createService(PaymentApi.class).xPoint(model), new ResultCallback<BaseModel<TransactionCompleteModel>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);

                // Analytics sit in their own try block, so a missing merchant or a non-numeric
                // amount only skips logging while the error above still reaches the user.
                try {
                    Map<String, Object> params = new HashMap<>();
                    params.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                    params.put("Total Price", getDescription().get());
                    params.put("af_revenue", getDescription().get());
                    params.put("Net Price To Pay", getMessage().get());
                    params.put("xCash Redeem", getAmount().get());
                    params.put("Shop ID", shopId);
                    params.put("Shop Name", shopName.get());
                    params.put("Merchant ID", merchant.getMerchantId());
                    params.put("Transaction Status", "Fail");
                    params.put("Failure Message", error);
                    params.put("af_success", false);
                    params.put("Payment Channel", getPaymentChannelName());
                    // The revenue value passed separately is the total amount, not the net price.
                    AnalyticsTracker.getInstance().trackPayAtStore(getView().getContext(), Double.parseDouble(getDescription().get()), params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(BaseModel<TransactionCompleteModel> obj) {

                try {
                    Map<String, Object> params = new HashMap<>();
                    params.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                    params.put("Total Price", getDescription().get());
                    params.put("af_revenue", getDescription().get());
                    params.put("Net Price To Pay", getMessage().get());
                    params.put("xCash Redeem", getAmount().get());
                    params.put("Shop ID", shopId);
                    params.put("Shop Name", shopName.get());
                    params.put("Merchant ID", merchant.getMerchantId());
                    params.put("Transaction ID", obj.getData().getTransactionId());
                    params.put("Collection", obj.getData().getCollected());
                    params.put("Collection Rate", obj.getData().getCollectionRate());
                    params.put("Transaction Status", "Success");
                    // The special rate key is added only when the server returned one.
                    if (obj.getData().getSpecialCollectionRate()!= null)
                      params.put("Special Collection Rate", obj.getData().getSpecialCollectionRate());
                    params.put("af_success", true);
                    params.put("Payment Channel", getPaymentChannelName());
                    AnalyticsTracker.getInstance().trackPayAtStore(getView().getContext(), Double.parseDouble(getDescription().get()), params);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Navigation comes after the analytics block and still runs when logging threw.
                getView().hideLoading();
                TransactionCompleteActivity.startForShop(getView().getContext(),obj.getData());
            }
        });
    }

    /**
     * Card payment. It builds the request with the selected card's unique id, then routes by the
     * net amount computed from the raw inputs.
     */
    private void submitPayment() {
        getView().hideLoading();
        ScanRequestModel model=new ScanRequestModel();
        model.setMerchantQrCode(qrCode);
        model.setTotalAmount(amount.get());
        model.setRedeemedPoints(getAmount().get());
        model.setUniqueCardId(getCreditCard().get().getCardUniqueId());
        try{
            float amount=Float.parseFloat(this.amount.get());
            // An empty redeem counts as zero. Example: amount 1500 with redeem 300 leaves 1200,
            // which is above 1000, so the web page route is used; 1200 with 300 leaves 900 and
            // goes direct.
            float redeemAmount=this.redeemPoints.get().isEmpty() ? 0 : Float.parseFloat(this.redeemPoints.get());
            // Amounts above 1000 are paid through the web payment page
            if(amount-redeemAmount>1000){
                payByLargeAmount(model);
            }
            else payByStandardRequest(model);
        }
        catch (Exception e){
            // If either value fails to parse, the direct request is used.
            payByStandardRequest(model);
            e.printStackTrace();
        }
    }

    /**
     * Direct card charge through payViaAppDirect. Success logs the collection figures and opens
     * the transaction complete screen; failure logs the event and shows the error.
     */
    private void payByStandardRequest(ScanRequestModel model) {
        subscribeRequest(createService(PaymentApi.class).payViaAppDirect(model), new ResultCallback<BaseModel<TransactionCompleteModel>>() {
            @Override
            public void onError(String error) {

                try{
                    Map<String, Object> params = new HashMap<>();
                    params.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                    params.put("Total Price", getDescription().get());
                    params.put("af_revenue", getDescription().get());
                    params.put("Net Price To Pay", getMessage().get());
                    params.put("xCash Redeem", getAmount().get());
                    params.put("Shop ID", shopId);
                    params.put("Shop Name", shopName.get());
                    params.put("Merchant ID", merchant.getMerchantId());
                    params.put("Transaction Status", "Fail");
                    params.put("Failure Message", error);
                    params.put("af_success", false);
                    params.put("Payment Channel", getPaymentChannelName());
                    AnalyticsTracker.getInstance().trackPayViaApp(getView().getContext(), params);
                }
                catch (Exception e){
                    e.printStackTrace();
                }

                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<TransactionCompleteModel> obj) {
                getView().hideLoading();

                try{
                    Map<String, Object> params = new HashMap<>();
                    params.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                    params.put("Total Price", getDescription().get());
                    params.put("af_revenue", getDescription().get());
                    params.put("Net Price To Pay", getMessage().get());
                    params.put("xCash Redeem", getAmount().get());
                    params.put("Shop ID", shopId);
                    params.put("Shop Name", shopName.get());
                    params.put("Merchant ID", merchant.getMerchantId());
                    params.put("Transaction ID", obj.getData().getTransactionId());
                    params.put("Collection", obj.getData().getCollected());
                    params.put("Collection Rate", obj.getData().getCollectionRate());
                    params.put("Transaction Status", "Success");
                    if (obj.getData().getSpecialCollectionRate()!= null)
                        params.put("Special Collection Rate", obj.getData().getSpecialCollectionRate());
                    params.put("af_success", true);
                    params.put("Payment Channel", getPaymentChannelName());
                    AnalyticsTracker.getInstance().trackPayViaApp(getView().getContext(), params);
                }catch (Exception e){
                    e.printStackTrace();
                }
                TransactionCompleteActivity.startForShop(getView().getContext(),obj.getData());
            }
        });
    }

    /**
     * Card charge for amounts above the limit. The xpay endpoint answers with data whose string
     * form is passed as the page URL to ShowWebPageActivity under the pay via app title. Only
     * failure is logged here; success is logged in completeTransaction, which runs for result code
     * 79.
     */
    private void payByLargeAmount(ScanRequestModel model) {
        subscribeRequest(createService(PaymentApi.class).xpay(model), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String error) {
                try{
                    Map<String, Object> params = new HashMap<>();
                    params.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                    params.put("Total Price", getDescription().get());
                    params.put("af_revenue", getDescription().get());
                    params.put("Net Price To Pay", getMessage().get());
                    params.put("xCash Redeem", getAmount().get());
                    params.put("Shop ID", shopId);
                    params.put("Shop Name", shopName.get());
                    params.put("Merchant ID", merchant.getMerchantId());
                    params.put("Transaction Status", "Fail");
                    params.put("Failure Message", error);
                    params.put("Payment Channel", getPaymentChannelName());
                    params.put("af_success", false);
                    AnalyticsTracker.getInstance().trackPayViaApp(getView().getContext(), params);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<Object> obj) {
                getView().hideLoading();
                ShowWebPageActivity.startWithUrl(getView().getContext(),getView().getContext().getString(R.string.pay_via_app),
                        obj.getData().toString());
            }
        });
    }

    /**
     * Sends the code returned from the PIN prompt, together with the shop id, to verifyShopPin. On
     * failure it shows the server message and counts an invalid PIN once the dialog is dismissed.
     */
    private void processScannedCode(String code) {
        getView().hideLoading();
        subscribeRequest(createService(PaymentApi.class).verifyShopPin(shopId,code), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String error) {
                DialogManager.getInstance().showMessage(getView().getContext(), error, new Callback<String>() {
                    @Override
                    public void onValue(String s) {
                        AnalyticsTracker2.getInstance().trackInvalidShopPin();
                    }
                });
            }

            @Override
            public void onSuccess(BaseModel<Object> obj) {
                getView().hideLoading();
                // A card payment with something left to pay charges the card. Every other case,
                // including a fully redeemed total, goes to the pay-at-store request.
                if(getSelectedIndex().get()==1
                        &&!getMessage().get().equals("0.00")){
                    submitPayment();
                }
                else {
                    submitScanRequest();
                    AnalyticsTracker2.getInstance().trackShopPinVerified();
                }
            }
        });
    }

    /**
     * Returns the redeem flag under the interface's isLoading name.
     */
    @Override
    public ObservableField<Boolean> isLoading() {
        return redeemEnabled;
    }

    /**
     * Channel 4 payment with the bank chosen on the bank selection screen. Success saves 4 as the
     * preferred payment type and opens the returned data as a web page; failure only shows the
     * error.
     */
    public void submitWebPayment(PaymentRequestModel requestModel) {
        getView().hideLoading();
        subscribeRequest(createService(PaymentApi.class).directDebitPayment(requestModel), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<Object> obj) {
                // The saved type lets loadCreditCards preselect channel 4 on a later visit when
                // redemption is enabled.
                getView().getAppPreferences().setPaymentType(4);
                getView().hideLoading();
                ShowWebPageActivity.startWithUrl(getView().getContext(),getView().getContext().getString(R.string.webpay),
                        obj.getData().toString());
            }
        });
    }

    /**
     * Maps the current payment mode to the analytics channel label. Mode 2 and any unlisted value
     * report Pay at Store.
     */
    public String getPaymentChannelName() {
        switch (getSelectedIndex().get()){
            case 1:
                return "Credit Card";
            case 3:
                return "Truemoney";
            case 4:
                return "Internet Banking";
            default:
                return "Pay at Store";
        }
    }

    /**
     * Closes whichever tooltips are showing and drops all four handles, so each tooltip button
     * starts from its create branch next time.
     */
    public void dismissTooltips() {
        if(totalPriceTooltip != null){
            if(totalPriceTooltip.isShown()){
                totalPriceTooltip.close();
            }
            totalPriceTooltip =null;
        }
        if(redeemTooltip != null){
            if(redeemTooltip.isShown()){
                redeemTooltip.close();
            }
            redeemTooltip =null;
        }
        if(paymentChannelTooltip != null){
            if(paymentChannelTooltip.isShown()){
                paymentChannelTooltip.close();
            }
            paymentChannelTooltip =null;
        }
        if(netPriceTooltip != null){
            if(netPriceTooltip.isShown()){
                netPriceTooltip.close();
            }
            netPriceTooltip =null;
        }
    }

    /**
     * Checks the redeem input against the balance and then the total, showing at most one error.
     * Empty input passes without clearing an earlier error. Example: balance "500" with redeem
     * "600" fails with insufficient points; balance "500", redeem "300" and amount "200" fails
     * with the more-than-total message. Any parse failure or null returns false with no message.
     */
    public boolean validateRedeemPoints() {
        try {
            if(redeemPoints.get().isEmpty()){
                return true;
            }
            // Clears the previous error before the checks, so a value that is now valid removes
            // it.
            getView().showError(null);
            float maxRedeem=Float.parseFloat(maxRedeemPoints);
            float redeem=Float.parseFloat(redeemPoints.get());
            boolean flag1=maxRedeem>=redeem;
            // Returns at once so the total check cannot overwrite the balance error.
            if(!flag1){
                getView().showError(getView().getContext().getString(R.string.insufficient_redeem_points));
                return false;
            }
            float amount=Float.parseFloat(getDescription().get());
            boolean flag2=amount>=redeem;
            if(!flag2){
                getView().showError(getView().getContext().getString(R.string.redeem_point_can_not_be_more_than_total));
            }
            return flag1&&flag2;
        }
        catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Routes results from the screens this presenter launches by request code. Anything other than
     * RESULT_OK is ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==77){
                try{
                    // The PIN code arrives in the "data" extra (request code 77). Any failure,
                    // such as a missing intent, is printed and the result is dropped.
                    processScannedCode(data.getStringExtra("data"));
                }
                catch (Exception e){
                    e.printStackTrace();
                }
            }
            else if(requestCode==80){
                // A card picked from the selection overlay replaces the current card, and its type
                // is logged.
                selectedCard.set((CreditCardModel) data.getSerializableExtra("data"));
                AnalyticsTracker2.getInstance().trackCardSelected(selectedCard.get().getCardType().name);
            }
            else if(requestCode== 79){
                completeTransaction();
            }
            else if(requestCode== 180){
                // The returned model says whether it stands for channel 3, channel 4 or a real
                // card.
                CreditCardModel card= (CreditCardModel) data.getSerializableExtra("data");
                if(card.isTrueMoney()){
                    // A disabled channel shows its message and leaves both the mode and the card
                    // unchanged.
                    if(trueMoneyModel!=null&&trueMoneyModel.getStatus().equals("0")){
                        DialogManager.getInstance().showMessage(getView().getContext(), trueMoneyModel.getMessage(), new Callback<String>() {
                            @Override
                            public void onValue(String s) {

                            }
                        });
                        return;
                    }
                    getSelectedIndex().set(3);
                    // Copies the mode just set, so the default online channel also becomes 3.
                    defaultPaymentMode.set(paymentMode.get());
                    if(selectedCard.get()==null)return;
                }
                else if(card.isWebpay()){
                    if(internetBankingModel !=null&& internetBankingModel.getStatus().equals("0")){
                        DialogManager.getInstance().showMessage(getView().getContext(), internetBankingModel.getMessage(), new Callback<String>() {
                            @Override
                            public void onValue(String s) {

                            }
                        });
                        return;
                    }
                    getSelectedIndex().set(4);
                    defaultPaymentMode.set(paymentMode.get());
                    if(selectedCard.get()==null)return;
                }
                else {
                    getSelectedIndex().set(1);
                    defaultPaymentMode.set(paymentMode.get());
                    // A real card switches to channel 1 and becomes the selected card. It returns
                    // before the paymentMode stamp below.
                    selectedCard.set((CreditCardModel) data.getSerializableExtra("data"));
                    return;
                }

                // For channels 3 and 4 the returned model is not stored; the channel number is
                // written onto the existing selected card instead.
                selectedCard.get().paymentMode =getSelectedIndex().get();
            }
            else if (requestCode==4002){
                // Builds a QR payment request from the redeem points, the amount and the scanned
                // code, with an empty fourth argument, then attaches the returned number as the
                // account.
                PaymentRequestModel requestModel=PaymentRequestModel.createQrPayment(getAmount().get(),getDescription().get(),
                        qrCode,"");
                requestModel.setAccountNumber(data.getStringExtra("data"));
                submitTrueMoneyPayment(requestModel);
            }
            else if (requestCode==4001){
                // The request carries the web bank value of the returned bank model.
                submitWebPayment(PaymentRequestModel.createQrPayment(getAmount().get(), getDescription().get(),
                        qrCode, ((DirectDebitBankModel) data.getSerializableExtra("data")).getWebBanks()));
            }
        }
    }

    /**
     * Returns the payment mode field; the channel checks in this class read it through this
     * accessor or directly.
     */
    @Override
    public ObservableField<Integer> getSelectedIndex() {
        return paymentMode;
    }

    /**
     * Fetches the finished transaction when result code 79 arrives. Failure closes the screen;
     * success logs a Success event and opens the transaction complete screen.
     */
    public void completeTransaction() {
        getView().hideLoading();
        subscribeRequest(createService(PaymentApi.class).getTransactionDetail(), new ResultCallback<BaseModel<TransactionCompleteModel>>() {
            @Override
            public void onError(String error) {
                ((Activity) getView().getContext()).finish();

            }

            @Override
            public void onSuccess(BaseModel<TransactionCompleteModel> model) {

                getView().hideLoading();
                try {
                    Map<String, Object> params = new HashMap<>();
                    params.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                    params.put("Total Price", getDescription().get());
                    params.put("af_revenue", getDescription().get());
                    params.put("Net Price To Pay", getMessage().get());
                    params.put("xCash Redeem", getAmount().get());
                    params.put("Shop ID", shopId);
                    params.put("Shop Name", shopName.get());
                    params.put("Merchant ID", merchant.getMerchantId());
                    params.put("Transaction ID", model.getData().getTransactionId());
                    params.put("Collection", model.getData().getCollected());
                    params.put("Collection Rate", model.getData().getCollectionRate());
                    params.put("Transaction Status", "Success");
                    if (model.getData().getSpecialCollectionRate()!= null)
                        params.put("Special Collection Rate", model.getData().getSpecialCollectionRate());
                    params.put("af_success", true);
                    params.put("Payment Channel", getPaymentChannelName());
                    AnalyticsTracker.getInstance().trackPayViaApp(getView().getContext(), params);
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                TransactionCompleteActivity.startForShop(getView().getContext(),model.getData());

            }
        });
    }

    /**
     * Channel 3 payment. Success saves 3 as the preferred payment type and opens the returned data
     * as a web page titled for the channel; failure only shows the error.
     */
    public void submitTrueMoneyPayment(PaymentRequestModel requestModel) {
        getView().hideLoading();
        subscribeRequest(createService(PaymentApi.class).truemoneyPayment(requestModel), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<Object> obj) {
                getView().getAppPreferences().setPaymentType(3);
                getView().hideLoading();
                ShowWebPageActivity.startWithUrl(getView().getContext(),getView().getContext().getString(R.string.truemoney),
                        obj.getData().toString());
            }
        });
    }

    /**
     * Toggles the total price tooltip. With no handle, it builds and shows one, clears the handle
     * when that tooltip hides, and closes the other three. With a handle whose tooltip is showing,
     * it closes that tooltip.
     */
    @Override
    public void onPayClick(View view) {
        if(totalPriceTooltip==null){
            ViewTooltip tooltip=ViewTooltip.create((Activity) getView().getContext(),view);
            tooltip.autoHide(false,2500);
            tooltip.corner(30);
            tooltip.clickToHide(true);
            tooltip.textColor(Color.BLACK);
            tooltip.color(Color.WHITE);
            tooltip.position(ViewTooltip.Position.TOP);
            tooltip.text(getView().getContext().getString(totalPriceTooltipRes));
            totalPriceTooltip=tooltip.show();
            totalPriceTooltip.setListenerHide(new ViewTooltip.HideListener() {
                @Override
                public void onHide(View view) {
                    totalPriceTooltip=null;

                }
            });

            if(redeemTooltip != null){
                if(redeemTooltip.isShown()){
                    redeemTooltip.close();
                }
                redeemTooltip =null;
            }
            if(paymentChannelTooltip != null){
                if(paymentChannelTooltip.isShown()){
                    paymentChannelTooltip.close();
                }
                paymentChannelTooltip =null;
            }
            if(netPriceTooltip != null){
                if(netPriceTooltip.isShown()){
                    netPriceTooltip.close();
                }
                netPriceTooltip =null;
            }
        }
        else if(totalPriceTooltip.isShown()) {
            totalPriceTooltip.close();
            totalPriceTooltip =null;
        }
    }

    /**
     * Loads the saved cards. The first card marked as default becomes the selected card, and the
     * card count is sent to analytics in every successful case. When redemption is enabled, both
     * outcomes restore the saved payment type into the mode, the default mode and the card.
     */
    public void loadCreditCards() {
        subscribeRequest(createService(PaymentApi.class).getCards(), new ResultCallback<BaseModel<List<CreditCardModel>>>() {
            @Override
            public void onError(String error) {
                if(redeemEnabled.get()){
                    // A failed card load still restores the saved channel when redemption is
                    // enabled.
                    paymentMode.set(getView().getAppPreferences().getPaymentType());
                    defaultPaymentMode.set(getView().getAppPreferences().getPaymentType());
                    selectedCard.get().paymentMode =paymentMode.get();
                }
            }

            @Override
            public void onSuccess(BaseModel<List<CreditCardModel>> obj) {
                // An empty list keeps the placeholder card from the constructor, so onScanClick
                // opens the card picker for channel 1.
                if(!obj.getData().isEmpty()){
                    // Pay at store is logged as the channel only when redemption is off, because
                    // the mode is then not restored from preferences.
                    if(!redeemEnabled.get()){
                        AnalyticsTracker2.getInstance().trackPaymentChannelSelected("Pay at Store");
                    }
                    for (CreditCardModel model:obj.getData()){
                        if(model.isDefaultCard()){
                            getCreditCard().set(model);
                            break;
                        }
                    }
                }
                if(redeemEnabled.get()){
                    paymentMode.set(getView().getAppPreferences().getPaymentType());
                    defaultPaymentMode.set(getView().getAppPreferences().getPaymentType());
                    selectedCard.get().paymentMode =paymentMode.get();
                }
                AnalyticsTracker2.getInstance().setNoOfCards(obj.getData().size()+"");
            }
        });
    }

    /**
     * Fills the redeem input with the smaller of the amount and the balance limit. Example: amount
     * "250" with limit "100" gives "100", while amount "80" keeps "80" as typed. An empty amount
     * clears the input, and a non-numeric value throws NumberFormatException to the caller.
     * Setting the field fires the net price callback.
     */
    public void updateRedeemPoints() {
        if(getDescription().get().isEmpty()){
            redeemPoints.set("");
            return;
        }
        float amountFloat=Float.parseFloat(getDescription().get());
        float maxRedeemInt=Float.parseFloat(maxRedeemPoints);
        redeemPoints.set(amountFloat<=maxRedeemInt ? getDescription().get() : maxRedeemPoints);
    }

    /**
     * Handles a tap on a payment channel, with positions numbered as in paymentMode.
     */
    @Override
    public void onItemClick(View v,int position) {
        // In the handler activity, pay at store (2) is always taken. Tapping any other option
        // while on pay at store returns to the last online channel rather than to the tapped
        // position.
        if(getView().getContext() instanceof XpointXpayHandlerActivity){
            if(position==2){
                paymentMode.set(position);
            }
            else if(paymentMode.get()==2){
                paymentMode.set(defaultPaymentMode.get());
            }
            else {
                // When already on an online channel with an online default, the card overlay opens
                // in payment mode, and the tap ends here without analytics or tooltip dismissal.
                if(defaultPaymentMode.get()==1
                        ||defaultPaymentMode.get()==3
                        ||defaultPaymentMode.get()==4){
                    SelectCardOverlayActivity.startForPayment(getView().getContext(),selectedCard.get());
                    return;
                }
                else {
                    paymentMode.set(position);
                    defaultPaymentMode.set(position);
                }
            }
        }
        else {
            // Elsewhere, tapping credit card while it is already selected opens card selection,
            // preselecting the current card when there is one. The mode then takes the tapped
            // position.
            if(paymentMode.get()==position&&position==1){
                if(selectedCard.get()!=null){
                    SelectCardOverlayActivity.startWithSelection(getView().getContext(),selectedCard.get());
                }
                else {
                    SelectCardOverlayActivity.startForResult(getView().getContext());
                }
            }
            paymentMode.set(position);
        }
        // The disabled-channel check runs after the mode has been updated. It shows the channel's
        // message and skips analytics and tooltip dismissal.
        if(position==3){
            if(trueMoneyModel!=null&&trueMoneyModel.getStatus().equals("0")){
                DialogManager.getInstance().showMessage(getView().getContext(), trueMoneyModel.getMessage(), new Callback<String>() {
                    @Override
                    public void onValue(String s) {

                    }
                });
                return;
            }
        }
        else if (position==4){
            if(internetBankingModel !=null&& internetBankingModel.getStatus().equals("0")){
                DialogManager.getInstance().showMessage(getView().getContext(), internetBankingModel.getMessage(), new Callback<String>() {
                    @Override
                    public void onValue(String s) {

                    }
                });
                return;
            }
        }
        if (position==1){
            AnalyticsTracker2.getInstance().trackPaymentChannelSelected("Pay via App");
        }
        else if (position==2){
            AnalyticsTracker2.getInstance().trackPaymentChannelSelected("Pay at Store");
        }
        else if (position==3){
            AnalyticsTracker2.getInstance().trackPaymentChannelSelected("Truemoney");
        }
        else if (position==4){
            AnalyticsTracker2.getInstance().trackPaymentChannelSelected("Internet Banking");
        }
        dismissTooltips();
    }

    @Override
    public ObservableField<CreditCardModel> getCreditCard() {
        return selectedCard;
    }

    /**
     * Returns the default payment mode under the interface's getMaxLength name.
     */
    @Override
    public ObservableField<Integer> getMaxLength() {
        return defaultPaymentMode;
    }

    /**
     * Toggles the net price tooltip the same way as the total price one, closing the other three
     * when it opens.
     */
    @Override
    public void onConfirmClick(View view) {
        if (netPriceTooltip==null){
            ViewTooltip tooltip=ViewTooltip.create((Activity) getView().getContext(),view);
            tooltip.autoHide(false,2500);
            tooltip.corner(30);
            tooltip.clickToHide(true);
            tooltip.textColor(Color.BLACK);
            tooltip.color(Color.WHITE);
            tooltip.position(ViewTooltip.Position.TOP);
            tooltip.text(getView().getContext().getString(netPriceTooltipRes));
            netPriceTooltip=tooltip.show();
            netPriceTooltip.setListenerHide(new ViewTooltip.HideListener() {
                @Override
                public void onHide(View view) {
                    netPriceTooltip=null;

                }
            });

            if(totalPriceTooltip != null){
                if(totalPriceTooltip.isShown()){
                    totalPriceTooltip.close();
                }
                totalPriceTooltip =null;
            }
            if(redeemTooltip != null){
                if(redeemTooltip.isShown()){
                    redeemTooltip.close();
                }
                redeemTooltip =null;
            }
            if(paymentChannelTooltip != null){
                if(paymentChannelTooltip.isShown()){
                    paymentChannelTooltip.close();
                }
                paymentChannelTooltip =null;
            }
        }
        else if(netPriceTooltip.isShown()) {
            netPriceTooltip.close();
            netPriceTooltip =null;
        }
    }

    /**
     * Toggles the redeem points tooltip, closing the other three when it opens.
     */
    @Override
    public void onCancelClick(View view) {
        if (redeemTooltip==null){
            ViewTooltip tooltip=ViewTooltip.create((Activity) getView().getContext(),view);
            tooltip.autoHide(false,2500);
            tooltip.corner(30);
            tooltip.clickToHide(true);
            tooltip.textColor(Color.BLACK);
            tooltip.color(Color.WHITE);
            tooltip.position(ViewTooltip.Position.TOP);
            tooltip.text(getView().getContext().getString(redeemTooltipRes));
            redeemTooltip=tooltip.show();
            redeemTooltip.setListenerHide(new ViewTooltip.HideListener() {
                @Override
                public void onHide(View view) {
                    redeemTooltip=null;

                }
            });

            if(totalPriceTooltip != null){
                if(totalPriceTooltip.isShown()){
                    totalPriceTooltip.close();
                }
                totalPriceTooltip =null;
            }
            if(paymentChannelTooltip != null){
                if(paymentChannelTooltip.isShown()){
                    paymentChannelTooltip.close();
                }
                paymentChannelTooltip =null;
            }
            if(netPriceTooltip != null){
                if(netPriceTooltip.isShown()){
                    netPriceTooltip.close();
                }
                netPriceTooltip =null;
            }
        }
        else if(redeemTooltip.isShown()) {
            redeemTooltip.close();
            redeemTooltip =null;
        }
    }

    /**
     * The interface's amount is the redeem points field, so every getAmount call here, including
     * those in the request builders, reads redeemed points.
     */
    @Override
    public ObservableField<String> getAmount() {
        return redeemPoints;
    }

    /**
     * Pay button flow. It dismisses the tooltips, then stops with a message on an empty amount,
     * stops after failed redeem validation (which has already shown its error), and stops silently
     * on a total that is zero, negative or not a number.
     */
    @Override
    public void onScanClick(View view) {
        dismissTooltips();

        if(amount.get().isEmpty()){
            getView().showMessage(getView().getContext().getString(R.string.enter_valid_amount));
            return;
        }
        if(!validateRedeemPoints()){
            return;
        }
        try {
            float amount=Float.parseFloat(getDescription().get());
            if(amount<=0){
                return;
            }
        }
        catch (NumberFormatException e){
            e.printStackTrace();
            return;
        }
        AnalyticsTracker2.getInstance().trackPayButtonClicked();
        // Any mode other than 1, 3 or 4 goes straight to the shop PIN prompt. processScannedCode
        // handles a code that returns under request code 77.
        if(!(getSelectedIndex().get()==1
                ||getSelectedIndex().get()==4
                ||getSelectedIndex().get()==3)){
            SetPinActivity.startShopPinPrompt(getView().getContext());
        }
        else {
            // Nothing left to pay online, so the payment falls back to pay at store
            if(getMessage().get().equals("0.00")){
                // Setting the mode to 2 first makes the analytics report Pay at Store for this
                // payment.
                paymentMode.set(2);
                SetPinActivity.startShopPinPrompt(getView().getContext());
                return;
            }
            // Channel 4 opens bank selection and channel 3 opens the number entry screen; their
            // results are handled in onActivityResult.
            switch (getSelectedIndex().get()){
                case 4:
                    DirectDebitBankSelectionActivity.startForResult(getView().getContext());
                    break;
                case 3:
                    EnterTrueMoneyNumberActivity.start(getView().getContext());
                    break;
                default:
                    // Channel 1 without a card id opens the card overlay. With an id, it saves 1
                    // as the preferred payment type and charges the card without a PIN prompt.
                    if(selectedCard.get().getCardUniqueId()==null){
                        SelectCardOverlayActivity.startForPayment(getView().getContext(),selectedCard.get());
                    }
                    else {
                        getView().getAppPreferences().setPaymentType(1);
                        submitPayment();
                    }
                    break;
            }
        }
    }

    /**
     * Returns the shop code under the interface's getCardNumber name.
     */
    @Override
    public ObservableField<String> getCardNumber() {
        return shopCode;
    }

    /**
     * Toggles the payment channel tooltip, with its text aligned to the start, closing the other
     * three when it opens.
     */
    @Override
    public void onCloseClick(View view) {
        if(paymentChannelTooltip==null){
            ViewTooltip tooltip=ViewTooltip.create((Activity) getView().getContext(),view);
            tooltip.autoHide(false,2500);
            tooltip.corner(30);
            tooltip.clickToHide(true);
            tooltip.textColor(Color.BLACK);
            tooltip.color(Color.WHITE);
            tooltip.textGravity(Gravity.START);
            tooltip.position(ViewTooltip.Position.TOP);
            tooltip.text(getView().getContext().getString(paymentChannelTooltipRes));
            paymentChannelTooltip=tooltip.show();
            paymentChannelTooltip.setListenerHide(new ViewTooltip.HideListener() {
                @Override
                public void onHide(View view) {
                    paymentChannelTooltip=null;

                }
            });

            if(totalPriceTooltip != null){
                if(totalPriceTooltip.isShown()){
                    totalPriceTooltip.close();
                }
                totalPriceTooltip =null;
            }
            if(redeemTooltip != null){
                if(redeemTooltip.isShown()){
                    redeemTooltip.close();
                }
                redeemTooltip =null;
            }
            if(netPriceTooltip != null){
                if(netPriceTooltip.isShown()){
                    netPriceTooltip.close();
                }
                netPriceTooltip =null;
            }
        }
        else if(paymentChannelTooltip.isShown()) {
            paymentChannelTooltip.close();
            paymentChannelTooltip =null;
        }
    }


    /**
     * Returns the merchant name under the interface's getHint name.
     */
    @Override
    public ObservableField<String> getHint() {
        return merchantName;
    }

    @Override
    public ObservableField<String> getBannerImage() {
        return bannerImage;
    }

    public ObservableField<String> getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Returns the net price under the interface's getMessage name.
     */
    @Override
    public ObservableField<String> getMessage() {
        return netPrice;
    }

    /**
     * Returns the shop name under the interface's name accessor.
     */
    @Override
    public ObservableField<String> name() {
        return shopName;
    }

    /**
     * Returns the entered amount under the interface's getDescription name.
     */
    @Override
    public ObservableField<String> getDescription() {
        return amount;
    }

    /**
     * Requests the channel status as soon as a view is attached; until it answers, channels 3 and
     * 4 count as enabled.
     */
    @Override
    public void attachView(@NonNull XpointXpayView xpointXpayView) {
        super.attachView(xpointXpayView);
        loadPaymentOptions();
    }

    /**
     * Stores the status of channels 4 and 3, and moves a saved preferred payment type that points
     * to a disabled channel back to 1. Errors are ignored and leave both statuses null.
     */
    public void loadPaymentOptions() {

        subscribeRequest(createService(PaymentApi.class).getPaymentMethods(), new ResultCallback<BaseModel<PaymentOptionStatus>>() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(BaseModel<PaymentOptionStatus> obj) {
                internetBankingModel =obj.getData().getInternetBanking();
                trueMoneyModel =obj.getData().getTruemoney();
                // A disabled saved channel falls back to credit card
                if(internetBankingModel.getStatus().equals("0")&&getView().getAppPreferences().getPaymentType()==4){
                    getView().getAppPreferences().setPaymentType(1);
                }
                if(trueMoneyModel.getStatus().equals("0")&&getView().getAppPreferences().getPaymentType()==3){
                    getView().getAppPreferences().setPaymentType(1);
                }
            }
        });
    }


    /**
     * Entry point for a scanned code. It keeps the code for later requests and resolves it to the
     * merchant; an error shows an invalid QR toast and closes the screen.
     */
    public void loadMerchantDetails(String qrCode) {

        this.qrCode=qrCode;
        getView().hideLoading();

        subscribeRequest(createService(PaymentApi.class).merchantQrScan(qrCode), new ResultCallback<BaseModel<MerchantDetailsModel>>() {
            @Override
            public void onError(String error) {
                CommonUtils.showToast(getView().getContext().getString(R.string.invalid_qr_code),getView().getContext(),true);
                ((Activity)getView().getContext()).finish();
            }

            @Override
            public void onSuccess(BaseModel<MerchantDetailsModel> obj) {
                getView().hideLoading();
                merchant =obj.getData();
                merchantName.set(obj.getData().getBrandOrCompanyName());
                bannerImage.set(obj.getData().getLogoOrg());

                // The redeem flag is set before loadCreditCards is called, so that request's
                // callbacks read the merchant's value when deciding whether to restore the saved
                // channel.
                redeemEnabled.set(obj.getData().isRedeemEnabled());
                loadCreditCards();
                getView().setLoading(redeemEnabled.get());
                // Any failure here, such as a missing shop list, falls back to the merchant's
                // extended id and business profile name. shopId is then not set from this
                // merchant.
                try{
                    getView().showDescription(obj.getData().getDescription());
                    getView().showDialog(obj.getData().getInfoTitle(),obj.getData().getInfoMessage());
                    shopId =obj.getData().getShopDetails().get(0).getId();
                    shopCode.set(shopId);
                    shopName.set(obj.getData().getShopDetails().get(0).getShopName());

                }
                catch (Exception e){
                    e.printStackTrace();
                    shopCode.set(obj.getData().extended_id);
                    shopName.set(obj.getData().getBusinessProfile().getDisplayName());
                }
                // The cash balance becomes the redeem limit. For example, "1,250.50" becomes
                // "1250.50" so that Float.parseFloat accepts it.
                String maxpoints=getView().getAppPreferences().getCashBalance();
                if(maxpoints.contains(",")){
                    maxpoints=maxpoints.replaceAll(",","");
                }
                maxRedeemPoints =maxpoints;
                // A null shop PIN is replaced with an empty string.
                if (merchant.getShopPin()==null) merchant.setShopPin("");
            }
        });
    }


}
