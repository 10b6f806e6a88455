/*
 * Handles a payment to a scanned merchant. It loads the merchant's details, keeps the net price in
 * step with the entered amounts, checks the redeem amount, and submits the payment once the shop
 * PIN is verified. The flow runs from loadMerchantDetails to onPayClick, which stores the chosen
 * paid-by code in pendingPaidBy and opens the PIN prompt. The activity passes the prompt's result
 * to handleActivityResult, which calls verifyPinAndSubmit; if the PIN passes, submitPayment sends
 * the stored code. The observable fields are shared state, read by data binding and by the payment
 * request.
 */
package sdei.customer.xCash.features.home.scanQrCode.selectpaymentVia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import java.util.HashMap;
import java.util.Map;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.web.model.MerchantDetailsModel;
import sdei.customer.xCash.web.model.ScanRequestModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class PaymentViaPresenter extends BasePresenter<PaymentViaView> implements PaymentViaViewModel {

    public ObservableField<String> redeemAmount = new ObservableField<>();
    /**
     * Cash balance with commas removed, set once the merchant loads; until then it is "0", so any
     * redeem above zero fails validation.
     */
    public String redeemablePoints = "0";
    public ObservableField<String> totalPrice = new ObservableField<>();
    public ObservableField<String> reference = new ObservableField<>();
    public ObservableField<String> netPrice = new ObservableField<>();
    public ObservableField<String> merchantName = new ObservableField<>();
    public ObservableField<String> shopIdField = new ObservableField<>();
    public ObservableField<String> shopName = new ObservableField<>();
    private boolean dataG =false ;
    /**
     * pendingPaidBy carries the paid-by code from the pay click across the PIN prompt to
     * submitPayment.
     */
    private String merchantId, shopId, qrCode, pendingPaidBy;
    private Merchant merchant;

    public PaymentViaPresenter() {

        // Fields start as empty strings rather than null, because onPayClick and
        // validateRedeemPoints call isEmpty() on them without a null check.
        redeemAmount.set("");
        totalPrice.set("");
        reference.set("");
        merchantName.set("");
        shopName.set("");
        shopIdField.set("");
        netPrice.set("0.00");

        // Recomputes netPrice. Example: total "100", redeem "30" gives 70 formatted to two
        // decimals; redeem "150" gives "0.00"; an empty redeem gives the total formatted. An
        // unparseable total, including "", throws before anything is set, so netPrice keeps its
        // previous value.
        Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    float totalPriceFloat = Float.parseFloat(totalPrice.get());
                    if (redeemAmount.get() != null) {
                        if (!redeemAmount.get().isEmpty()) {
                            float redeemAmountFloat = Float.parseFloat(redeemAmount.get());
                            if (redeemAmountFloat >= totalPriceFloat) {
                                netPrice.set("0.00");
                            } else {
                                netPrice.set(CommonUtils.formatToTwoDecimals(String.valueOf((totalPriceFloat - redeemAmountFloat))));
                            }
                            // Validation runs only for a non-empty redeem, so entering an amount
                            // shows or clears the error at once.
                            validateRedeemPoints();
                        } else {
                            netPrice.set(CommonUtils.formatToTwoDecimals(totalPrice.get()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        totalPrice.addOnPropertyChangedCallback(onPropertyChangedCallback);
        redeemAmount.addOnPropertyChangedCallback(onPropertyChangedCallback);
    }

    /**
     * Checks the redeem amount against the balance first, then against the total. Example: balance
     * 50 and redeem 60 shows the insufficient-points error; balance 100, redeem 60 and total 40
     * shows the over-total error; both return false. An empty redeem returns true before the old
     * error is cleared. A parse failure returns false with the error already cleared.
     */
    private boolean validateRedeemPoints() {
        try {
            if (redeemAmount.get().isEmpty()) {
                return true;
            }

            getView().showError(null);
            float addPointsFloat = Float.parseFloat(redeemablePoints);
            float redeemPointsFloat = Float.parseFloat(redeemAmount.get());

            boolean isSufficientPoints = addPointsFloat >= redeemPointsFloat;

            if (!isSufficientPoints) {
                getView().showError(getView().getContext().getString(R.string.insufficient_redeem_points));
                return false;
            }

            float totalPriceFloat = Float.parseFloat(getTotalPrice().get());

            boolean isValidRedeemAmount = totalPriceFloat >= redeemPointsFloat;

            if (!isValidRedeemAmount) {
                getView().showError(getView().getContext().getString(R.string.redeem_point_can_not_be_more_than_total));
            }

            return isValidRedeemAmount;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sends the payment built from qrCode, the total, the redeem amount, the paid-by code and the
     * reference as remarks. Both callbacks send the same analytics fields, with success or failure
     * details. Each analytics block is inside its own try, so a tracking exception is only
     * printed.
     */
    private void submitPayment(@PaidBy String paidBy) {
        getView().showLoading2();
        ScanRequestModel requestModel = new ScanRequestModel();
        requestModel.setMerchantQrCode(qrCode);
        requestModel.setTotalAmount(totalPrice.get());
        requestModel.setRedeemedPoints(getRedeemAmount().get());
        requestModel.setPaidBy(paidBy);
        requestModel.setRemarks(getReference().get());
        subscribeRequest(createService(PaymentApi.class).xPoint(requestModel), new ResultCallback<BaseModel<TransactionCompleteModel>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);
                try {
                    Map<String, Object> values = new HashMap<>();
                    values.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                    values.put("Total Price", getTotalPrice().get());
                    values.put("af_revenue", getTotalPrice().get());
                    values.put("Paid By", paidBy);
                    values.put("Net Price To Pay", getNetPrice().get());
                    values.put("xCash Redeem", getRedeemAmount().get());
                    values.put("Shop ID", shopId);
                    values.put("Shop Name", shopName.get());
                    values.put("Merchant ID", merchant.getId());
                    values.put("Transaction Status", "Fail");
                    values.put("Failure Message", error);
                    values.put("af_success", false);
                    AnalyticsTracker.getInstance().trackPayAtStore(getView().getContext(), Double.parseDouble(getTotalPrice().get()), values);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(BaseModel<TransactionCompleteModel> result) {


                try {
                    Map<String, Object> values = new HashMap<>();
                    values.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                    values.put("Total Price", getTotalPrice().get());
                    values.put("af_revenue", getTotalPrice().get());
                    values.put("Net Price To Pay", getNetPrice().get());
                    values.put("xCash Redeem", getRedeemAmount().get());
                    values.put("Paid By", paidBy);
                    values.put("Shop ID", shopId);
                    values.put("Shop Name", shopName.get());
                    values.put("Merchant ID", merchant.getId());
                    values.put("Transaction ID", result.getData().getTransactionId());
                    values.put("Collection", result.getData().getCollected());
                    values.put("Collection Rate", result.getData().getCollectionRate());
                    values.put("Transaction Status", "Success");
                    // Special Collection Rate is added only when the response has one.
                    if (result.getData().getSpecialCollectionRate() != null) {
                        values.put("Special Collection Rate", result.getData().getSpecialCollectionRate());
                    }
                    values.put("af_success", true);
                    AnalyticsTracker.getInstance().trackPayAtStore(getView().getContext(), Double.parseDouble(getTotalPrice().get()), values);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Hiding the loader and opening the completion screen come after the try, so they
                // run even if analytics throws.
                getView().hideLoading();
                TransactionCompleteActivity.startTransactionComplete(getView().getContext(), result.getData());
            }
        });
    }

    @Override
    public ObservableField<String> getRedeemAmount() {
        return redeemAmount;
    }

    @Override
    public ObservableField<String> getShopIdField() {
        return shopIdField;
    }

    @Override
    public ObservableField<String> getMerchantName() {
        return merchantName;
    }

    @Override
    public ObservableField<String> getReference() {
        return reference;
    }

    /**
     * Returns without notice for an empty total, for a failed redeem check (which has already
     * shown its error), or for a total that does not parse or is at most zero. Example: total "0"
     * stops at the last check.
     */
    @Override
    public void onPayClick(View view, @PaidBy String paidBy) {
        if (totalPrice.get().isEmpty()) {
            return;
        }

        if (!validateRedeemPoints()) {
            return;
        }

        try {
            if (Float.parseFloat(getTotalPrice().get()) <= 0) {
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        // Payment is submitted once the shop PIN has been entered and verified
        pendingPaidBy = paidBy;
        SetPinActivity.startShopPinPrompt(getView().getContext());

    }

    @Override
    public ObservableField<String> getNetPrice() {
        return netPrice;
    }

    /**
     * Returns the shop name field for binding.
     */
    @Override
    public ObservableField<String> name() {
        return shopName;
    }

    @Override
    public ObservableField<String> getTotalPrice() {
        return totalPrice;
    }

    @Override
    public boolean isDataG() {
        return dataG;
    }

    /**
     * Stores the code for the later payment request. On error it shows an invalid-code toast and
     * closes the screen; the view's context is cast to Activity for this.
     */
    public void loadMerchantDetails(String qrCode) {
        this.qrCode = qrCode;
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).merchantQrScan(qrCode), new ResultCallback<BaseModel<MerchantDetailsModel>>() {
            @Override
            public void onError(String error) {
                CommonUtils.showToast(getView().getContext().getString(R.string.invalid_qr_code), getView().getContext(), true);
                ((Activity) getView().getContext()).finish();
            }

            @Override
            public void onSuccess(BaseModel<MerchantDetailsModel> result) {
                getView().hideLoading();
                PaymentViaPresenter.this.merchant = result.getData();
                PaymentViaPresenter.this.merchantId = result.getData().getId();
                merchantName.set(result.getData().getLogoOrg());
                // Shop id and name come from the first shop entry. If that lookup or either view
                // call throws, for example on an empty shop list, the extended id and the business
                // contact's line id are used instead.
                try {
                    getView().showHtmlText(result.getData().getSpecialCollectionRateLabel());
                    getView().showShopInfo(result.getData().getCollectionRateLabel(), result.getData().getSpecialCollectionRate());
                    shopId = result.getData().getShopDetails().get(0).getId();
                    shopIdField.set(shopId);
                    shopName.set(result.getData().getShopDetails().get(0).getShopName());
                } catch (Exception e) {
                    e.printStackTrace();
                    shopIdField.set(result.getData().extended_id);
                    shopName.set(result.getData().getBusinessContact().getLineId());
                }
                String redeemValue = getView().getAppPreferences().getCashBalance();
                // Strips grouping commas so Float.parseFloat can read the balance: "1,250.50"
                // becomes "1250.50".
                if (redeemValue.contains(",")) {
                    redeemValue = redeemValue.replaceAll(",", "");
                }
                redeemablePoints = redeemValue;
                // A missing shop PIN is stored as an empty string.
                if (merchant.getShopPin() == null) {
                    merchant.setShopPin("");
                }

            }
        });
    }

    /**
     * Asks the server to check the PIN for the loaded shopId. On error it only shows a dialog with
     * an empty callback. On success it submits with the code saved by onPayClick.
     */
    private void verifyPinAndSubmit(String pin) {
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).verifyShopPin(shopId, pin), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onError(String error) {

                DialogManager.getInstance().showMessage(getView().getContext(), error, new Callback<String>() {
                    @Override
                    public void onValue(String value) {

                    }
                });

            }

            @Override
            public void onSuccess(BaseModel<Object> result) {
                getView().hideLoading();
                submitPayment(pendingPaidBy);

            }
        });
    }


    /**
     * requestCode is not read here; only RESULT_OK continues. The PIN is read from the "data"
     * extra, and any exception, such as a null intent, is printed and nothing is submitted.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            try {
                verifyPinAndSubmit(data.getStringExtra("data"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Exposed to the layout through isDataG.
     */
    public void setDataG(boolean dataG) {
        this.dataG = dataG;
    }
}
