/*
 * Points conversion built on AirAsiaKrungsriConvertPresenter. proceedConvertOut requests
 * authorization and then opens either a web page or the card picker. The picker's result arrives
 * in onActivityResult, which stores selectedCard and calls refreshBalance. refreshBalance loads
 * that card's balance and sizes the seek bar. confirmAltConvertIn then redeems the chosen points
 * against selectedCard. Both the balance and redemption callbacks read selectedCard, so a card has
 * to be chosen before either request.
 */
package sdei.customer.xCash.features.convert.airAsiaAndKrungsri;

import android.app.Activity;
import android.content.Intent;

import customer.dlc.xcash.R;

import java.util.HashMap;
import java.util.Map;

import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.ConvertApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CreditCardModel;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

public class KrungsriPointsPresenter extends AirAsiaKrungsriConvertPresenter {


    /**
     * Set only from the card picker result; while it is null, refreshBalance starts authorization
     * instead of fetching a balance.
     */
    private CreditCardModel selectedCard;

    /**
     * Pins min, max and step at 1000 until a real balance arrives, at which point refreshBalance
     * raises maxAmount.
     */
    public KrungsriPointsPresenter() {
        step = 1000;
        maxAmount = 1000;
        minAmount = 1000;
    }

    @Override
    public void confirmAltConvertIn() {
        getView().showLoading2();

        // Strips thousands separators, e.g. "3,000" becomes "3000", because the points are sent as
        // a raw number string.
        String points = getKrungsriPoints().get();
        if (points.contains(","))
            points = points.replaceAll(",", "");

        // Redeems the points against the chosen card. The failure and success callbacks log the
        // same analytics properties, adding either the failure message or the transaction ID.
        subscribeRequest(createService(ConvertApi.class)
                .krungsriPointRedemption(
                        points, pointIssuer.getConversionId(), selectedCard.getCardUniqueId()),
                new ResultCallback<BaseModel<TransactionCompleteModel>>() {
            @Override
            public void onError(String msg) {
                Map<String, Object> eventProperties = new HashMap<>();
                eventProperties.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                eventProperties.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                eventProperties.put("Selected Card", selectedCard.getCardUniqueId());
                eventProperties.put("Point Issuer ID", pointIssuer.getConversionId());
                eventProperties.put("amount", getAmount().get());
                eventProperties.put("Krungsri Points", getKrungsriPoints().get());
                eventProperties.put("Transaction Status", "Fail");
                eventProperties.put("Point Issuer Name", pointIssuer.getPointIssuerName());
                eventProperties.put("Failure Message", msg);
                AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(), eventProperties);
                getView().showMessage(msg);
            }

            @Override
            public void onSuccess(BaseModel<TransactionCompleteModel> data) {
                getView().hideLoading();

                Map<String, Object> eventProperties = new HashMap<>();
                eventProperties.put("af_customer_user_id", getView().getAppPreferences().getUserId());
                eventProperties.put("Phone Number", getView().getAppPreferences().getPhoneNumber());
                eventProperties.put("Selected Card", selectedCard.getCardUniqueId());
                eventProperties.put("Transaction ID", data.getData().getTransactionId());
                eventProperties.put("Point Issuer ID", pointIssuer.getConversionId());
                eventProperties.put("amount", getAmount().get());
                eventProperties.put("Krungsri Points", getKrungsriPoints().get());
                eventProperties.put("Transaction Status", "Success");
                eventProperties.put("Point Issuer Name", pointIssuer.getPointIssuerName());
                AnalyticsTracker.getInstance().trackConvertIn(getView().getContext(), eventProperties);
                // The view opens the transaction completion screen with this result.
                getView().showTransactionComplete(data.getData());
            }
        });
    }

    @Override
    public void confirmConvertIn() {
    }

    @Override
    public void refreshBalance() {
        // Without a card there is no balance to fetch, so it restarts authorization to obtain one.
        if (selectedCard == null) {
            proceedConvertOut();
            return;
        }

        getView().showLoading2();
        subscribeRequest(createService(ConvertApi.class)
                .getKrungsriPointBalance(selectedCard.getCardUniqueId()),
                new ResultCallback<BaseModel<MemberBalanceModel>>() {
            @Override
            public void onError(String msg) {
                getView().showError(msg);
                AnalyticsTracker2.getInstance().trackKrungsriBalanceCheckError(msg, selectedCard.getCardUniqueId());
            }

            @Override
            public void onSuccess(BaseModel<MemberBalanceModel> data) {
                getView().hideLoading();
                AnalyticsTracker2.getInstance().trackKrungsriBalanceCheck(data.getData().getFormattedBalance(), selectedCard.getCardUniqueId());
                MemberBalanceModel model = data.getData();
                // A balance under 1000 cannot cover even one step, so only a message is shown and
                // the seek bar is left unconfigured.
                if (model.isInsufficientBalance()) {
                    getView().showMessage(getView().getContext().getString(R.string.krungsri_insufficient_bal_error));
                } else {
                    // minAmountField takes the current minAmount before min and step are reset to
                    // 1000.
                    minAmountField.set(minAmount + "");
                    balanceText.set(model.getFormattedBalance());
                    // The balance, rounded to an integer, becomes the upper bound.
                    maxAmount = Math.round(model.getBalanceValue());
                    step = 1000;
                    minAmount = 1000;
                    // Seek bar positions count whole steps above the minimum. For example, a
                    // balance of 5400 gives (5400-1000)/1000 = 4 by integer division.
                    seekBar.setMax((maxAmount - minAmount) / step);
                    readyFlag.set(true);

                    // A balance from 1000 to 1999 leaves a single position, so the amount is fixed
                    // at the minimum and both point fields are filled here. The alt flow swaps
                    // which field shows the raw amount and which shows the formatted requested
                    // amount.
                    if (model.getBalanceValue() < 2000) {
                        currentAmount = minAmount + "";
                        if (getAltFlow()) {
                            bigPointAmount.set(currentAmount);
                            pointsAmount.set(CommonUtils.formatWholeNumber(formatRequestedAmount()));
                        } else {
                            pointsAmount.set(currentAmount);
                            bigPointAmount.set(CommonUtils.formatWholeNumber(formatRequestedAmount()));
                        }
                    }
                }
            }
        });
    }

    /**
     * With no cards, the returned URL opens in a web page. Otherwise the picker receives the whole
     * response, URL included, which it uses for its own link button.
     */
    @Override
    public void proceedConvertOut() {
        getView().showLoading2();
        subscribeRequest(createService(ConvertApi.class)
                .krungsriAuthorization(pointIssuer.getConversionId()),
                new ResultCallback<BaseModel<KrungsriCreditCardResponse>>() {
            @Override
            public void onError(String msg) {
                getView().showError(msg);
                AnalyticsTracker2.getInstance().trackKrungsriLoginError(msg);
            }

            @Override
            public void onSuccess(BaseModel<KrungsriCreditCardResponse> data) {
                getView().hideLoading();
                if (data.getData().getCards().isEmpty()) {
                    AnalyticsTracker2.getInstance().trackKrungsriLogin(data.getData().getUrl());
                    ShowWebPageActivity.startWithUrl(getView().getContext(), pointIssuer.getPointIssuerName(), data.getData().getUrl());
                } else {
                    SelectKrungCardOverlayActivity.launch(getView().getContext(), pointIssuer.getPointIssuerName(), data.getData());
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 80 is the request code that SelectKrungCardOverlayActivity.launch uses. RESULT_OK
        // carries the picked card under "data". A cancel with dataG set to true means the picker
        // wants the card list fetched again, so authorization reruns.
        if (requestCode == 80)
            if (resultCode == Activity.RESULT_OK) {
                selectedCard = (CreditCardModel) data.getSerializableExtra("data");
                refreshBalance();
            } else if (data != null) {
                if (data.getBooleanExtra("dataG", false))
                    proceedConvertOut();
            }
    }
}
