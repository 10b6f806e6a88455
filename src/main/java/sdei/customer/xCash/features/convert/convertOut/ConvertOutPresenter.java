/*
 * Loads conversion packages for a point issuer, checks whether the user may pick one, and runs the
 * verification and submission steps that follow. loadPackages builds the list locally or fetches
 * it from one of two endpoints depending on partner type, storing it in packages, where the
 * adapter reads it through ConvertOutItemSource. onPackageClick saves the chosen package in
 * selectedPackage and asks the view to open the next screen. Each screen's result comes back to
 * handleActivityResult, which chains the OTP, PIN, fingerprint and confirmation steps. The last
 * step calls submitConversion, which posts the package to the phone or ID endpoint and opens the
 * completion screen.
 */
package sdei.customer.xCash.features.convert.convertOut;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ConvertApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.OtpModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.web.model.convertOut.ConvertOutPackagesModel;

public class ConvertOutPresenter extends BasePresenter<ConvertOutView> implements ConvertOutItemSource {

    private List<ConvertOutPackagesModel> packages;
    /**
     * Static, so the value captured from the OTP result is shared by all presenter instances and
     * is still present when the ID-based submission reads it.
     */
    private static String thaiId;
    /**
     * Set only by onPackageClick once the guest and balance checks pass; the confirmation step and
     * both submissions read it.
     */
    private ConvertOutPackagesModel selectedPackage;

    public void onPackageClick(View view, ConvertOutPackagesModel myPackage) {
        // Guests are stopped here with a login prompt before any balance check.
        if (getView().getAppPreferences().isGuest()) {
            DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
            return;
        }
        // The check uses the package amount; on failure the message appends the cash balance, so a
        // balance of 50 ends the localized text with " 50 xCashPoint.", and no package is
        // selected.
        if (!getView().getAppPreferences().hasEnoughBalance(myPackage.getAmount())) {
            DialogManager.getInstance().showMessage(getView().getContext(), getView().getContext().getString(R.string.insufficient_available_bal_your_bal_is) + " " + getView().getAppPreferences().getCashBalance() + " xCashPoint.", new Callback<String>() {
                @Override
                public void onValue(String value) {

                }
            });
            return;
        }
        selectedPackage = myPackage;
        getView().routeToNextStep(myPackage);
    }


    public ConvertOutPackagesModel getPackageAt(int position) {
        // Reads the list built by loadPackages, which must have run before the adapter asks for
        // rows.
        return packages.get(position);
    }

    @Override
    public int getPackageCount() {
        return packages.size();
    }

    public void loadPackages(ConvertInModel model) {
        // The list is replaced on each call, so rows from an earlier load are dropped.
        packages = new ArrayList<>();
        if (model.getPartnerType() == 5) {
            loadPackagesFromBank(model);
        } else if (model.getPartnerType() == 10) {
            loadPackagesFromServer(model);
        } else {
            // Other partner types get five local packages: the first two constructor values are
            // both "100" for i = 1 up to "500" for i = 5, each label ends in i, and the list is
            // shown at once without a request.
            for (int i = 1; i < 6; i++) {
                String label = "TradepointXCash" + i;
                ConvertOutPackagesModel newModel = new ConvertOutPackagesModel(i + "00", i + "00", label, model.getId());
                newModel.setPointIssuerName(model.getPointIssuerName());
                newModel.setLogo(model.getLogo());
                packages.add(newModel);
            }
            getView().showPackages(packages);
        }
    }

