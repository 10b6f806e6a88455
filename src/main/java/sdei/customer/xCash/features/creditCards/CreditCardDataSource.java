/*
 * Lets the card adapter read cards by position and open a per-card menu without depending on the
 * presenter type.
 */
package sdei.customer.xCash.features.creditCards;

import android.view.View;

import sdei.customer.xCash.web.model.CreditCardModel;

public interface CreditCardDataSource {
    CreditCardModel getCard(int i);

    int getCardCount();

    void showCardMenu(View view, CreditCardModel cardModel);
}
