/*
 * Drives code entry and submission for The1ConvertActivity. An observable code field feeds an
 * enabled flag, and each change clears any cached member verification. When a PIN or set-PIN
 * result comes back, handleActivityResult sends convert-in issuers to code redemption or a plain
 * code conversion. Convert-out issuers go to member verification, then a confirmation screen, then
 * the convert-out request. Every request logs success or failure to analytics, and success opens
 * the transaction-complete screen. loadConvertInfo must run first, because it stores the issuer ID
 * that every later request sends.
 */
package sdei.customer.xCash.features.convert.convertIn.the1;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.convert.convertOut.confirmation.ConvertConfirmActivity;
import sdei.customer.xCash.features.fingerPrintScan.FingerprintActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ConvertApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;
import sdei.customer.xCash.web.model.convertOut.The1VerifyModel;

/**
 * Implements The1ActionsView so the activity's binding can use this presenter directly as its view
 * model.
 */
public class The1ConvertPresenter extends BasePresenter<The1ConvertView> implements The1ActionsView {
    /**
     * The entered code; it starts as "" so the listener's isEmpty check always has a value to
     * test.
     */
    private ObservableField<String> convertCode = new ObservableField<>();
    private ObservableField<Boolean> enabled = new ObservableField<>();
    private ConvertInDetails convertInfo;
    /**
     * Cached result of verifyThe1Member for the current code. It is null until verification
     * succeeds, and is reset whenever the code changes or verification fails.
     */
    private The1VerifyModel verifyModel;
    /**
     * Set by loadConvertInfo and sent with every later request; it is null before that call.
     */
    private String pointIssuerId;
    /**
     * Kept in a field so detachView can remove the same callback instance.
     */
    private final Observable.OnPropertyChangedCallback listener;