    public void loadPackagesFromServer(final ConvertInModel model) {
        // Replaces any earlier list; it stays empty until the response arrives and the callback
        // fills it.
        packages = new ArrayList<>();
        subscribeRequest(createService(ConvertApi.class).getSevenElevenTiers(),
                new ResultCallback<BaseModel<List<ConvertOutPackagesModel>>>() {
                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ConvertOutPackagesModel>> result) {
                        // For each returned tier the issuer id and logo come from the model, while
                        // the issuer name is copied from the tier's own name and the display value
                        // from its tier value.
                        for (ConvertOutPackagesModel cvm : result.getData()) {
                            cvm.setPointIssuerId(model.getId());
                            cvm.setPointIssuerName(cvm.getName());
                            cvm.setLogo(model.getLogo());
                            cvm.setDisplayValue(cvm.getTierValue());
                            packages.add(cvm);
                        }
                        getView().showPackages(packages);

                    }
                });
    }

    public void loadPackagesFromBank(final ConvertInModel model) {
        packages = new ArrayList<>();
        subscribeRequest(createService(ConvertApi.class).getThe1Tiers(),
                new ResultCallback<BaseModel<List<ConvertOutPackagesModel>>>() {
                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ConvertOutPackagesModel>> result) {
                        // Unlike the other endpoint, these tiers are given no issuer id here; they
                        // take only the issuer name and logo from the model.
                        for (ConvertOutPackagesModel cvm : result.getData()) {
                            cvm.setPointIssuerName(model.getPointIssuerName());
                            cvm.setLogo(model.getLogo());
                            packages.add(cvm);
                        }
                        getView().showPackages(packages);

                    }
                });
    }

    public void loadMaybankInfo(String id) {
        subscribeRequest(createService(ConvertApi.class).getPointIssuerDetail(id),
                new ResultCallback<BaseModel<List<ConvertInDetails>>>() {
                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ConvertInDetails>> result) {
                        // Only the first entry of the returned list is shown as the balance.
                        getView().showBalance(result.getData().get(0));
                    }
                });
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes map to steps: 900 opens fingerprint, 901 carries the OTP on to PIN
        // verification, 902 and 903 open confirmation, and 78 and 77 end in submission; a result
        // other than RESULT_OK does nothing except under 78.
        switch (requestCode) {
            case 900:
                if (resultCode == Activity.RESULT_OK) {
                    getView().openFingerprint();
                }
                break;
            case 901:
                // OTP step finished; the result carries the OTP and the Thai ID
                if (resultCode == Activity.RESULT_OK) {
                    // The OTP result is read from the "dataG" extra, while the PIN result uses
                    // "data".
                    OtpModel otpModel = (OtpModel) data.getSerializableExtra("dataG");
                    String otp = otpModel.getOtp();
                    // Kept for submitConversionByThaiId, which sends it with the package.
                    thaiId = otpModel.getThaiId();
                    getView().openPinVerification(otp);
                }
                break;
            case 902:
            case 903:
                if (resultCode == Activity.RESULT_OK) {
                    getView().openConfirmation(selectedPackage);
                }
                break;
            case 78:
                // fingerprint confirmation; on failure offer the 6-digit PIN instead
                if (resultCode != Activity.RESULT_OK) {
                    DialogManager.getInstance().showYesNoDialog(getView().getContext(), getView().getContext().getString(R.string.try_6_digit_pin), new Callback<Boolean>() {
                        @Override
                        public void onValue(Boolean result) {
                            if (result) {
                                SetPinActivity.startEnterPin(getView().getContext());
                            }
                        }
                    });
                    // Nothing is submitted on this path; accepting the dialog only opens PIN
                    // entry.
                    return;
                }
                submitConversion();
                break;
            case 77:
                // PIN confirmation; the entered PIN must match the stored one
                if (resultCode == Activity.RESULT_OK) {
                    String pin = data.getStringExtra("data");
                    // A mismatch shows an error and logs an invalid-PIN event, leaving
                    // selectedPackage unchanged.
                    if (!pin.equals(getView().getAppPreferences().getPin())) {
                        getView().showMessage(getView().getContext().getString(R.string.pin_not_matched_error));
                        AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                    } else {
                        AnalyticsTracker2.getInstance().trackCustomerPinVerified();
                        submitConversion();
                    }
                }
        }
    }

    private void submitConversion() {
        // Convert type 10 uses the phone-based endpoint with the tier id; every other type uses
        // the ID-based endpoint with the package code and thaiId.
        if (getView().getConvertType() == 10) {
            submitConversionByPhone();
        } else {
            submitConversionByThaiId();
        }
    }


    private void submitConversionByThaiId() {
        // Loading is shown before the null check, so the guard must hide it again when no package
        // was chosen.
        getView().showLoading2();
        if (selectedPackage == null) {
            getView().hideLoading();
            return;
        }
        subscribeRequest(createService(ConvertApi.class).convertOut(selectedPackage.getAmount(),
                selectedPackage.getPackageCode(), getView().getAppPreferences().getPhoneNumber(), selectedPackage.getPointIssuerId(), thaiId),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> result) {
                        getView().hideLoading();
                        TransactionCompleteModel data = result.getData();
                        // The completion data's amount is overwritten with "0" before the
                        // completion screen receives it.
                        data.amount = "0";
                        Map<String, Object> eventValues = new HashMap<>();
                        eventValues.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        eventValues.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        final String transactionId = result.getData().getTransactionId();
                        eventValues.put("Transaction ID", transactionId);
                        // thaiId is the value stored by the OTP step; the issuer name entry below
                        // is a fixed string rather than the package's own name.
                        eventValues.put("Thai ID", thaiId);
                        eventValues.put("Point Issuer ID", selectedPackage.getPointIssuerId());
                        eventValues.put("Amount", selectedPackage.getAmount());
                        eventValues.put("TruePoint", selectedPackage.getPoints());
                        eventValues.put("Transaction Status", "Success");
                        eventValues.put("Point Issuer Name", "TruePoint");

                        AnalyticsTracker.getInstance().trackConvertOut(getView().getContext(), eventValues);
                        TransactionCompleteActivity.startTransactionComplete(getView().getContext(), data);
                    }
                });
    }

    private void submitConversionByPhone() {
        // Same loading and null guard as the ID-based path.
        getView().showLoading2();
        if (selectedPackage == null) {
            getView().hideLoading();
            return;
        }
        // Sends amount, tier id, issuer id and the stored phone number; thaiId plays no part here.
        subscribeRequest(createService(ConvertApi.class).sevenElevenConvertOut(selectedPackage.getAmount(),
                selectedPackage.getTierId(), selectedPackage.getPointIssuerId(), getView().getAppPreferences().getPhoneNumber()),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> result) {
                        getView().hideLoading();
                        TransactionCompleteModel data = result.getData();
                        data.amount = "0";
                        Map<String, Object> eventValues = new HashMap<>();
                        eventValues.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        eventValues.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        final String transactionId = result.getData().getTransactionId();
                        eventValues.put("Transaction ID", transactionId);
                        eventValues.put("Point Issuer ID", selectedPackage.getPointIssuerId());
                        eventValues.put("Amount", selectedPackage.getAmount());
                        // The package's issuer name serves as the key for its points, so this
                        // event key changes with the issuer.
                        eventValues.put(selectedPackage.getPointIssuerName(), selectedPackage.getPoints());
                        eventValues.put("Transaction Status", "Success");
                        eventValues.put("Point Issuer Name", selectedPackage.getPointIssuerName());

                        AnalyticsTracker.getInstance().trackConvertOut(getView().getContext(), eventValues);
                        // Opens the redirect variant of the completion screen rather than the
                        // plain one.
                        TransactionCompleteActivity.startWith7ElevenRedirect(getView().getContext(), data);
                    }
                });
    }
}
