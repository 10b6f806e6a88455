/*
 * Loads the user's saved cards for the overlay and handles row taps. loadCards keeps the fetched
 * list in a field that onClickWithData later updates, so taps before the first successful load are
 * ignored.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.selectCardOverlay;

import android.view.View;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.CreditCardModel;

public class SelectCardOverlayPresenter extends BasePresenter<CardOverlayView> implements ViewClickListener {
    private List<CreditCardModel> cards;

    @Override
    public void onClickWithData(View view, Object data) {
        CreditCardModel model = (CreditCardModel) data;
        if (this.cards == null)
            return;

        // Mark the tapped card as default; wallet entries keep their state
        if (!model.isWalletPayment())
            for (CreditCardModel card : this.cards) {
                if (card.isWalletPayment())
                    continue;

                // Tapping B among saved cards A and B sets A to 0 and B to 1; tapping a wallet
                // entry changes no flags.
                card.setDefaultCard(card.getId().equals(model.getId()) ? 1 : 0);
            }
        getView().onCardSelected(model);
    }

    public void loadCards() {
        getView().showLoading2();
        // On error the message goes straight to the view's onLoadError. On success the same list
        // object is stored and shown, so changes the view makes to it are seen by later taps.
        subscribeRequest(createService(PaymentApi.class).getCards(), new ResultCallback<BaseModel<List<CreditCardModel>>>() {
            @Override
            public void onError(String error) {
                getView().onLoadError(error);
            }

            @Override
            public void onSuccess(BaseModel<List<CreditCardModel>> data) {
                getView().hideLoading();
                cards = data.getData();
                getView().showCards(cards);
            }
        });
    }
}
