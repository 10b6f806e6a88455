/*
 * Runs the PTT convert-out flow on top of the inherited AirAsia/Krungsri convert logic.
 * proceedConvertOut checks the cached cash balance and, if it is at least 100, opens
 * EnterPTTnumberOverlayActivity. When that overlay returns RESULT_OK, onActivityResult stores the
 * verified blue card id and calls setupConvertIn. confirmConvertIn then sends that id, the point
 * issuer's conversion id and the comma-free amount to pttConvertOut, and logs success or failure
 * to AnalyticsTracker.
 */
package sdei.customer.xCash.features.convert.pttConvert;

import android.app.Activity;
import android.content.Intent;

import customer.dlc.xcash.R;

import java.util.HashMap;
import java.util.Map;

import sdei.customer.xCash.features.convert.airAsiaAndKrungsri.AirAsiaKrungsriConvertPresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ConvertApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class PttConvertPresenter extends AirAsiaKrungsriConvertPresenter {

    /**
     * Null until the overlay returns RESULT_OK for request 44; confirmConvertIn sends whatever is
     * held here, so the overlay step must finish first.
     */
    private String blueCardId;

    /**
     * Overridden with an empty body, so the inherited balance refresh does nothing in this flow.
     */
    @Override
    public void refreshBalance() {
    }

    /**
     * Sets the inherited step, minAmount and maxAmount fields to 100, 100 and 1000; the superclass
     * decides how they bound the amount.
     */
    public PttConvertPresenter() {
        step = 100;
        maxAmount = 1000;
        minAmount = 100;
    }

    /**
     * Empty, so the alternate confirm action has no effect in this presenter.
     */
    @Override
    public void confirmAltConvertIn() {
    }

    @Override
    public void confirmConvertIn() {
        getView().showLoading2();
        String amountTxt = getAmount().get();
        // Strips thousands separators before sending, e.g. "1,000" becomes "1000"; the analytics
        // maps below record getAmount() as entered, commas included.
        if (amountTxt.contains(",")) {
            amountTxt = amountTxt.replaceAll(",", "");
        }
        subscribeRequest(createService(ConvertApi.class).pttConvertOut(blueCardId, pointIssuer.getConversionId(), amountTxt),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
                    @Override
                    public void onSuccess(BaseModel<TransactionCompleteModel> result) {
                        getView().hideLoading();
                        Map<String, Object> analyticsData = new HashMap<>();
                        analyticsData.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        analyticsData.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        // Only the success event carries the transaction id from the response; the
                        // failure event records the server message instead.
                        analyticsData.put("Transaction ID", result.getData().getTransactionId());
                        analyticsData.put("Point Issuer ID", pointIssuer.getConversionId());
                        analyticsData.put("amount", getAmount().get());
                        analyticsData.put("BlueCard ID", blueCardId);
                        analyticsData.put("Transaction Status", "Success");
                        analyticsData.put("Point Issuer Name", pointIssuer.getPointIssuerName());
                        AnalyticsTracker.getInstance().trackConvertOut(getView().getContext(), analyticsData);

                        getView().showTransactionComplete(result.getData());
                    }

                    @Override
                    public void onError(String message) {
                        getView().showMessage(message);
                        Map<String, Object> analyticsData = new HashMap<>();
                        analyticsData.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                        analyticsData.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                        analyticsData.put("Point Issuer ID", pointIssuer.getConversionId());
                        analyticsData.put("amount", getAmount().get());
                        analyticsData.put("BlueCard ID", blueCardId);
                        analyticsData.put("Transaction Status", "Fail");
                        analyticsData.put("Point Issuer Name", pointIssuer.getPointIssuerName());
                        analyticsData.put("Failure Message", message);
                        AnalyticsTracker.getInstance().trackConvertOut(getView().getContext(), analyticsData);
                    }
                });
    }

    @Override
    public void proceedConvertOut() {
        // Commas are removed before parsing, so a cached balance of "1,250.50" reads as 1250.5 and
        // opens the overlay; anything below 100 shows the low-balance error instead.
        if (Float.parseFloat(getView().getAppPreferences().getCashBalance().replace(",", "")) < 100) {
            getView().showError(getView().getContext().getString(R.string.low_balance_to_convertout_error));
        } else {
            EnterPTTnumberOverlayActivity.start(getView().getContext());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass sees every result first; only request 44 with RESULT_OK is handled here,
        // so a cancelled overlay leaves blueCardId as it was.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 44 && resultCode == Activity.RESULT_OK) {
            blueCardId = data.getStringExtra("data");
            setupConvertIn();
        }
    }
}
