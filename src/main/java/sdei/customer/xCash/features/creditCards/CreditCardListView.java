/*
 * Callbacks the card presenter uses to update the list screen: empty state, full refresh, single
 * removal and first display of the loaded cards.
 */
package sdei.customer.xCash.features.creditCards;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.CreditCardModel;

public interface CreditCardListView extends BaseContract.BaseView<CreditCardPresenter> {
    void setLoading(boolean value);

    void refreshList();

    void removeItemAt(int index);

    void showCards(List<CreditCardModel> cards);
}
