/*
 * Drives a points-conversion form. It loads an issuer's conversion rate, maps SeekBar positions to
 * amounts, and fills observable fields the layout binds to with the matching points and converted
 * values. It then verifies the user's mobile number before submitting the conversion. Rate math
 * applies only after loadRates succeeds, since rateInfo stays null until then. The first convert
 * tap runs the membership check and later taps submit. All network calls go through
 * subscribeRequest with a ResultCallback, and results are reported back to the view.
 */
package sdei.customer.xCash.features.convert.convertOut.susco;

import android.util.Log;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.ObservableField;

import java.util.List;

import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.ConvertFormViewModel;
import sdei.customer.xCash.features.convert.convertIn.maybank.ConvertInDetails;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.api.ConvertApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class ConvertSuscoPresenter extends BasePresenter<ConvertSuscoView> implements ConvertFormViewModel {
    /**
     * Set by setSwapped from the launching model. When true, the slider value is taken as points
     * and multiplied by the rate; otherwise it is taken as the converted amount and divided by it.
     */
    protected boolean swapped;
    public ObservableField<String> mobileNumber = new ObservableField<>();
    protected ObservableField<String> pointsAmount = new ObservableField<>();
    /**
     * Starts false and becomes true after verifySuscoMember succeeds, which makes the next convert
     * tap submit.
     */
    protected ObservableField<Boolean> otpVerified = new ObservableField<>();
    protected ObservableField<String> convertedAmount = new ObservableField<>();
    /**
     * Null until loadRates succeeds. While it is null, both amount helpers return the value with
     * its commas removed and no rate applied.
     */
    protected ConvertInDetails rateInfo;
    /**
     * Slider positions map to values as sliderMin + progress * sliderStep. With the defaults,
     * progress 5 means 600 and the top position is (2000 - 100) / 100 = 19.
     */
    protected int sliderStep = 100;
    protected int sliderMin = 100;
    protected ObservableField<String> minPoints = new ObservableField<>();
    protected ObservableField<String> maxPoints = new ObservableField<>();
    /**
     * Last value written by the bindSlider listener and read by computeDisplayAmount.
     */
    protected String currentValue = "0";
    protected int sliderMax = 2000;
    protected SeekBar slider;

    /**
     * Seeding the fields keeps the layout from showing null and lets onConvertClicked unbox
     * otpVerified directly.
     */
    public ConvertSuscoPresenter() {
        pointsAmount.set("");
        otpVerified.set(false);
        convertedAmount.set("");
        minPoints.set("");
        maxPoints.set("");
    }

    /**
     * Used by the initPointsSlider listener. It strips thousands separators, then multiplies the
     * points by the rate, so "400" at rate 0.25 gives "100.0". The text must parse as a whole
     * number once commas are gone.
     */
    private String computeConvertedAmount() {
        String amount = pointsAmount.get();
        amount = amount.replaceAll(",", "");
        if (rateInfo != null) {
            int val = Integer.parseInt(amount);
            float rate = Float.parseFloat(rateInfo.getConversionRate());
            amount = "" + val * rate;
        }
        return amount;
    }

    /**
     * The view's getMobileNumber value is sent first and the stored mobile number last. Commas are
     * removed so the points arrive as a plain number.
     */
    private void submitConvert() {
        getView().showLoading2();
        String points = pointsAmount.get();
        if (pointsAmount.get().contains(",")) {
            points = pointsAmount.get().replaceAll(",", "");
        }
        subscribeRequest(
                createService(ConvertApi.class).suscoConvertOut(getView().getMobileNumber(), points, mobileNumber.get())
                , new ResultCallback<BaseModel<TransactionCompleteModel>>() {

                    @Override
                    public void onError(String error) {
                        getView().showMessage(error);
                    }

                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> model) {
                        getView().hideLoading();
                        Log.e("onSuccess", model.toString());
                        TransactionCompleteActivity.startTransactionComplete(getView().getContext(), model.getData());
                    }
                }
        );
    }

    /**
     * Runs after the rate loads and replaces the listener that initPointsSlider set, so from then
     * on slider moves follow the swapped direction. The range is recomputed from the current
     * sliderMax.
     */
    private void bindSlider(SeekBar seekBar) {
        slider = seekBar;
        seekBar.setMax((sliderMax - sliderMin) / sliderStep);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Progress 3 with the default step and minimum gives 100 + 3 * 100 = 400.
                currentValue = CommonUtils.formatWholeNumber(String.valueOf((double) (sliderMin + (progress * sliderStep))));
                // The slider drives whichever side is the source; the other side shows the converted value.
                if (isSwapped()) {
                    pointsAmount.set(currentValue);
                    convertedAmount.set(CommonUtils.formatWholeNumber(computeDisplayAmount()));
                } else {
                    convertedAmount.set(currentValue);
                    pointsAmount.set(CommonUtils.formatWholeNumber(computeDisplayAmount()));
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

    @Override
    public ObservableField<String> getPointsBalance() {
        return maxPoints;
    }

    @Override
    public ObservableField<String> getAmount() {
        return convertedAmount;
    }

    @Override
    public void onConfirmClick(View v) {
        // Both step buttons do nothing until a slider is bound. setProgress clamps to the
        // SeekBar's range, so stepping past either end leaves the slider at that end.
        if (slider == null) return;

        // Moves the slider down one position, which fires the active listener and updates both
        // amounts.
        slider.setProgress(slider.getProgress() - 1);
    }

    @Override
    public ObservableField<Boolean> getLoading() {
        // In this presenter, the form interface's loading slot carries the verification flag.
        return otpVerified;
    }

    @Override
    public ObservableField<String> getKrungsriPoints() {
        return pointsAmount;
    }

    @Override
    public void onCardSelectClick(View v) {

    }

    /**
     * Works from currentValue and returns "0" when it is empty, so the bound field never shows a
     * blank.
     */
    protected String computeDisplayAmount() {
        String amount = currentValue;

        if (amount.contains(",")) {
            amount = amount.replaceAll(",", "");
        }
        if (amount.isEmpty()) {
            return "0";
        }
        // Points times the rate give the converted amount, and the converted amount divided by it
        // gives the points. For example, 400 at rate 0.25 rounds to "100" one way and "1600" the
        // other.
        if (rateInfo != null) {
            if (isSwapped()) {
                int val = Integer.parseInt(amount);
                float rate = Float.parseFloat(rateInfo.getConversionRate());
                amount = "" + Math.round(val * rate);
            } else {

                int val = Integer.parseInt(amount);
                float rate = Float.parseFloat(rateInfo.getConversionRate());
                amount = "" + Math.round(val / rate);
            }
        }
        return amount;
    }

    @Override
    public ObservableField<String> getCardName() {
        return minPoints;
    }

    /**
     * Turns a balance such as "1,250.50" into 1250.5. Anything that fails to parse after removing
     * commas yields 0.
     */
    public float parseAmount(String points) {
        try {
            if (points.contains(",")) {
                points = points.replaceAll(",", "");
            }
            return Float.parseFloat(points);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Fetches the issuer's rate list and uses only its first entry, so the list must be non-empty.
     * On success the view shows the rate, which runs initPointsSlider, and then bindSlider runs,
     * in that order.
     */
    public void loadRates(String id, SeekBar seekBar) {
        getView().showLoading2();
        subscribeRequest(
                createService(ConvertApi.class).getPointIssuerDetail(id)
                , new ResultCallback<BaseModel<List<ConvertInDetails>>>() {

                    @Override
                    public void onError(String error) {
                        getView().showMessage(error);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<ConvertInDetails>> model) {
                        getView().hideLoading();
                        // Stored before displayRate and bindSlider run, so the amount helpers
                        // apply the rate from the first slider move.
                        rateInfo = (model.getData().get(0));
                        getView().displayRate(rateInfo);
                        bindSlider(seekBar);
                    }
                }
        );
    }

    public void refreshMobileNumber() {
        // Takes the phone number saved in app preferences. This is the number verifySuscoMember
        // checks.
        mobileNumber.set(getView().getAppPreferences().getPhoneNumber());
    }

    @Override
    public void onPointsClick(View v) {
        if (slider == null) return;

        slider.setProgress(slider.getProgress() + 1);
    }

    /**
     * Sets the range from the saved cash balance and installs a listener that derives the
     * converted amount from points. bindSlider, called later from loadRates, replaces this
     * listener.
     */
    public void initPointsSlider(SeekBar seekBar) {
        slider = seekBar;
        minPoints.set(String.valueOf(sliderMin));
        String cashBalance = getView().getAppPreferences().getCashBalance();

        Log.e("local_points", cashBalance);
        Log.e("round_off", Math.round(parseAmount(cashBalance)) + " ");
        Log.e("hundred_round_off", Math.floor((parseAmount(cashBalance) / 100)) * 100 + " ");
        // A balance of "1,234.56" gives floor(12.3456) * 100 = 1200 as the shown maximum.
        maxPoints.set(String.valueOf(Math.floor((parseAmount(cashBalance) / 100)) * 100));

        // Upper bound is the local balance rounded down to the nearest hundred.
        sliderMax = Double.valueOf(Math.floor((parseAmount(cashBalance) / 100)) * 100).intValue();
        // With sliderMax 1200 the SeekBar gets (1200 - 100) / 100 = 11 as its top position.
        seekBar.setMax((sliderMax - sliderMin) / sliderStep);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                double value = (sliderMin + (progress * sliderStep));
                pointsAmount.set(CommonUtils.formatWholeNumber(String.valueOf(value)));
                convertedAmount.set(CommonUtils.formatWholeNumber(computeConvertedAmount()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Starts at 100 + 3 * 100 = 400 points when the range reaches position 3.
        seekBar.setProgress(3);
    }

    public boolean isSwapped() {
        return swapped;
    }

    /**
     * Works in two steps. While unverified, a tap checks the stored number with the server, marks
     * it verified and switches the title. Each later tap submits the conversion.
     */
    public void onConvertClicked(View view) {
        if (otpVerified.get()) submitConvert();
        else {
            String mobileNumber1 = mobileNumber.get();
            getView().showLoading2();
            subscribeRequest(
                    createService(AccountApi.class).verifySuscoMember(mobileNumber1)
                    , new ResultCallback<BaseModel<Object>>() {

                        @Override
                        public void onError(String error) {
                            getView().showMessage(error);
                        }

                        @Override
                        public void onSuccess(BaseModel<Object> model) {
                            getView().showVerifyResult(model.getMessage());
                            otpVerified.set(true);
                            getView().showConvertTitle();
                        }
                    }
            );
        }
    }

    public void setSwapped(boolean convertIn) {
        this.swapped = convertIn;
    }
}
