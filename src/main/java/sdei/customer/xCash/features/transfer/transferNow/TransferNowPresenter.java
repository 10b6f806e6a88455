/*
 * Presenter and data-binding view model for the transfer screen. In account mode it checks every
 * amount change against the cached balance, and the transfer button starts the fingerprint-or-PIN
 * check. A successful result in handleActivityResult then runs transferPoints, which calls
 * scanToTransfer, logs analytics and opens the completion screen. In guest mode, transferPoints
 * either opens TransferDeepLinkActivity or builds a short link and sends it by SMS. The short link
 * comes from Huawei AppLinking when HMS is usable, otherwise from Firebase Dynamic Links.
 * setGuestMode and either setReceiverPhone or setTransferUser must be called before the transfer
 * flow runs.
 */
package sdei.customer.xCash.features.transfer.transferNow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.huawei.agconnect.applinking.AppLinking;
import com.huawei.agconnect.applinking.ShortAppLinking;

import customer.dlc.xcash.R;

import com.huawei.hmf.tasks.OnSuccessListener;

import java.util.HashMap;
import java.util.Map;

import sdei.customer.xCash.features.donate.DonateViewModel;
import sdei.customer.xCash.features.fingerPrintScan.FingerprintActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.features.transfer.transferToAnyone.TransferDeepLinkActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.TransferApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.web.model.TransferUserModel;
import sdei.customer.xCash.web.model.UserModel;

/**
 * The DonateViewModel getters map onto transfer data: collection rate returns the receiver email,
 * merchant address the receiver image, merchant name the receiver name, and amount input the hint.
 */
public class TransferNowPresenter extends BasePresenter<TransferNowView> implements DonateViewModel {

    /**
     * Set only in account mode, where its id feeds the request, the analytics events and the
     * completion model.
     */
    private TransferUserModel transferUser;
    private boolean guestMode;
    /**
     * Set only in guest mode; an empty string chooses the deep-link screen, anything else the SMS
     * link.
     */
    private String receiverPhone;

    /**
     * The field initializers below run before this constructor body, so the fields exist here and
     * get empty values that later isEmpty checks can rely on.
     */
    public TransferNowPresenter() {
        amountField.set("");
        amountHint.set("");
        receiverAccount.set("");
        receiverName.set("");
        amountValid.set(false);
        receiverEmail.set("");

        // Recomputes amountValid on every amount change. Before a view is attached,
        // validateBalance returns false.
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    amountValid.set(validateBalance());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };

