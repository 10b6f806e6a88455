/*
 * Contract the card overlay screen fulfils for its presenter: it shows a loaded card list, reports
 * a load failure and returns the chosen card.
 */
package sdei.customer.xCash.features.home.scanQrCode.xpointxPayHandler.selectCardOverlay;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.CreditCardModel;

public interface CardOverlayView extends BaseContract.BaseView<SelectCardOverlayPresenter> {
    void showCards(List<CreditCardModel> creditCardModels);

    void onLoadError(String error);

    void onCardSelected(CreditCardModel model);
}
