/*
 * Drives a points-conversion screen: it loads a point issuer, wires a slider whose positions map
 * to amounts, and submits the chosen amount through ConvertApi. loadPointIssuer must succeed
 * first, because only its success stores the SeekBar that the balance loaders, the step buttons
 * and setupConvertIn all read. Either refreshBalance (member points balance) or setupConvertIn
 * (stored cash balance) then sets the range and flips readyFlag. After that, onCardSelectClick
 * submits instead of asking for a fingerprint or PIN. altFlow decides which observable holds the
 * raw slider value and which holds the rate-converted one, and whether accrual or redeem is
 * called.
 */
package sdei.customer.xCash.features.convert.airAsiaAndKrungsri;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;

import customer.dlc.xcash.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.fingerPrintScan.FingerprintActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ConvertApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class AirAsiaKrungsriConvertPresenter extends BasePresenter<AirAsiaKrungsriConvertView> implements ConvertFormViewModel {
    /**
     * REQUEST_ENTER_PIN, REQUEST_SET_PIN and REQUEST_REVIEW are request codes matched in
     * onActivityResult; BIG_POINTS_STEP (200) and ONE_HUNDRED (100) are amounts and step sizes.
     */
    private static final int REQUEST_ENTER_PIN = 77;
    private static final int REQUEST_SET_PIN = 78;
    private static final int REQUEST_REVIEW = 79;
    private static final int BIG_POINTS_STEP = 200;
    private static final int ONE_HUNDRED = 100;

    /**
     * Slider geometry: value = minAmount + progress * step, and the slider maximum is (maxAmount -
     * minAmount) / step using integer division; the loaders below overwrite all three.
     */
    protected int step = BIG_POINTS_STEP;
    protected int maxAmount = BIG_POINTS_STEP;
    protected int minAmount = BIG_POINTS_STEP;
    /**
     * When true, the slider value goes to bigPointAmount and the converted value to pointsAmount,
     * submission calls redeem instead of accrual, a review result reloads the member balance, and
     * convert-out skips the cash-balance check.
     */
    protected boolean altFlow;
    protected ObservableField<String> bigPointAmount = new ObservableField<>();
    protected ObservableField<String> pointsAmount = new ObservableField<>();
    protected ObservableField<String> minAmountField = new ObservableField<>();
    protected ObservableField<String> balanceText = new ObservableField<>();
    /**
     * Becomes true only after a balance load or setupConvertIn succeeds; bindings read it through
     * getLoading.
     */
    protected ObservableField<Boolean> readyFlag = new ObservableField<>();
    /**
     * Last chosen slider amount, possibly with grouping commas; formatRequestedAmount strips them
     * before parsing.
     */
    protected String currentAmount = "0";
    protected SeekBar seekBar;
    protected ConvertInDetails pointIssuer;

    /**
     * Every observable starts non-null, so bindings never see null and the unboxing of
     * readyFlag.get() in onCardSelectClick cannot throw.
     */
    public AirAsiaKrungsriConvertPresenter() {
        bigPointAmount.set("");
        pointsAmount.set("");
        minAmountField.set("");
        balanceText.set("");
        readyFlag.set(false);
    }

    @Override
    public void onPointsClick(View v) {
        // Moves the slider up one position, which fires the progress listener and recomputes both
        // amounts; SeekBar clamps at its maximum.
        seekBar.setProgress(seekBar.getProgress() + 1);
    }

    @Override
    public void onCardSelectClick(View v) {
        // Guests are stopped first; until readyFlag is true, a tap starts fingerprint or PIN setup
        // instead of submitting.
        if (getView().getAppPreferences().isGuest()) {
            DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
        } else if (readyFlag.get()) {
            if (getAltFlow()) {
                confirmAltConvertIn();
            } else {
                confirmConvertIn();
            }
        } else {
            FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());
        }
    }

    /**
     * Turns currentAmount into the converted amount by stripping commas, parsing it as an integer
     * and multiplying by the issuer's conversion rate; with no issuer loaded it returns the
     * stripped amount unchanged.
     */
    protected String formatRequestedAmount() {
        String amount = currentAmount;
        if (amount.contains(",")) {
            amount = amount.replaceAll(",", "");
        }
        // An emptied string returns "0" here, so Integer.parseInt never receives it.
        if (amount.isEmpty()) return "0";
        if (pointIssuer != null) {
            // Example: currentAmount "1,200" with rate "0.5" becomes 1200 * 0.5 = 600.0, rounded
            // to "600".
            amount = getAltFlow() ? Math.round(Integer.parseInt(amount) * Float.parseFloat(pointIssuer.getConversionRate())) + "" :
                    Math.round(Integer.parseInt(amount) * Float.parseFloat(pointIssuer.getConversionRate())) + "";
        }

        return amount;
    }

    public void confirmConvertIn() {
        sendConvertIn();
    }

    public void confirmAltConvertIn() {
        sendConvertInAlt();
    }

    public void loadPointIssuer(String pointIssuerId, SeekBar seekbar) {
        getView().showLoading2();
        // Only the first issuer in the response is kept, and the slider is wired after it is
        // stored so the listener's conversions find a rate.
        subscribeRequest(createService(ConvertApi.class).getPointIssuerDetail(pointIssuerId), new ResultCallback<BaseModel<List<ConvertInDetails>>>() {
            @Override
            public void onSuccess(BaseModel<List<ConvertInDetails>> model) {
                getView().hideLoading();
                pointIssuer = model.getData().get(0);
                getView().showPointIssuer(pointIssuer);
                setupSeekBar(seekbar);
            }

            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }
        });
    }

    private void setupSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
        // With the initial 200/200/200 values this gives a maximum of 0 until a balance load
        // widens the range.
        seekBar.setMax((maxAmount - minAmount) / step);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: minAmount 200, step 200, progress 3 gives 200 + 600 = 800 as the
                // current amount.
                currentAmount = CommonUtils.formatWholeNumber(String.valueOf((double) (minAmount + (progress * step))));
                if (getAltFlow()) {
                    bigPointAmount.set(currentAmount);
                    pointsAmount.set(CommonUtils.formatAmount(formatRequestedAmount()));
                } else {
                    pointsAmount.set(currentAmount);
                    bigPointAmount.set(CommonUtils.formatAmount(formatRequestedAmount()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    private void loadMemberBalance() {
        getView().showLoading2();
        subscribeRequest(createService(ConvertApi.class).getMemberPointsBalance(), new ResultCallback<BaseModel<MemberBalanceModel>>() {
            @Override
            public void onSuccess(BaseModel<MemberBalanceModel> model) {
                getView().hideLoading();
                AnalyticsTracker2.getInstance().trackBigPointsBalanceCheck(model.getData().getFormattedBalance());
                MemberBalanceModel balance = model.getData();

                // A low balance leaves readyFlag false, so the card button keeps routing to
                // fingerprint or PIN setup.
                if (balance.isLowBalance()) {
                    getView().showMessage(getView().getContext().getString(R.string.low_balance_to_convert_in));
                } else {
                    minAmountField.set("200");
                    balanceText.set(balance.getFormattedBalance());
                    // Example: a balance of 1050 gives maxAmount 1050 and a slider maximum of
                    // (1050 - 200) / 200 = 4, so the top position is 1000.
                    maxAmount = Math.round(balance.getBalanceValue());
                    step = BIG_POINTS_STEP;
                    minAmount = BIG_POINTS_STEP;
                    seekBar.setMax((maxAmount - minAmount) / step);
                    readyFlag.set(true);
                    // Below 400 the range holds at most one step, so the amounts are preset to the
                    // 200 minimum directly instead of waiting for a slider change.
                    if (balance.getBalanceValue() < 2 * BIG_POINTS_STEP) {
                        currentAmount = BIG_POINTS_STEP + "";
                        if (getAltFlow()) {
                            bigPointAmount.set(currentAmount);
                            pointsAmount.set(CommonUtils.formatAmount(formatRequestedAmount()));
                        } else {
                            pointsAmount.set(currentAmount);
                            bigPointAmount.set(CommonUtils.formatAmount(formatRequestedAmount()));
                        }
                    }
                    getView().showMemberBalance(balance);
                }
            }

            @Override
            public void onError(String error) {
                getView().showError(error);
                AnalyticsTracker2.getInstance().trackBigPointsBalanceCheckError(error);
            }
        });
    }

    private void sendConvertIn() {
        getView().showLoading2();
        // In this non-alt path bigPointAmount holds the rate-converted figure, which is sent with
        // its grouping commas removed.
        String amount = getKrungsriPoints().get();
        if (amount.contains(",")) {
            amount = amount.replaceAll(",", "");
        }

        subscribeRequest(createService(ConvertApi.class).accrual(amount, pointIssuer.getConversionId()),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> model) {
                        getView().hideLoading();
                        // The analytics keys are fixed strings. The failure branch sends the same
                        // set without a transaction ID and with the failure message added.
                        Map<String, Object> reqBody = new HashMap<>();
                        reqBody.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        reqBody.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        reqBody.put("Transaction ID", model.getData().getTransactionId());
                        reqBody.put("Point Issuer ID", pointIssuer.getConversionId());
                        reqBody.put("amount", getAmount().get());
                        reqBody.put("BigPoint", getKrungsriPoints().get());
                        reqBody.put("Transaction Status", "Success");
                        reqBody.put("Point Issuer Name", pointIssuer.getPointIssuerName());
                        AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(), reqBody);
                        getView().showTransactionComplete(model.getData());
                    }

                    @Override
                    public void onError(String error) {
                        getView().showMessage(error);
                        Map<String, Object> reqBody = new HashMap<>();
                        reqBody.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        reqBody.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        reqBody.put("Point Issuer ID", pointIssuer.getConversionId());
                        reqBody.put("amount", getAmount().get());
                        reqBody.put("BigPoint", getKrungsriPoints().get());
                        reqBody.put("Transaction Status", "Fail");
                        reqBody.put("Point Issuer Name", pointIssuer.getPointIssuerName());
                        reqBody.put("Failure Message", error);
                        AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(), reqBody);
                    }
                });
    }

    private void sendConvertInAlt() {
        getView().showLoading2();
        // In the alt flow bigPointAmount holds the raw slider value, so that value is what redeem
        // receives.
        String amount = getKrungsriPoints().get();
        if (amount.contains(",")) {
            amount = amount.replaceAll(",", "");
        }
        subscribeRequest(createService(ConvertApi.class).redeem(amount, pointIssuer.getConversionId()),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> model) {
                        getView().hideLoading();
                        Map<String, Object> reqBody = new HashMap<>();
                        reqBody.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        reqBody.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        reqBody.put("Transaction ID", model.getData().getTransactionId());
                        reqBody.put("Point Issuer ID", pointIssuer.getConversionId());
                        reqBody.put("amount", getAmount().get());
                        reqBody.put("BigPoint", getKrungsriPoints().get());
                        reqBody.put("Transaction Status", "Success");
                        reqBody.put("Point Issuer Name", pointIssuer.getPointIssuerName());
                        AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(), reqBody);
                        getView().showTransactionComplete(model.getData());
                    }

                    @Override
                    public void onError(String error) {
                        Map<String, Object> reqBody = new HashMap<>();
                        reqBody.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        reqBody.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        reqBody.put("Point Issuer ID", pointIssuer.getConversionId());
                        reqBody.put("amount", getAmount().get());
                        reqBody.put("BigPoint", getKrungsriPoints().get());
                        reqBody.put("Transaction Status", "Fail");
                        reqBody.put("Point Issuer Name", pointIssuer.getPointIssuerName());
                        reqBody.put("Failure Message", error);
                        AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(), reqBody);
                        getView().showMessage(error);
                    }
                });
    }

    private void sendConvertOut() {
        // Outside the alt flow, convert-out needs a stored cash balance of at least 100 once
        // commas are removed; below that it stops before any request.
        if (!getAltFlow() && Float.parseFloat(getView().getAppPreferences().getCashBalance().replace(",", "")) < ONE_HUNDRED) {
            getView().showError(getView().getContext().getString(R.string.low_balance_to_convertout_error));
            return;
        }
        getView().showLoading2();
        // The response data, as a string, becomes the URL of the web page, which is titled with
        // the issuer name.
        subscribeRequest(createService(ConvertApi.class).getFlp(), new ResultCallback<BaseModel<Object>>() {
            @Override
            public void onSuccess(BaseModel<Object> model) {
                getView().hideLoading();
                AnalyticsTracker2.getInstance().trackFlpLogin(model.getData().toString());
                ShowWebPageActivity.startWithUrl(getView().getContext(), pointIssuer.getPointIssuerName(), model.getData().toString());
            }

            @Override
            public void onError(String error) {
                getView().showError(error);
                AnalyticsTracker2.getInstance().trackFlpLoginError(error);
            }
        });
    }

    /**
     * Called once PIN setup succeeds or an entered PIN matches.
     */
    public void proceedConvertOut() {
        sendConvertOut();
    }

    @Override
    public void onConfirmClick(View v) {
        // Moves the slider down one position and recomputes both amounts through the listener;
        // SeekBar clamps at zero.
        seekBar.setProgress(seekBar.getProgress() - 1);
    }

    public boolean getAltFlow() {
        return altFlow;
    }

    public void setAltFlow(boolean altFlow) {
        this.altFlow = altFlow;
    }

    @Override
    public ObservableField<String> getPointsBalance() {
        return balanceText;
    }

    @Override
    public ObservableField<String> getCardName() {
        // Exposed as the card name but carries the minimum-amount text, "200" or "100".
        return minAmountField;
    }

    @Override
    public ObservableField<String> getKrungsriPoints() {
        return bigPointAmount;
    }

    @Override
    public ObservableField<String> getAmount() {
        return pointsAmount;
    }

    @Override
    public ObservableField<Boolean> getLoading() {
        // Exposed as loading but returns readyFlag, which turns true once the amount range is set.
        return readyFlag;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK continues a flow: PIN setup goes straight to convert-out, PIN entry must
        // match first, and a review reloads the range for the current flow.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SET_PIN) {
                proceedConvertOut();
            } else if (requestCode == REQUEST_ENTER_PIN) {
                // The PIN returned in the "data" extra must equal the stored PIN before
                // convert-out runs.
                if (data.getStringExtra("data").equals(getView().getAppPreferences().getPin())) {
                    proceedConvertOut();
                    AnalyticsTracker2.getInstance().trackCustomerPinVerified();
                } else {
                    getView().showMessage(getView().getContext().getString(R.string.pin_not_matched_error));
                    AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                }
            } else if (requestCode == REQUEST_REVIEW) {
                if (getAltFlow()) {
                    refreshBalance();
                } else {
                    setupConvertIn();
                }
            }
        } else {
            // Only a cancelled PIN setup gets a follow-up prompt; a yes answer opens the enter-PIN
            // screen.
            if (requestCode == REQUEST_SET_PIN) {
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

    public void refreshBalance() {
        loadMemberBalance();
    }

    public void setupConvertIn() {
        // Example: a cash balance of "1,250.40" parses to 1250.4, giving maxAmount 1250 and a
        // slider maximum of (1250 - 100) / 100 = 11, so values run from 100 to 1200.
        float balance = Float.parseFloat(getView().getAppPreferences().getCashBalance().replace(",", ""));
        if (!(balance < ONE_HUNDRED)) {
            step = ONE_HUNDRED;
            minAmount = step;
            maxAmount = Math.round(balance);
            minAmountField.set(ONE_HUNDRED + "");
            balanceText.set(CommonUtils.formatWholeNumber(getView().getAppPreferences().getCashBalance()));
            seekBar.setMax((maxAmount - minAmount) / step);
            readyFlag.set(true);

            // Preselects the 100 minimum so both amount fields are filled before the user moves
            // the slider.
            currentAmount = step + "";
            if (getAltFlow()) {
                bigPointAmount.set(currentAmount);
                pointsAmount.set(CommonUtils.formatAmount(formatRequestedAmount()));
            } else {
                pointsAmount.set(currentAmount);
                bigPointAmount.set(CommonUtils.formatAmount(formatRequestedAmount()));
            }
        } else {
            getView().showMessage(getView().getContext().getString(R.string.low_balance_to_convert_in));
        }
    }
}
