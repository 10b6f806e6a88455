/*
 * Drives the Ktc conversion screen. loadRate fetches the issuer details and keeps the first entry
 * as the rate. bindSeekBar turns seek-bar steps into an amount and a converted amount, held in two
 * observable fields. handleActivityResult submits the conversion for request code 78, or for 77
 * once the returned PIN matches. submitConvert sends the amount without commas, logs success or
 * failure to analytics with the same fields, and on success opens the returned link in a web page
 * screen.
 */
package sdei.customer.xCash.features.convert.convertIn.ktc;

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
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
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

public class KtcConvertInPresenter extends BasePresenter<KtcConvertInView> {

    /**
     * Observable so that bound layout text follows the seek bar. The constructor starts both
     * fields empty.
     */
    public ObservableField<String> amountField = new ObservableField<>();
    public ObservableField<String> convertedAmountField = new ObservableField<>();
    private ConvertInDetails selectedRate;
    private SeekBar seekBar;

    public KtcConvertInPresenter() {
        amountField.set("");
        convertedAmountField.set("");
    }

    /**
     * Strips thousands separators, multiplies by the rate as a float and returns the result as
     * plain string text. Example: "2,000" with rate "0.5" gives "1000.0". With no rate the digits
     * come back unchanged. An empty amount would make parseInt throw, but the seek-bar listener
     * always fills amountField first.
     */
    private String computeConvertedAmount() {
        String amountString = amountField.get().replaceAll(",", "");
        if (null != selectedRate) {
            return "" + (Integer.parseInt(amountString) * Float.parseFloat(selectedRate.getConversionRate()));
        }
        return amountString;
    }

    private void submitConvert() {

        getView().showLoading2();
        // Commas are removed so the request carries plain digits, e.g. "2,000" becomes "2000". The
        // analytics maps below still log the formatted amountField value.
        String xPoints = amountField.get();
        if (amountField.get().contains(","))
            xPoints = amountField.get().replaceAll(",", "");

        subscribeRequest(createService(ConvertApi.class).ktc(getView().getPointIssuerId(), xPoints),
                new ResultCallback<BaseModel<Object>>() {
                    @Override
                    public void onError(String error) {
                        Map<String, Object> eventValue = new HashMap<String, Object>();
                        eventValue.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        eventValue.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        eventValue.put("Point Issuer ID", getView().getPointIssuerId());
                        eventValue.put("amount", amountField.get());
                        eventValue.put("Transaction Status", "Fail");
                        eventValue.put("Point Issuer Name", getView().getPointIssuerName());
                        eventValue.put("Failure Message", error);
                        AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(),eventValue);
                        getView().showMessage(error);
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> model) {

                        getView().hideLoading();
                        Map<String, Object> eventValue = new HashMap<String, Object>();
                        eventValue.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        eventValue.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        eventValue.put("Point Issuer ID", getView().getPointIssuerId());
                        eventValue.put("amount", amountField.get());
                        eventValue.put("Transaction Status", "Success");
                        eventValue.put("Point Issuer Name", getView().getPointIssuerName());
                        // The response data is treated as the conversion link: its toString is
                        // logged and then opened in the web page screen.
                        eventValue.put("KTC Convert URL",  model.getData().toString());
                        AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(), eventValue);
                        ShowWebPageActivity.startWithUrl(getView().getContext(), getView().getPointIssuerName(), model.getData().toString());
                    }
                });
    }

    public void onMinusClicked(View view) {
        // Going through setProgress makes the listener recompute both fields. SeekBar clamps to
        // 0..max, so minus at progress 0 stays at 500 points.
        if (null != seekBar)
            seekBar.setProgress(seekBar.getProgress() - 1);
    }

    public void onFingerprintClicked(View view) {
        // Guests get a login prompt and never reach fingerprint or PIN verification.
        if(getView().getAppPreferences().isGuest()){
            DialogManager.getInstance().showLoginRequiredDialog(getView().getContext());
            return;
        }

        FingerprintActivity.startFingerprintOrSetPin(getView().getContext(), getView().getAppPreferences());

    }

    public void loadRate(String id) {

        getView().showLoading2();
        subscribeRequest(createService(ConvertApi.class).getPointIssuerDetail(id),
                new ResultCallback<BaseModel<List<ConvertInDetails>>>() {
                    @Override
                    public void onError(String error) {
                        getView().showMessage(error);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ConvertInDetails>> model) {
                        getView().hideLoading();
                        // Only the first detail entry is used, and an empty list throws. The rate
                        // is stored before onRateLoaded so that the seek bar bound there converts
                        // with it.
                        selectedRate = model.getData().get(0);
                        getView().onRateLoaded(model.getData().get(0));
                    }
                });
    }

    public void bindSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
        // A max of 199 gives 200 positions: progress 0 is 500 points and 199 is 100,000.
        this.seekBar.setMax(199);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each step is 500 points, starting at 500
                amountField.set(CommonUtils.formatWholeNumber(String.valueOf((double) 500 + (progress * 500))));
                // computeConvertedAmount reads amountField, so the amount must be set before this
                // line.
                convertedAmountField.set(CommonUtils.formatWholeNumber(computeConvertedAmount()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Starts at progress 3, i.e. 2,000 points, and the listener fills both fields from that.
        seekBar.setProgress(3);
    }

    public void onPlusClicked(View view) {
        if (null != seekBar)
            seekBar.setProgress(seekBar.getProgress() + 1);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // A non-OK result is acted on only for code 78, where a yes/no dialog offers PIN entry
        // through SetPinActivity; other non-OK results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode == 78) {
                DialogManager.getInstance().showYesNoDialog(getView().getContext(), getView().getContext().getString(R.string.try_6_digit_pin), new Callback<Boolean>() {
                    @Override
                    public void onValue(Boolean value) {
                        if (value) {
                            SetPinActivity.startEnterPin(getView().getContext());
                        }
                    }
                });
            }
        } else {
            switch (requestCode) {
                case 77:
                    // Code 77 compares the returned "data" extra with the stored PIN. A mismatch
                    // shows an error and stops; a match falls through into case 78 and submits.
                    if (!data.getStringExtra("data").equals(getView().getAppPreferences().getPin())) {
                        getView().showMessage(getView().getContext().getString(R.string.pin_not_matched_error));
                        AnalyticsTracker2.getInstance().trackInvalidCustomerPin();
                        return;
                    }

                    AnalyticsTracker2.getInstance().trackCustomerPinVerified();
                case 78:
                    submitConvert();
                    break;
                case 79:
                    // Code 79 restarts the main tabs screen instead of submitting.
                    MainTabsActivity.restart(getView().getContext());
                    break;
            }
        }
    }
}