    public The1ConvertPresenter() {
        // Starts disabled with an empty code, so the action stays off until something is typed.
        enabled.set(false);
        convertCode.set("");
        // enable the action only for a non-empty code; a changed code needs a new verification
        listener = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // For example, typing "7" sets enabled to true, and clearing back to "" sets it to
                // false.
                enabled.set(!convertCode.get().isEmpty());
                // A different code needs a fresh member check, so the cached verification is
                // dropped.
                if (verifyModel != null) verifyModel = null;
            }
        };
        convertCode.addOnPropertyChangedCallback(listener);
    }

    /**
     * Plain convert-in: sends the code and issuer ID to convertInByCode and logs the outcome with
     * trackConvertIn.
     */
    private void submitConvert() {
        getView().showLoading2();
        subscribeRequest(createService(ConvertApi.class).
                        convertInByCode(getConvertCodeField().get(), pointIssuerId),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onError(String message) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        map.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        map.put("Point Issuer ID", pointIssuerId);
                        map.put("Transaction Status", "Fail");
                        // Details may not have loaded yet; in that case the issuer name is logged
                        // as null.
                        map.put("Point Issuer Name", convertInfo != null ? convertInfo.getPointIssuerName() : null);
                        map.put("Convert Code", getConvertCodeField().get());
                        map.put("Failure Message", message);
                        AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(), map);
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> model) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        map.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        map.put("Transaction ID", model.getData().getTransactionId());
                        map.put("Point Issuer ID", pointIssuerId);
                        map.put("Transaction Status", "Success");
                        map.put("Point Issuer Name", convertInfo != null ? convertInfo.getPointIssuerName() : null);
                        map.put("Convert Code", getConvertCodeField().get());
                        AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(), map);
                        // Success hands the returned transaction to the completion screen, while
                        // the error path only shows the server message.
                        TransactionCompleteActivity.startTransactionComplete(getView().getContext(), model.getData());
                    }
                });
    }

    /**
     * Chooses the convert-in request. Partner type 5, as the view reports it, uses redeemThe1Code
     * and logs the code under "The1 Code". Every other type falls through to submitConvert, which
     * logs the code under "Convert Code".
     */
    private void submitTransaction() {
        if (getView().isSpecialConvertType()) {
            getView().showLoading2();
            subscribeRequest(createService(ConvertApi.class).
                            redeemThe1Code(getConvertCodeField().get(), pointIssuerId),
                    new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                        @Override
                        public void onError(String message) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                            map.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                            map.put("Point Issuer ID", pointIssuerId);
                            map.put("Transaction Status", "Fail");
                            map.put("Point Issuer Name", convertInfo != null ? convertInfo.getPointIssuerName() : null);
                            map.put("The1 Code", getConvertCodeField().get());
                            map.put("Failure Message", message);
                            AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(), map);
                            getView().showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<TransactionCompleteModel> model) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                            map.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                            map.put("Transaction ID", model.getData().getTransactionId());
                            map.put("Point Issuer ID", pointIssuerId);
                            map.put("Transaction Status", "Success");
                            map.put("Point Issuer Name", convertInfo != null ? convertInfo.getPointIssuerName() : null);
                            map.put("The1 Code", getConvertCodeField().get());
                            AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(), map);
                            TransactionCompleteActivity.startTransactionComplete(getView().getContext(), model.getData());
                        }
                    });
        } else submitConvert();
    }

    /**
     * Final convert-out step after confirmation. It sends the verified member's ID, card and name
     * plus the package tier ID, so the view must hold a package by this point.
     */
    private void submitMemberVerify(The1VerifyModel model) {
        getView().showLoading2();
        subscribeRequest(createService(ConvertApi.class).
                        the1ConvertOut(model.getMemberId(), pointIssuerId,
                                getView().getPackagesModel().getTierId(), model.getMemberCard(),
                                model.getMemberName()),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onError(String message) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        map.put("Tier ID", getView().getPackagesModel().getTierId());
                        map.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        map.put("Point Issuer ID", pointIssuerId);
                        map.put("Transaction Status", "Fail");
                        map.put("Point Issuer Name", convertInfo != null ? convertInfo.getPointIssuerName() : null);
                        map.put("Failure Message", message);
                        // The entered code is logged as the member ID, because in convert-out mode
                        // that field is what verifyThe1Member checks.
                        map.put("The1 Member ID", getConvertCodeField().get());
                        AnalyticsTracker.getInstance().trackConvertOut(getView().getContext(), map);
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> model) {
                        // Loading is hidden before leaving for the completion screen.
                        getView().hideLoading();
                        Map<String, Object> map = new HashMap<>();
                        map.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        map.put("Tier ID", getView().getPackagesModel().getTierId());
                        map.put("Transaction ID", model.getData().getTransactionId());
                        map.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        map.put("Point Issuer ID", pointIssuerId);
                        map.put("Transaction Status", "Success");
                        map.put("Point Issuer Name", convertInfo != null ? convertInfo.getPointIssuerName() : null);
                        map.put("The1 Member ID", getConvertCodeField().get());
                        AnalyticsTracker.getInstance().trackConvertOut(getView().getContext(), map);
                        TransactionCompleteActivity.startTransactionComplete(getView().getContext(), model.getData());
                    }
                });
    }

    /**
     * Convert-out step before the final request. If the code is unchanged it reuses the cached
     * verification; otherwise it verifies the code with verifyThe1Member. Either way it then opens
     * the confirmation screen with the member and the package.
     */
    private void verifyAndConfirm() {
        // show confirmation page
        if (verifyModel != null) {
            ConvertConfirmActivity.startWithVerify(getView().getContext(), verifyModel, getView().getPackagesModel());
        } else {
            getView().showLoading2();
            subscribeRequest(createService(ConvertApi.class)
                            .verifyThe1Member(convertCode.get()),
                    new ResultCallback<BaseModel<The1VerifyModel>>() {
                        @Override
                        public void onError(String message) {
                            // Failure clears the cache so the next attempt verifies again.
                            verifyModel = null;
                            // Analytics receives a model that holds only the entered code, as its
                            // third constructor argument.
                            AnalyticsTracker2.getInstance().trackThe1MemberVerification(new The1VerifyModel(null, null, getConvertCodeField().get()), message);
                            getView().showMessage(message);
                        }

                        @Override
                        public void onSuccess(BaseModel<The1VerifyModel> model) {
                            // Cached so that repeating the confirmation with the same code skips
                            // the network call.
                            verifyModel = model.getData();
                            AnalyticsTracker2.getInstance().trackThe1MemberVerification(verifyModel, null);
                            ConvertConfirmActivity.startWithVerify(getView().getContext(), verifyModel, getView().getPackagesModel());
                        }
                    });
        }
    }

    @Override
    public ObservableField<String> getConvertCodeField() {
        return convertCode;
    }

    @Override
    public void detachView() {
        // Removes the code listener before the base class detaches the view.
        convertCode.removeOnPropertyChangedCallback(listener);
        super.detachView();
    }

    /**
     * Opens the fingerprint screen.
     *
     * @param view the source button.
     */
    @Override
    public void onFingerprintClick(View view) {
        FingerprintActivity.startFingerprintOrSetPin(getView().getContext(),
                getView().getAppPreferences());
    }

    @Override
    public ObservableField<Boolean> isEnabled() {
        return enabled;
    }

    /**
     * loadConvertInfo: get full details about the selected
     * issuer/ provider.
     *
     * @param pointIssuerId the identifier of the issuer.
     * @see The1ConvertActivity#setupViews()
     */
    public void loadConvertInfo(String pointIssuerId) {
        // Stored before the request so the submit and verify methods can send it even if this
        // request fails.
        this.pointIssuerId = pointIssuerId;
        getView().showLoading2();
        subscribeRequest(createService(ConvertApi.class).
                        getPointIssuerDetail(pointIssuerId),
                new ResultCallback<BaseModel<List<ConvertInDetails>>>() {
                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ConvertInDetails>> model) {
                        getView().hideLoading();
                        if (!model.getData().isEmpty()) {
                            // Kept for analytics, since every submit path reads the issuer name
                            // from it.
                            convertInfo = model.getData().get(0);
                            getView().showConvertInfo(convertInfo);
                        }
                    }
                });
    }

    /**
     * handleActivityResult. Handles the results of the PIN entry (77),
     * set-PIN (78) and confirmation (900) screens. A verified PIN continues
     * with the conversion; a declined set-PIN screen offers to set the PIN.
     *
     * @param requestCode the request code of the finished activity.
     * @param resultCode  the result code of the finished activity.
     * @param data        the returned data.
     * @param model       the core conversion data; general information.
     * @see The1ConvertActivity#onActivityResult(int requestCode, int resultCode, Intent data)
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data, ConvertInModel model) {
        // Only RESULT_OK continues a transaction; for other results, only request 78 does
        // anything.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 77:
                    // Compares the returned "data" extra with the stored PIN. A mismatch shows an
                    // error, logs an invalid PIN and returns before the PIN-verified event is
                    // sent.
                    if (!data.getStringExtra("data")
                            .equals(getView().getAppPreferences().getPin())) {
                        getView().showMessage(getView().getContext()
                                .getString(R.string.pin_not_matched_error));
                        AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                        return;
                    }
                    // Convert-out goes to verification and confirmation; convert-in goes to
                    // submitTransaction.
                    if (!model.isConvertIn()) verifyAndConfirm();
                    else submitTransaction();
                    break;

                // Same branching as 77, but without any PIN comparison.
                case 78:
                    if (!model.isConvertIn()) {
                        verifyAndConfirm();
                    } else {
                        submitTransaction();
                    }
                    break;

                // The confirmation screen accepted, so the cached verification is submitted. The
                // return skips the PIN-verified event.
                case 900:
                    submitMemberVerify(verifyModel);
                    return;

                default:
                    return;
            }
            // Reached only after a matching PIN on 77 or any OK result on 78.
            AnalyticsTracker2.getInstance().trackCustomerPinVerified();
        } else {
            // A non-OK result from 78 opens a yes/no dialog with the try_6_digit_pin text and
            // starts SetPinActivity on yes. Other non-OK results are ignored.
            if (requestCode == 78) {
                DialogManager.getInstance().showYesNoDialog(getView().getContext(),
                        getView().getContext().getString(R.string.try_6_digit_pin), confirm -> {
                            if (confirm)
                                SetPinActivity.startEnterPin(getView().getContext());
                        });
            }
        }
    }
}
