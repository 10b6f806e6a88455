/*
 * Holds the donate screen's bound state and runs the donation flow. A change to amount re-runs
 * validateAmount; onDonateClick checks the amount and launches verification, whose result arrives
 * in handleActivityResult. A good PIN leads to checkBillingAddress, which either donates at once
 * or lets the user pick an address that submitDeliveryAddress saves as default before
 * requestTransaction sends the donation. setMerchant must run before any request, since the
 * request and its analytics read the merchant id.
 */
package sdei.customer.xCash.features.donate;

import android.content.Intent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import java.util.HashMap;
import java.util.Map;

import sdei.customer.xCash.features.fingerPrintScan.FingerprintActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.sellProduct.billingAddress.DeliveryAddressModel;
import sdei.customer.xCash.features.sellProduct.billingAddress.SelectBillingAddressActivity;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.api.ProductApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.Merchant;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class DonatePresenter extends BasePresenter<DonateView> implements DonateViewModel {

    /**
     * Bound to the amount field and sent as the donation amount.
     */
    private ObservableField<String> amount = new ObservableField<>();
    /**
     * Starts empty and is never set again here, so donateNow gets an empty string unless the
     * layout writes to it.
     */
    private ObservableField<String> amountInput = new ObservableField<>();
    private ObservableField<String> merchantAddress = new ObservableField<>();
    private ObservableField<String> collectionRateLabel = new ObservableField<>();
    private ObservableField<String> merchantName = new ObservableField<>();
    private ObservableField<Boolean> amountValid = new ObservableField<>();
    private Merchant merchant;
    private TransactionCompleteModel transactionCompleteModel;

    public DonatePresenter() {

        amount.set("");
        amountInput.set("");
        merchantAddress.set("");
        merchantName.set("");
        amountValid.set(false);
        collectionRateLabel.set("");
        // Re-validate whenever the entered amount changes
        amount.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                try {
                    // Can run with no view attached, in which case validateAmount returns false.
                    amountValid.set(validateAmount());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * On success opens the completion screen and logs a success event; on failure shows the server
     * message and logs a failed event that also carries that message.
     */
    private void requestTransaction(String deliveryAddressId) {
        getView().showLoading2();
        subscribeRequest(createService(PaymentApi.class).donateNow(deliveryAddressId, merchant.getId(), amount.get(), getAmountInput().get()),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {

                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);

                        // Built inside try so any exception while building or sending the event is
                        // printed and does not touch the message already shown.
                        try {
                            Map<String, Object> eventValue = new HashMap<String, Object>();
                            eventValue.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                            eventValue.put("Total Amount", amount.get());
                            eventValue.put("Merchant ID", merchant.getId());
                            eventValue.put("Transaction Status", "Fail");
                            eventValue.put("Failure Message", message);
                            eventValue.put("af_success", false);

                            AnalyticsTracker.getInstance().trackDonate(getView().getContext(), eventValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> model) {
                        fetchUserInfo();
                        getView().hideLoading();
                        transactionCompleteModel = model.getData();
                        TransactionCompleteActivity.startTransactionComplete(getView().getContext(),
                                transactionCompleteModel);

                        // Runs after the completion screen is launched, so an exception here only
                        // loses the event.
                        try {
                            Map<String, Object> eventValue = new HashMap<String, Object>();
                            eventValue.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                            eventValue.put("Total Amount", amount.get());
                            eventValue.put("Merchant ID", merchant.getId());
                            eventValue.put("Transaction Status", "Success");
                            eventValue.put("af_success", true);

                            AnalyticsTracker.getInstance().trackDonate(getView().getContext(), eventValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Empty amount gives true and a missing view gives false. Otherwise the error is cleared,
     * commas are stripped from the stored balance and floats are compared: balance "1,250" with
     * amount "300" gives 1250 >= 300, true; amount "2000" gives false plus the insufficient-points
     * error; "0" or a negative amount gives false with no error; unparsable text is caught and
     * gives false.
     */
    private boolean validateAmount() {
        try {
            if (getView() == null) {
                return false;
            }
            if (amount.get().isEmpty()) {
                return true;
            }
            getView().showError(null);
            float points = Float.parseFloat(getView().getAppPreferences().getCashBalance().replace(",", ""));
            float totalAmount = Float.parseFloat(amount.get());
            if (totalAmount <= 0) {
                return false;
            }
            boolean result = points >= totalAmount;
            if (!result) {
                getView().showError(getView().getContext().getString(R.string.insufficient_redeem_points));
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private void checkBillingAddress() {
        // The dialog's boolean chooses between picking a billing address first, handled on return
        // in handleActivityResult, and donating at once with the literal address id "0".
        DialogManager.getInstance().showDonateCertificateDialog(getView().getContext(), isAddNew -> {
            if (isAddNew) {
                SelectBillingAddressActivity.startSelectionMode(getView().getContext());
            } else {
                requestTransaction("0");
            }
        });
    }

    @Override
    public void onDonateClick(View view) {
        // Stopped here because validateAmount treats an empty amount as valid.
        if (getAmount().get().isEmpty()) {
            return;
        }
        if (!validateAmount()) {
            return;
        }
        FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());
    }

    public ObservableField<String> getAmount() {
        return amount;
    }

    public ObservableField<String> getCollectionRate() {
        return collectionRateLabel;
    }

    public ObservableField<String> getMerchantAddress() {
        return merchantAddress;
    }

    public ObservableField<String> getAmountInput() {
        return amountInput;
    }

    public ObservableField<String> getMerchantName() {
        return merchantName;
    }

    /**
     * The label takes the form "<collection_rate text> : 5%" for a rate of 5.
     */
    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
        merchantAddress.set(merchant.getLogoOrg());
        merchantName.set(merchant.getBusinessProfile().getDisplayName());
        collectionRateLabel.set(getView().getContext().getResources().getString(R.string.collection_rate) + " : " + merchant.getCollectionRate() + "%");

    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        // -1 is Activity.RESULT_OK
        if (resultCode == -1) {
            if (requestCode == 78) {
                // PIN has been set
                checkBillingAddress();
            }
            else if (requestCode == 77) {
                // PIN entered for verification
                String pin = (String) data.getStringExtra("data");

                // On a mismatch the flow stops; the user has to press donate again.
                if (pin.equals(getView().getAppPreferences().getPin())) {

                    checkBillingAddress();
                    AnalyticsTracker2.getInstance().trackCustomerPinVerified();
                } else {
                    getView().showMessage(getView().getContext().getString(R.string.pin_not_matched_error));
                    AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                }

            }else if (requestCode == 2001) {
                // Billing address selected
                DeliveryAddressModel deliveryAddressModel = (DeliveryAddressModel) data.getSerializableExtra("data");

                // The picked address id is saved as the default, then reused for the donation.
                submitDeliveryAddress(deliveryAddressModel.getId());
            }
        }
        else {
            // A failed or cancelled PIN-setting step offers a retry that opens the PIN entry
            // screen; other non-OK results are ignored.
            if (requestCode == 78) {
                DialogManager.getInstance().showYesNoDialog(getView().getContext(), getView().getContext().getString(R.string.try_6_digit_pin), isConfirm -> {
                    if (isConfirm) {
                        SetPinActivity.startEnterPin(getView().getContext());
                    }
                });
            }

        }

    }

    /**
     * Donates with the same id whether saving the default succeeds or fails, so a failed save does
     * not block the donation.
     */
    public void submitDeliveryAddress(final String addressId) {
        getView().showLoading2();

        subscribeRequest(createService(ProductApi.class).setDefaultAddress(addressId),
                new ResultCallback<BaseModel<Object>>() {
                    @Override
                    public void onError(String message) {
                        requestTransaction(addressId);

                    }

                    @Override
                    public void onSuccess(BaseModel<Object> model) {
                        getView().hideLoading();


                        requestTransaction(addressId);
                    }

                });

    }
}