        amountField.addOnPropertyChangedCallback(callback);
    }

    public ObservableField<String> amountField = new ObservableField<>();
    public ObservableField<String> amountHint = new ObservableField<>();
    public ObservableField<String> receiverAccount = new ObservableField<>();
    public ObservableField<String> receiverEmail = new ObservableField<>();
    public ObservableField<String> receiverName = new ObservableField<>();
    public ObservableField<Boolean> amountValid = new ObservableField<>();

    /**
     * Both link paths hide the loading indicator when they finish. Only a successful link goes on
     * to sendSmsLink, which also closes the screen.
     */
    private void createShareLink() {
        getView().showLoading2();
        if (CommonUtils.isHmsUsable(getView().getContext())) {
            com.huawei.hmf.tasks.Task<ShortAppLinking> linking = new AppLinking.Builder()
                    .setUriPrefix("https://applink.pointsapp.example")
                    .setDeepLink(Uri.parse(buildDeepLinkUrl()))
                    .setAndroidLinkInfo(new AppLinking.AndroidLinkInfo.Builder().build())
                    .buildShortAppLinking(ShortAppLinking.LENGTH.SHORT);

            // The short URL goes straight into the SMS body.
            linking.addOnSuccessListener((OnSuccessListener<ShortAppLinking>) shortAppLinking -> {
                getView().hideLoading();
                sendSmsLink(shortAppLinking.getShortUrl().toString());

            });
            linking.addOnFailureListener(e -> {
                getView().hideLoading();
                // On failure only the exception message is shown, and the screen stays open.
                getView().showMessage(e.getMessage());
            });
        } else {
            DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
            linkBuilder.setLink(Uri.parse(buildDeepLinkUrl()));
            linkBuilder.setDomainUriPrefix("links.pointsapp.example");
            DynamicLink.AndroidParameters.Builder androidParams = new DynamicLink.AndroidParameters.Builder("com.example.pointsapp");
            androidParams.setFallbackUrl(Uri.parse("https://play.google.com/store/apps/details?id=com.example.pointsapp"));
            androidParams.setMinimumVersion(1);
            linkBuilder.setAndroidParameters(androidParams.build());
            DynamicLink.IosParameters.Builder iosParams = new DynamicLink.IosParameters.Builder("com.example.pointsapp");
            iosParams.setAppStoreId("YOUR_APP_STORE_ID");
            linkBuilder.setIosParameters(iosParams.build());

            // The listener is registered against the Activity, so the Tasks API drops it when that
            // activity stops. If the task is unsuccessful, only the loading indicator is hidden.
            linkBuilder.buildShortDynamicLink()
                    .addOnCompleteListener(((Activity) getView().getContext()), new OnCompleteListener<ShortDynamicLink>() {
                        @Override
                        public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                            getView().hideLoading();
                            if (task.isSuccessful()) {
                                Uri url = task.getResult().getShortLink();
                                sendSmsLink(url.toString());
                            }
                        }
                    });
        }
    }

    private String buildDeepLinkUrl() {
        return "http://pointsapp.example/?id=" + getView().getAppPreferences().getUserId()
                + "&amount=" + amountField.get();
    }

    /**
     * An empty amount counts as valid, so an empty field shows no error. Otherwise both strings
     * are parsed as float, and any parse error is caught and returns false. With balance "100":
     * amount "150" fails with the balance message, "100" passes because equality is allowed, and
     * "0" fails without a message.
     */
    private boolean validateBalance() {
        try {
            if (getView() == null) {
                return false;
            }
            if (amountField.get().isEmpty()) {
                return true;
            }
            getView().showError(null);
            float allowedPoints = Float.parseFloat(getView().getAppPreferences().getCashBalance());
            float pointsRequired = Float.parseFloat(amountField.get());
            if (pointsRequired <= 0) {
                return false;
            }
            boolean valid = allowedPoints >= pointsRequired;
            if (!valid) {
                getView().showError(getView().getContext().getString(R.string.insufficient_available_bal_your_bal_is)
                        + " " + getView().getAppPreferences().getCashBalance() + " "
                        + "xCashPoint.");
            }
            return valid;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }


    /**
     * Guest mode never calls the API here; it only hands the amount to another screen or to an SMS
     * link.
     */
    private void transferPoints() {
        if (isGuestMode()) {
            //guest mode, user generic flow
            if (receiverPhone.isEmpty()) {
                TransferDeepLinkActivity.start(getView().getContext(), amountField.get());
            } else {
                createShareLink();
            }
        } else {
            getView().showLoading2();
            // The transfer type comes from the activity's "transferType" extra, defaulting to
            // "23".
            subscribeRequest(createService(TransferApi.class)
                    .scanToTransfer(getView().getTransferType(), this.transferUser.getId(), amountField.get()),
                    new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                @Override
                public void onError(String error) {
                    getView().showMessage(error);
                    try {
                        // Analytics runs inside try/catch so a tracking failure cannot hide the
                        // error message shown above.
                        Map<String, Object> eventValues = new HashMap<>();
                        eventValues.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        eventValues.put("Points Transferred", getAmount().get());
                        eventValues.put("Transfer Receiver ID", transferUser.getId());
                        eventValues.put("Transaction Status", "Fail");
                        eventValues.put("Failure Message", error);
                        eventValues.put("af_success", false);
                        AnalyticsTracker.getInstance().trackTransfer(getView().getContext(), eventValues);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(BaseModel<TransactionCompleteModel> baseModel) {
                    //refresh user info
                    fetchUserInfo();
                    getView().hideLoading();
                    try {
                        // The same event as on failure, with a success status and no failure
                        // message.
                        Map<String, Object> eventValues = new HashMap<>();
                        eventValues.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        eventValues.put("Points Transferred", getAmount().get());
                        eventValues.put("Transfer Receiver ID", transferUser.getId());
                        eventValues.put("Transaction Status", "Success");
                        eventValues.put("af_success", true);
                        AnalyticsTracker.getInstance().trackTransfer(getView().getContext(), eventValues);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    TransactionCompleteModel transactionCompleteModel = baseModel.getData();
                    // merchantId is overwritten with the receiver id before the completion screen
                    // opens.
                    transactionCompleteModel.merchantId = transferUser.getId();
                    TransactionCompleteActivity.startTransactionComplete(getView().getContext(), transactionCompleteModel);
                }
            });
        }
    }

    /**
     * Replaces the image and name taken from TransferUserModel with the server profile and fills
     * the email. Errors are ignored, so the earlier values stay.
     */
    private void loadReceiverDetails(String receiverId) {
        subscribeRequest(createService(TransferApi.class).getSyncCustomerProfile(receiverId),
                new ResultCallback<BaseModel<UserModel>>() {
            @Override
            public void onError(String error) {

            }

            @Override
            public void onSuccess(BaseModel<UserModel> baseModel) {
                //fetch new customer details here
                receiverAccount.set(baseModel.getData().getProfileImage());
                receiverName.set(baseModel.getData().getFirstName());
                receiverEmail.set(baseModel.getData().getEmail());
            }
        });
    }

    /**
     * An empty amount does nothing. A balance that is too low leaves the error set by
     * validateBalance, and only a valid amount starts verification.
     */
    @Override
    public void onDonateClick(View view) {
        if (getAmount().get().isEmpty()) {
            return;
        }
        //validate and pay money
        if (validateBalance()) {
            FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());
        }
    }

    @Override
    public ObservableField<String> getAmount() {
        return amountField;
    }

    @Override
    public ObservableField<String> getCollectionRate() {
        return receiverEmail;
    }

    @Override
    public ObservableField<String> getMerchantAddress() {
        return receiverAccount;
    }

    @Override
    public ObservableField<String> getAmountInput() {
        return this.amountHint;
    }

    @Override
    public ObservableField<String> getMerchantName() {
        return this.receiverName;
    }

    /**
     * The email stays blank until loadReceiverDetails returns.
     */
    public void setTransferUser(TransferUserModel transferUser) {
        this.transferUser = transferUser;
        receiverAccount.set(transferUser.getProfileImageOriginal());
        receiverName.set(transferUser.getFirstName());
        receiverEmail.set("");
        loadReceiverDetails(transferUser.getId());
    }


    public boolean isGuestMode() {
        return guestMode;
    }

    /**
     * With RESULT_OK, code 78 transfers at once and code 77 compares the returned "data" string
     * with the stored PIN. Without RESULT_OK, code 78 offers a yes/no dialog, and yes opens PIN
     * entry. Any other code is ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 78) {
                transferPoints();
            } else if (requestCode == 77) {
                if (data.getStringExtra("data").equals(getView().getAppPreferences().getPin())) {
                    transferPoints();
                    AnalyticsTracker2.getInstance().trackCustomerPinVerified();
                } else {
                    getView().showMessage(getView().getContext().getString(R.string.pin_not_matched_error));
                    AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                }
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

    public void setGuestMode(boolean guestMode) {
        this.guestMode = guestMode;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public void sendSmsLink(String url) {
        String msg = "Hi, I transferred you " + getAmount().get() + " xCash, please receive via the link here. \n \n " + url;
        // smsto addresses the receiver phone, and sms_body prefills the message in the SMS app.
        Uri uri = Uri.parse("smsto:" + receiverPhone);
        Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
        intent.putExtra("sms_body", msg);
        getView().getContext().startActivity(intent);
        // The screen reports RESULT_OK as soon as the SMS app opens, without waiting for the
        // message to be sent.
        getView().finishWithSuccess();
    }


}
